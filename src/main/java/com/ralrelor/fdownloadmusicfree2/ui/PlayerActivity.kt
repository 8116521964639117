/*
 * Shows the full-screen player for the current song and keeps it in step with the playback service
 * reached through AnalyticsLogger. onCreate draws the screen once through setUpPlayer, starts a
 * once-a-second loop for the time labels and seek bar, and wires the touch and click listeners.
 * While the screen is started, a broadcast receiver calls setUpPlayer again on metadata or
 * play-state broadcasts, restarts the spinning disc on a new-song broadcast, and a native ad is
 * requested. The favourite heart is read from PlaylistStore on an IO coroutine and set back on the
 * main thread.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import app.ads.ConfigLoader
import adlistener.NativeAdListener
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.anythink.nativead.api.ATNative
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import app.ui.binding.ActivityPlayerBinding
import com.bumptech.glide.AppUtils
import com.google.android.exoplayer2.trackselection.TargetCallbackAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.common.base.PlaylistStore
import com.lanvadex.nativetemplate.AdsSizeUtils
import compat.ReceiverCompat
import gesture.GestureListener
import gesture.TouchListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ActivityClickListener
import listener.IndexClickListener
import listener.SeekBarChangeListener
import playback.AnalyticsLogger

class PlayerActivity : BaseActivity<ActivityPlayerBinding>(ActivityPlayerBinding::inflate) {
	/**
	 * Registered in onStart and unregistered in onStop, so it reacts only while the screen is
	 * started. It compares against the same three action strings that the filter in onStart
	 * builds.
	 */
	private val broadcastPlayerMusic = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			if (intent.action == "com.muiscdownloadv3.metachanged".replace("com.muiscdownloadv3", "com.android.music")
				|| intent.action == "com.muiscdownloadv3.playstatechanged".replace("com.muiscdownloadv3.metachanged", "com.android.music")
			) {
				// Both state-change actions redraw every control, icon and label from the
				// service's current state.
				setUpPlayer()
			} else if (intent.action == "com.muiscdownloadv3.newsongchanged") {
				// Cancelling and zeroing the rotation before starting again makes the disc begin
				// each new song from the upright position instead of mid-turn.
				rotateAnimation.cancel()
				binding.imageCd.rotation = 0f
				rotateAnimation.start()
			}
		}
	}
	/**
	 * Built on first use, and that first use also starts it: one full turn every 10000 ms at
	 * constant speed, repeating forever. setUpPlayer is the first to touch it and pauses it right
	 * away if nothing is playing.
	 */
	private val rotateAnimation by lazy {
		val rotateAnimator = ObjectAnimator.ofFloat(binding.imageCd, "rotation", 0f, 360f)
		rotateAnimator.duration = 10000
		rotateAnimator.repeatCount = ObjectAnimator.INFINITE
		rotateAnimator.repeatMode = ObjectAnimator.RESTART
		rotateAnimator.interpolator = LinearInterpolator()
		rotateAnimator.start()
		rotateAnimator
	}

	/**
	 * The custom transition is applied after super, so it replaces the default exit animation of
	 * the finishing activity.
	 */
	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(R.anim.fade_in_quick, R.anim.exit_to_top)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setUpPlayer() 			//set up the player every time when creating the activity
		// Refreshes the time labels and seek bar once a second until the screen is destroyed. It
		// shows -1 when there is no service and 0 when the service has no player.
		lifecycleScope.launch {
			while (isActive) {
				binding.textDuration.text = AppUtils.formatDuration((AnalyticsLogger.musicService?.let { (it.player?.duration ?: 0L).toInt() } ?: -1).toLong())
				binding.textCurrentPosition.text = AppUtils.formatDuration(AnalyticsLogger.musicService?.currentPosition() ?: -1L)
				// For a 215000 ms song the bar max becomes 215000, and the progress is the
				// position in the same milliseconds.
				binding.seekBarDuration.max = AnalyticsLogger.musicService?.let { (it.player?.duration ?: 0L).toInt() } ?: -1
				binding.seekBarDuration.progress = (AnalyticsLogger.musicService?.currentPosition() ?: -1L).toInt()
				delay(1000) // Wait for 1 second before checking again
			}
		}
		binding.root.run {
			val gestureDetector = GestureDetector(this@PlayerActivity, GestureListener(this@PlayerActivity, 1))
			setOnTouchListener(TouchListener(gestureDetector, 1))
		}
		binding.root.setOnClickListener(IndexClickListener(0))
		binding.seekBarDuration.setOnSeekBarChangeListener(SeekBarChangeListener())
		binding.imagePlayPause.setOnClickListener(IndexClickListener(1))
		binding.imageNext.setOnClickListener(IndexClickListener(2))
		binding.imagePrevious.setOnClickListener(IndexClickListener(3))
		binding.imageBack.setOnClickListener(ActivityClickListener(this, 2))
		binding.imageEqualizer.setOnClickListener(ActivityClickListener(this, 3))
		binding.imagePlaylist.setOnClickListener(ActivityClickListener(this, 4))
	}

	override fun onStart() {
		super.onStart()
		val intentFilter = IntentFilter()
		intentFilter.addAction("com.muiscdownloadv3.playstatechanged".replace("com.muiscdownloadv3.metachanged", "com.android.music"))
		intentFilter.addAction("com.muiscdownloadv3.metachanged".replace("com.muiscdownloadv3", "com.android.music"))
		intentFilter.addAction("com.muiscdownloadv3.newsongchanged")
		// From Android 13 (TIRAMISU) onward, registration goes through ReceiverCompat. Older
		// versions use the plain registerReceiver call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ReceiverCompat.register(this, broadcastPlayerMusic, intentFilter)
		} else {
			registerReceiver(broadcastPlayerMusic, intentFilter)
		}
		// An ad request is made on every start while ads are enabled. The nativeAds setting picks
		// the ATNative path; otherwise a Google Mobile Ads native loader is used.
		if (ConfigLoader.settings.enabled) {
			if (ConfigLoader.settings.nativeAds) {
				val atNative = ATNative(this, "YOUR_TOPON_PLACEMENT_ID", null)
				atNative.setAdListener(NativeAdListener(29, atNative, this))
				atNative.setLocalExtra(AdsSizeUtils.getLocalExtra(this))
				atNative.makeAdRequest()
			} else {
				val adLoader = AdLoader.Builder(this, "ca-app-pub-3940256099942544/2247696110")
					.forNativeAd(TargetCallbackAdapter(this, 23))
					.withNativeAdOptions(NativeAdOptions.Builder().build())
					.build()
				adLoader.loadAd(AdRequest.Builder().build())
			}
		}
	}

	override fun onStop() {
		super.onStop()
		// Must pair with the registration in onStart, because unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		unregisterReceiver(broadcastPlayerMusic)
	}

	/**
	 * Called from onCreate and from the receiver. Each call re-reads all state and re-attaches the
	 * click listeners, so running it again simply redraws the screen.
	 */
	fun setUpPlayer() {
		val playPauseIcon = if (AnalyticsLogger.isPlaying()) {
			rotateAnimation.resume()
			R.drawable.ic_pause
		} else {
			rotateAnimation.pause()
			R.drawable.ic_play
		}
		binding.imageFavourite.setOnClickListener(SetUpPlayerClickListener(this))
		// The store lookup runs on an IO coroutine that is not tied to the activity lifecycle.
		// updateFavourite switches to Main only to set the icon.
		CoroutineScope(Dispatchers.IO).launch {
			updateFavourite(this@PlayerActivity)
		}

		// The selected flag of the current audio chooses the playlist button's icon.
		when (AnalyticsLogger.currentAudio().selected) {
			true -> binding.imagePlaylist.setImageResource(R.drawable.ic_download)
			false -> binding.imagePlaylist.setImageResource(R.drawable.ic_current_playlist)
		}
		binding.imageRepeat.setImageResource(
			when (AnalyticsLogger.musicService?.repeatMode) {		//set up repeat button
				2 -> R.drawable.ic_repeat_one
				1 -> R.drawable.ic_repeat_player
				else -> R.drawable.ic_no_repeat
			}
		)
		binding.imageShuffle.run {										//set up shuffle button
			val shuffleMode = AnalyticsLogger.musicService?.shuffleMode
			// Only mode 1 shows the shuffle-on icon. Mode 0, other values and null all fall back
			// to the default shuffle icon.
			val shuffleResource = when (shuffleMode) {
				1 -> R.drawable.ic_shuffle_on
				0 -> R.drawable.ic_shuffle_player
				else -> R.drawable.ic_shuffle_player
			}
			setImageResource(shuffleResource)
		}
		binding.imageShuffle.setOnClickListener(ActivityClickListener(this, 5))		//shuffle button
		binding.imageRepeat.setOnClickListener(ActivityClickListener(this, 0))		//repeat button
		binding.imageClock.setOnClickListener(ActivityClickListener(this, 1))
		binding.imagePlayPause.setImageResource(playPauseIcon)
		// Selecting the title is what lets a TextView marquee scroll, if the layout sets one up.
		binding.textTitle.isSelected = true
		val audio = AnalyticsLogger.currentAudio()
		binding.textTitle.text = audio.getTitleText()
		binding.textSubTitle.text = "${audio.getAlbumName()} ⋅ ${audio.getArtistName()}"
		val songCountPlurals = binding.root.context.resources.getQuantityString(R.plurals.song_count, AnalyticsLogger.getPlayingQueue().size, AnalyticsLogger.getPlayingQueue().size)
		// currentIndex is zero-based, hence the + 1. For example, index 4 in a queue of 12 shows
		// 5/ followed by the plural text for 12.
		binding.textSongCount.text = "${AnalyticsLogger.currentIndex() + 1}/${songCountPlurals}"
		// Same calculation as the once-a-second loop in onCreate, so the labels and bar are right
		// at once instead of after the first tick.
		binding.textDuration.text = AppUtils.formatDuration((AnalyticsLogger.musicService?.let { (it.player?.duration ?: 0L).toInt() } ?: -1).toLong())
		binding.textCurrentPosition.text = AppUtils.formatDuration(AnalyticsLogger.musicService?.currentPosition() ?: -1L)
		binding.seekBarDuration.max = AnalyticsLogger.musicService?.let { (it.player?.duration ?: 0L).toInt() } ?: -1
		binding.seekBarDuration.progress = (AnalyticsLogger.musicService?.currentPosition() ?: -1L).toInt()
	}

	companion object {
		/** Toggles the favourite state of the current song, then its heart. */
		suspend fun toggleFavourite(activity: PlayerActivity) {
			if (PlaylistStore.getInstance().isFavourite(AnalyticsLogger.currentAudio(), activity)) PlaylistStore.getInstance().removeFavourite(AnalyticsLogger.currentAudio(), activity)
			else PlaylistStore.getInstance().addFavourite(AnalyticsLogger.currentAudio(), activity)
			// The heart is refreshed from a fresh store lookup, so it shows what was actually
			// stored rather than an assumed result.
			updateFavourite(activity)
		}

		/**
		 * The lookup runs on whatever dispatcher the caller uses. Only the view update moves to
		 * the main thread, where views must be touched.
		 */
		private suspend fun updateFavourite(activity: PlayerActivity) {
			var favouriteIcon = R.drawable.ic_heart
			if (PlaylistStore.getInstance().isFavourite(AnalyticsLogger.currentAudio(), activity)) favouriteIcon = R.drawable.ic_favourite_fill
			withContext(Dispatchers.Main) {
				activity.binding.imageFavourite.setImageResource(favouriteIcon)
			}
		}
	}
}
