/*
 * Sets up a dialog for naming a new playlist on the shared name layout, with its own title and
 * hint. Its clear, save and cancel buttons each get a CreatePlaylistDialogListener with codes 0, 1
 * and 2. Callers set entity, listSong and listener before showing it. onCreated runs listener;
 * nothing in this class calls it.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library.playlist

import android.app.Dialog
import android.content.Context
import app.listeners.CreatePlaylistDialogListener
import app.ui.binding.NameDialogBinding
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.ui.library.NameDialogBindingInit
import com.valbelor.basemusic.data.model.AudioEntity

/**
 * Creates a playlist under the typed name (dialog_name), holding [entity] when it is set, else
 * [listSong]; [listener] runs once it is created.
 */
class CreatePlaylistDialog(context: Context) : Dialog(context) {

    /**
     * Initialized before the init block runs, because property initializers and init blocks run in
     * textual order, so init can already use it as the content view.
     */
    private val nameBinding: NameDialogBinding = NameDialogBindingInit(this)()
    var entity: AudioEntity? = null
    val listSong = ArrayList<AudioEntity>()
    var listener: (() -> Unit)? = null

    init {
        setContentView(nameBinding.root)
        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        nameBinding.titleView.setText(R.string.create_new_playlist)
        nameBinding.nameInput.setHint(R.string.enter_playlist_name)
        nameBinding.clearButton.setOnClickListener(CreatePlaylistDialogListener(this, 0))
        nameBinding.saveButton.setOnClickListener(CreatePlaylistDialogListener(this, 1))
        nameBinding.cancelButton.setOnClickListener(CreatePlaylistDialogListener(this, 2))
    }

    /**
     * The only way for code outside this class to reach the private binding.
     */
    fun getBinding(): NameDialogBinding = nameBinding

    fun onCreated() {
        listener?.invoke()
    }
}
