/*
 * Keeps upload records in a SQLite table through one lazily built helper on the app from Utils.
 * insert starts a record in the waiting state with zero progress, the update calls change its
 * status, progress or bucket, and query reads it back. OSS.startUpload inserts before it uploads,
 * so a record exists while its upload runs.
 */
package com.im.common.oss.db.dao

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.Utils
import com.im.common.oss.db.model.IMFileUploadModel

// Upload records, one row per object id
class IMFileUploadDbManager private constructor() :
    SQLiteOpenHelper(Utils.getApp(), "im_file_upload.db", null, 1) {

    /**
     * Runs once, when the database file is first created; object_id as the key allows one row per
     * id.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (object_id TEXT PRIMARY KEY, bucket_id TEXT NOT NULL, " +
                "status INTEGER NOT NULL, progress INTEGER NOT NULL DEFAULT 0)"
        )
    }

    /**
     * Not called while the version passed to the helper stays 1.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(objectId: String, bucketId: String) {
        // INSERT OR REPLACE: inserting an id again resets its row to waiting, progress 0 and the
        // new bucket.
        writableDatabase.execSQL(
            "INSERT OR REPLACE INTO $TABLE (object_id, bucket_id, status, progress) VALUES (?, ?, ?, 0)",
            arrayOf<Any>(objectId, bucketId, STATUS_WAIT)
        )
    }

    /**
     * One UPDATE per id; an id with no row changes nothing.
     */
    fun updateStart(objectIds: List<String>) = objectIds.forEach { update(it, "status", STATUS_UPLOADING) }

    fun updateProgress(objectId: String, progress: Int) = update(objectId, "progress", progress)

    fun updateBucketId(objectId: String, bucketId: String) = update(objectId, "bucket_id", bucketId)

    fun updateSuccess(objectId: String) = update(objectId, "status", STATUS_SUCCESS)

    fun updateFailed(objectId: String) = update(objectId, "status", STATUS_FAILED)

    fun updateIllegal(objectId: String) = update(objectId, "status", STATUS_ILLEGAL)

    fun query(objectId: String): IMFileUploadModel? = readableDatabase.rawQuery(
        "SELECT bucket_id, status, progress FROM $TABLE WHERE object_id = ?", arrayOf(objectId)
    ).use {
        // Columns are read by position in the SELECT order; null when no row matches.
        if (it.moveToFirst()) IMFileUploadModel(objectId, it.getString(0), it.getInt(1), it.getInt(2)) else null
    }

    private fun update(objectId: String, column: String, value: Any) {
        // Only the column name goes into the SQL text, and every caller passes one of the table's
        // fixed names; value and id are bound arguments.
        writableDatabase.execSQL("UPDATE $TABLE SET $column = ? WHERE object_id = ?", arrayOf(value, objectId))
    }

    companion object {
        private const val TABLE = "file_upload"
        /**
         * Values of the status column, returned in IMFileUploadModel.status by query.
         */
        const val STATUS_WAIT = 0
        const val STATUS_UPLOADING = 1
        const val STATUS_SUCCESS = 2
        const val STATUS_FAILED = 3
        const val STATUS_ILLEGAL = 4

        val INSTANCE: IMFileUploadDbManager by lazy { IMFileUploadDbManager() }
    }
}
