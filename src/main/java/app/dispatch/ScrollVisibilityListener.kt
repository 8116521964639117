/*
 * Tracks the scroll of a RecyclerView for one of two fragments: type 0 drives an artist fragment,
 * any other type a download fragment. onScrollStateChanged stores each new state in scrollRef, and
 * onScrolled reads it in the download branch to decide whether to hide the toolbar. Both branches
 * record the last visible position as the adapter's lastAnimatedPosition and toggle the
 * scroll-to-top button.
 */
package app.dispatch

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistFragment
import kotlin.jvm.internal.Ref.IntRef

/**
 * Scroll listener that remembers the scroll state in [scrollRef] and shows or hides the
 * scroll-to-top button (and, for downloads, the toolbar) of [fragment].
 */
class ScrollVisibilityListener
(@JvmField val scrollRef: IntRef,@JvmField val fragment: BaseFragment<*>,@JvmField val type: Int) :
   RecyclerView.OnScrollListener() {

    // Both branches store the state because onScrolled is not given it; the download branch needs
    // it there.
    override fun onScrollStateChanged(recyclerView:RecyclerView,newState:Int) {
        when(type){
            0->{
                 scrollRef.element = newState;
            }
            else->{
                scrollRef.element = newState;
            }
        }
    }
    override fun onScrolled(recyclerView:RecyclerView,dx:Int,dy:Int) {
        when(type){
            0->{
                // The layout manager must be a LinearLayoutManager or the cast throws.
                val linearLayoutManager = (recyclerView.layoutManager) as LinearLayoutManager;
                 val firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                 val lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                val artistFragment = fragment as ArtistFragment;
                // Setting this to the last visible position, e.g. 7, marks items up to 7 as
                // already animated.
                artistFragment.adapter.lastAnimatedPosition = lastVisible;
                val imageScrollToTop: View = artistFragment.binding.imageScrollToTop;
                // The button shows once the first visible item is past position 0.
                if (firstVisible > 0) imageScrollToTop.setVisibility(View.VISIBLE) else imageScrollToTop.setVisibility(View.GONE);
            }
            else->{
                 val linearLayoutManager = (recyclerView.layoutManager) as LinearLayoutManager;
                 val firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                 val lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                val downloadFragment = fragment as DownloadFragment;
                downloadFragment.adapter.lastAnimatedPosition = lastVisible;
                val imageScrollToTop: View = downloadFragment.binding.imageScrollToTop;
                if (firstVisible > 0) imageScrollToTop.setVisibility(View.VISIBLE) else imageScrollToTop.setVisibility(View.GONE);
                // Scrolling down while dragging or settling hides the toolbar; a clear upward scroll brings it back.
                if (dy > 0 && (scrollRef.element == RecyclerView.SCROLL_STATE_DRAGGING || scrollRef.element == RecyclerView.SCROLL_STATE_SETTLING)){
                    val layoutToolbar: View = downloadFragment.binding.layoutToolbar;
                    layoutToolbar.setVisibility(View.GONE);
                }
                // Only an upward move of more than 10 shows the toolbar: dy of -11 shows it, while
                // -5 leaves it as it is.
                if (dy < -10) {
                    val layoutToolbar: View = downloadFragment.binding.layoutToolbar;
                    layoutToolbar.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
