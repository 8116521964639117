package storage

import android.content.Context

/** The app's cached song lists, by key. */
object AppState {
    @JvmStatic
    fun getCachedList(context: Context, key: String): List<*>? = ObjectStore.readObject(context, key) as? List<*>

    @JvmStatic
    fun saveCachedList(context: Context, list: List<*>, key: String) = ObjectStore.saveObject(context, list, key)
}
