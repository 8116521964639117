/*
 * MainActivity runs the main screen: a ViewPager2 whose pages change only through the bottom
 * navigation bar, with an ad area and a divider view beside it. onCreate preloads an interstitial
 * from one of two ad networks chosen by ConfigLoader.settings and loads playlists on a background
 * thread. It also starts and binds the music and download services, asks for media permissions and
 * registers a receiver for ACTION_RECREATE. Pressing back opens an exit sheet that shows a cached
 * native ad from AdManager and asks for the next one. The static recreatePending flag links the
 * receiver, onStart and onDestroy, while serviceHolder and downloadServiceConnection hold the
 * bindings that onDestroy releases.
 */
package com.ralrelor.fdownloadmusicfree2.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.ObjectHolder
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.nativead.api.ATNativeAdView
import com.ralrelor.fdownloadmusicfree2.R
import com.ralrelor.fdownloadmusicfree2.base.BaseActivity
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.exoplayer2.trackselection.TargetCallbackAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.KindCallbackAdapter
import com.google.common.base.PlaylistStore
import com.google.common.reflect.InterstitialAdListener
import com.valbelor.basemusic.service.MusicService
import com.valbelor.basemusic.us.shandian.giga.service.DownloadManagerService
import com.valbelor.basemusic.utils.AppPreferences
import com.lanvadex.nativetemplate.TopOnNativeRender
import playback.AnalyticsLogger
import playback.ServiceBinder
import common.MainCompanion
import compat.ReceiverCompat
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads.AdManager
import app.ads.ConfigLoader
import app.ads.InterstitialLoadCallback
import ads.AdsBinding as LayoutAdsBinding
import databinding.ActivityMainBinding
import app.ui.binding.MiniPlayerBinding as PlayerMiniBinding
import connection.MusicConnectionCallback
import connection.DownloadServiceConnection
import adapter.MainPagerAdapter
import util.ViewUtils as ViewBindingUtils

