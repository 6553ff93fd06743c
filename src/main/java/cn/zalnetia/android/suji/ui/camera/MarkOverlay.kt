/*
 * Draws a rule-of-thirds grid over the camera preview, or nothing while gridOn is false; setting
 * gridOn redraws the view at once.
 */
package cn.zalnetia.android.suji.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** 取景框上的三分网格层；gridOn 关闭时什么也不画。 */
class MarkOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val pen = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x99FFFFFF.toInt()
        // One density-independent pixel wide, so the lines look equally thin across screen
        // densities.
        strokeWidth = resources.displayMetrics.density
    }

    var gridOn = true
        set(v) {
            field = v
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        if (!gridOn) return
        // Two vertical and two horizontal lines split the frame into thirds.
        for (i in 1..2) {
            // For a 1080 by 1440 view, i = 1 and 2 give x = 360 and 720 and y = 480 and 960.
            val x = width * i / 3f
            val y = height * i / 3f
            canvas.drawLine(x, 0f, x, height.toFloat(), pen)
            canvas.drawLine(0f, y, width.toFloat(), y, pen)
        }
    }
}
