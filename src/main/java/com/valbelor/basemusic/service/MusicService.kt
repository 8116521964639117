package com.valbelor.basemusic.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.utils.AppPreferences

/**
 * Plays the playing queue with ExoPlayer, one song at a time. It keeps the queue ([playingQueue],
 * and [originalQueue] in the order it was opened), the [position] in it, the repeat and shuffle
 * modes and the sleep timer, and tells the screens of each change by broadcast (see [notifyChange]).
 * The queue is kept across restarts in AppPreferences' last song list.
 */
class MusicService : Service(), Player.Listener {
    @JvmField var playingQueue = ArrayList<AudioEntity>()
    @JvmField var originalQueue = ArrayList<AudioEntity>()

    /** Index of the current song in [playingQueue]; -1 when there is none. */
    @JvmField var position = -1
    var player: ExoPlayer? = null

    /** 0 no repeat, 1 repeat the queue, 2 repeat the current song. */
    var repeatMode = 0

    /** 0 off, 1 on: turning it on shuffles the queue behind the current song, off restores the order. */
    var shuffleMode = 0
        set(value) {
            if (value == field) return
            field = value
            val song = currentSong()
            // Songs that the screens added to or removed from playingQueue itself count in both orders.
            val added = playingQueue.filter { s -> originalQueue.none { it === s } }
            originalQueue.retainAll { s -> playingQueue.any { it === s } }
            originalQueue.addAll(added)
            if (value == 1) shuffleAroundCurrent() else {
                playingQueue.clear()
                playingQueue.addAll(originalQueue)
                position = playingQueue.indexOfFirst { it === song }
            }
            notifyChange(QUEUE_CHANGED)
        }
    var sleepTimer: CountDownTimer? = null

    /** Time left on the sleep timer; 0 when none runs. */
    var sleepTimerMillis = 0L
    private val mainHandler = Handler(Looper.getMainLooper())

    inner class MusicBinder : Binder() {
        val service: MusicService get() = this@MusicService
    }

