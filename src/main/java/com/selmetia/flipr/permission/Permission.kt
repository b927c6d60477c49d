package com.selmetia.flipr.permission

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * Location and Bluetooth permission checks, and the request to turn location on. The answer to
 * that request comes back in onActivityResult with GPS_PERMISSION_REQUEST_CODE.
 */
object Permission {

    val GPS_PERMISSION_REQUEST_CODE: Int = 1001

    /**
     * With Google Play services, asks through the location settings dialog; without them (or from
     * a context that is not an activity), opens the system location settings.
     */
    fun enableGPS(context: Context) {
        if (context is Activity && playServicesAvailable(context)) {
            val request = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
                .setAlwaysShow(true)
                .build()
            LocationServices.getSettingsClient(context).checkLocationSettings(request)
                .addOnFailureListener(context) { e ->
                    if (e is ResolvableApiException) {
                        try {
                            e.startResolutionForResult(context, GPS_PERMISSION_REQUEST_CODE)
                        } catch (sendError: IntentSender.SendIntentException) {
                            openLocationSettings(context)
                        }
                    } else {
                        openLocationSettings(context)
                    }
                }
        } else {
            openLocationSettings(context)
        }
    }

    fun checkLocationPermission(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Scanning and connecting need their own permissions from Android 12; before that they are
     * granted at install.
     */
    fun checkConnectPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (granted(context, Manifest.permission.BLUETOOTH_SCAN) && granted(context, Manifest.permission.BLUETOOTH_CONNECT))

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun playServicesAvailable(context: Context): Boolean = try {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    } catch (e: RuntimeException) {
        false
    }

    private fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        try {
            if (context is Activity) {
                context.startActivityForResult(intent, GPS_PERMISSION_REQUEST_CODE)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: ActivityNotFoundException) {
            // no settings screen on this device: location stays off
        }
    }
}
