package app.media.adapter

import android.view.View
import app.callback.ItemActionListener
import app.search.SearchItem

class DataClickListener(
    private val host: ThemeSearchAdapter,
    private val item: SearchItem,
    private val type: Int
) : View.OnClickListener {
    /**
     * Type 0 sends item.text to host.listener. Any other type sends it to host.data.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                host.listener(item.text)
            }

            else -> {
                (host.data as ItemActionListener)(item.text)
            }
        }

    }

}
