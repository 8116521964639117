/*
 * Forwards clicks to PlayerActivity.toggleFavourite for the held activity, running it on the IO
 * dispatcher so the work stays off the main thread.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetUpPlayerClickListener(private val playerActivity: PlayerActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Each click launches a separate coroutine running toggleFavourite.
        CoroutineScope(Dispatchers.IO)
            .launch { PlayerActivity.toggleFavourite(playerActivity) }
    }
}
