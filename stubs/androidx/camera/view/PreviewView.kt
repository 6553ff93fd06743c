/*
 * Stand-in for CameraX's PreviewView, which no registry here serves: shows what the stand-in
 * camera (androidx.camera.core, CameraCore.kt) streams, a plain frame, once a Preview is bound.
 */
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val surfaceProvider = Preview.SurfaceProvider { request -> setBackgroundColor(request.frameColor) }
}
