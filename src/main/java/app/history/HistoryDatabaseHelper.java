/*
 * Keeps a search history in a one-column SQLite table. addHistoryIfAbsent lowercases and trims a
 * title, checks whether that form is already stored and inserts it only when it is missing.
 * getHistory reads every stored title back, newest first. A schema version change drops the table
 * and clears the history.
 */
package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public final class HistoryDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Adds the title's lowercased, trimmed form when no row holds it yet. A null title throws
     * before any query.
     */
    public final void addHistoryIfAbsent(String title) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Limit "1" stops the query at the first match; both the lookup and the insert use the
        // lowercased, trimmed title, so "  Foo " and "foo" count as one entry.
        Cursor query = writableDatabase.query("History", null, "History_Title=? ", new String[]{title.toLowerCase().trim()}, null, null, "1");
        if (query.moveToFirst()) {
            query.close();
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("History_Title", title.toLowerCase().trim());
        writableDatabase.insert("History", null, contentValues);
        query.close();
        // isOpen is checked before close, so close is skipped when the database is already closed.
        if (!writableDatabase.isOpen()) {
            return;
        }
        writableDatabase.close();
    }

    /** The stored titles, the latest first. */
    public final ArrayList<String> getHistory() {
        ArrayList<String> titles = new ArrayList<>();
        // Descending rowid puts the most recent insert first, since each insert here gets a higher
        // rowid than the rows already stored.
        Cursor cursor = getReadableDatabase().query("History", new String[]{"History_Title"}, null, null, null, null, "rowid DESC");
        while (cursor.moveToNext()) {
            // Index 0 is History_Title, the only column asked for.
            titles.add(cursor.getString(0));
        }
        cursor.close();
        return titles;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        Log.i("SQLite", "MyDatabaseHelper.onCreate ... ");
        // One text column with no unique constraint, so duplicate titles are kept out only by the
        // check in addHistoryIfAbsent.
        database.execSQL("CREATE TABLE History(History_Title TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Log.i("SQLite", "MyDatabaseHelper.onUpgrade ... ");
        // Any version change drops every stored title, and onCreate then recreates the empty
        // table.
        database.execSQL("DROP TABLE IF EXISTS History");
        onCreate(database);
    }

    public HistoryDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        super(context, name, cursorFactory, version);
    }
}
