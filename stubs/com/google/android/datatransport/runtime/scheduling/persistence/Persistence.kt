// Stand-in for datatransport's event store (com.google.android.datatransport.runtime.scheduling.persistence).
package com.google.android.datatransport.runtime.scheduling.persistence

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

interface EventStore {
    fun cleanUp(): Int
}

interface ClientHealthMetricsStore {
    fun loadClientMetrics(): Any?
}

/** The store's database. */
open class SchemaManager(context: Context, name: String?) : SQLiteOpenHelper(context, name, null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload TEXT)")
    }
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}

object SQLiteEventStore {
    /** Produces a value: the store's database. */
    fun interface Producer<T> {
        fun produce(): T
    }

    /** Maps a query's cursor to a value. */
    fun interface Function<T, U> {
        fun apply(input: T): U
    }

    /** Starts a transaction on the database. */
    @JvmStatic fun u(db: SQLiteDatabase): Any? {
        db.beginTransaction()
        return db
    }
    /** Puts each row's (id, value) in [map]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun y(map: HashMap<*, *>, cursor: Cursor): Any? {
        while (cursor.moveToNext()) (map as HashMap<Long, String?>)[cursor.getLong(0)] = cursor.getString(1)
        return null
    }
}
