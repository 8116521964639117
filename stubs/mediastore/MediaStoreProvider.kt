// Stands in for the device's media store (the `media` content provider), which the Robolectric host lacks.
package mediastore

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.RandomAccessFile

/**
 * Indexes the audio files on external storage into an in-memory SQLite database and answers the
 * `content://media/external/audio/...` queries from it: media (and media/<id>), artists,
 * artists/<id>/albums, genres and genres/<id>/members; delete and update of media rows (deleting a
 * row deletes its file, a new _data renames it). Title, artist, album and genre come from a WAV
 * file's LIST/INFO chunk (INAM, IART, IPRD, IGNR), its duration from the fmt and data chunks; other
 * files get their name as title. Each query first adds new files and drops vanished ones.
 */
class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE audio(_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, _display_name TEXT, title TEXT, " +
            "artist TEXT, artist_id INTEGER, artist_key TEXT, album TEXT, album_id INTEGER, album_key TEXT, genre TEXT, " +
            "genre_id INTEGER, duration INTEGER, _size INTEGER, date_added INTEGER, date_modified INTEGER, is_music INTEGER)")
        for (table in listOf("artists", "albums", "genres")) db.execSQL("CREATE TABLE $table(_id INTEGER PRIMARY KEY, name TEXT UNIQUE)")
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        scan()
        val (table, where, args) = source(uri)
        return SQLiteQueryBuilder().apply { tables = table }.query(db, projection, join(where, selection),
            args + selectionArgs.orEmpty(), null, null, sortOrder)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        query(uri, arrayOf("_data"), selection, selectionArgs, null).use { while (it.moveToNext()) File(it.getString(0)).delete() }
        val (_, where, args) = source(uri)
        return db.delete("audio", join(where, selection), args + selectionArgs.orEmpty())
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val newPath = values?.getAsString("_data")
        if (newPath != null) query(uri, arrayOf("_data"), selection, selectionArgs, null).use {
            if (it.moveToNext()) File(it.getString(0)).renameTo(File(newPath))
        }
        val (_, where, args) = source(uri)
        return db.update("audio", values, join(where, selection), args + selectionArgs.orEmpty())
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun getType(uri: Uri): String? = null

    /** The rows a uri names: a table (or view), and the condition with its values. */
    private fun source(uri: Uri): Triple<String, String?, Array<String>> {
        val path = uri.pathSegments
        val id = path.getOrNull(3)
        return when (path.getOrNull(2)) {
            "artists" -> if (id == null) Triple("(SELECT artist_id AS _id, artist, artist_key, COUNT(*) AS number_of_tracks, " +
                "COUNT(DISTINCT album_id) AS number_of_albums FROM audio GROUP BY artist_id)", null, arrayOf())
            else Triple(ALBUMS, "_id IN (SELECT album_id FROM audio WHERE artist_id=?)", arrayOf(id))
            "albums" -> if (id == null) Triple(ALBUMS, null, arrayOf()) else Triple(ALBUMS, "_id=?", arrayOf(id))
            "genres" -> if (id == null) Triple("(SELECT genre_id AS _id, genre AS name FROM audio WHERE genre != '' GROUP BY genre_id)",
                null, arrayOf()) else Triple("audio", "genre_id=?", arrayOf(id))
            else -> if (id == null) Triple("audio", null, arrayOf()) else Triple("audio", "_id=?", arrayOf(id))
        }
    }

    private fun join(a: String?, b: String?) = listOfNotNull(a, b?.takeIf { it.isNotBlank() }).joinToString(" AND ") { "($it)" }.ifEmpty { null }

    /** Adds the audio files that are new on external storage and drops the rows of those that are gone. */
    @Synchronized
    private fun scan() {
        val files = Environment.getExternalStorageDirectory().walk().filter { it.isFile && it.extension.lowercase() in AUDIO }.toList()
        val known = HashSet<String>()
        db.query("audio", arrayOf("_data"), null, null, null, null, null).use { while (it.moveToNext()) known += it.getString(0) }
        val paths = files.map { it.path }.toSet()
        known.filter { it !in paths }.forEach { db.delete("audio", "_data=?", arrayOf(it)) }
        files.filter { it.path !in known }.forEach { index(it) }
    }

    private fun index(file: File) {
        val tags = readWav(file)
        val artist = tags["IART"] ?: "<unknown>"
        val album = tags["IPRD"] ?: file.parentFile?.name.orEmpty()
        val genre = tags["IGNR"].orEmpty()
        db.insertWithOnConflict("audio", null, ContentValues().apply {
            put("_data", file.path)
            put("_display_name", file.name)
            put("title", tags["INAM"] ?: file.nameWithoutExtension)
            put("artist", artist)
            put("artist_id", idOf("artists", artist))
            put("artist_key", artist.lowercase())
            put("album", album)
            put("album_id", idOf("albums", album))
            put("album_key", album.lowercase())
            put("genre", genre)
            put("genre_id", idOf("genres", genre))
            put("duration", tags["duration"]?.toLong() ?: 0L)
            put("_size", file.length())
            put("date_added", System.currentTimeMillis() / 1000)
            put("date_modified", file.lastModified() / 1000)
            put("is_music", 1)
        }, SQLiteDatabase.CONFLICT_IGNORE)
    }

    private fun idOf(table: String, name: String): Long {
        db.insertWithOnConflict(table, null, ContentValues().apply { put("name", name) }, SQLiteDatabase.CONFLICT_IGNORE)
        return DatabaseUtils.longForQuery(db, "SELECT _id FROM $table WHERE name=?", arrayOf(name))
    }

    /** The INFO tags of a RIFF/WAVE file, and its "duration" in ms; nothing for other files. */
    private fun readWav(file: File): Map<String, String> {
        val tags = HashMap<String, String>()
        if (!file.extension.equals("wav", true)) return tags
        RandomAccessFile(file, "r").use { f ->
            fun int() = Integer.reverseBytes(f.readInt()).toLong() and 0xffffffffL
            fun id() = ByteArray(4).also { f.readFully(it) }.toString(Charsets.US_ASCII)
            var byteRate = 0L
            f.seek(12)
            while (f.filePointer + 8 <= f.length()) {
                val chunk = id()
                val size = int()
                val start = f.filePointer
                when (chunk) {
                    "fmt " -> { f.seek(start + 8); byteRate = int() }
                    "data" -> if (byteRate > 0) tags["duration"] = (size * 1000 / byteRate).toString()
                    "LIST" -> if (id() == "INFO") while (f.filePointer + 8 <= start + size) {
                        val tag = id()
                        val text = ByteArray(int().toInt()).also { f.readFully(it) }
                        tags[tag] = String(text, Charsets.UTF_8).trimEnd('\u0000')
                        if (text.size % 2 == 1) f.skipBytes(1)
                    }
                }
                f.seek(start + size + size % 2)
            }
        }
        return tags
    }

    private companion object {
        val AUDIO = setOf("wav", "mp3", "m4a", "aac", "ogg", "flac", "opus")
        const val ALBUMS = "(SELECT album_id AS _id, album, album_key, artist_id, artist, NULL AS album_art, COUNT(*) AS numsongs " +
            "FROM audio GROUP BY album_id)"
    }
}
