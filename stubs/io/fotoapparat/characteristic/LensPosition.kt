// Stand-in for io.fotoapparat.characteristic.LensPosition (Fotoapparat, not served here): which way
// a camera faces.
package io.fotoapparat.characteristic

enum class LensPosition { Back, Front }
