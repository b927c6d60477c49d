/*
 * Lets the user pick one value from a list and hands it back to the calling activity as an Intent
 * result, then closes. The "pool_param" extra chooses the source: a city mode that offers a
 * current-location lookup and Places autocomplete, a product mode that loads stocks, or any other
 * path that asks the presenter for values. Results from the presenter or from a search land in
 * showValues, which refills the list the adapter shows. Row taps reach onSelectValue, which
 * dispatches on the tag's type, serialises the tag to JSON with Gson and sets RESULT_OK. City
 * picks instead run a location or Places lookup, then reverse geocoding, then resultCity.
 */
package com.selmetia.flipr.features.valuepickerview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;
import com.selmetia.flipr.base.BaseActivity2;
import com.selmetia.flipr.model.City;
import com.selmetia.flipr.model.PoolValue;
import com.selmetia.flipr.model.Product;
import com.selmetia.flipr.model.Stock;
import com.selmetia.flipr.model.TimelineType;
import com.selmetia.flipr.permission.Permission;
import com.selmetia.flipr.util.ProgressDialog;
import com.selmetia.flipr.util.RxUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import rx.Observable;
import rx.Observer;

/**
 * Also serves as the failure listener of the auto-managed GoogleApiClient built in
 * initEventAndData, so connection errors arrive in onConnectionFailed.
 */
