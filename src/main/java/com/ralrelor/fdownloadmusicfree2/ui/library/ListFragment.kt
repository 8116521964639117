/*
 * Shows the audio list in a RecyclerView with pull-to-refresh, loading it off the main thread and
 * reacting to play-state and download-finished broadcasts. reloadData reads tracks through
 * AlbumTracks on an IO coroutine, then on the main thread copies them into audioList and the
 * adapter. The receiver lives from onStart to onStop: a play-state broadcast only redraws rows,
 * while ACTION_FINISH_DOWNLOAD reloads the whole list.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import app.media.adapter.PlaylistAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import com.ralrelor.fdownloadmusicfree2.databinding.FragmentListBinding
import com.ralrelor.fdownloadmusicfree2.ui.MainActivity
import com.google.android.exoplayer2.trackselection.TargetCallbackAdapter
import com.valbelor.basemusic.data.model.AudioEntity
import compat.ReceiverCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dispatch.ScrollListener
import app.dispatch.SwitchClickListener
import helper.AlbumTracks

class ListFragment : BaseFragment<FragmentListBinding>(FragmentListBinding::inflate) {
    val adapter = PlaylistAdapter(0)
    val audioList = ArrayList<AudioEntity>()

    private val broadcastChange = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The replace yields com.android.music.playstatechanged, which is the same action
            // onStart registers.
            if(intent?.action == "com.muiscdownloadv3.playstatechanged".replace("com.muiscdownloadv3", "com.android.music")){
                adapter.notifyDataSetChanged()
            }else if(intent?.action == "ACTION_FINISH_DOWNLOAD"){
                reloadData()
            }
        }
    }

    override fun reloadData() {

        // While MainActivity.recreatePending is set, nothing loads and the refresh spinner stays
        // as it was.
        if(MainActivity.recreatePending) return
        binding.swipeRefresh.isRefreshing=true
        val context = requireContext()
        // The scope is not tied to the fragment's lifecycle, so the coroutine can finish after the
        // view is gone; the isAdded check below covers that case.
        CoroutineScope(Dispatchers.IO).launch {
            val list=AlbumTracks.getAudioList(context)
            withContext(Dispatchers.Main){
                audioList.clear()
                audioList.addAll(list)
                // audioList is updated even when the fragment is detached; only the view work is
                // skipped.
                if(!isAdded) return@withContext
                // The adapter is attached again on each load, so it rebinds after the view is
                // recreated.
                binding.recyclerView.adapter=adapter
                context?.let {
                    adapter.lastAnimatedPosition = 9999
                    adapter.items.clear()
                    adapter.items.addAll(audioList)
                    adapter.notifyDataSetChanged()
                    binding.swipeRefresh.isRefreshing=false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws rows on resume so play-state changes made while paused show up.
        adapter.notifyDataSetChanged()
    }

    /** Set by onStop: the next onStart reloads the list, so a download that finished meanwhile shows. */
    private var stopped = false

    override fun onStart() {
        super.onStart()
        if(stopped) reloadData()
        val filter = IntentFilter().apply {
            addAction("com.muiscdownloadv3.playstatechanged".replace("com.muiscdownloadv3", "com.android.music"))
            addAction("ACTION_FINISH_DOWNLOAD")
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(
                requireContext(),
                broadcastChange,
                filter
            )
        }else{
            requireContext().registerReceiver(broadcastChange, filter)

        }
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart; the flag set next makes the following onStart
        // reload the list.
        requireContext().unregisterReceiver(broadcastChange)
        stopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent fragment is expected to act as the toolbar listener
        try {
            // The cast result is unused; if the cast fails, the error is only logged and setup
            // carries on.
            requireParentFragment() as ToolbarListener
        } catch (e: Exception) {
            Log.e("123", e.message.toString())
        }
        binding.recyclerView.addOnScrollListener(ScrollListener(this, 5))
        binding.imageScrollToTop.setOnClickListener(SwitchClickListener(this,19))
        binding.swipeRefresh.setOnRefreshListener(TargetCallbackAdapter(this, 27))
    }

}
