package com.ralrelor.fdownloadmusicfree2.ui

import android.view.View
import e5.G_2
import e5.y_2
import kotlinx.coroutines.launch

class SetUpPlayerClickListener(private val playerActivity: PlayerActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Each click launches a separate coroutine running setUpPlayerCoroutine.
        y_2.b(G_2.b)
            .launch { PlayerActivity.setUpPlayerCoroutine(playerActivity) }
    }
}
