package playback

import android.content.ContextWrapper
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.service.MusicService

/** The screens' static handle on the bound [MusicService]: what plays, and what to play. */
object AnalyticsLogger {
    @JvmField var musicService: MusicService? = null

    /** The service connection of each context that binds the service (see ServiceBinder). */
    @JvmField val connectionMap = HashMap<ContextWrapper, ServiceBinder>()

    /** Replaces the queue with a copy of [queue] and moves to [startPosition]; plays it when [play]. */
    @JvmStatic
    fun openQueue(queue: List<*>, startPosition: Int, play: Boolean) {
        musicService?.openQueue(queue, startPosition, play)
    }

    /** Plays [queue] from a random song with shuffle on. */
    @JvmStatic
    fun openAndShuffleQueue(queue: List<*>) {
        if (queue.isEmpty()) return
        openQueue(queue, queue.indices.random(), true)
        musicService?.shuffleMode = 1
    }

    /** Appends [songs] to the queue, or plays them when the queue is empty. */
    @JvmStatic
    fun addToQueue(songs: List<*>) {
        val service = musicService ?: return
        if (service.playingQueue.isEmpty()) return openQueue(songs, 0, true)
        songs.forEach { service.playingQueue.add(it as AudioEntity); service.originalQueue.add(it) }
        service.notifyChange(MusicService.QUEUE_CHANGED)
    }

    /** The playing queue itself (edits change the queue), or an empty list with no service. */
    @JvmStatic
    fun getPlayingQueue(): ArrayList<AudioEntity> = musicService?.playingQueue ?: ArrayList()

    @JvmStatic
    fun currentAudio(): AudioEntity = musicService?.currentSong() ?: AudioEntity.EMPTY

    @JvmStatic
    fun currentIndex(): Int = musicService?.position ?: -1

    @JvmStatic
    fun isPlaying(): Boolean = musicService?.isPlaying() == true

    /** Stops playback and empties the queue. */
    @JvmStatic
    fun clearQueue() {
        musicService?.openQueue(emptyList<AudioEntity>(), -1, false)
    }

    /** Starts (or restarts) the sleep timer: playback pauses after [millis]. */
    @JvmStatic
    fun setSleepTimer(millis: Long) {
        musicService?.startSleepTimer(millis)
    }

    /** Tells the screens again what plays, so that they redraw after the library changed. */
    @JvmStatic
    fun refresh() {
        musicService?.run { notifyChange(MusicService.META_CHANGED); sendChangeBroadcast(MusicService.META_CHANGED) }
    }
}
