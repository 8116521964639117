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
 * "playlist_<id>". Also the app's toast helper [showToast].
 */
object PlaylistStore {
    /** Id of the favourites playlist. */
    @JvmField var favouritesId: UUID? = null

    /** All playlists, favourites first. */
    @JvmField val playlists = ArrayList<Playlist>()

    @JvmStatic fun getInstance() = this

    @JvmStatic fun toastHelper() = this

    /** Loads the playlists from storage. */
    @JvmStatic
    fun load(context: Context) {
        val favourites = ObjectStore.readObject(context, KEY_FAVOURITES) as? Playlist
            ?: Playlist().apply { name = "Favorites"; playlistId = UUID.randomUUID() }
        val others = (ObjectStore.readObject(context, KEY_PLAYLISTS) as? Array<*>).orEmpty()
            .mapNotNull { ObjectStore.readObject(context, "playlist_$it") as? Playlist }
        favouritesId = favourites.playlistId
        playlists.clear()
        playlists.add(favourites)
        playlists.addAll(others)
    }

    @JvmStatic fun getPlaylists(): ArrayList<Playlist> = playlists

    /** Whether a playlist is named [name]. */
    @JvmStatic fun hasPlaylistNamed(name: String) = playlists.any { it.name == name }

    /** Creates the playlist [name] holding [songs]. */
    @JvmStatic
    fun createPlaylist(context: Context, name: String, songs: List<AudioEntity>) {
        val playlist = Playlist().apply { this.name = name; playlistId = UUID.randomUUID(); this.songs.addAll(songs) }
        playlists.add(playlist)
        savePlaylist(playlist, context)
        ObjectStore.saveObject(context, playlists.map { it.playlistId }.filter { it != favouritesId }.toTypedArray(), KEY_PLAYLISTS)
    }

    /** Saves [playlist] (after a change). */
    @JvmStatic
    fun savePlaylist(playlist: Playlist, context: Context) {
        ObjectStore.saveObject(context, playlist, if (playlist.playlistId == favouritesId) KEY_FAVOURITES else "playlist_${playlist.playlistId}")
    }

    @JvmStatic
    fun addSongs(songs: List<AudioEntity>, playlist: Playlist, context: Context) {
        playlist.songs.addAll(songs)
        savePlaylist(playlist, context)
    }

    @JvmStatic fun addSong(song: AudioEntity, playlist: Playlist, context: Context) = addSongs(listOf(song), playlist, context)

    /** Whether [song] is a favourite. */
    @JvmStatic fun isFavourite(song: AudioEntity, context: Context) = favourites(context).songs.contains(song)

    /** Adds [song] to the favourites, once. */
    @JvmStatic fun addFavourite(song: AudioEntity, context: Context) { if (!isFavourite(song, context)) addSong(song, favourites(context), context) }

    /** Removes [song] from the favourites. */
    @JvmStatic
    fun removeFavourite(song: AudioEntity, context: Context) {
        val favourites = favourites(context)
        favourites.songs.removeAll(listOf(song)) // the song picker may have added it more than once
        savePlaylist(favourites, context)
    }

    @JvmStatic
    fun showToast(context: Context?, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    private fun favourites(context: Context): Playlist {
        if (playlists.isEmpty()) load(context)
        return playlists.first { it.playlistId == favouritesId }
    }

    private const val KEY_FAVOURITES = "key_favorite_playlist"
    private const val KEY_PLAYLISTS = "key_playlists"
}
