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

/**
 * typeBind 1 shows the rename layout, 2 the language picker, and any other value the delete
 * layout.
 */
class MultiModeDialog(context: Context, val typeBind: Int) : Dialog(context) {

    // A lazy binding, or the language adapter for type 2.
    val binding: Any

    init {
        when (typeBind) {
            1 -> {
                binding = lazy { NameDialogBinding.inflate(layoutInflater) }
                setContentView(getBinding().root)
            }

            // For this type binding holds the adapter, not a Lazy. getBinding and bindEntity then
            // fail their casts, so neither may be used with type 2.
            2 -> {
                val lazy2 = lazy(LanguageDialogBinding(this))
                val adapter = MediaListAdapter()
                binding = adapter
                setContentView(lazy2.value.root)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                lazy2.value.recyclerLanguage.adapter = adapter
                val arrayList = ArrayList<LanguageItem>()
                val string = context.getString(R.string.default_language)
                // The first entry pairs an empty code with the localized default-language label.
                arrayList.add(LanguageItem("", string))
                arrayList.add(LanguageItem("ar", "عربي"))
                arrayList.add(LanguageItem("es", "Español"))
                arrayList.add(LanguageItem("fr", "Français"))
                arrayList.add(LanguageItem("pt", "Português"))
                val selectedLang: String =
                    AppPreferences.getInstance(context).sharedPreferences.getString(
                        "KEY_LANGUAGE", ""
                    )!!
                // Only the code is read from preferences; the label stays empty.
                val languageItem = LanguageItem(selectedLang, "")
                val mutableList = adapter.items
                mutableList.clear()
                mutableList.addAll(arrayList)
                adapter.selected = languageItem
                lazy2.value.buttonCancel.setOnClickListener(LanguageClickListener(this, 1))
                lazy2.value.buttonOk.setOnClickListener(LanguageClickListener(this, 0))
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

    /**
     * Valid only for typeBind 1. Type 0's Lazy holds a DeleteSongBinding and type 2 holds no Lazy,
     * so both throw ClassCastException.
     */
    fun getBinding(): NameDialogBinding {
        return (this.binding as Lazy<*>).value as NameDialogBinding
    }

    /**
     * Type 0 wires up the delete confirmation. Every other type is treated as rename, which needs
     * typeBind 1.
     */
    fun bindEntity(audioEntity: AudioEntity) {
        when (typeBind) {
            0 -> {
                val it = this.binding as Lazy<*>
                (it.value as DeleteSongBinding).btnCancel.setOnClickListener(SwitchClickListener(this, 17))
                (it.value as DeleteSongBinding).btnOk.setOnClickListener(
                    ActionClickListener(
                        17,
                        audioEntity,
                        this
                    )
                )
                (it.value as DeleteSongBinding).tvMessage.text = context.getString(R.string.do_you_want_delete, audioEntity.titleText)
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

    override fun onCreate(savedInstanceState: Bundle?) {
        when (typeBind) {
            1 -> {
                super.onCreate(savedInstanceState)
                // Puts the cursor in the name field once the dialog is created.
                getBinding().nameInput.requestFocus()
                getBinding().cancelButton.setOnClickListener(SwitchClickListener(this, 20))
            }

            else -> {
                super.onCreate(savedInstanceState)
            }
        }
    }
}
