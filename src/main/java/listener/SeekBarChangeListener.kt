package listener

import android.widget.SeekBar
import playback.AnalyticsLogger

/** The player's seek bar: a move by the user seeks the song to that millisecond. */
class SeekBarChangeListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) AnalyticsLogger.musicService?.seek(progress.toLong())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
