package com.ralrelor.fdownloadmusicfree2.ui.search

import androidx.appcompat.app.AppCompatActivity

/** The online search screen (a skeleton until the online search lands). */
class SearchOnlineActivity : AppCompatActivity() {
    companion object {
        /** The last online results, kept while the app runs; the splash clears them. */
        @JvmField
        val cachedResults = ArrayList<Any>()
    }
}
