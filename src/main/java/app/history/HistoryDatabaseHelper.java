package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public final class HistoryDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Adds the title only when no row matches its lowercased, trimmed form; the row stores the
     * title exactly as passed. A null title throws before any query.
     */
    public final void addHistoryIfAbsent(String title) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor query = writableDatabase.query("History", null, "History_Title=? ", new String[]{title.toLowerCase().trim()}, null, null, "1");
        // A match means the title is already present, so nothing is written.
        if (query.moveToFirst()) {
            query.close();
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("History_Title", title);
        writableDatabase.insert("History", null, contentValues);
        query.close();
        // The connection is closed only after an insert; the next getWritableDatabase call reopens
        // it.
        if (!writableDatabase.isOpen()) {
            return;
        }
        writableDatabase.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        Log.i("SQLite", "MyDatabaseHelper.onCreate ... ");
        database.execSQL("CREATE TABLE History(History_Title TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.i("SQLite", "MyDatabaseHelper.onUpgrade ... ");
        // Any version change discards all stored titles, because the table is dropped and
        // recreated empty.
        database.execSQL("DROP TABLE IF EXISTS History");
        onCreate(database);
    }

    public HistoryDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
