// Stand-in for io.fotoapparat.result (Fotoapparat, not served here): a photo taken, and the result
// that is handed back later, on the main looper.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

data class BitmapPhoto(val bitmap: Bitmap, val rotationDegrees: Int)

interface WhenDoneListener<in T> {
    fun whenDone(it: T?)
}

/** A result computed later; null when it failed (for example, no picture could be taken). */
class PendingResult<T> internal constructor(private val compute: () -> T?) {

    fun whenAvailable(callback: (T?) -> Unit) {
        Handler(Looper.getMainLooper()).post { callback(compute()) }
    }

    fun whenDone(listener: WhenDoneListener<T>) {
        whenAvailable { listener.whenDone(it) }
    }
}

/** A picture taken by the camera; null when none could be taken. */
class PhotoResult internal constructor(private val take: () -> BitmapPhoto?) {

    fun toBitmap(): PendingResult<BitmapPhoto> = PendingResult(take)
}
