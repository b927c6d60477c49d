// Stand-in for the camera parameters of io.fotoapparat.parameter (Fotoapparat, not served here):
// picture sizes, focus and flash modes and preview frame rates a camera offers.
package io.fotoapparat.parameter

data class Resolution(val width: Int, val height: Int) {
    val area: Int get() = width * height
}

enum class FocusMode { Fixed, Auto, ContinuousFocusPicture }

enum class Flash { Off, On, Auto, AutoRedEye, Torch }

/** Frames per second times 1000, as Android gives them. */
data class FpsRange(val min: Int, val max: Int)
