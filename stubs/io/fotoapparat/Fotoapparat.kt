// Stand-in for io.fotoapparat.Fotoapparat (Fotoapparat, not served here): drives a camera and takes
// pictures. The camera is a device, so this one has a back and a front lens offering a few settings,
// and a picture is a plain 640x480 bitmap filled with the lens's colour (handed back on the main
// looper). A picture asked for while the camera is stopped comes back as null.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.log.Logger
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

class Fotoapparat(
    private val context: Context,
    private val view: CameraView,
    private val logger: Logger = logcat(),
    lensPosition: LensPositionSelector = back()
) {

    private var lens: LensPosition? = LENSES.lensPosition()
    private var photoResolution: Resolution = Resolution(640, 480)
    private var started = false

    init {
        logger.log("Fotoapparat created, lens $lens")
    }

    fun start() {
        started = lens != null
        logger.log(if (started) "Camera started ($lens)" else "No camera to start")
        view.showPreview(if (started) colorOf(lens) else null)
    }

    fun stop() {
        started = false
        logger.log("Camera stopped")
        view.showPreview(null)
    }

    fun isAvailable(selector: LensPositionSelector): Boolean = LENSES.selector() != null

    /** Changes the lens and applies the configuration's choices to it. */
    fun switchTo(lensPosition: LensPositionSelector, cameraConfiguration: CameraConfiguration) {
        lens = LENSES.lensPosition()
        cameraConfiguration.pictureResolution(RESOLUTIONS)?.let { photoResolution = it }
        logger.log(
            "Switched to $lens: photo $photoResolution, focus ${cameraConfiguration.focusMode(FOCUS_MODES)}, " +
                "flash ${cameraConfiguration.flashMode(FLASHES)}, fps ${cameraConfiguration.previewFpsRange(FPS_RANGES)}, " +
                "iso ${cameraConfiguration.sensorSensitivity?.invoke(SENSITIVITIES)}"
        )
        if (started) view.showPreview(colorOf(lens))
    }

    fun takePicture(): PhotoResult {
        val taken = if (started) lens else null
        val resolution = photoResolution
        logger.log(if (taken != null) "Picture taken ($taken)" else "Picture asked for while the camera is stopped")
        return PhotoResult {
            taken?.let {
                val bitmap = Bitmap.createBitmap(resolution.width, resolution.height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(colorOf(it))
                BitmapPhoto(bitmap, 0)
            }
        }
    }

    private fun colorOf(lens: LensPosition?): Int =
        if (lens == LensPosition.Front) Color.rgb(200, 150, 120) else Color.rgb(40, 120, 160)

    private companion object {
        val LENSES = listOf(LensPosition.Back, LensPosition.Front)
        val RESOLUTIONS = listOf(Resolution(640, 480), Resolution(320, 240), Resolution(640, 360))
        val FOCUS_MODES = listOf(FocusMode.Fixed, FocusMode.Auto, FocusMode.ContinuousFocusPicture)
        val FLASHES = listOf(Flash.Off, Flash.On, Flash.Auto, Flash.Torch)
        val FPS_RANGES = listOf(FpsRange(15000, 30000), FpsRange(30000, 30000))
        val SENSITIVITIES = listOf(100, 200, 400, 800)
    }
}
