package app.media.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A header row whose views the adapter sets up when it creates it. */
class ActionHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
