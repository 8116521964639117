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
class G_2Test {
    @Test
    fun playlistsAndFavouritesSurviveAReload() {
        val app = RuntimeEnvironment.getApplication()
        val (a, b, c) = (1..3).map { AudioEntity("$it", "Song $it", "", "/music/$it.wav") }
        G_2.p(app)
        G_2.q(app, "Road", listOf(a))
        G_2.q(app, "Gym", emptyList())
        val gym = G_2.l().first { it.name == "Gym" }
        G_2.a(listOf(b, c), gym, app)
        gym.name = "Fit"
        G_2.u(gym, app)
        G_2.c(a, app)
        G_2.c(b, app)
        G_2.c(b, app) // a favourite is kept once, so one unfavourite takes it out
        G_2.u[0].songs.add(a) // the song picker appends to Favourites unchecked
        G_2.r(b, app)

        G_2.u.clear()
        G_2.p(app)
        assertEquals(listOf("Favorites", "Road", "Fit"), G_2.l().map { it.name })
        assertEquals(listOf(listOf("1"), listOf("2", "3")), G_2.l().drop(1).map { p -> p.songList.map { (it as AudioEntity).mediaId } })
        assertTrue(G_2.f(a, app))
        G_2.r(a, app)
        assertFalse(G_2.f(a, app))
        assertFalse(G_2.f(b, app))
        assertTrue(G_2.g("Road"))
        assertFalse(G_2.g("Gym"))
    }
}
