package com.ralrelor.fdownloadmusicfree2.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import app.ads.ConfigLoader
import app.dispatch.MultiDispatcher
import app.history.HistoryDatabaseHelper
import app.history.SearchEditorActionListener
import app.history.SearchOnlineClickListener
import app.media.adapter.SongAdsAdapter
import app.media.adapter.ThemeSearchAdapter
import app.search.SearchItem
import app.ui.binding.SearchBinding
import com.bumptech.glide.ApiHost
import com.bumptech.glide.AppUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.valbelor.basemusic.data.model.AudioEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import search.VideoEntity
import java.net.URL
import java.net.URLEncoder

/**
 * Searches songs on the API server. While the query is typed the list shows the search history
 * entries it begins; a search shows the results, with an ad row among them, or the empty state.
 */
class SearchOnlineActivity : BaseActivity<SearchBinding>(SearchBinding::inflate) {
    lateinit var adapter: SongAdsAdapter
    lateinit var suggestAdapter: ThemeSearchAdapter
    lateinit var history: HistoryDatabaseHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        history = HistoryDatabaseHelper(this, "history.db", null, 1)
        adapter = SongAdsAdapter(this)
        // The suggestion's arrow puts its text into the box; the row also searches it.
        suggestAdapter = ThemeSearchAdapter({ binding.editTextSearch.setText(it as String) },
            { binding.editTextSearch.setText(it as String); search(it) })
        binding.recyclerViewList.layoutManager = LinearLayoutManager(this)
        binding.imageBack.setOnClickListener(SearchOnlineClickListener(this, 0))
        binding.imageClearText.setOnClickListener(SearchOnlineClickListener(this, 1))
        binding.editTextSearch.setHint(R.string.search_music_online)
        binding.editTextSearch.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) = showSuggestions(text.toString())
        })
        if (cachedResults.isEmpty()) showSuggestions("") else showResults(cachedResults.toList())
    }

    /** Looks [query] up on the API server, keeps it in the search history and shows what it found. */
    fun search(query: String) {
        if (query.isBlank()) return
        AppUtils.hideKeyboard(this, binding.editTextSearch)
        history.addHistoryIfAbsent(query)
        binding.progressSearching.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.Main).launch {
            showResults(withContext(Dispatchers.IO) { runCatching { fetchResults(query) }.getOrDefault(emptyList()) })
        }
    }

    /** The server's results for [query], each a song whose stream link is fetched when it is played or downloaded. */
    private fun fetchResults(query: String): List<AudioEntity> {
        val found = JSONArray(URL(ApiHost.baseUrl + "/search?q=" + URLEncoder.encode(query.trim(), "UTF-8")).readText())
        return (0 until found.length()).map { found.getJSONObject(it) }.map {
            AudioEntity(it.getString("id"), it.getString("title"), it.getString("thumbnail"), "", it.getString("album"),
                "", it.getString("artist"), it.getLong("duration")).apply { path = ""; tag = VideoEntity(mediaId) }
        }
    }

    private fun showSuggestions(query: String) {
        suggestAdapter.selectedTheme = query
        suggestAdapter.items.clear()
        history.getHistory().filter { it.startsWith(query.trim(), true) }.mapTo(suggestAdapter.items) { SearchItem(it, 1) }
        suggestAdapter.notifyDataSetChanged()
        binding.recyclerViewList.adapter = suggestAdapter
        binding.recyclerViewList.visibility = View.VISIBLE
        binding.layoutEmpty.root.visibility = View.GONE
    }

    private fun showResults(results: List<AudioEntity>) {
        cachedResults.clear()
        cachedResults.addAll(results)
        adapter.items.clear()
        adapter.items.addAll(results)
        // TopOn's preloaded native ad goes to slot 2 here; an AdMob one is put there by MultiDispatcher once loaded.
        if (ConfigLoader.settings.useAnyThinkAds) {
            AdManager.atNative?.nativeAd?.let { if (adapter.items.size >= 3) adapter.items.add(2, it) }
        } else if (results.isNotEmpty()) {
            AdLoader.Builder(this, "ca-app-pub-3940256099942544/2247696110").forNativeAd(MultiDispatcher(this, 0))
                .build().loadAd(AdRequest.Builder().build())
        }
        adapter.notifyDataSetChanged()
        binding.recyclerViewList.adapter = adapter
        binding.progressSearching.visibility = View.GONE
        binding.recyclerViewList.visibility = if (results.isEmpty()) View.GONE else View.VISIBLE
        binding.layoutEmpty.root.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /** The last online results, kept while the app runs; the splash clears them. */
        @JvmField
        val cachedResults = ArrayList<AudioEntity>()
    }
}
