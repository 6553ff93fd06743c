/*
 * Draws a level gauge: a ring with a cross and a bubble offset from the centre by roll on x and
 * pitch on y. setAngles stores both angles and requests a redraw. The offset is scaled so MAX_TILT
 * degrees reaches the ring and is clamped along its own direction beyond that.
 */
package cn.zalnetia.android.suji.ui.tool

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import cn.zalnetia.android.suji.R
import kotlin.math.hypot
import kotlin.math.min

/** 圆形水平泡：圆环加十字，气泡随俯仰/横滚角偏移，最远贴着圆环。 */
class BubbleLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.ink)
    }
    private val bubble = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.redAccent)
    }
    private var pitch = 0f
    private var roll = 0f

    fun setAngles(pitch: Float, roll: Float) {
        this.pitch = pitch
        this.roll = roll
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // Subtracting the stroke width keeps the ring inside the smaller half of the view.
        val r = min(cx, cy) - ring.strokeWidth
        // The bubble is a sixth of the ring radius, and reach keeps its edge inside the ring.
        val bubbleR = r / 6f
        canvas.drawCircle(cx, cy, r, ring)
        canvas.drawLine(cx - r, cy, cx + r, cy, ring)
        canvas.drawLine(cx, cy - r, cx, cy + r, ring)
        // 45° of tilt reaches the ring; beyond that the bubble is held at the ring.
        val reach = r - bubbleR
        var dx = roll / MAX_TILT * reach
        var dy = pitch / MAX_TILT * reach
        val len = hypot(dx, dy)
        // Both parts are scaled by the same factor, so the direction is kept. With reach 100, roll
        // 90 and pitch 0 give dx 200, which is cut back to 100.
        if (len > reach) {
            dx *= reach / len
            dy *= reach / len
        }
        canvas.drawCircle(cx + dx, cy + dy, bubbleR, bubble)
    }

    private companion object {
        const val MAX_TILT = 45f
    }
}
