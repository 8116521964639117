/*
 * Home screen fragment that wires four tap targets: the online search row goes through the
 * interstitial-ad check before opening search, while the other three rows share one listener type.
 */
package com.ralrelor.fdownloadmusicfree2.ui.home

import android.os.Bundle
import android.view.View
import com.ralrelor.fdownloadmusicfree2.base.BaseFragment
import app.ui.binding.FragmentHomeBinding
import listeners.HomeClickListener

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
     override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutSearchOnline.setOnClickListener(InterstitialClickListener(this));
        // The index 0, 1 or 2 is all that tells these listeners apart.
        binding.layoutRateApp.setOnClickListener(HomeClickListener(this,0));
        binding.layoutSleepTimer.setOnClickListener(HomeClickListener(this,1));
        binding.layoutPrivacy.setOnClickListener(HomeClickListener(this,2));
    }
}
