package com.google.common.base

import android.content.Context
import android.widget.Toast
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.data.model.Playlist
import storage.ObjectStore
import java.util.UUID

/**
 * The app's playlists and favourites, kept through [ObjectStore]: the favourites playlist under
 * "key_favorite_playlist", the ids of the others under "key_playlists" and each of them in a file
 * "playlist_<id>". Also the app's toast helper [v].
 */
object G_2 {
    /** Id of the favourites playlist. */
    @JvmField var w: UUID? = null

    /** All playlists, favourites first. */
    @JvmField val u = ArrayList<Playlist>()

    @JvmStatic fun k() = this

    @JvmStatic fun j() = this

    /** Loads the playlists from storage. */
    @JvmStatic
    fun p(context: Context) {
        val favourites = ObjectStore.readObject(context, KEY_FAVOURITES) as? Playlist
            ?: Playlist().apply { name = "Favorites"; playlistId = UUID.randomUUID() }
        val others = (ObjectStore.readObject(context, KEY_PLAYLISTS) as? Array<*>).orEmpty()
            .mapNotNull { ObjectStore.readObject(context, "playlist_$it") as? Playlist }
        w = favourites.playlistId
        u.clear()
        u.add(favourites)
        u.addAll(others)
    }

    @JvmStatic fun l(): ArrayList<Playlist> = u

    /** Whether a playlist is named [name]. */
    @JvmStatic fun g(name: String) = u.any { it.name == name }

    /** Creates the playlist [name] holding [songs]. */
    @JvmStatic
    fun q(context: Context, name: String, songs: List<AudioEntity>) {
        val playlist = Playlist().apply { this.name = name; playlistId = UUID.randomUUID(); this.songs.addAll(songs) }
        u.add(playlist)
        u(playlist, context)
        ObjectStore.saveObject(context, u.map { it.playlistId }.filter { it != w }.toTypedArray(), KEY_PLAYLISTS)
    }

    /** Saves [playlist] (after a change). */
    @JvmStatic
    fun u(playlist: Playlist, context: Context) {
        ObjectStore.saveObject(context, playlist, if (playlist.playlistId == w) KEY_FAVOURITES else "playlist_${playlist.playlistId}")
    }

    @JvmStatic
    fun a(songs: List<AudioEntity>, playlist: Playlist, context: Context) {
        playlist.songs.addAll(songs)
        u(playlist, context)
    }

    @JvmStatic fun b(song: AudioEntity, playlist: Playlist, context: Context) = a(listOf(song), playlist, context)

    /** Whether [song] is a favourite. */
    @JvmStatic fun f(song: AudioEntity, context: Context) = favourites(context).songs.contains(song)

    /** Adds [song] to the favourites, once. */
    @JvmStatic fun c(song: AudioEntity, context: Context) { if (!f(song, context)) b(song, favourites(context), context) }

    /** Removes [song] from the favourites. */
    @JvmStatic
    fun r(song: AudioEntity, context: Context) {
        val favourites = favourites(context)
        favourites.songs.removeAll(listOf(song)) // the song picker may have added it more than once
        u(favourites, context)
    }

    @JvmStatic
    fun v(context: Context?, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun favourites(context: Context): Playlist {
        if (u.isEmpty()) p(context)
        return u.first { it.playlistId == w }
    }

    private const val KEY_FAVOURITES = "key_favorite_playlist"
    private const val KEY_PLAYLISTS = "key_playlists"
}
