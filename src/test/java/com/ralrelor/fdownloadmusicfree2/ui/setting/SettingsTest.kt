/*
 * Drives MainActivity under Robolectric, taps rows on its settings and Home pages, and checks what
 * each row opens or stores and how the screen looks when it returns. row() selects the page's tab,
 * lets the main looper run and finds the row inside the pager's inner RecyclerView. click() also
 * returns the intent of the next started activity; Robolectric records that intent without
 * launching the activity, so a test builds the screen itself when it needs it. The preferences
 * singleton is cleared before and after each test, so a stored theme or language does not leak
 * into the next one.
 */
package com.ralrelor.fdownloadmusicfree2.ui.setting

import android.app.LocaleManager
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.preference.PreferenceManager
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.media.adapter.ThemeSearchAdapter
import com.google.android.play.core.review.ReviewManager
import com.google.gson.Gson
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.ralrelor.fdownloadmusicfree2.ui.PrivacyActivity
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet
import com.valbelor.basemusic.utils.AppPreferences
import host.DeviceHost
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The settings page's rows and Home's rows: theme, language, privacy, review, share, sleep timer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * main.get() returns a new instance once a theme or language change recreates the screen, so
     * tests fetch it again instead of keeping the first one.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        // Cleared before the host is installed and the activity built, so the activity reads
        // preferences afresh rather than another test's instance.
        AppPreferences.instance = null
        DeviceHost.install()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        idle()
    }

    /** The settings live in the preferences singleton: later tests start from their defaults. */
    @After
    fun tearDown() {
        AppPreferences.instance = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Page 3 selects the settings tab and any other page selects Home; for example, row(0,
     * R.id.layout_rate_app) shows Home and reads holder 0. A page that is not bound yet gives a
     * null holder and the !! throws, which is why the looper is idled after switching.
     */
    private fun row(page: Int, id: Int): View {
        main.get().binding.bottomSheetMain.selectedItemId =
            if (page == 3) R.id.item_setting else R.id.item_home
        idle()
        val pages = main.get().binding.viewpagerMain.getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(page)!!.itemView.findViewById(id)!!
    }

    /**
     * Gives null if the click started no activity. Reading the intent takes it off the shadow's
     * queue, so a later click does not see an older one.
     */
    private fun click(page: Int, id: Int): Intent? {
        row(page, id).performClick()
        idle()
        return shadowOf(main.get()).nextStartedActivity
    }

    @Test
    fun darkThemeComesBackInDarkColours() {
        val intent = click(3, R.id.layout_theme)!!
        val themes = Robolectric.buildActivity(AppThemeActivity::class.java, intent).setup().visible().get()
        val list = themes.findViewById<RecyclerView>(R.id.recycler_view_apptheme)!!
        // In a unit test, a RecyclerView creates no view holders until it is measured and laid
        // out; the 1080 by 1920 bounds leave room for position 2.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        themes.findViewById<View>(R.id.layout_apply)!!.performClick()
        // The -1 default makes a missing general_theme key fail instead of pass.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(themes).getInt("general_theme", -1))
        assertTrue(themes.isFinishing)

        val before = main.get()
        // Bringing the screen back must recreate it with the new theme; assertNotSame proves that
        // a fresh instance replaced the old one.
        main.pause().stop().restart().start().resume()
        idle()
        val after = main.get()
        assertNotSame(before, after)
        val colour = TypedValue()
        after.theme.resolveAttribute(R.attr.colorBackgroundHome, colour, true)
        assertEquals(after.getColor(R.color.colorBackgroundHomeDark), colour.data)
        Screens.save(after.window.decorView, "main-dark-theme")
    }

    @Test
    fun spanishIsStoredAndTheScreenComesBack() {
        row(3, R.id.layout_language).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recycler_language)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Kept before OK, since confirming recreates the main screen.
        val before = main.get()
        dialog.findViewById<View>(R.id.text_ok)!!.performClick()
        idle()
        assertEquals("es", PreferenceManager.getDefaultSharedPreferences(before).getString("KEY_LANGUAGE", ""))
        // The choice must reach both the app's preferences and LocaleManager's per-app locales.
        assertEquals("es", before.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags())
        assertNotSame(before, main.get())
        assertEquals("Idioma", (row(3, R.id.layout_language) as android.view.ViewGroup).let {
            (it.getChildAt(1) as android.widget.TextView).text.toString() })
    }

    @Test
    fun privacyReviewShareAndSleepTimerRows() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, click(3, R.id.layout_privacy)).setup().get()
        assertEquals("https://privacy.example/privacy.html",
            shadowOf(privacy.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl)
        privacy.findViewById<View>(R.id.image_back)!!.performClick()
        assertTrue(privacy.isFinishing)

        // The review counter is read first so that only the two clicks count: one from the
        // settings row and one from Home's.
        val reviews = ReviewManager.launched
        click(3, R.id.layout_rate_app)
        click(0, R.id.layout_rate_app)
        assertEquals(reviews + 2, ReviewManager.launched)

        // Share starts a chooser, and the SEND intent itself travels inside it as EXTRA_INTENT.
        val chooser = click(3, R.id.layout_share)!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.ralrelor.fdownloadmusicfree2",
            send.getStringExtra(Intent.EXTRA_TEXT))

        assertEquals(PrivacyActivity::class.java.name, click(0, R.id.layout_privacy)!!.component!!.className)
        click(0, R.id.layout_sleep_timer)
        assertTrue(ShadowDialog.getLatestDialog() is LibraryBottomSheet)
    }

    @Test
    fun themeRowsComeBackWholeFromAParcel() {
        val themes = Robolectric.buildActivity(AppThemeActivity::class.java, click(3, R.id.layout_theme)).setup().get()
        val sent = (themes.findViewById<RecyclerView>(R.id.recycler_view_apptheme)!!.adapter as ThemeSearchAdapter).items
        // Rewinding to position 0 makes the read start at the written data instead of past its
        // end.
        val parcel = Parcel.obtain().apply { writeList(sent); setDataPosition(0) }
        // Comparing the JSON forms checks that every serialised field survived the round trip, not
        // only the list's size.
        assertEquals(Gson().toJson(sent), Gson().toJson(parcel.readArrayList(javaClass.classLoader)))
    }
}
