/*
 * A bottom-sheet dialog that works as either a sleep-timer picker or an add-to-playlist chooser,
 * and its three untyped fields hold different objects in each mode. In timer mode, selection and
 * items are the hour and minute wheel adapters, and receiverOrAdapter is a receiver that redraws
 * the countdown on each timer broadcast; onCreate registers it and onStop unregisters it. In
 * playlist mode, selection is the song being added, items is the song list, and receiverOrAdapter
 * is the adapter that onCreate fills from PlaylistStore. Callers fill selection and items through
 * setAudioAndList before the add button is pressed.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import app.media.adapter.MediaListAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import app.ui.click.SleepTimerClickListener
import com.ralrelor.fdownloadmusicfree2.R
import app.ui.binding.BottomSheetAddPlaylistBinding
import com.ralrelor.fdownloadmusicfree2.databinding.BottomSheetSleepTimerBinding
import com.bumptech.glide.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.base.PlaylistStore
import com.valbelor.basemusic.data.model.AudioEntity
import compat.ReceiverCompat
import playback.AnalyticsLogger
import app.history.ActionTouchListener
import wheel.NumberAdapter
import wheel.WheelColorListener

// Mode 1 shows the sleep timer, any other mode the add-to-playlist sheet
class LibraryBottomSheet(context: Context,private val mode: Int=defaultMode) : BottomSheetDialog(context) {
    /**
     * Hour adapter in mode 1; otherwise the song to add, which may be null and which
     * AddToPlaylistClickListener casts to AudioEntity?.
     */
    var selection: Any? = null
    /**
     * Minute adapter in mode 1; otherwise an ArrayList of AudioEntity that setAudioAndList refills
     * in place.
     */
    var items: Any?=null
    private var receiverOrAdapter: Any?=null

    /**
     * The mode picks the binding class once, so every later cast of binding must match the mode or
     * throw ClassCastException.
     */
    private val binding:Any by lazy {
        when(mode){
            1-> BottomSheetSleepTimerBinding.inflate(layoutInflater)
            else->PlaylistBindingFactory(this).invoke()
        }
    }

    companion object{
        const val defaultMode=0
    }

    /**
     * Callable only in mode 1; in any other mode the cast throws.
     */
    fun getBinding():BottomSheetSleepTimerBinding=(binding as BottomSheetSleepTimerBinding)

    init {
        when(mode){
            1->{
                setContentView((binding as BottomSheetSleepTimerBinding).root)
                // The hour wheel spans 0 to 23 and the minute wheel 0 to 59; onCreate attaches
                // both.
                selection= NumberAdapter(0, 23)
                items=NumberAdapter(0, 59)
                receiverOrAdapter=object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        refreshTimerState()
                    }
                }
            }else->{
                items=ArrayList<AudioEntity>()
                // Starts empty; onCreate loads the playlists into it.
                receiverOrAdapter=MediaListAdapter(0,PlaylistItemClickHandler(this,context))
                setContentView((binding as BottomSheetAddPlaylistBinding).root)
            }
        }
    }



    /**
     * Valid only outside mode 1, where items is an ArrayList; the list is cleared and refilled in
     * place so items keeps pointing at the same object.
     */
    fun setAudioAndList(audio: AudioEntity?, listAudio: List<AudioEntity>) {
            selection=audio
            (items as ArrayList<AudioEntity>).apply {
                clear()
                addAll(listAudio)
            }

    }

    /**
     * A missing service counts as 0, which shows the picker. With sleepTimerMillis at 90000, for
     * example, the value is above 0, so the picker hides and AppUtils.formatDuration fills the
     * remaining-time text.
     */
    fun refreshTimerState() {
        if ((AnalyticsLogger.musicService?.sleepTimerMillis ?: 0L) > 0L) {

            getBinding().layoutSetTimer.visibility = View.GONE
            getBinding().textTimeRemaining.visibility = View.VISIBLE
            getBinding().textTimeRemaining.text =
                AppUtils.formatDuration(AnalyticsLogger.musicService?.sleepTimerMillis ?: 0L)
            // Listeners are set again on every refresh so the codes handed to
            // SleepTimerClickListener match the current state.
            getBinding().textCancel.setOnClickListener(SleepTimerClickListener(this,0))
            getBinding().textDone.setOnClickListener(SleepTimerClickListener(this,1))
            getBinding().textDone.text =
                context.getString(R.string.stop)
            getBinding().textDone.setBackgroundResource(R.drawable.background_button)
            getBinding().textDone.setTextColor(
                AppUtils.resolveThemeAttr(
                    context,
                    R.attr.colorTitle
                )
            )
        } else {

            // No timer is running: restore the picker, clear the countdown text and give the done
            // button its primary style.
            getBinding().layoutSetTimer.visibility = View.VISIBLE
            getBinding().textTimeRemaining.visibility = View.GONE
            getBinding().textTimeRemaining.text = ""
            getBinding().textCancel.setOnClickListener(SleepTimerClickListener(this,2))
            getBinding().textDone.setOnClickListener(SleepTimerClickListener(this,3))
            getBinding().textDone.setTextColor(
                context.getColor(R.color.white)
            )
            getBinding().textDone.text =
                context.getString(R.string.done)
            getBinding().textDone.setBackgroundResource(R.drawable.background_button_primary)
            getBinding().textDone.visibility=View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        when(mode){
            1->{
                super.onCreate(savedInstanceState)
                val filter = IntentFilter("ACTION_UPDATE_SLEEP_TIMER")
                // On Android 13 and later, registration goes through ReceiverCompat; older
                // versions call registerReceiver directly.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
                    ReceiverCompat.register(
                        context,
                        receiverOrAdapter as BroadcastReceiver,
                        filter
                    )
                }else{
                    context.registerReceiver(receiverOrAdapter as BroadcastReceiver, filter)
                }


                getBinding().apply {
                    wheelPickerHour.adapter = selection as NumberAdapter
                    wheelPickerMinute.adapter = items as NumberAdapter

                    wheelPickerHour.addItemEffector(
                        WheelColorListener(
                            wheelPickerHour,
                            AppUtils.resolveThemeAttr(context, R.attr.colorPrimary),
                            AppUtils.resolveThemeAttr(context, R.attr.colorTitle)
                        )
                    )
                    wheelPickerMinute.addItemEffector(
                        WheelColorListener(

                            wheelPickerMinute,
                            AppUtils.resolveThemeAttr(context, R.attr.colorPrimary),
                            AppUtils.resolveThemeAttr(context, R.attr.colorTitle)
                        )
                    )
                    behavior.isDraggable = false
                    root.setOnTouchListener(ActionTouchListener(this@LibraryBottomSheet, 6))
                    // Runs after the wheels are wired so the first frame matches the service's
                    // current timer.
                    refreshTimerState()
                    layout15m.setOnClickListener(SleepTimerClickListener(this@LibraryBottomSheet,4))
                    layout30m.setOnClickListener(SleepTimerClickListener(this@LibraryBottomSheet,5))
                    layout45m.setOnClickListener(SleepTimerClickListener(this@LibraryBottomSheet,6))
                    layout60m.setOnClickListener(SleepTimerClickListener(this@LibraryBottomSheet,7))
                }



            }else->{
                super.onCreate(savedInstanceState)
                val playlistBinding= binding as BottomSheetAddPlaylistBinding
                val playlistAdapter=(receiverOrAdapter as MediaListAdapter)
                playlistBinding.recyclerView.adapter=playlistAdapter
                PlaylistStore.getInstance()
                val playlists=PlaylistStore.getPlaylists()

                // The adapter's items are replaced with the stored playlists each time onCreate
                // runs, then the whole list is redrawn.
                playlistAdapter.items.clear()
                playlistAdapter.items.addAll(playlists)
                playlistAdapter.notifyDataSetChanged()
                // Pressing add opens the create-playlist dialog and closes this sheet.
                playlistBinding.addButton.setOnClickListener(AddToPlaylistClickListener(this))
            }
        }



    }

    override fun onStop() {
        super.onStop()
        // Only mode 1 registered a receiver, so only mode 1 unregisters one.
        if (mode == 1) context.unregisterReceiver(receiverOrAdapter as BroadcastReceiver)
    }
}
