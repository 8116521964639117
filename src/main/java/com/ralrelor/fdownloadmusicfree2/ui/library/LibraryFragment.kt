/*
 * Shows the library screen: a view pager filled by LibraryPagerAdapter and linked to a tab strip,
 * plus a search icon. The binding comes from the inflate reference passed to BaseFragment and is
 * set up once the view exists.
 */
package com.ralrelor.fdownloadmusicfree2.ui.library

import adapter.MainPagerAdapter as LibraryPagerAdapter
import android.os.Bundle
import android.view.View
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import com.google.android.exoplayer2.trackselection.TargetCallbackAdapter
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.binding.FragmentLibraryBinding
import app.dispatch.SwitchClickListener

class LibraryFragment : BaseFragment<FragmentLibraryBinding>(FragmentLibraryBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.viewpagerLibrary.adapter = LibraryPagerAdapter(requireActivity(), 0)
        // Keeps up to five pages on each side of the current page alive, so switching tabs does
        // not rebuild them.
        binding.viewpagerLibrary.offscreenPageLimit = 5
        // attach() needs the adapter already set, because the mediator builds tabs from the
        // adapter's item count.
        TabLayoutMediator(
            binding.tabLayoutLibrary,
            binding.viewpagerLibrary,
            TargetCallbackAdapter(this, 26)
        ).attach()



        binding.imageSearch.setOnClickListener(SwitchClickListener(this, 18))


    }

}