public class ValuePickerActivity extends BaseActivity2<ValuePickerPresenter> implements ValuePickerContract.View, GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.search)
    SearchView search;
    @BindDrawable(R.drawable.ic_keyboard_arrow_left_blue_24dp)
    Drawable arrowLeft;
    @BindString(R.string.use_current_location)
    String useCurrentLocation;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindString(R.string.pool_path_city)
    String poolPathCity;
    @BindString(R.string.product)
    String product;
    @BindString(R.string.loading)
    String stringLoading;
    @BindString(R.string.error_check_internet_connexion)
    String checkInternetConnexion;
    @BindString(R.string.error_activate_location)
    String errorAtivateLocation;
    @BindString(R.string.error_authorize_location)
    String errorAuthorizeLocation;
    private PlacesClient placesClient;
    /**
     * Passed to the adapter at construction. After that it is only cleared and refilled in
     * showValues, never reassigned.
     */
    private List<Object> mList;
    private ValuePickerAdapter mAdapter;
    /**
     * Mode key from the "pool_param" extra. It is compared case-insensitively with the city and
     * product strings, and otherwise passed to the presenter as the value path.
     */
    private String mPath;
    private LocationManager locationManager;
    private Location mLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Int from the "value" extra, 0 when absent, forwarded with mPath to getValues in the default
     * mode.
     */
    private int mValue;
    protected GoogleApiClient mGoogleApiClient;
    private ProgressDialog mProgressDialog;
    private static final String TAG = "ValuePickerActivity";

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mProgressDialog = new ProgressDialog();

        // Places must be initialised before createClient. The client serves searchCity for
        // autocomplete and getPlace for coordinates.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.GOOGLE_API_KEY));
        placesClient = Places.createClient(this);

        toolbar.setNavigationIcon(arrowLeft);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ValuePickerActivity.super.onBackPressed();
                    }
                });
        mPath = getIntent().getStringExtra("pool_param");
        mValue = getIntent().getIntExtra("value", 0);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        mList = new ArrayList<>();

        // Only logs each extra's key, value and class name; nothing below reads these values.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                Log.e("TAG", String.format("%s %s (%s)", key,
                        value.toString(), value.getClass().getName()));
            }
        }

        mAdapter = new ValuePickerAdapter(mList, R.layout.value_picker_item, mPath);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // With no "pool_param" extra no load starts and the list stays empty. Each branch opens
        // the loading dialog, which showValues or showError close again. In city mode,
        // setUpCitiesView calls showValues at once, so the dialog closes straight away.
        if (mPath != null) {
            if (mPath.equalsIgnoreCase(poolPathCity)) {
                showLoading();
                setUpCitiesView();
            } else if (mPath.equalsIgnoreCase(product)) {
                showLoading();
                // Product mode lists stocks for the place id of the current user's current new
                // module, so App.getCurrentUser() and that module must be non-null here.
                mPresenter.getStocks(App.getCurrentUser().getCurrentNewModule().getPlaceid());
            } else {
                showLoading();
                mPresenter.getValues(mPath, mValue);
            }
        }


        // enableAutoManage ties connecting and disconnecting the client to this activity's
        // lifecycle and sends unresolved failures to this activity as listener. Client id 0
        // identifies it among auto-managed clients.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, 0, this)
                .addApi(com.google.android.gms.location.places.Places.GEO_DATA_API)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the search field between collapsed and expanded.
                search.setIconified(!search.isIconified());
            }
        });

        // With fine-location permission, a disabled GPS provider triggers the enable prompt, and a
        // cancel there is handled in onActivityResult. Without it, permission is requested with
        // request code 1, and this class does not override onRequestPermissionsResult.
        if (checkPermission()) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Permission.INSTANCE.enableGPS(this);
            }
        } else {
            ActivityCompat.requestPermissions(ValuePickerActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void showError(String message) {
        hideLoading();
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Exceptions from showing or hiding the dialog are printed and swallowed, so they never reach
     * the caller.
     */
    @Override
    public void showLoading() {
        try {
            mProgressDialog.showProgress(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            mProgressDialog.hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showValues(List<?> values) {
        hideLoading();
        mList.clear();
        if (values.size() > 0) {
            if (values.get(0) instanceof TimelineType){
                for (int i = 0 ; i < values.size();i++) {

                    // Concatenating with "" turns a null getType() into "null", so untyped entries
                    // pass this test as well as those typed false.
                    if ((""+((TimelineType)values.get(i)).getType()).equals("false") || (""+((TimelineType)values.get(i)).getType()).equals("null")) {
                        mList.add(values.get(i));

                    }
                    if (((TimelineType) values.get(i)).getId() == 4 || ((TimelineType) values.get(i)).getId() == 10 || ((TimelineType) values.get(i)).getId() == 3 || ((TimelineType) values.get(i)).getId() == 7)
                        mList.add(values.get(i));
                }
            }else{
                mList.addAll(values);
            }

        }

        mAdapter.notifyDataSetChanged();
    }

    @OnClick
    public void onCancelClick() {
        super.onBackPressed();
    }


    @Override
    protected int getLayout() {
        return R.layout.value_picker_activity;
    }

    /**
     * Dispatches on the tapped view's tag type. Most branches store the tag as JSON under a key
     * the caller reads ("product", "timelineType", "stock" or "pool_param"), set RESULT_OK and
     * close 200 ms later. String and AutocompletePrediction tags instead start an asynchronous
     * lookup that ends in resultCity.
     */
    public void onSelectValue(View view){
        // In city mode, the only String entry in the list is the use-current-location item added
        // by setUpCitiesView.
        if (view.getTag() instanceof String){
            showLoading();
            localizeCity();
        }else if (view.getTag() instanceof AutocompletePrediction){
            showLoading();

            // The check mark appears before the place lookup, and the screen closes only after
            // reverse geocoding delivers a city.
            view.findViewById(R.id.check).setVisibility(View.VISIBLE);
            AutocompletePrediction prediction = (AutocompletePrediction) view.getTag();
            getPlace(prediction);

        }else if (view.getTag() instanceof Product.Brand){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            // Brand, ProductType, Conditioning, ConditioningUnit and DoseUnit all use the
            // "product" key, so the caller must know which class to deserialise into.
            String json = gson.toJson(view.getTag(), Product.Brand.class);
            resultIntent.putExtra("product", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            // Closing is posted to the current thread's Handler 200 ms later. The result is
            // already set, so it is delivered when the activity finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }else if (view.getTag() instanceof Product.ProductType){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(view.getTag(), Product.ProductType.class);
            resultIntent.putExtra("product", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ValuePickerActivity.super.onBackPressed();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }, 200);
        }else if (view.getTag() instanceof TimelineType){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(view.getTag(), TimelineType.class);
            resultIntent.putExtra("timelineType", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }else if (view.getTag() instanceof Stock){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(view.getTag(), Stock.class);
            resultIntent.putExtra("stock", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }else if (view.getTag() instanceof Product.Conditioning){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(view.getTag(), Product.Conditioning.class);
            resultIntent.putExtra("product", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }else if (view.getTag() instanceof Product.ConditioningUnit){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(view.getTag(), Product.ConditioningUnit.class);
            resultIntent.putExtra("product", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }else if (view.getTag() instanceof Product.DoseUnit){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            String json = gson.toJson(view.getTag(), Product.DoseUnit.class);
            resultIntent.putExtra("product", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }else  if (view.getTag() instanceof Product.ApplicationMethod){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            // The ApplicationMethod is wrapped in a one-element list and serialised with a
            // TypeToken list type, so here the "product" JSON is an array, unlike the
            // single-object product branches.
            List<Product.ApplicationMethod> values = new ArrayList<>();
            values.add((Product.ApplicationMethod) view.getTag());
            Type listType = new TypeToken<ArrayList<Product.ApplicationMethod>>(){}.getType();
            String json = gson.toJson(values, listType);
            resultIntent.putExtra("product", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }else  if (view.getTag() instanceof Product.ApplicationMethod){
            Intent resultIntent = new Intent();
            Gson gson = new GsonBuilder().create();
            List<Product.ApplicationMethod> values = new ArrayList<>();
            values.add((Product.ApplicationMethod) view.getTag());
            Type listType = new TypeToken<ArrayList<Product.ApplicationMethod>>(){}.getType();
            String json = gson.toJson(values, listType);
            resultIntent.putExtra("product", json);
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }else {
            // Handles the remaining tags. A PoolValue goes out as JSON and an Integer as an int
            // extra, both under "pool_param". Any other tag still returns RESULT_OK, but with no
            // extra.
            view.findViewById(R.id.check).setVisibility(View.VISIBLE);
            Intent resultIntent = new Intent();

            if (view.getTag() instanceof PoolValue) {
                Gson gson = new GsonBuilder().create();
                String json = gson.toJson(view.getTag(), PoolValue.class);
                resultIntent.putExtra("pool_param", json);
            } else if (view.getTag() instanceof Integer)
                resultIntent.putExtra("pool_param", (Integer) view.getTag());
            setResult(Activity.RESULT_OK, resultIntent);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ValuePickerActivity.super.onBackPressed();
                }
            }, 200);
        }
    }

    public void onClickInfo(View view) {
        // Only PoolValue rows get an info dialog; other tags are ignored.
        if (view.getTag() instanceof PoolValue) {
            PoolValue poolValue = (PoolValue) view.getTag();

            // The message starts as the generic text and is replaced for ids 1 and 2; a spa module
            // repeats the choice with the spa strings. Example: id 2 on a spa module shows
            // module_mode_text_2_spa, and id 3 on a non-spa module keeps module_mode_text.
            String message = getResources().getString(R.string.module_mode_text);

            if (poolValue.getId() == 1)
                message = getResources().getString(R.string.module_mode_text_1);
            else if (poolValue.getId() == 2)
                message = getResources().getString(R.string.module_mode_text_2);

            // The null checks make a missing user or module fall back to the non-spa texts.
            if (App.getCurrentUser() != null && App.getCurrentUser().getCurrentModule() != null && App.getCurrentUser().getCurrentModule().isForSpa()) {
                message = getResources().getString(R.string.module_mode_text_spa);

                if (poolValue.getId() == 1)
                    message = getResources().getString(R.string.module_mode_text_1_spa);
                else if (poolValue.getId() == 2)
                    message = getResources().getString(R.string.module_mode_text_2_spa);
            }

            new AlertDialog.Builder(this)
                    .setTitle(poolValue.getName())
                    .setMessage(message)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    }).show();
        }
    }

    /**
     * Final step of both city paths. The City JSON goes under "pool_param", the same key as
     * PoolValue and Integer picks, and the screen closes at once without the 200 ms delay.
     */
    private void resultCity(City city) {
        hideLoading();
        Intent resultIntent = new Intent();
        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(city, City.class);
        setResult(Activity.RESULT_OK, resultIntent);
        resultIntent.putExtra("pool_param", json);
        super.onBackPressed();
    }

    private void setUpCitiesView() {
        // Seeds the list with one use-current-location entry. The first search response replaces
        // it, because showValues clears the list before adding predictions.
        List<String> list = new ArrayList<>();
        list.add(useCurrentLocation);
        search.setVisibility(View.VISIBLE);
        // Submitting only consumes the event. Every text change, including each keystroke and
        // clearing the field, starts a new autocomplete request.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchCity(newText);
                return true;
            }
        });

        showValues(list);
    }

    private void localizeCity() {
        localize();
    }

    /**
     * Asks the fused provider for the last known fix. A failed task shows the authorise-location
     * error. A null fix, as when none is cached, falls back to a one-shot live request; otherwise
     * the fix is reverse geocoded.
     */
    private void localize() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        mFusedLocationClient.getLastLocation()
                .addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                if (!task.isSuccessful()) {
                                    // showError also hides the loading dialog that onSelectValue
                                    // opened.
                                    showError(errorAuthorizeLocation);
                                    return;
                                }
                                Location location = task.getResult();
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    mLocation = location;
                                    reverseGeocode(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
                                }
                            }
                        }
                );
    }

    private void requestNewLocationData() {

        // Initializing LocationRequest
        // object with appropriate methods
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        // setting LocationRequest
        // on FusedLocationClient

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);


        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    /**
     * Receives the single live fix, stores it and continues exactly as a cached fix does, through
     * reverseGeocode.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            mLocation = mLastLocation;
            reverseGeocode(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
        }
    };

    /**
     * Checks only ACCESS_FINE_LOCATION, the permission requested in initEventAndData.
     */
    private Boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Turns coordinates into a City and returns it. The reactivelocation2 observable is blocked on
     * inside an RxJava 1 fromCallable, so the lookup for at most one address runs on whatever
     * scheduler rxSchedulerHelper applies. The loading dialog is hidden before geocoding starts.
     */
    private void reverseGeocode(LatLng latLng) {
        hideLoading();

        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(this);

        Observable<List<Address>> observable = Observable.fromCallable(() -> locationProvider.getReverseGeocodeObservable(latLng.latitude, latLng.longitude, 1).blockingFirst());

        observable
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Observer<List<Address>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Any failure, including one thrown by the blocking call, is reported as a
                        // connection problem.
                        showError(checkInternetConnexion);
                    }

                    @Override
                    public void onNext(List<Address> addresses) {
                        // An empty address list ends the flow silently: no result is set and the
                        // screen stays open.
                        if (addresses.size() > 0) {
                            Address originAddress = addresses.get(0);

                            // The address's coordinates are overwritten with the queried point, so
                            // the City carries the device fix or the place location rather than
                            // the geocoder's position.
                            originAddress.setLatitude(latLng.latitude);
                            originAddress.setLongitude(latLng.longitude);

                            resultCity(new City(originAddress));
                        }
                    }
                });
    }

    private void searchCity(String newText) {
        // A new session token per keystroke makes each request its own autocomplete session. The
        // bounds only bias results, while TypeFilter.CITIES limits predictions to cities.
        AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
        RectangularBounds bounds = RectangularBounds.newInstance(
                new LatLng(-33.880490, 151.184363),
                new LatLng(-33.858754, 151.229596)
        );
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setCountry("")
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(token)
                .setQuery(newText)
                .build();
        placesClient.findAutocompletePredictions(request).addOnSuccessListener((response) -> {
            List<Object> list = new ArrayList<>();
            for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                Log.i(TAG, prediction.getPlaceId());
                Log.i(TAG, prediction.getPrimaryText(null).toString());


                list.add(prediction);
            }

            // Replacing the list drops the use-current-location entry, and nothing in this class
            // adds it back.
            showValues(list);
        }).addOnFailureListener((exception) -> {
            // Failures are only logged, and only for ApiException; the list keeps its previous
            // contents and no message is shown.
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Log.e(TAG, "Place not found: " + apiException.getStatusCode());
            }
        });
    }

    private void getPlace(AutocompletePrediction autocompletePrediction) {
        // Only LAT_LNG is fetched, and reverseGeocode supplies the address. If the place has no
        // coordinates, requireNonNull throws inside the success listener, not in the failure
        // listener.
        List<Place.Field> placeFields = new ArrayList<>();
        placeFields.add(Place.Field.LAT_LNG);
        // Construct a request object, passing the place ID and fields array.
        FetchPlaceRequest request = FetchPlaceRequest.newInstance(autocompletePrediction.getPlaceId(), placeFields);
        placesClient.fetchPlace(request)
                .addOnSuccessListener((FetchPlaceResponse fetchPlaceResponse) -> {
                    Place place = fetchPlaceResponse.getPlace();
                    reverseGeocode(Objects.requireNonNull(place.getLatLng()));
                }).addOnFailureListener((e) -> {
            e.printStackTrace();
            showError(checkInternetConnexion);
        });
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Besides the toast, showError closes any loading dialog left open.
        showError("Could not connect to Google API Client: Error "
                + connectionResult.getErrorCode());
    }

    /**
     * A cancelled GPS prompt shows an error. Any RESULT_OK from another request is passed
     * on as this screen's result and closes it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Permission.INSTANCE.getGPS_PERMISSION_REQUEST_CODE() && resultCode == Activity.RESULT_CANCELED) {
            showError(getString(R.string.gps_enable_detail));
        }
        if (requestCode != Permission.INSTANCE.getGPS_PERMISSION_REQUEST_CODE() && resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK, data);

            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
