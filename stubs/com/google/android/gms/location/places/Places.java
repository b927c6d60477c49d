// Stand-in for com.google.android.gms.location.places.Places (the legacy Places API of
// play-services-places, not served here): the GEO_DATA_API that a GoogleApiClient adds. Its client
// is an ordinary Google Play services client, so it connects only where Play services is installed
// and otherwise reports the failure through the GoogleApiClient, as the real one does.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class Places {

    private static final Api.ClientKey<GeoDataClient> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<GeoDataClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<GeoDataClient, Api.ApiOptions.NoOptions>() {
                @Override
                public GeoDataClient buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks,
                        OnConnectionFailedListener failedListener) {
                    return new GeoDataClient(context, looper, settings, callbacks, failedListener);
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API =
            new Api<>("Places.GEO_DATA_API", CLIENT_BUILDER, CLIENT_KEY);

    private Places() {
    }

    static final class GeoDataClient extends GmsClient<IInterface> {

        GeoDataClient(Context context, Looper looper, ClientSettings settings,
                ConnectionCallbacks callbacks, OnConnectionFailedListener failedListener) {
            super(context, looper, 65, settings, callbacks, failedListener);
        }

        @Override
        protected IInterface createServiceInterface(IBinder binder) {
            return () -> binder;
        }

        @Override
        protected String getServiceDescriptor() {
            return "com.google.android.gms.location.places.internal.IGooglePlacesService";
        }

        @Override
        protected String getStartServiceAction() {
            return "com.google.android.gms.location.places.GeoDataApi";
        }
    }
}
