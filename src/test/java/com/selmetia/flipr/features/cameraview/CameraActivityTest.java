/*
 * Covers the photo-sharing camera screen that the dashboard's share button opens. openCamera
 * prepares a pool with a sensor, signs in and taps share. photos lists the app's album, a folder
 * under the public Pictures directory named after the app's label. One test grants the camera
 * permission, picks the second sticker and takes a photo. It checks that exactly one non-empty
 * file is saved and that a second capture tap shares that file through a chooser. The other test
 * runs without the permission and checks that nothing is saved.
 */
package com.selmetia.flipr.features.cameraview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetia.flipr.R;
import com.selmetia.flipr.features.dashboard.DashboardActivity;
import com.selmetia.flipr.features.dashboard.DashboardTestCase;

import org.junit.Test;

import java.io.File;

public class CameraActivityTest extends DashboardTestCase {

    private CameraActivity openCamera() {
        poolWithSensor();
        DashboardActivity dashboard = signIn();
        dashboard.findViewById(R.id.iv_share).performClick();
        return next(CameraActivity.class);
    }

    private File[] photos(CameraActivity camera) {
        // The album is found by the application's label, so changing the label changes where saved
        // photos are looked for.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                camera.getApplicationInfo().loadLabel(camera.getPackageManager()).toString());
        File[] files = album.listFiles();
        // listFiles returns null when the folder does not exist yet, and the empty array keeps the
        // length checks working.
        return files == null ? new File[0] : files;
    }

    /** A17: the cloud's stickers are offered; the photo is saved with the one picked in the app's album, then shared with "#flipr". */
    @Test
    public void photoIsSavedThenShared() {
        // The permission is granted before the screen opens, so the screen does not ask for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = openCamera();
        RecyclerView stickers = camera.findViewById(R.id.stickers_recycler);
        // The four stickers come from the cloud asynchronously, hence the wait.
        waitUntil(() -> stickers.getAdapter().getItemCount() == 4);
        // Measuring and laying out the list by hand at 1000 by 200 px creates its child views, so
        // getChildAt(1) is the second sticker.
        stickers.measure(0, 0);
        stickers.layout(0, 0, 1000, 200);
        ImageView picked = stickers.getChildAt(1).findViewById(R.id.image);
        // The picked sticker's image must have loaded, because its width is compared below.
        waitUntil(() -> picked.getDrawable() != null);
        stickers.getChildAt(1).performClick();
        camera.findViewById(R.id.capture).performClick();
        // The clock moves 100 ms so the work after the capture runs and the send view shows.
        advance(100);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.send).getVisibility());
        // the photo's sticker is drawn from the picked one (48 px here), not from the default one (64 px)
        ImageView overlay = camera.findViewById(R.id.sticker);
        assertEquals(picked.getDrawable().getIntrinsicWidth(), ((BitmapDrawable) overlay.getDrawable()).getBitmap().getWidth());

        File[] saved = photos(camera);
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // Once a photo is taken, the capture button shares it instead of taking another.
        camera.findViewById(R.id.capture).performClick();
        // The started activity is a chooser, and its EXTRA_INTENT holds the send intent.
        Intent share = shadowOf(camera).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("#flipr", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri photo = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The photo is shared as a content URI from the app's provider, and its path ends with the
        // saved file's name.
        assertEquals("com.selmetia.flipr.provider", photo.getAuthority());
        assertTrue(photo.getPath().endsWith(saved[0].getName()));
    }

    /** Without the camera permission the camera asks for it, and a tap on capture saves nothing. */
    @Test
    public void withoutCameraPermissionNothingIsSaved() {
        CameraActivity camera = openCamera();
        // The camera permission is the first one requested when the screen opens.
        assertEquals(Manifest.permission.CAMERA, shadowOf(camera).getLastRequestedPermission().requestedPermissions[0]);
        camera.findViewById(R.id.capture).performClick();
        advance(100);
        assertEquals(View.GONE, camera.findViewById(R.id.send).getVisibility());
        assertEquals(0, photos(camera).length);
    }
}
