package cn.zalnetia.android.suji.watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * In-memory composition of the watermark panel onto a bitmap, plus EXIF stamping of the saved
 * JPEG.
 */
object MarkComposer {

    private val renderer = MarkRenderer()

    /** Draw the panel onto a copy of [source] and return the marked bitmap. */
    fun overlay(source: Bitmap, payload: MarkPayload): Bitmap {
        // A mutable ARGB_8888 copy is required because Canvas cannot draw into an immutable
        // bitmap. The source bitmap is never drawn on.
        val out = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(out)
        renderer.paintOn(
            canvas,
            RectF(0f, 0f, out.width.toFloat(), out.height.toFloat()),
            payload,
        )
        return out
    }

    /**
     * Stamp orientation (reset to normal), DateTime, DateTimeOriginal and GPS lat/lng with
     * N/S/E/W refs into the JPEG at [file] via androidx.exifinterface. GPS coords use EXIF's
     * unsigned-DMS string format. Best-effort; any failure is swallowed.
     */
    fun stampExif(file: File, payload: MarkPayload) {
        // Any failure, such as an unreadable file or a save error, is dropped, and the JPEG keeps
        // its previous EXIF.
        runCatching {
            val exif = ExifInterface(file.absolutePath)
            exif.setAttribute(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL.toString(),
            )
            // EXIF dates need this exact colon-separated pattern. Locale.US keeps the digits
            // ASCII. The time is rendered in the device's default time zone.
            val fmt = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US)
            exif.setAttribute(ExifInterface.TAG_DATETIME, fmt.format(Date(payload.timestamp)))
            exif.setAttribute(
                ExifInterface.TAG_DATETIME_ORIGINAL,
                fmt.format(Date(payload.timestamp)),
            )
            // Latitude and longitude are written independently, so a null axis leaves that tag
            // untouched.
            payload.lat?.let { lat ->
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toDms(abs(lat)))
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, if (lat >= 0) "N" else "S")
            }
            payload.lng?.let { lng ->
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toDms(abs(lng)))
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, if (lng >= 0) "E" else "W")
            }
            exif.saveAttributes()
        }
    }

    /** Decimal degrees -> EXIF "deg,min,sec" unsigned-DMS string (sec to 3 decimals). */
    private fun toDms(decimalDegrees: Double): String {
        // Each part is truncated, not rounded. For example, 12.483 gives 12 degrees and 28.98
        // minutes, so 28 minutes and about 58.8 seconds, written as "12/1,28/1,58800/1000" (last
        // digit may drift by float error).
        val d = decimalDegrees.toInt()
        val minFloat = (decimalDegrees - d) * 60.0
        val m = minFloat.toInt()
        val sec = (minFloat - m) * 60.0
        val secThousandths = (sec * 1000).toLong()
        return "$d/1,$m/1,$secThousandths/1000"
    }
}
