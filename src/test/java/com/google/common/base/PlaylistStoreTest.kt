/*
 * Builds playlists and favourites through PlaylistStore, clears its in-memory list, then reloads
 * from storage and checks that names, song order and favourite state came back. After load,
 * Favourites is the first playlist. That is why index 0 is appended to directly, and why drop(1)
 * skips it when comparing songs.
 */
package com.google.common.base

import com.valbelor.basemusic.data.model.AudioEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlaylistStoreTest {
    @Test
    fun playlistsAndFavouritesSurviveAReload() {
        val app = RuntimeEnvironment.getApplication()
        // Three songs with ids "1" to "3". Their mediaId is what the comparison after reload reads
        // back.
        val (a, b, c) = (1..3).map { AudioEntity("$it", "Song $it", "", "/music/$it.wav") }
        PlaylistStore.load(app)
        PlaylistStore.createPlaylist(app, "Road", listOf(a))
        PlaylistStore.createPlaylist(app, "Gym", emptyList())
        val gym = PlaylistStore.getPlaylists().first { it.name == "Gym" }
        PlaylistStore.addSongs(listOf(b, c), gym, app)
        // The rename only counts once savePlaylist persists it, so after reload there must be a
        // "Fit" and no "Gym".
        gym.name = "Fit"
        PlaylistStore.savePlaylist(gym, app)
        PlaylistStore.addFavourite(a, app)
        PlaylistStore.addFavourite(b, app)
        PlaylistStore.addFavourite(b, app) // a favourite is kept once, so one unfavourite takes it out
        PlaylistStore.playlists[0].songs.add(a) // the song picker appends to Favourites unchecked
        PlaylistStore.removeFavourite(b, app)

        // Emptying the list before load proves that the values come from storage and not from
        // objects still held in memory.
        PlaylistStore.playlists.clear()
        PlaylistStore.load(app)
        assertEquals(listOf("Favorites", "Road", "Fit"), PlaylistStore.getPlaylists().map { it.name })
        // Road keeps song 1, and Fit holds songs 2 and 3 in the order addSongs was given them.
        assertEquals(listOf(listOf("1"), listOf("2", "3")), PlaylistStore.getPlaylists().drop(1).map { p -> p.songList.map { (it as AudioEntity).mediaId } })
        // Song a reached Favourites twice, once through addFavourite and once appended directly,
        // yet the single removeFavourite below must leave it no longer a favourite.
        assertTrue(PlaylistStore.isFavourite(a, app))
        PlaylistStore.removeFavourite(a, app)
        assertFalse(PlaylistStore.isFavourite(a, app))
        assertFalse(PlaylistStore.isFavourite(b, app))
        assertTrue(PlaylistStore.hasPlaylistNamed("Road"))
        assertFalse(PlaylistStore.hasPlaylistNamed("Gym"))
    }
}
