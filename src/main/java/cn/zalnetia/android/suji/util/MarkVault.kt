/*
 * Saves bitmaps as JPEG either to the shared gallery or to the app cache. persist picks the
 * storage route by SDK level: on Android 10 and later it inserts a pending MediaStore row under
 * Pictures/ALBUM and streams into it, and below that it writes a file in the public Pictures album
 * directory. cacheJpeg writes an app-private copy. File names carry the current time in
 * milliseconds.
 */
package cn.zalnetia.android.suji.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/** JPEG persistence via MediaStore (API 29+) or a file in the public Pictures directory. */
object MarkVault {

    private const val ALBUM = "素记打卡"

    /** Saves bitmap into the device gallery and returns its [Uri]. */
    fun persist(ctx: Context, bitmap: Bitmap, quality: Int = 92): Uri? {
        // Quality goes straight to Bitmap.compress, which takes 0 to 100.
        val fileName = "MARK_${System.currentTimeMillis()}.jpg"
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            persistViaMediaStore(ctx, bitmap, fileName, quality)
        } else {
            persistViaFile(ctx, bitmap, fileName, quality)
        }
    }

    private fun persistViaMediaStore(ctx: Context, bitmap: Bitmap, name: String, quality: Int): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/$ALBUM")
            // IS_PENDING 1 hides the entry from other apps while its bytes are written.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val resolver = ctx.contentResolver
        // If the row cannot be created, nothing is written and null is returned.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        // Clearing first means the update sends only IS_PENDING 0, publishing the image without
        // rewriting its other columns.
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(uri, values, null, null)
        return uri
    }

    private fun persistViaFile(ctx: Context, bitmap: Bitmap, name: String, quality: Int): Uri {
        val picturesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM)
        // mkdirs also creates missing parent directories.
        if (!picturesDir.exists()) picturesDir.mkdirs()
        val outFile = File(picturesDir, name)
        FileOutputStream(outFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        MediaStore.Images.Media.insertImage(ctx.contentResolver, outFile.absolutePath, name, null)
        // The returned Uri points at the written file, not at the entry insertImage creates.
        return Uri.fromFile(outFile)
    }

    /** Writes a JPEG under the app cache directory. */
    fun cacheJpeg(ctx: Context, bitmap: Bitmap, quality: Int = 92): File {
        // Cache files are app-private and the system may remove them when storage runs low.
        val f = File(ctx.cacheDir, "shot_${System.currentTimeMillis()}.jpg")
        FileOutputStream(f).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return f
    }
}
