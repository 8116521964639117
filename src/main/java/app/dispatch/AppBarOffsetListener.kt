/*
 * Reacts to scrolling of a collapsing app bar on either an artist screen (type 0) or an album
 * screen (any other type), both handled the same way through their own view bindings. Each offset
 * change compares the scrolled distance with the bar's full scroll range. While any of the range
 * remains, the expanded layout stays visible and the toolbar title is blank. Once the bar is fully
 * collapsed, the expanded layout hides, the title shows the artist or album name, and the toolbar
 * background is set transparent. The type must match the activity's real class, or the cast throws
 * ClassCastException.
 */
package app.dispatch

import android.graphics.Color
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import app.ui.binding.ActivityAlbumBinding
import app.ui.binding.ActivityCollapsingBinding
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistActivity
import kotlin.math.abs

class AppBarOffsetListener(val activity: BaseActivity<*>, val type: Int) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (type) {
            0 -> {
                val activity = activity as ArtistActivity

                // Expanded unless the app bar has scrolled by its full range.
                val isExpanded =
                    abs(verticalOffset) != activity.binding<ActivityCollapsingBinding>().appBar.totalScrollRange

                activity.binding<ActivityCollapsingBinding>().layoutExpand.isVisible = isExpanded

                // With a scroll range of 300, offsets 0 through -299 keep the title blank, and
                // only -300 hides the expanded layout and shows the name.
                if (isExpanded) {
                    activity.binding<ActivityCollapsingBinding>().collapsingToolbar.title = ""
                } else {
                    activity.binding<ActivityCollapsingBinding>().collapsingToolbar.title =
                        activity.artistName
                    // This listener never restores the background when the bar expands again.
                    activity.binding<ActivityCollapsingBinding>().toolbar.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            else -> {
                // Every type other than 0 lands here, so the activity must be an AlbumActivity for
                // those types.
                val activity = activity as AlbumActivity

                // Expanded unless the app bar has scrolled by its full range.
                val isExpanded =
                    abs(verticalOffset) != activity.binding<ActivityAlbumBinding>().appBar.totalScrollRange

                activity.binding<ActivityAlbumBinding>().layoutExpand.isVisible = isExpanded

                if (isExpanded) {
                    activity.binding<ActivityAlbumBinding>().collapsingToolbar.title = ""
                } else {
                    activity.binding<ActivityAlbumBinding>().collapsingToolbar.title =
                        activity.albumName
                    activity.binding<ActivityAlbumBinding>().toolbar.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }

}
