/*
 * Serves two lists from one adapter, and the constructor that runs picks which: the list
 * constructor gives mode 0, a theme picker over AppThemeEntity rows, and the two-listener
 * constructor gives mode 1, search suggestions over SearchItem rows, starting with an empty list.
 * selectedTheme is shared state whose type depends on mode: the selected AppThemeEntity in mode 0
 * and the current query String in mode 1. Holders read that state and the items through
 * holder.adapter at bind time, and each click listener is built with the adapter and the bound
 * item.
 */
package app.media.adapter

import android.graphics.PorterDuff
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemActionListener
import app.listeners.ActionClickListener
import app.search.SearchItem
import app.ui.binding.ItemSongMiniBinding as ItemAppThemeBinding
import util.ViewUtils as ViewFinder
import com.ralrelor.fdownloadmusicfree2.R
import com.bumptech.glide.AppUtils
import com.valbelor.basemusic.data.model.AppThemeEntity
import java.io.Serializable

/**
 * data is typed Any so that each public constructor can store its own second argument here; in
 * mode 0 it is the same list object as items.
 */
class ThemeSearchAdapter private constructor(
    val mode: Int,
    val listener: ItemActionListener,
    val data: Any,
    val items: ArrayList<Any>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts null, so in mode 0 no theme row is highlighted until a theme is set.
     */
    var selectedTheme: Serializable? = null

    /**
     * Mode 0 shows the caller's list itself as items, so later changes the caller makes to that
     * list are what the rows show.
     */
    constructor(

        data: ArrayList<Any>,

        listener: ItemActionListener,

    ): this(

        0, listener, data, data

    )

    /**
     * Mode 1 starts with an empty item list and keeps the second listener as data.
     */
    constructor(

        listener: ItemActionListener,

        data: ItemActionListener

    ): this(

        1, listener, data, arrayListOf<Any>()

    ) {

        // Mode 1 binds cast selectedTheme to a non-null String, and a null value would throw on
        // that cast.
        selectedTheme = ""

    }

    /**
     * Both modes show one row per item, with no header rows.
     */
    override fun getItemCount() = when(mode) {

        0 -> items.size

        else -> items.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (mode) {

            0 -> {

                if (holder is AppConfig) {

                    val binding = holder.binding

                    val context = binding.root.context

                    val adapter = holder.adapter

                    // The item comes from holder.adapter.items, which is this adapter's list.
                    val item = adapter.items[position] as AppThemeEntity

                    val title = item.themeName

                    binding.title.text = title

                    // themeColor is passed to setImageResource, so it must hold a drawable
                    // resource id.
                    val imgResId = item.themeColor

                    binding.icon.setImageResource(imgResId)

                    binding.root.setOnClickListener(

                        ActionClickListener(

                            10, adapter, item

                        )

                    )

                    // The nullable cast accepts null, but any value that is not an AppThemeEntity
                    // would throw here; rows match the selection by themeId, not by identity.
                    val selectedTheme = adapter.selectedTheme as AppThemeEntity?

                    if (selectedTheme != null && selectedTheme.themeId == item.themeId) {

                        // The selected and unselected branches set the same three properties, so a
                        // recycled row never keeps the other state's look.
                        binding.divider.background = context.getDrawable(R.drawable.app_theme_item_selected_background)

                        binding.title.setTextColor(

                            AppUtils.resolveThemeAttr(context,

                                R.attr.colorItemAppThemeSelected)

                        )

                        binding.icon.setColorFilter(

                            AppUtils.resolveThemeAttr(context,

                                R.attr.colorItemAppThemeSelected),

                            PorterDuff.Mode.SRC_IN

                        )

                    } else {

                        binding.divider.background = context.getDrawable(R.drawable.app_theme_item_background)

                        binding.title.setTextColor(

                            AppUtils.resolveThemeAttr(

                                context, R.attr.colorTitle))

                        binding.icon.setColorFilter(

                            AppUtils.resolveThemeAttr(

                                context, R.attr.colorPrimary),

                            PorterDuff.Mode.SRC_IN

                        )

                    }

                }

            }

            else -> {

                // The unchecked cast relies on onCreateViewHolder making only SuggestViewHolder in
                // this mode.
                val suggestHolder = holder as SuggestViewHolder

                val item = items[position] as SearchItem

                val binding = suggestHolder.binding

                val context = binding.root.context

                val adapter = suggestHolder.adapter

                // Mode 1 keeps the current query in selectedTheme, so this cast requires it to
                // hold a String.
                val query = adapter.selectedTheme as String

                val trimmedQuery = query.trim()

                val fullText = item.text

                // Matching ignores case and uses the query trimmed at both ends; e.g. " Ro "
                // becomes "Ro", so "rock" gets "ro" in colorPrimary and "ck" in colorTitle.
                val hasPrefix = fullText.startsWith(trimmedQuery, true)

                if (hasPrefix) {

                    // Highlight the typed prefix, the rest keeps the title color

                    val highlight = SpannableString(fullText)

                    val colorPrimary = AppUtils.resolveThemeAttr(

                        context, R.attr.colorPrimary)

                    // Because startsWith held on the trimmed query, its length never exceeds
                    // fullText.length, so both span ranges stay inside the text.
                    highlight.setSpan(

                        ForegroundColorSpan(colorPrimary),

                        0, trimmedQuery.length,

                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

                    )

                    val colorFg = AppUtils.resolveThemeAttr(

                        context, R.attr.colorTitle)

                    highlight.setSpan(

                        ForegroundColorSpan(colorFg),

                        trimmedQuery.length, fullText.length,

                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE

                    )

                    binding.title.text = highlight

                } else {

                    // Without a match the title uses setTextColor with colorTitle instead of
                    // spans.
                    binding.title.text = fullText

                    binding.title.setTextColor(

                        AppUtils.resolveThemeAttr(

                            context, R.attr.colorTitle

                        ))

                }

                val type = item.type

                // Type 1 shows the history icon and every other type the search icon; the cast
                // works because the mode 1 binding is built only with ImageViews.
                if (type == 1)

                    (binding.divider as ImageView).setImageResource(R.drawable.ic_history)

                else

                    (binding.divider as ImageView).setImageResource(R.drawable.ic_search)

                // Icon taps and row taps both go to DataClickListener with the adapter and the
                // item, told apart by 0 and 1.
                binding.icon.setOnClickListener(

                    DataClickListener(

                        adapter, item, 0

                    )

                )

                binding.root.setOnClickListener(

                    DataClickListener(

                        adapter, item, 1

                    )

                )

            }

        }

    }

    /**
     * Only mode picks the layout; viewType is ignored. Each branch fetches three child views in
     * turn, and missingId tracks the id being looked up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (mode) {

            0 -> {

                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app_theme, parent, false)

                // Id of the view that is looked up next, reported if missing
                var missingId = R.id.image_theme_mode

                val themeImage = ViewFinder.findChildViewById(missingId, view) as ImageView?

                if (themeImage != null) {

                    missingId = R.id.layout_theme_mode

                    val themeLayout = ViewFinder.findChildViewById(missingId, view) as LinearLayout?

                    if (themeLayout != null) {

                        missingId = R.id.text_theme_name

                        val themeName = ViewFinder.findChildViewById(missingId, view) as TextView?

                        if (themeName != null) {

                            // The theme views fill the same binding class as the suggestion views,
                            // and the trailing 0 and 1 differ between the two modes.
                            val binding = ItemAppThemeBinding(view as LinearLayout, themeImage, themeLayout, themeName, 0)

                            return AppConfig(this, binding)

                        }

                    }

                }

                // Reached only when one of the three lookups returned null; the message names the
                // id that failed.
                val resourceName = view.resources.getResourceName(missingId)

                throw NullPointerException("Missing required view with ID: $resourceName")

            }

            else -> {

                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_suggest_search, parent, false)

                // Id of the view that is looked up next, reported if missing
                var missingId = R.id.image_get_suggest

                val suggestImage = ViewFinder.findChildViewById(missingId, view) as ImageView?

                if (suggestImage != null) {

                    missingId = R.id.image_leading

                    val leadingImage = ViewFinder.findChildViewById(missingId, view) as ImageView?

                    if (leadingImage != null) {

                        missingId = R.id.text_suggest

                        val suggestText = ViewFinder.findChildViewById(missingId, view) as TextView?

                        if (suggestText != null) {

                            // Both image slots receive ImageViews here, which is what lets the
                            // bind cast the divider slot to ImageView.
                            val binding = ItemAppThemeBinding(view as LinearLayout, suggestImage, leadingImage, suggestText, 1)

                            return SuggestViewHolder(this, binding)

                        }

                    }

                }

                // Same failure path as the theme layout, naming the first suggestion view that was
                // missing.
                val resourceName = view.resources.getResourceName(missingId)

                throw NullPointerException("Missing required view with ID: $resourceName")

            }

        }

    }

}
