/*
 * Handles taps in the sleep timer sheet. Types 0 and 2 close the sheet, and 1 cancels any running
 * timer. Type 3 sets a timer from the hour and minute wheels, while 4, 5, 6 and any other type set
 * 15, 30, 45 and 60 minutes. Every timer change is followed by refreshTimerState so the sheet
 * shows the new state.
 */
package app.ui.click

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.library.LibraryBottomSheet
import playback.AnalyticsLogger

class SleepTimerClickListener(
    val owner: LibraryBottomSheet,
    val type: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                owner.dismiss()
            }

            1 -> {
                val service = AnalyticsLogger.musicService
                // If there is no music service, nothing is cancelled but the sheet is still
                // refreshed. Otherwise the timer is cancelled, cleared and zeroed before the
                // update broadcast.
                service?.apply {
                    sleepTimer?.cancel()
                    sleepTimer = null
                    sleepTimerMillis = 0L
                    sendBroadcast(Intent("ACTION_UPDATE_SLEEP_TIMER"))
                }
                owner.refreshTimerState()
            }

            2 -> {
                owner.dismiss()
            }

            3 -> {
                val hours = owner.getBinding().wheelPickerHour.currentPosition
                val minutes = owner.getBinding().wheelPickerMinute.currentPosition
                if (hours == 0 && minutes == 0) {
                    Toast.makeText(
                        owner.context,
                        owner.context.getString(R.string.time_must_be_greater_than_0),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The wheel positions are used directly as hours and minutes. For example, 1
                    // and 30 give 3,600,000 + 1,800,000 = 5,400,000 ms, and the Long constants
                    // keep the products from overflowing Int.
                    val totalMillis = hours * 3_600_000L + minutes * 60_000L
                    AnalyticsLogger.setSleepTimer(totalMillis)
                    owner.refreshTimerState()
                }
            }

            4 -> {
                AnalyticsLogger.setSleepTimer(15 * 60 * 1000L)
                owner.refreshTimerState()
            }

            5 -> {
                AnalyticsLogger.setSleepTimer(30 * 60 * 1000L)
                owner.refreshTimerState()
            }

            6 -> {
                AnalyticsLogger.setSleepTimer(45 * 60 * 1000L)
                owner.refreshTimerState()
            }

            else -> {
                AnalyticsLogger.setSleepTimer(60 * 60 * 1000L)
                owner.refreshTimerState()
            }
        }
    }

}
