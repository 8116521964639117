/*
 * Builds one centred TextView per wheel row in code and binds each position to its number,
 * zero-padded to two digits.
 */
package wheel

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.AppUtils
import com.ralrelor.fdownloadmusicfree2.R

/** The numbers [from]..[to] of a sleep-timer wheel, two digits each; position 0 is [from]. */
class NumberAdapter(private val from: Int, private val to: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both ends count, so 0..59 gives 60 rows.
     */
    override fun getItemCount(): Int = to - from + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(parent.context).apply {
            // WheelColorListener finds the text by this id to recolour and resize the centred row.
            id = R.id.timeValueText
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen._48dp))
        }
        return object : RecyclerView.ViewHolder(text) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).run {
            // With from 1, position 5 shows "06"; numbers of 100 or more keep all their digits.
            text = String.format("%02d", from + position)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setTextColor(AppUtils.resolveThemeAttr(context, R.attr.colorTitle))
        }
    }
}