    override fun onBind(intent: Intent?): IBinder = MusicBinder()

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayer.Builder(this).build().also { it.addListener(this) }
        openQueue(AppPreferences.getInstance(this).lastSongList, 0, false)
    }

    override fun onDestroy() {
        AppPreferences.getInstance(this).saveLastSongList(playingQueue)
        sleepTimer?.cancel()
        player?.release()
        player = null
        super.onDestroy()
    }

    /** The commands of MediaButtonIntentReceiver and MediaButtonHandler. */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            MediaButtonIntentReceiver.PLAYPAUSE_ACTION -> if (isPlaying()) pause() else play()
            MediaButtonIntentReceiver.PLAY_ACTION -> play()
            MediaButtonIntentReceiver.PAUSE_ACTION -> pause()
            MediaButtonIntentReceiver.NEXT_ACTION -> next()
            MediaButtonIntentReceiver.PREVIOUS_ACTION -> previous()
            MediaButtonIntentReceiver.STOP_ACTION -> { pause(); seek(0) }
        }
        return START_NOT_STICKY
    }

    /** Replaces the queue with a copy of [queue] and moves to [startPosition]; plays it when [play]. */
    fun openQueue(queue: List<*>, startPosition: Int, play: Boolean) {
        val copy = ArrayList(queue)
        if (offMain { openQueue(copy, startPosition, play) }) return
        val songs = copy.map { it as AudioEntity }
        originalQueue.clear()
        originalQueue.addAll(songs)
        playingQueue.clear()
        playingQueue.addAll(songs)
        position = -1
        if (songs.isEmpty()) { pause(); player?.stop() }
        if (shuffleMode == 1 && startPosition in songs.indices) {
            position = startPosition
            shuffleAroundCurrent()
        }
        prepareAt(if (shuffleMode == 1) position else startPosition)
        notifyChange(QUEUE_CHANGED)
        if (play) play()
    }

    fun playSongAt(index: Int) {
        if (offMain { playSongAt(index) }) return
        prepareAt(index)
        play()
    }

    private fun prepareAt(index: Int) {
        if (index !in playingQueue.indices) return
        position = index
        player?.run {
            setMediaItem(MediaItem.fromUri(playingQueue[index].dataOrEmpty))
            prepare()
        }
        notifyChange(META_CHANGED)
        sendChangeBroadcast(META_CHANGED)
        sendChangeBroadcast(NEW_SONG_CHANGED)
    }

    /** Moves the current song to the front and shuffles the rest behind it. */
    private fun shuffleAroundCurrent() {
        val song = if (position in playingQueue.indices) playingQueue.removeAt(position) else null
        playingQueue.shuffle()
        if (song != null) playingQueue.add(0, song)
        position = if (song != null) 0 else -1
    }

    /** Off the main thread (where the player lives), posts [block] there and returns true. */
    private fun offMain(block: () -> Unit) = (Looper.myLooper() != Looper.getMainLooper()).also { if (it) mainHandler.post(block) }

    fun currentSong(): AudioEntity? = playingQueue.getOrNull(position)

    fun isPlaying(): Boolean = player?.playWhenReady == true

    fun play() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun next() {
        if (playingQueue.isNotEmpty()) playSongAt(if (position + 1 < playingQueue.size) position + 1 else 0)
    }

    fun previous() {
        if (playingQueue.isNotEmpty()) playSongAt(if (position > 0) position - 1 else playingQueue.size - 1)
    }

    fun seek(millis: Long) {
        player?.seekTo(millis)
    }

    /** Where the current song is, in milliseconds. */
    fun currentPosition(): Long = player?.currentPosition ?: 0L

    /** Sets the index of the current song after the queue was edited around it. */
    fun updatePosition(index: Int) {
        position = index
    }

    /** Pauses playback once [millis] have passed; each second the time left is broadcast. */
    fun startSleepTimer(millis: Long) {
        sleepTimer?.cancel()
        sleepTimerMillis = millis
        sleepTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                sleepTimerMillis = millisUntilFinished
                sendBroadcast(Intent(ACTION_UPDATE_SLEEP_TIMER))
            }

            override fun onFinish() {
                sleepTimer = null
                sleepTimerMillis = 0L
                pause()
                sendBroadcast(Intent(ACTION_UPDATE_SLEEP_TIMER))
            }
        }.start()
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        notifyChange(PLAY_STATE_CHANGED)
        sendChangeBroadcast(PLAY_STATE_CHANGED)
    }

    /** A song that can't be played leaves playback paused on it. */
    override fun onPlayerError(error: PlaybackException) = pause()

    /**
     * At a song's end: the same song again (repeat one), the next one, the first (repeat all), or a
     * stop. The next song plays on only if playback was not paused meanwhile (e.g. by the sleep timer).
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState != Player.STATE_ENDED || playingQueue.isEmpty()) return
        when {
            repeatMode == 2 -> prepareAt(position)
            position + 1 < playingQueue.size -> prepareAt(position + 1)
            repeatMode == 1 -> prepareAt(0)
            else -> { pause(); seek(0) }
        }
    }

    /**
     * Handles a change here (the queue is saved) and tells other listeners: the broadcast goes out
     * under the com.android.music name, which the library lists listen for. [sendChangeBroadcast]
     * sends the app's own name.
     */
    fun notifyChange(what: String) {
        if (what == QUEUE_CHANGED) AppPreferences.getInstance(this).saveLastSongList(playingQueue)
        sendBroadcast(Intent(what.replace(PACKAGE, "com.android.music")))
    }

    fun sendChangeBroadcast(what: String) {
        sendBroadcast(Intent(what))
    }

    companion object {
        const val PACKAGE = "com.muiscdownloadv3"
        const val META_CHANGED = "$PACKAGE.metachanged"
        const val PLAY_STATE_CHANGED = "$PACKAGE.playstatechanged"
        const val QUEUE_CHANGED = "$PACKAGE.queuechanged"
        const val NEW_SONG_CHANGED = "$PACKAGE.newsongchanged"
        const val ACTION_UPDATE_SLEEP_TIMER = "ACTION_UPDATE_SLEEP_TIMER"
    }
}
