package listeners

import android.view.View
import com.ralrelor.fdownloadmusicfree2.ui.download.DownloadFragment
import com.ralrelor.fdownloadmusicfree2.ui.library.MoreBottomSheetDialog

/** The downloads tab's buttons: kind 0 scrolls the list to the top, 1 opens the sort sheet, 2 clears the filter box. */
class FragmentClickListener(val fragment: DownloadFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.binding.recyclerViewList.smoothScrollToPosition(0)
            1 -> MoreBottomSheetDialog(fragment.requireContext(), 2).show()
            else -> fragment.binding.editTextSearch.setText("")
        }
    }
}
