/*
 * Inflates a SongInfoBinding with the sheet's layout inflater each time it is invoked.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import app.ui.binding.SongInfoBinding

class SongInfoBindingInit(private val sheet: MoreBottomSheetDialog) : () -> SongInfoBinding {
    override fun invoke(): SongInfoBinding {
        return SongInfoBinding.inflate(sheet.layoutInflater)
    }
}
