/*
 * Builds one of three plain dialogs chosen by typeBind: a rename form for 1, a language picker for
 * 2, and a delete confirmation for 0 and any other value. binding holds a lazy view binding for
 * the rename and delete forms, but holds the language list's MediaListAdapter for type 2, so
 * getBinding works only for type 1. init sets the content during construction, and bindEntity then
 * attaches the song to the delete or rename buttons. onCreate focuses the name field and wires its
 * cancel button for type 1.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import app.media.adapter.MediaListAdapter
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.ui.binding.DeleteSongBinding
import app.ui.binding.DialogLanguageBinding
import app.ui.binding.NameDialogBinding
import app.ui.click.LanguageClickListener
import com.ralrelor.fdownloadmusicfree2.R
import com.valbelor.basemusic.data.model.AudioEntity
import com.valbelor.basemusic.utils.AppPreferences
import app.dispatch.SwitchClickListener
import app.listeners.ActionClickListener
import language.LanguageItem

class MultiModeDialog(context: Context, val typeBind: Int) : Dialog(context) {

    // A lazy binding, or the language adapter for type 2.
    val binding: Any

    /**
     * binding is a val assigned once in each branch, so a new type needs its own assignment or the
     * class will not compile.
     */
    init {
        when (typeBind) {
            1 -> {
                binding = lazy { NameDialogBinding.inflate(layoutInflater) }
                setContentView(getBinding().root)
            }

            2 -> {
                val languageBinding = lazy(LanguageDialogBinding(this))
                val adapter = MediaListAdapter()
                binding = adapter
                setContentView(languageBinding.value.root)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                languageBinding.value.recyclerLanguage.adapter = adapter
                val languages = ArrayList<LanguageItem>()
                val defaultLanguage = context.getString(R.string.default_language)
                // The first entry has an empty code, which is the same value the preference read
                // below falls back to when no language is saved.
                languages.add(LanguageItem("", defaultLanguage))
                languages.add(LanguageItem("ar", "عربي"))
                languages.add(LanguageItem("es", "Español"))
                languages.add(LanguageItem("fr", "Français"))
                languages.add(LanguageItem("pt", "Português"))
                val selectedLang: String =
                    AppPreferences.getInstance(context).sharedPreferences.getString(
                        "KEY_LANGUAGE", ""
                    )!!
                // The selected item carries only the saved code, and its label is left empty.
                val languageItem = LanguageItem(selectedLang, "")
                val adapterItems = adapter.items
                // The adapter's own list is cleared and refilled rather than replaced.
                adapterItems.clear()
                adapterItems.addAll(languages)
                adapter.selected = languageItem
                languageBinding.value.buttonCancel.setOnClickListener(LanguageClickListener(this, 1))
                languageBinding.value.buttonOk.setOnClickListener(LanguageClickListener(this, 0))
                dismiss()
            }

            else -> {
                val lazyBinding = lazy { DeleteSongBinding.inflate(layoutInflater) }
                binding = lazyBinding
                setContentView(lazyBinding.value.root)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    fun getBinding(): NameDialogBinding {
        return (this.binding as Lazy<*>).value as NameDialogBinding
    }

    /**
     * The branch must match the binding built in init. Type 0 uses the delete form, and every
     * other value goes through getBinding, so it needs type 1.
     */
    fun bindEntity(audioEntity: AudioEntity) {
        when (typeBind) {
            0 -> {
                // Cancel sends code 17 to SwitchClickListener, and OK passes code 17 to
                // ActionClickListener with the song before the dialog. The rename save at code 18
                // passes them in the reverse order.
                val deleteBinding = this.binding as Lazy<*>
                (deleteBinding.value as DeleteSongBinding).btnCancel.setOnClickListener(SwitchClickListener(this, 17))
                (deleteBinding.value as DeleteSongBinding).btnOk.setOnClickListener(
                    ActionClickListener(
                        17,
                        audioEntity,
                        this
                    )
                )
                (deleteBinding.value as DeleteSongBinding).tvMessage.text = context.getString(R.string.do_you_want_delete, audioEntity.titleText)
            }

            else -> {
                getBinding().nameInput.setText(audioEntity.titleText)
                getBinding().saveButton.setOnClickListener(
                    ActionClickListener(
                        18,
                        this,
                        audioEntity
                    )
                )
            }
        }
    }

    /**
     * super.onCreate runs first in each branch. Only the rename form requests focus for its name
     * field and wires Cancel to SwitchClickListener with code 20.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (typeBind) {
            1 -> {
                super.onCreate(savedInstanceState)
                getBinding().nameInput.requestFocus()
                getBinding().cancelButton.setOnClickListener(SwitchClickListener(this, 20))
            }

            else -> {
                super.onCreate(savedInstanceState)
            }
        }
    }
}
