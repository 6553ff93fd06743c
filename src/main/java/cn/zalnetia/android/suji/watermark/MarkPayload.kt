/*
 * Holds one capture's time, position and text fields, and formats them into the strings the
 * renderer draws; every time label derives from the same timestamp, so they all agree.
 */
package cn.zalnetia.android.suji.watermark

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

data class MarkPayload(
    val timestamp: Long = System.currentTimeMillis(),
    val lat: Double? = null,
    val lng: Double? = null,
    val altitude: Double? = null,
    val address: String? = null,
    val project: String = "",
    val operator: String = "",
    val note: String = "",
) {
    // Formatted field text for drawing the watermark.

    fun bigClock(): String =
        SimpleDateFormat("HH:mm:ss · yyyy-MM-dd", Locale.CHINA).format(Date(timestamp))

    fun bigTime(): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(timestamp))

    fun dateLabel(): String = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(Date(timestamp))

    /**
     * Locale.CHINA makes the full weekday name come out in Chinese, whatever the device language.
     */
    fun weekdayLabel(): String = SimpleDateFormat("EEEE", Locale.CHINA).format(Date(timestamp))

    /** "12.4830°N · 45.8129°W": unsigned, with N/S and E/W letters; null when there's no fix. */
    fun coordLabel(): String? {
        // Either coordinate missing yields null, so the renderer drops the GPS line entirely.
        val la = lat ?: return null
        val lo = lng ?: return null
        return String.format(Locale.US, "%.4f°%s · %.4f°%s", abs(la), if (la < 0) "S" else "N", abs(lo), if (lo < 0) "W" else "E")
    }
}
