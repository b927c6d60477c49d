// Stand-in for io.fotoapparat.configuration.CameraConfiguration (Fotoapparat, not served here): the
// selectors that choose a camera's settings, made with CameraConfiguration.builder().
package io.fotoapparat.configuration

import io.fotoapparat.selector.FlashSelector
import io.fotoapparat.selector.FocusModeSelector
import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.ResolutionSelector
import io.fotoapparat.selector.SensorSensitivitySelector
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.standardRatio

/**
 * Holds five selectors that choose camera settings, each with a default. The Builder starts from
 * those defaults and each setter swaps one field through copy, so build returns the settings as
 * last set, and later setter calls leave an already built configuration unchanged.
 */
data class CameraConfiguration(
    val pictureResolution: ResolutionSelector = standardRatio(highestResolution()),
    val focusMode: FocusModeSelector = firstAvailable(autoFocus(), fixed()),
    val flashMode: FlashSelector = off(),
    val previewFpsRange: FpsRangeSelector = highestFps(),
    val sensorSensitivity: SensorSensitivitySelector? = null
) {

    class Builder internal constructor() {
        private var configuration = CameraConfiguration()

        fun photoResolution(selector: ResolutionSelector): Builder =
            apply { configuration = configuration.copy(pictureResolution = selector) }

        fun focusMode(selector: FocusModeSelector): Builder =
            apply { configuration = configuration.copy(focusMode = selector) }

        fun flash(selector: FlashSelector): Builder =
            apply { configuration = configuration.copy(flashMode = selector) }

        fun previewFpsRange(selector: FpsRangeSelector): Builder =
            apply { configuration = configuration.copy(previewFpsRange = selector) }

        fun sensorSensitivity(selector: SensorSensitivitySelector): Builder =
            apply { configuration = configuration.copy(sensorSensitivity = selector) }

        fun build(): CameraConfiguration = configuration
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
