// Stand-in for io.fotoapparat.selector (Fotoapparat, not served here): selectors pick one of the
// values a camera offers (null when none fits); firstAvailable tries several in turn.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.FpsRange
import io.fotoapparat.parameter.Resolution

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?
typealias ResolutionSelector = Iterable<Resolution>.() -> Resolution?
typealias FocusModeSelector = Iterable<FocusMode>.() -> FocusMode?
typealias FlashSelector = Iterable<Flash>.() -> Flash?
typealias FpsRangeSelector = Iterable<FpsRange>.() -> FpsRange?
typealias SensorSensitivitySelector = Iterable<Int>.() -> Int?

private fun <T> single(value: T): Iterable<T>.() -> T? = { firstOrNull { it == value } }

/** The first selector's choice that is not null. */
fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
    { functions.asSequence().mapNotNull { it(this) }.firstOrNull() }

fun back(): LensPositionSelector = single(LensPosition.Back)

fun front(): LensPositionSelector = single(LensPosition.Front)

fun highestResolution(): ResolutionSelector = { maxByOrNull { it.area } }

/** Limits the selector to 4:3 sizes. */
fun standardRatio(selector: ResolutionSelector): ResolutionSelector =
    { filter { it.width * 3 == it.height * 4 || it.height * 3 == it.width * 4 }.selector() }

fun continuousFocusPicture(): FocusModeSelector = single(FocusMode.ContinuousFocusPicture)

fun autoFocus(): FocusModeSelector = single(FocusMode.Auto)

fun fixed(): FocusModeSelector = single(FocusMode.Fixed)

fun autoRedEye(): FlashSelector = single(Flash.AutoRedEye)

fun autoFlash(): FlashSelector = single(Flash.Auto)

fun torch(): FlashSelector = single(Flash.Torch)

fun off(): FlashSelector = single(Flash.Off)

fun highestFps(): FpsRangeSelector = { maxWithOrNull(compareBy<FpsRange> { it.max }.thenBy { it.min }) }

fun highestSensorSensitivity(): SensorSensitivitySelector = { maxOrNull() }
