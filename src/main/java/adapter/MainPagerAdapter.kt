/*
 * Supplies a ViewPager2 with a new fragment for each page position, drawn from one of two fixed
 * page sets picked by the kind given at construction.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.home.HomeFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.ListFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.genres.GenresFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistFragment
import com.ralrelor.fdownloadmusicfree2.ui.setting.SettingFragment

/**
 * The pages of a ViewPager2: kind 1 the main screen's (home, downloads, library, settings), kind 0
 * the library tab's (songs, artists, albums, playlists, genres; LibraryPagerAdapter).
 */
class MainPagerAdapter(activity: FragmentActivity, private val kind: Int) : FragmentStateAdapter(activity) {
    /**
     * Any kind other than 1 gets the five-page set, so a kind of 0, 2 or -1 all behave alike.
     */
    override fun getItemCount(): Int = if (kind == 1) 4 else 5

    /**
     * Position 0, and any position the when does not list, falls to the else branch: HomeFragment
     * for kind 1 and ListFragment otherwise. For example, kind 1 at position 2 gives
     * LibraryFragment, while kind 0 at position 2 gives AlbumFragment.
     */
    override fun createFragment(position: Int): Fragment = if (kind == 1) {
        when (position) {
            1 -> DownloadFragment()
            2 -> LibraryFragment()
            3 -> SettingFragment()
            else -> HomeFragment()
        }
    } else {
        when (position) {
            1 -> ArtistFragment()
            2 -> AlbumFragment()
            3 -> PlaylistFragment()
            4 -> GenresFragment()
            else -> ListFragment()
        }
    }
}
