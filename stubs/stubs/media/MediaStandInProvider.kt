/*
 * Stand-in for the device's media provider (MediaStore, authority "media"), which Robolectric does
 * not have. The start command and the tests register it with
 * Robolectric.setupContentProvider(MediaStandInProvider::class.java, "media"). Image rows live in
 * SQLite and each row's JPEG bytes in a file of its own; only what MarkVault and MarkShellActivity
 * use: insert, update, query and openFile.
 */
package stubs.media

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Images.Media
import java.io.File

class MediaStandInProvider : ContentProvider() {

    private val db: SQLiteDatabase by lazy {
        object : SQLiteOpenHelper(context, "media_stand_in.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(
                "CREATE TABLE images (${Media._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "${Media.DISPLAY_NAME} TEXT, ${Media.MIME_TYPE} TEXT, ${Media.RELATIVE_PATH} TEXT, " +
                    "${Media.IS_PENDING} INTEGER NOT NULL DEFAULT 0, ${Media.DATE_ADDED} INTEGER NOT NULL)"
            )

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }.writableDatabase
    }

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        // Like the device's provider, the row is dated when it is added unless the caller says.
        if (!row.containsKey(Media.DATE_ADDED)) row.put(Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        return ContentUris.withAppendedId(uri, db.insertOrThrow(TABLE, null, row))
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?,
    ): Cursor {
        val (where, args) = scope(uri, selection, selectionArgs)
        return db.query(TABLE, projection, where, args, null, null, sortOrder)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val (where, args) = scope(uri, selection, selectionArgs)
        return db.update(TABLE, values, where, args)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val dir = File(context!!.filesDir, "media_stand_in").apply { mkdirs() }
        return ParcelFileDescriptor.open(File(dir, "${ContentUris.parseId(uri)}.jpg"), ParcelFileDescriptor.parseMode(mode))
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        throw UnsupportedOperationException("delete is not part of this stand-in")

    override fun getType(uri: Uri): String? = null

    /** An item uri (…/media/<id>) narrows the caller's selection to that row. */
    private fun scope(uri: Uri, selection: String?, args: Array<out String>?): Pair<String?, Array<String>?> {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection to args?.let { arrayOf(*it) }
        val where = if (selection.isNullOrBlank()) "${Media._ID} = ?" else "${Media._ID} = ? AND ($selection)"
        return where to arrayOf(id.toString(), *(args ?: emptyArray()))
    }

    private companion object {
        const val TABLE = "images"
    }
}
