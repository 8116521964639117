/*
 * Routes RecyclerView scroll callbacks to one of several screens, chosen by the type given at
 * construction, and casts target to the class that type expects. Most list types record the last
 * visible position as the adapter's lastAnimatedPosition. Some of them also show a scroll-to-top
 * image once the first visible item is past position 0. Type 2 feeds scrollbar geometry into a
 * FastScrollBars target, and type 3 forwards both callbacks to every listener registered on a
 * WheelPicker. Only type 3 acts on scroll-state changes. A type that disagrees with the target's
 * class makes the cast throw.
 */
package app.dispatch

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.FastScrollBars
import com.ralrelor.fdownloadmusicfree2.ui.PlayingQueueActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.ListFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.artist.ArtistActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.playlist.PlaylistFragment
import com.cheonjaeung.powerwheelpicker.android.WheelPicker
import com.ralrelor.fdownloadmusicfree2.databinding.FragmentListBinding
import app.ui.binding.PlaylistBinding

class ScrollListener(var target: Any?, val type: Int) : RecyclerView.OnScrollListener() {

    /**
     * The no-argument form builds a type 3 listener with no picker yet; target is a var so a
     * picker can be set later, and while it is null both callbacks do nothing.
     */
    constructor() : this(null, 3)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            3 -> {
                val wheelPicker = target as WheelPicker?
                if (wheelPicker != null) {
                    // Each listener registered on the picker receives the same recyclerView and
                    // state that this listener received, in the collection's iteration order.
                    val iterator = wheelPicker.onScrollListeners.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().onScrollStateChanged(recyclerView, newState)
                    }
                }
            }
            else -> {}
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            0 -> {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                (target as ArtistActivity).adapter.lastAnimatedPosition = lastVisibleItemPosition
            }

            1 -> {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                val target = (target as PlaylistFragment)
                target.adapter.lastAnimatedPosition = lastVisibleItemPosition
                // The image shows only when row 0 is no longer the first visible row;
                // findFirstVisibleItemPosition returns -1 for an empty list, which also hides it.
                target.binding<PlaylistBinding>().imageScrollToTop.isVisible = firstVisibleItemPosition > 0
            }

            2 -> {
                // Recomputes which scrollbars are needed and the size and position of their thumbs.
                val horizontalOffset = recyclerView.computeHorizontalScrollOffset()
                val verticalOffset = recyclerView.computeVerticalScrollOffset()
                val scroller = target as FastScrollBars
                val verticalRange = scroller.recyclerView.computeVerticalScrollRange()
                val height = scroller.recyclerViewHeight
                val minimum = scroller.scrollbarMinimumRange
                // A bar is needed only when the content is longer than the view and the view is at
                // least scrollbarMinimumRange long; for example, height 1000 with range 1000 needs
                // no bar, while range 4000 needs one.
                scroller.needVerticalScrollbar = verticalRange - height > 0 && height >= minimum
                val horizontalRange = scroller.recyclerView.computeHorizontalScrollRange()
                val width = scroller.recyclerViewWidth
                val needsHorizontal = horizontalRange - width > 0 && width >= minimum
                scroller.needHorizontalScrollbar = needsHorizontal
                val needsVertical = scroller.needVerticalScrollbar
                // With neither bar needed, the state is forced to 0, and the call is skipped when
                // it is already 0.
                if (!needsVertical && !needsHorizontal) {
                    if (scroller.state != 0) {
                        scroller.setState(0)
                    }
                } else {
                    if (needsVertical) {
                        val heightF = height.toFloat()
                        // The thumb centre scales the midpoint of the visible window into view
                        // coordinates: height 1000, range 4000 and offset 1000 give (500 + 1000) *
                        // 1000 / 4000 = 375.
                        scroller.verticalThumbCenterY = ((heightF / 2.0f + verticalOffset) * heightF / verticalRange).toInt()
                        // The thumb length is the visible fraction of the view, computed with
                        // integer division and capped at the view length: 1000 * 1000 / 4000 =
                        // 250.
                        scroller.verticalThumbHeight = Math.min(height, height * height / verticalRange)
                    }
                    if (scroller.needHorizontalScrollbar) {
                        val widthF = width.toFloat()
                        scroller.horizontalThumbCenterX = ((widthF / 2.0f + horizontalOffset) * widthF / horizontalRange).toInt()
                        scroller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange)
                    }
                    // Only states 0 and 1 move to 1; any other state is left unchanged by
                    // scrolling.
                    val state = scroller.state
                    if (state == 0 || state == 1) {
                        scroller.setState(1)
                    }
                }
            }

            3 -> {
                val wheelPicker = target as WheelPicker?
                if (wheelPicker != null) {
                    val iterator = wheelPicker.onScrollListeners.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().onScrolled(recyclerView, dx, dy)
                    }
                }
            }

            4 -> {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                (target as PlayingQueueActivity).queueAdapter.lastAnimatedPosition = lastVisibleItemPosition
            }

            5 -> {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                val target = (target as ListFragment)
                target.adapter.lastAnimatedPosition = lastVisibleItemPosition
                // This fragment's binding is a property, unlike the generic binding<T>() call used
                // by the other targets.
                target.binding.imageScrollToTop.isVisible = firstVisibleItemPosition > 0
            }

            6 -> {
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager

                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                (target as AlbumActivity).adapter.lastAnimatedPosition = lastVisibleItemPosition
            }

            else -> {
                // The list must use a GridLayoutManager or the cast throws, even though only the
                // LinearLayoutManager methods it inherits are called.
                val layoutManager: LinearLayoutManager =
                    recyclerView.layoutManager as GridLayoutManager

                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                val target = (target as AlbumFragment)
                target.adapter.lastAnimatedPosition = lastVisibleItemPosition
                target.binding<FragmentListBinding>().imageScrollToTop.isVisible = firstVisibleItemPosition > 0
            }
        }
    }
}
