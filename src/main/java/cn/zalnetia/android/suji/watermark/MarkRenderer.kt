package cn.zalnetia.android.suji.watermark

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface

/**
 * Canvas renderer for the bottom watermark panel. Pure drawing; produces no bitmap.
 */
class MarkRenderer {

    // Palette is fixed.
    private val ink = 0xFF111111.toInt()
    private val paper = 0xFFFFFFFF.toInt()

    private val serifBold: Typeface = Typeface.create(Typeface.SERIF, Typeface.BOLD)
    private val serif: Typeface = Typeface.SERIF
    private val mono: Typeface = Typeface.MONOSPACE

    fun paintOn(canvas: Canvas, bounds: RectF, p: MarkPayload) {
        // Scale all metrics off the short edge so the stamp is consistent across resolutions.
        val u = minOf(bounds.width(), bounds.height())
        // For a 1080x1920 bitmap, u=1080, so pad=54, the hero time is 140.4, the body text 36.72
        // and each line about 56.9 tall.
        val pad = 0.05f * u
        val heroTimeSize = 0.13f * u
        val secondarySize = 0.04f * u
        val bodySize = 0.034f * u
        val lineHeight = bodySize * 1.55f
        val fields = collectLines(p)

        // The panel grows by one lineHeight per field. With one field at u=1080 it is about
        // 56.9+140.4+86.4, roughly 284 px tall.
        val panelH = fields.size * lineHeight + heroTimeSize + 1.6f * pad
        // The panel is anchored to the bottom edge of bounds.
        val panelTop = bounds.bottom - panelH

        // Solid ink panel, top edge at the panel's top.
        canvas.drawRect(
            bounds.left, panelTop, bounds.right, bounds.bottom,
            Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ink },
        )

        // Hairline rule just inside the panel's top edge.
        canvas.drawLine(
            bounds.left + 0.55f * pad, panelTop + 0.55f * pad,
            bounds.right - 0.55f * pad, panelTop + 0.55f * pad,
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = paper
                style = Paint.Style.STROKE
                strokeWidth = 0.006f * u
            },
        )

        val left = bounds.left + pad
        val right = bounds.right - pad

        // Hero time — baseline 0.92 x font below the rule.
        val heroTimeBaseline = panelTop + 0.55f * pad + heroTimeSize * 0.92f
        canvas.drawText(
            p.bigTime(), left, heroTimeBaseline,
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = paper
                textSize = heroTimeSize
                typeface = serifBold
                isFakeBoldText = true
            },
        )

        // A compact date block at the right: calendar date, then weekday.
        val datePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = paper
            textSize = secondarySize
            typeface = serif
            textAlign = Paint.Align.RIGHT
        }
        canvas.drawText(p.dateLabel(), right, panelTop + 0.55f * pad + 1.2f * secondarySize, datePaint)
        // Date and weekday baselines sit 1.2 and 2.6 secondary sizes below the rule, right-aligned
        // to the inner padding.
        canvas.drawText(p.weekdayLabel(), right, panelTop + 0.55f * pad + 2.6f * secondarySize, datePaint)

        // Aligned left-rail metadata grid. Key column tinted (mono), value column full paper.
        val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = paper; textSize = bodySize; typeface = mono; alpha = 200 }
        val valPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = paper; textSize = bodySize; typeface = serif }
        // The first grid row sits 1.4 body sizes below the hero baseline.
        var ly = heroTimeBaseline + 1.4f * bodySize
        // The value column starts a fixed 3.2 body sizes in, whatever the key lengths.
        val keyCol = bodySize * 3.2f
        for ((k, v) in fields) {
            canvas.drawText(k, left, ly, keyPaint)
            canvas.drawText(v, left + keyCol, ly, valPaint)
            ly += lineHeight
        }
    }

    /**
     * The line order is address, coordinates, project, operator, note. Blank or missing values are
     * skipped.
     */
    private fun collectLines(p: MarkPayload): List<Pair<String, String>> {
        val fields = ArrayList<Pair<String, String>>()
        p.address?.takeIf { it.isNotBlank() }?.let { fields.add("SITE" to it) }
        p.coordLabel()?.let { fields.add("GPS" to it) }
        p.project.takeIf { it.isNotBlank() }?.let { fields.add("PROJ" to it) }
        p.operator.takeIf { it.isNotBlank() }?.let { fields.add("BY" to it) }
        p.note.takeIf { it.isNotBlank() }?.let { fields.add("NOTE" to it) }
        // Always show at least one line.
        if (fields.isEmpty()) fields.add("SITE" to "素记打卡")
        return fields
    }
}
