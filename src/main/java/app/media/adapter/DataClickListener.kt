package app.media.adapter

import android.view.View
import app.callback.ItemActionListener
import app.search.SearchItem

class DataClickListener(
    private val host: ThemeSearchAdapter,
    private val data: SearchItem,
    private val type: Int
) : View.OnClickListener {
    /**
     * Type 0 sends data.text to host.listener. Any other type sends it to host.data.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                host.listener(data.text)
            }

            else -> {
                (host.data as ItemActionListener)(data.text)
            }
        }

    }

}
