/*
 * Exercises SwitchClickListener, ScrollListener, ActionTouchListener and AppBarOffsetListener,
 * each built from a target and a kind number, against ExoPlayer UI parts, Material components, a
 * wheel picker and the app's own fragments and activities. Helpers measure and lay out
 * RecyclerViews at fixed pixel sizes by hand, and they idle or poll the main looper so that
 * layout, scroll and fragment work has finished before each assert. The screen test first installs
 * a DeviceHost music service into AnalyticsLogger and adds its songs, so the song lists have rows
 * to show.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.FastScrollBars
import app.history.ActionTouchListener
import app.wheelpicker.WheelScrollListener
import com.cheonjaeung.powerwheelpicker.android.WheelPicker
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.ControlViewParts
import com.google.android.exoplayer2.ui.ControlViewLayoutManager
import com.google.android.exoplayer2.ui.SettingsTexts
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.ui.AudioTrackSelectionAdapter
import com.google.android.exoplayer2.ui.TextTrackSelectionAdapter
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.sidesheet.SideSheetDialog
import com.google.android.material.textfield.ClearTextEndIcon
import com.google.android.material.textfield.DropdownEndIcon
import com.google.android.material.textfield.PasswordToggleEndIcon
import com.google.gson.Gson
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.ListFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreBottomSheetDialog
import com.ralrelor.fdownloadmusicfree2.ui.library.album.AlbumActivity
import com.ralrelor.fdownloadmusicfree2.ui.search.SearchActivity
import com.valbelor.basemusic.data.model.AlbumEntity
import com.valbelor.basemusic.utils.AppPreferences
import host.DeviceHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.AnalyticsLogger
import java.time.Duration

/** The kinds of the click, scroll, offset and touch listeners act on the library views and app screens they name. */
@RunWith(RobolectricTestRunner::class)
class DispatchKindsTest {
    /**
     * JUnit makes a fresh instance for each test, so every test gets its own visible activity
     * whose views can be measured and touched.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * A single-pointer event at (0, 0) stamped with the current uptime; the touch listeners are
     * handed a null view alongside it.
     */
    private fun touch(action: Int) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0f, 0f, 0)

    /**
     * Polls up to 500 times, idling the looper and sleeping 10 ms between tries, so background
     * loads get roughly five seconds before the test fails.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(500) { idle(); if (done()) return; Thread.sleep(10) }
        error("timed out")
    }

    /**
     * commitNow attaches the fragment to the content view synchronously, so its views exist once
     * this returns.
     */
    private fun <T : Fragment> show(fragment: T): T =
        fragment.also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }

    /** A list of [count] rows [size] px tall, laid out [height] px high. */
    private fun list(list: RecyclerView, count: Int, size: Int, height: Int) = list.apply {
        // With count 0 the list keeps its current adapter and only the measure and layout run,
        // which is how the screens' own lists are sized.
        if (count > 0) adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = count
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                TextView(context).apply { id = R.id.timeValueText; layoutParams = RecyclerView.LayoutParams(100, size) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // The manual measure and layout give the list a real size of 100 by height px, so the
        // scroll offsets and extents computed later are in real pixels.
        measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, 100, height)
    }

    @Test
    fun libraryKindsChangeTheirViews() {
        val player = ExoPlayer.Builder(activity).build()
        // Audio starts out disabled; kind 4 on the audio adapter enables it again, sets the
        // settings row's subtext to the auto label and dismisses the popup.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        val window = PopupWindow(View(activity), 10, 10).apply { showAtLocation(activity.window.decorView, 0, 0, 0) }
        val parts = ControlViewParts(player, SettingsTexts(arrayOf("1x", "English")), window, activity.resources)
        SwitchClickListener(AudioTrackSelectionAdapter(parts), 4).onClick(null)
        assertEquals(listOf(false, activity.getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto), false),
            listOf(player.trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO), parts.settingsAdapter.subTexts[1], window.isShowing))
        SwitchClickListener(TextTrackSelectionAdapter(parts), 6).onClick(null)
        // Kind 6 on the text adapter leaves the ignored text selection flags at -3.
        assertEquals(-3, player.trackSelectionParameters.ignoredTextSelectionFlags)
        player.release()

        val fullScreen = ArrayList<Boolean>()
        val controls = StyledPlayerControlView(activity).apply { setOnFullScreenModeChangedListener { fullScreen.add(it) } }
        // Kind 3 toggles full-screen mode, so two clicks report true and then false.
        SwitchClickListener(controls, 3).onClick(null)
        SwitchClickListener(controls, 3).onClick(null)
        assertEquals(listOf(true, false), fullScreen)

        val layout = ControlViewLayoutManager(ValueAnimator.ofFloat(0f, 1f), ValueAnimator.ofFloat(0f, 1f))
        // Kind 7 reads the clicked view's id; the overflow-show button resets the hide timer once
        // and starts only the show animator.
        SwitchClickListener(layout, 7).onClick(View(activity).apply { id = com.google.android.exoplayer2.ui.R.id.exo_overflow_show })
        assertEquals(listOf(1, true, false), listOf(layout.hideTimerResets, layout.overflowShowAnimator.isStarted, layout.overflowHideAnimator.isStarted))

        val picked = ArrayList<Any?>()
        // 86,400,000 ms is one day after the epoch; kind 8 confirms that selection to the
        // positive-button listener and dismisses the picker.
        val picker = MaterialDatePicker.Builder.datePicker().setSelection(86_400_000L).build()
        picker.addOnPositiveButtonClickListener { picked.add(it) }
        picker.show(activity.supportFragmentManager, "date")
        idle()
        SwitchClickListener(picker, 8).onClick(null)
        idle()
        assertEquals(listOf<Any?>(86_400_000L), picked)
        assertFalse(picker.isAdded)

        // State 3 is expanded in SideSheetBehavior's constants; kind 9 hides the sheet, which
        // leaves the state at 5.
        val side = SideSheetBehavior<View>().apply { state = 3 }
        SwitchClickListener(SideSheetDialog(side), 9).onClick(null)
        assertEquals(5, side.state)

        val clear = ClearTextEndIcon(View(activity)).apply { editText = EditText(activity).apply { setText("song") } }
        // Kind 10 empties the text and hides the clear icon.
        SwitchClickListener(clear, 10).onClick(null)
        assertEquals(listOf("", View.GONE), listOf(clear.editText!!.text.toString(), clear.endIcon.visibility))

        // The caret is placed at 3 so the test can check that toggling the mask keeps the
        // selection.
        val password = PasswordToggleEndIcon(EditText(activity).apply { setText("secret"); transformationMethod = PasswordTransformationMethod.getInstance(); setSelection(3) }, View(activity))
        // Kind 12 removes the password mask, keeps the selection end at 3 and activates the icon;
        // a second click masks the text again.
        SwitchClickListener(password, 12).onClick(null)
        assertEquals(listOf(null, 3, true), listOf(password.editText.transformationMethod, password.editText.selectionEnd, password.endIcon.isActivated))
        SwitchClickListener(password, 12).onClick(null)
        assertTrue(password.editText.transformationMethod is PasswordTransformationMethod)

        // The dropdown opens on a click or tap; a tap right after the one that opened it is swallowed, a later one closes it.
        val dropdown = DropdownEndIcon(AutoCompleteTextView(activity), View(activity))
        // Kind 11 opens the dropdown, which activates the end icon.
        SwitchClickListener(dropdown, 11).onClick(null)
        assertTrue(dropdown.endIcon.isActivated)
        dropdown.setEndIconChecked(false)
        val tap = ActionTouchListener(dropdown, 2)
        // onTouch returns false here, so the up event is left unconsumed; the tap right after
        // opening changes nothing.
        assertFalse(tap.onTouch(null, touch(MotionEvent.ACTION_UP)))
        assertTrue(dropdown.endIcon.isActivated)
        tap.onTouch(null, touch(MotionEvent.ACTION_UP))
        assertTrue(dropdown.endIcon.isActivated)
        // Moving the open time back by a second takes this tap out of the swallow window, so it
        // closes the dropdown.
        dropdown.dropdownPopupActivatedAt -= 1000
        tap.onTouch(null, touch(MotionEvent.ACTION_UP))
        assertFalse(dropdown.endIcon.isActivated)
    }

    @Test
    fun scrollKindsSizeTheBarsAndStyleTheWheel() {
        // 20 rows of 100 px in a 500 px view scrolled by 500: thumb centre (250 + 500) * 500 / 2000, length 500 * 500 / 2000.
        val rv = list(RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }, 20, 100, 500)
        rv.scrollBy(0, 500)
        // The bars are given the view's size directly; ScrollListener kind 2 makes them recompute
        // from the list's scroll extent and offset.
        val bars = FastScrollBars(rv, 10).apply { recyclerViewWidth = 100; recyclerViewHeight = 500 }
        ScrollListener(bars, 2).onScrolled(rv, 0, 500)
        assertEquals(listOf(true, false, 187, 125, 1), listOf(bars.needVerticalScrollbar, bars.needHorizontalScrollbar, bars.verticalThumbCenterY, bars.verticalThumbHeight, bars.state))
        // A view 5000 px high is taller than the 2000 px of content, so no vertical bar is needed
        // and the state falls back to 0.
        bars.recyclerViewHeight = 5000
        ScrollListener(bars, 2).onScrolled(rv, 0, 0)
        assertEquals(listOf(false, 0), listOf(bars.needVerticalScrollbar, bars.state))

        // The wheel fades and shrinks rows by their distance from its centre and enlarges the centred one.
        val wheel = WheelPicker(activity)
        // Twenty 50 px rows in a 250 px wheel; after the 100 px scroll below the asserts take
        // position 2 as the centred row.
        list(wheel.recyclerView, 20, 50, 250)
        wheel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 100, 250)
        wheel.recyclerView.scrollBy(0, 100)
        // This effector's green is the colour WheelScrollListener applies, so both rows below
        // carry it.
        wheel.addItemEffector(object : WheelPicker.ItemEffector() { override val view = wheel; override val color = 0xff00ff00.toInt() })
        WheelScrollListener(0).apply { wheelPicker = wheel }.onScrolled(wheel.recyclerView, 0, 100)
        val rows = (0 until wheel.layoutManager.childCount).map { wheel.layoutManager.getChildAt(it) as TextView }
        val centred = rows.first { wheel.layoutManager.getPosition(it) == 2 }
        val next = rows.first { wheel.layoutManager.getPosition(it) == 3 }
        // Values are rounded to hundredths; the neighbour one row away ends at alpha 0.6 and scale
        // 0.76, while the centred row stays at 1.
        assertEquals(listOf(1f, 1f, 0.6f, 0.76f), listOf(centred.alpha, centred.scaleY, next.alpha, next.scaleY).map { Math.round(it * 100) / 100f })
        assertEquals(listOf(0xff00ff00.toInt(), 0xff00ff00.toInt()), listOf(centred.currentTextColor, next.currentTextColor))
        // The text size sets the centred row apart from its neighbour.
        assertTrue(centred.textSize > next.textSize)
    }

    @Test
    fun appKindsActOnTheirScreens() {
        // Clears the AppPreferences singleton before any screen reads it.
        AppPreferences.instance = null
        // The screens reach the player through AnalyticsLogger's static service, so it is set
        // before any fragment is shown.
        AnalyticsLogger.musicService = DeviceHost.install()
        DeviceHost.addSongs()

        // Songs page: the scroll-to-top button shows once the first row is off the top, and takes the list back.
        val songs = show(ListFragment())
        // Waits until the fragment's adapter holds the four songs that DeviceHost added.
        waitUntil { songs.adapter.items.size == 4 }
        // A 150 px high list keeps the fragment's own adapter, so a 400 px scroll takes the first
        // row off the top.
        val rows = list(songs.binding.recyclerView, 0, 0, 150)
        rows.scrollBy(0, 400)
        assertEquals(View.VISIBLE, songs.binding.imageScrollToTop.visibility)
        songs.binding.imageScrollToTop.performClick()
        // Three seconds of looper time let the scroll back to the top finish before the offset is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(0, View.GONE), listOf(rows.computeVerticalScrollOffset(), songs.binding.imageScrollToTop.visibility))

        // Downloads: dragging the list down hides the toolbar, a clear scroll up brings it back.
        val downloads = show(DownloadFragment())
        // Also waits for the pull-to-refresh to end, so that the drag reaches the list itself.
        waitUntil { downloads.adapter.items.size == 4 && !downloads.binding.layoutRefresh.isRefreshing }
        val list = list(downloads.binding.recyclerViewList, 0, 0, 150)
        // A finger drags the list up by 300 px (past the touch slop first), then lets go.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 140f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_MOVE to -160f, MotionEvent.ACTION_CANCEL to -160f))
            // Each event lands at x 50; the final CANCEL ends the gesture at the last position.
            list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 50f, y, 0))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(downloads.binding.layoutToolbar.visibility, downloads.binding.imageScrollToTop.visibility))
        // A 5 px scroll up leaves the toolbar hidden, while a further 50 px brings it back.
        list.scrollBy(0, -5)
        assertEquals(View.GONE, downloads.binding.layoutToolbar.visibility)
        list.scrollBy(0, -50)
        assertEquals(View.VISIBLE, downloads.binding.layoutToolbar.visibility)

        // Library page's search icon opens the search screen.
        val library = show(LibraryFragment())
        // Kind 18 on the library page starts SearchActivity.
        SwitchClickListener(library, 18).onClick(null)
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Album screen: the collapsed bar shows the album's name, the expanded one its own layout; back closes it.
        val album = Robolectric.buildActivity(AlbumActivity::class.java, Intent().putExtra("KEY_ALBUM", Gson().toJson(AlbumEntity("Sunset", "Ann Lee", null).apply { albumId = "0" })))
            .setup().visible().get()
        val bar = album.binding.appBar
        // A positive scroll range means the bar can collapse, which the offsets below depend on.
        assertTrue(bar.totalScrollRange > 0)
        // With kind 1, a fully collapsed bar shows the album name and hides the expanded layout;
        // at half the range the title clears and the layout shows again.
        val offsets = AppBarOffsetListener(album, 1)
        offsets.onOffsetChanged(bar, -bar.totalScrollRange)
        assertEquals(listOf("Sunset", View.GONE), listOf(album.binding.collapsingToolbar.title.toString(), album.binding.layoutExpand.visibility))
        offsets.onOffsetChanged(bar, -bar.totalScrollRange / 2)
        assertEquals(listOf("", View.VISIBLE), listOf(album.binding.collapsingToolbar.title?.toString() ?: "", album.binding.layoutExpand.visibility))
        // Kind 22 finishes the album screen.
        SwitchClickListener(album, 22).onClick(null)
        assertTrue(album.isFinishing)

        // The sleep timer sheet can be dragged only while a finger is down; the song info sheet's close button closes it.
        val sheet = LibraryBottomSheet(activity, 1)
        // Kind 6 makes the sheet draggable on a down event and takes that away on cancel, even
        // though each event goes through a separate listener instance.
        ActionTouchListener(sheet, 6).onTouch(null, touch(MotionEvent.ACTION_DOWN))
        assertTrue(sheet.behavior.isDraggable)
        ActionTouchListener(sheet, 6).onTouch(null, touch(MotionEvent.ACTION_CANCEL))
        assertFalse(sheet.behavior.isDraggable)
        val info = MoreBottomSheetDialog(activity, 3).apply { show() }
        // The info sheet's close button dismisses it.
        info.getSongInfoBinding().buttonClose.performClick()
        assertFalse(info.isShowing)
    }

    @Test
    fun wheelKindPassesTheScrollsOnToTheWheelsListeners() {
        val wheel = WheelPicker(activity)
        val heard = ArrayList<Int>()
        wheel.onScrollListeners.add(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { heard.add(newState) }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { heard.add(dy) }
        })
        // Kind 3 forwards the state change and the scroll to the wheel's onScrollListeners in the
        // order they arrive, so the listener hears 1 and then 30.
        ScrollListener(wheel, 3).apply { onScrollStateChanged(wheel.recyclerView, 1); onScrolled(wheel.recyclerView, 0, 30) }
        assertEquals(listOf(1, 30), heard)
    }
}
