/*
 * Every screen built on this class sets its theme from AppPreferences, then inflates its view
 * binding and makes it the content view, with resources in the language stored under KEY_LANGUAGE.
 * While started, a screen whose layout holds player_mini wires that mini player's taps and
 * registers a receiver for two playback broadcasts. Each broadcast, and each start, redraws it
 * from AnalyticsLogger's current song, queue and play state. A non-null miniPlayer marks that the
 * receiver is registered, which ties onStart and onStop together.
 */
package com.ralrelor.fdownloadmusicfree2.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.PlayerActivity
import com.ralrelor.fdownloadmusicfree2.ui.PlayingQueueActivity
import com.valbelor.basemusic.utils.AppPreferences
import compat.ReceiverCompat
import listener.IndexClickListener
import playback.AnalyticsLogger
import java.util.Locale

/** An activity shown through the view binding that [inflate] makes, in the theme the settings hold. */
abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {
    /**
     * Set in onCreate; reading it before super.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    /** The mini player (player_mini) of the screens that include it. */
    private var miniPlayer: View? = null
    /**
     * Any intent it receives, whatever its action, triggers one full redraw of the mini player.
     */
    private val playState = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = showMiniPlayer()
    }

    /** The screens show the language stored under KEY_LANGUAGE ("" keeps the system's). */
    override fun attachBaseContext(newBase: Context) {
        val language = AppPreferences.getInstance(newBase).sharedPreferences.getString("KEY_LANGUAGE", "")
        if (language.isNullOrEmpty()) return super.attachBaseContext(newBase)
        // A copy, so the locale change reaches only the new context and not newBase's own
        // configuration.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(language))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and before inflation so the inflated views
        // take its attributes; mode 2 gives the dark theme, any other value the light one.
        setTheme(
            if (AppPreferences.getInstance(this).getThemeMode(this) == 2) R.style.Theme_MSDownloader05_Dark
            else R.style.Theme_MSDownloader05_Light
        )
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Screens without player_mini stop here, leaving miniPlayer null so onStop won't
        // unregister a receiver that was never registered.
        val mini = findViewById<View>(R.id.player_mini) ?: return
        miniPlayer = mini
        val openPlayer = View.OnClickListener {
            startActivity(Intent(this, PlayerActivity::class.java))
            overridePendingTransition(R.anim.enter_from_bot, R.anim.fade_out)
        }
        mini.findViewById<View>(R.id.layout_mini_player)!!.setOnClickListener(openPlayer)
        mini.findViewById<View>(R.id.image_song_avt)!!.setOnClickListener(openPlayer)
        mini.findViewById<View>(R.id.image_play_pause)!!.setOnClickListener(IndexClickListener(1))
        mini.findViewById<View>(R.id.image_playlist)!!.setOnClickListener {
            startActivity(Intent(this, PlayingQueueActivity::class.java))
        }
        ReceiverCompat.register(this, playState, IntentFilter().apply {
            addAction("com.muiscdownloadv3.metachanged")
            addAction("com.muiscdownloadv3.playstatechanged")
        })
        // Broadcasts sent while the screen was stopped were not received, so it redraws from the
        // current state now.
        showMiniPlayer()
    }

    override fun onStop() {
        // unregisterReceiver throws for a receiver that is not registered, so it runs only when
        // onStart got as far as registering.
        if (miniPlayer != null) unregisterReceiver(playState)
        miniPlayer = null
        super.onStop()
    }

    /** Shows the playing song and its play/pause state; hidden while the queue is empty. */
    private fun showMiniPlayer() {
        val mini = miniPlayer ?: return
        val song = AnalyticsLogger.currentAudio()
        mini.isVisible = AnalyticsLogger.getPlayingQueue().isNotEmpty()
        mini.findViewById<TextView>(R.id.text_song_title)!!.text = song.titleText
        mini.findViewById<TextView>(R.id.text_artist)!!.text = song.artist
        mini.findViewById<ImageView>(R.id.image_play_pause)!!
            .setImageResource(if (AnalyticsLogger.isPlaying()) R.drawable.ic_pause else R.drawable.ic_play)
    }

    /** The binding as [T]: this activity's own, or a [T] bound over the same views. */
    inline fun <reified T : ViewBinding> binding(): T = binding as? T
        ?: T::class.java.getMethod("bind", View::class.java).invoke(null, binding.root) as T

    open fun updateSubtitle() {}

    open fun refreshData() {}
}
