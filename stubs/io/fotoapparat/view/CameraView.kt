// Stand-in for io.fotoapparat.view.CameraView (Fotoapparat, not served here): where the camera
// preview shows. Here it is plain: black while no camera runs, the picture's colour while one does.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.BLACK)
    }

    internal fun showPreview(color: Int?) {
        setBackgroundColor(color ?: Color.BLACK)
    }
}
