/*
 * Backs the MediaStore authority in tests with one in-memory SQLite table, so the picker's queries
 * run real SQL over the rows a test inserts. Every URI maps to the same images table. The
 * Bundle-based query turns the ContentResolver sort, limit, selection and group arguments into
 * SQLiteDatabase.query parameters. Delete and update change nothing and return 0.
 */
package com.zalnevan.exampaper.module.imgpicker

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal

/** Test helper: the device's image MediaStore (authority "media") over an in-memory table. */
class TestMediaStore : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // With a null path, SQLite creates an in-memory database, so the rows live only as long as
        // this provider instance.
        db = SQLiteDatabase.create(null)
        // The column names match the string values of the MediaStore.Images.Media constants that
        // the test puts into ContentValues.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, bucket_id TEXT, bucket_display_name TEXT, mime_type TEXT, date_modified INTEGER)")
        return true
    }

    /**
     * db.insert returns the new row id, or -1 on failure, and that number is appended to the URI
     * as it is.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insert("images", null, values))

    override fun query(uri: Uri, projection: Array<out String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        // The sort columns are joined with ", ", and DESC is added once after the whole list; for
        // example, ["date_modified"] with descending order gives "date_modified DESC".
        val sort = args?.getStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS)?.joinToString()?.let {
            if (args.getInt(ContentResolver.QUERY_ARG_SORT_DIRECTION) == ContentResolver.QUERY_SORT_DIRECTION_DESCENDING) "$it DESC" else it
        }
        // SQLite accepts a limit in the form "offset,limit"; a missing offset reads as 0, so a
        // limit of 50 gives "0,50".
        val limit = if (args?.containsKey(ContentResolver.QUERY_ARG_LIMIT) == true) {
            "${args.getInt(ContentResolver.QUERY_ARG_OFFSET)},${args.getInt(ContentResolver.QUERY_ARG_LIMIT)}"
        } else null
        return db.query(
            "images", projection, args?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
            args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
            args?.getStringArray(ContentResolver.QUERY_ARG_GROUP_COLUMNS)?.joinToString(), null, sort, limit,
        )
    }

    /**
     * The legacy query overload ignores the URI and passes no group-by or having clause.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.query("images", projection, selection, selectionArgs, null, null, sortOrder)

    override fun getType(uri: Uri): String = "image/jpeg"

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