/** Inflates activity_main and binds its views; throws when a required view is missing. */
private fun inflateMainBinding(inflater: LayoutInflater): ActivityMainBinding {
    // The view is inflated with no parent and attachToRoot false. Its root must be a LinearLayout,
    // because the binding constructor below casts it.
    val view = inflater.inflate(R.layout.activity_main, null, false)
    // missingId always holds the id being looked up, so when any lookup fails the exception names
    // exactly that view.
    var missingId = R.id.bottom_sheet_main
    val bottomSheetMain = ViewBindingUtils.findChildViewById(missingId, view) as BottomNavigationView?
    if (bottomSheetMain != null) {
        missingId = R.id.layout_ads
        val layoutAdsView = ViewBindingUtils.findChildViewById(missingId, view)
        if (layoutAdsView != null) {
            val layoutAds = LayoutAdsBinding.bind(layoutAdsView)
            missingId = R.id.player_mini
            val playerMiniView = ViewBindingUtils.findChildViewById(missingId, view)
            if (playerMiniView != null) {
                // player_mini is checked and bound here, but the result is not passed to
                // ActivityMainBinding.
                PlayerMiniBinding.bind(playerMiniView)
                missingId = R.id.view
                val dividerView = ViewBindingUtils.findChildViewById(missingId, view)
                if (dividerView != null) {
                    missingId = R.id.viewpager_main
                    val viewpagerMain = ViewBindingUtils.findChildViewById(missingId, view) as ViewPager2?
                    if (viewpagerMain != null) {
                        // Reached only when all five lookups succeed; every failure falls through
                        // to the throw.
                        return ActivityMainBinding(view as LinearLayout, bottomSheetMain, layoutAds, dividerView, viewpagerMain)
                    }
                }
            }
        }
    }
    // getResourceName turns the numeric id into its full "package:id/name" form for the message.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}

/**
 * inflateMainBinding is passed by reference, and the inherited binding used in onCreate has the
 * type ActivityMainBinding.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(::inflateMainBinding) {
    companion object {
        @JvmField
        var reflectionHelper: MainCompanion? = null
        @JvmField
        var sharedConfig: InterstitialAdListener? = null
        /**
         * The receiver sets this flag, onStart reads it, and onDestroy reads it and clears it.
         */
        @JvmField
        var recreatePending: Boolean = false
    }

    /**
     * Kept as a field so that onDestroy unbinds the same object that startFDownloadService bound.
     */
    val downloadServiceConnection = DownloadServiceConnection()

    /**
     * Stays null when the music service already existed or the bind failed. Otherwise its value is
     * the ContextWrapper used as the key in AnalyticsLogger.connectionMap.
     */
    var serviceHolder: ObjectHolder? = null

    /** A language change (ACTION_RECREATE) rebuilds the screen, keeping the services as a theme change does. */
    private val recreateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The flag is set before recreate() so that this instance's onDestroy sees it and does
            // not stop MusicService.
            recreatePending = true
            recreate()
        }
    }

    override fun onBackPressed() {
        // The exit sheet is inflated again on every back press, so each press builds a new dialog.
        val dialogView = layoutInflater.inflate(R.layout.bottom_sheet_exit_app, null, false)
        var missingId = R.id.adView
        val adView = ViewBindingUtils.findChildViewById(missingId, dialogView) as FrameLayout?
        if (adView != null) {
            missingId = R.id.cv_ads
            val cvAds = ViewBindingUtils.findChildViewById(missingId, dialogView) as CardView?
            if (cvAds != null) {
                missingId = R.id.my_template
                // my_template is only checked for presence; it is never used afterwards.
                if ((ViewBindingUtils.findChildViewById(missingId, dialogView) as TemplateView?) != null) {
                    missingId = R.id.text_cancel
                    val textCancel = ViewBindingUtils.findChildViewById(missingId, dialogView) as TextView?
                    if (textCancel != null) {
                        missingId = R.id.text_exit
                        val textExit = ViewBindingUtils.findChildViewById(missingId, dialogView) as TextView?
                        if (textExit != null) {
                            val bottomSheetDialog = BottomSheetDialog(this)
                            bottomSheetDialog.setContentView(dialogView as LinearLayout)

                            textCancel.setOnClickListener {
                                bottomSheetDialog.dismiss()
                            }

                            textExit.setOnClickListener {
                                // finishAffinity finishes this activity and those below it in the
                                // task, which in turn runs onDestroy.
                                finishAffinity()
                            }

                            // settings.enable gates all ad work. When it is false, the sheet opens
                            // with the ad containers left as the layout defines them.
                            val appSettings = ConfigLoader.settings

                            if (appSettings.enable) {
                                // useTopOn chooses the container: a TopOn native ad rendered into
                                // adView, or the shared TemplateView moved into cvAds.
                                if (appSettings.useTopOn) {
                                    var topOnNativeAd = AdManager.atNative?.nativeAd
                                    if (topOnNativeAd != null) {
                                        val nativeAdView = ATNativeAdView(this)
                                        nativeAdView.removeAllViews()
                                        val topOnNativeRender =
                                            TopOnNativeRender(this, topOnNativeAd, nativeAdView, false)
                                        topOnNativeRender.renderAndShowAds()
                                        adView.removeAllViews()
                                        if (nativeAdView.parent == null) {
                                            adView.addView(
                                                nativeAdView,
                                                FrameLayout.LayoutParams(
                                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                                )
                                            )
                                            adView.visibility = View.VISIBLE
                                            // After the cached ad is shown, a new one is requested
                                            // for the next press. When nothing is cached, only the
                                            // request is made and this sheet opens without an ad.
                                            AdManager.loadNativeAd(this)
                                        }
                                    } else {
                                        AdManager.loadNativeAd(this)
                                    }
                                } else {
                                    if (AdManager.templateView != null) {
                                        cvAds.removeAllViews()
                                        // The shared view leaves the sheet it was shown in before.
                                        (AdManager.templateView!!.parent as? ViewGroup)?.removeView(AdManager.templateView)
                                        cvAds.addView(AdManager.templateView)
                                        cvAds.visibility = View.VISIBLE
                                        AdManager.loadNativeAd(this)
                                    } else {
                                        AdManager.loadNativeAd(this)
                                    }
                                }
                            }
                            // The dialog is shown on every path where all five views were found,
                            // with or without an ad. The return skips the throw.
                            bottomSheetDialog.show()
                            return
                        }
                    }
                }
            }
        }
        // Reached only when one of the exit-sheet views is missing.
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The TopOn interstitial is created and loaded on every onCreate, replacing
        // AdManager.atInterstitial. The AdMob one loads only when none is cached yet.
        if (ConfigLoader.settings.useTopOn) {
            val atInterstitial = ATInterstitial(this, "YOUR_TOPON_PLACEMENT_ID")
            atInterstitial.load()
            AdManager.atInterstitial = atInterstitial
        } else {
            if (AdManager.interstitialAd == null) {
                val adRequest: AdRequest = AdRequest.Builder().build()
                InterstitialAd.load(
                    this,
                    "ca-app-pub-3940256099942544/1033173712",
                    adRequest,
                    InterstitialLoadCallback()
                )
            }
        }

        // The divider shows only when getThemeMode returns 2. Otherwise it is GONE and takes no
        // space.
        binding.view.setVisibility(
            if (AppPreferences.getInstance(this@MainActivity).getThemeMode(this@MainActivity) == 2)
                View.VISIBLE
            else
                View.GONE
        )

        // PlaylistStore calls run on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            PlaylistStore.getInstance()
            PlaylistStore.load(this@MainActivity)
        }

        binding.viewpagerMain.setAdapter(MainPagerAdapter(this, 1))
        // ViewPager2 keeps up to 4 pages alive on each side of the current one, so switching tabs
        // does not rebuild them.
        binding.viewpagerMain.offscreenPageLimit = 4
        // Swiping is disabled, so pages change only through code, such as the bottom navigation
        // listeners set next.
        binding.viewpagerMain.isUserInputEnabled = false
        binding.bottomSheetMain.setOnItemSelectedListener(TargetCallbackAdapter(this, 22))
        binding.bottomSheetMain.setOnItemReselectedListener(KindCallbackAdapter(14))

        startMediaPlaybackService()
        startFDownloadService()

        // The permission set depends on the API level. On 33 and above it is READ_MEDIA_AUDIO; on
        // 30 to 32 it is read only; below 30 it is read and write. For example, API 31 gives
        // [READ_EXTERNAL_STORAGE].
        val mediaPermissions = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf("android.permission.READ_MEDIA_AUDIO")
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            else -> arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        }

        // Requests all media permissions (plus notifications on 33+) as soon as one is missing.
        for (permission in mediaPermissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // On API 34 with READ_MEDIA_AUDIO missing, this builds [READ_MEDIA_AUDIO,
                // POST_NOTIFICATIONS]. The break after the request keeps it to a single dialog.
                val requested : Array<String> = ArrayList<String>(Arrays.asList(*mediaPermissions)).apply { addAll(Arrays.asList(*if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf("android.permission.POST_NOTIFICATIONS") else arrayOf<String>())) }.toTypedArray()
                // Request code 0 is the one onRequestPermissionsResult matches.
                requestPermissions(requested, 0)
                break
            }
        }

        // The native ad is preloaded here so the first back press can already find one in
        // AdManager.
        AdManager.loadNativeAd(this)
        ReceiverCompat.register(this, recreateReceiver, IntentFilter("ACTION_RECREATE"))
    }

    private fun startMediaPlaybackService() {
        // Nothing happens when musicService is already set, so serviceHolder stays null and this
        // instance's onDestroy unbinds no music connection.
        if (AnalyticsLogger.musicService == null) {
            val connectionCallback = MusicConnectionCallback(this, 0)
            var token: ObjectHolder? = null
            try {
                // parent is the embedding activity when there is one; otherwise the service is
                // bound through this activity.
                val activity: Activity = parent ?: this
                val context = ContextWrapper(activity)
                // The service is started before it is bound, so it keeps running after unbind
                // until stopService in onDestroy.
                context.startService(Intent(context, MusicService::class.java))
                val connection = ServiceBinder(connectionCallback)
                // The connection goes into connectionMap, keyed by the wrapper, only when
                // bindService returns true.
                if (context.bindService(Intent().setClass(context, MusicService::class.java), connection, Context.BIND_AUTO_CREATE)) {
                    AnalyticsLogger.connectionMap[context] = connection
                    val newToken = ObjectHolder(27)
                    newToken.value = context
                    token = newToken
                }
            } catch (e: Exception) {
            }
            serviceHolder = token
        }
    }

    private fun startFDownloadService() {
        try {
            val intent = Intent().apply {
                setClass(this@MainActivity, DownloadManagerService::class.java)
            }
            // The same intent both starts and binds DownloadManagerService.
            startService(intent)
            bindService(intent, downloadServiceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // recreateReceiver was registered in onCreate and is unregistered first.
        unregisterReceiver(recreateReceiver)
        try {
            // unbindService throws IllegalArgumentException when nothing is bound, for example
            // after a failed bind, so the exception is caught here.
            unbindService(downloadServiceConnection)
        } catch (e: Exception) {
        }

        try {
            val current = serviceHolder
            if (current != null) {
                val connections = AnalyticsLogger.connectionMap
                // The value was stored as the ContextWrapper when startMediaPlaybackService bound
                // the service.
                val contextWrapper = current.value as ContextWrapper
                val connection = connections.remove(contextWrapper)
                if (connection != null) {
                    contextWrapper.unbindService(connection)
                    // musicService is cleared only when no other context still holds a connection.
                    // After that, the next startMediaPlaybackService binds again.
                    if (connections.isEmpty()) {
                        AnalyticsLogger.musicService = null
                    }
                }
            }
        } catch (e: Exception) {
        }

        // This instance's connections go with it. During a pending recreate the services keep
        // running and the new instance binds them again; clearing the flag here means the next
        // real destroy also stops the music service.
        if (recreatePending) {
            recreatePending = false
        } else {
            try {
                val intent = Intent(this, MusicService::class.java)
                stopService(intent)
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 0 is the request from onCreate. The broadcast is sent whatever the grant results
        // are.
        if (requestCode == 0) {
            sendBroadcast(Intent("ACTION_FINISH_DOWNLOAD"))
        }
    }

    override fun onStart() {
        super.onStart()
        // Because the flag is static, onStart recreates only when it is still set, that is, when
        // no onDestroy has cleared it since the receiver set it.
        if (recreatePending) {
            recreate()
        }
    }
}
