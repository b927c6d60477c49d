package com.selmetia.flipr.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Camera and storage permissions of the camera screen. The write request uses code 11, which the
 * screen handles itself; the camera request uses code 10.
 */
class PermissionsDelegate(private val activity: Activity) {

    fun hasCameraPermission(): Boolean = granted(Manifest.permission.CAMERA)

    fun requestCameraPermission() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
    }

    fun hasWritePermission(): Boolean = granted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun requestWritePermission() {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE_WRITE)
    }

    /**
     * True when this is the camera request and it was granted.
     */
    fun resultGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        if (requestCode != REQUEST_CODE_CAMERA) return false
        if (grantResults.isEmpty() || permissions.isEmpty()) return false
        return permissions[0] == Manifest.permission.CAMERA && grantResults[0] == PackageManager.PERMISSION_GRANTED
    }

    private fun granted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        private const val REQUEST_CODE_CAMERA = 10
        private const val REQUEST_CODE_WRITE = 11
    }
}
