package storage

import android.content.Context
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** Keeps serializable objects in the app's files dir, one file per key. */
object ObjectStore {
    @JvmStatic
    fun saveObject(context: Context, value: Any, key: String) {
        ObjectOutputStream(File(context.filesDir, key).outputStream()).use { it.writeObject(value) }
    }

    /** The object saved under [key], or null when there is none or it can't be read. */
    @JvmStatic
    fun readObject(context: Context, key: String): Any? = try {
        ObjectInputStream(File(context.filesDir, key).inputStream()).use { it.readObject() }
    } catch (e: Exception) {
        null
    }
}
