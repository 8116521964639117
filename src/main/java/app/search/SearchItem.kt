package app.search

/** A row of the search suggestions: its text, and its kind (1 = from the search history). */
class SearchItem(@JvmField val text: String, @JvmField val type: Int)
