package ads

/**
 * The switches ConfigLoader.loadConfig fills from the config. The screens read them under the
 * names below, each a view of one filled switch; all are off until a config is loaded.
 */
class ConfigFlags {
    @JvmField var gme = false
    @JvmField var admobAds = false
    @JvmField var appOpenAds = false
    @JvmField var movieAds = false
    @JvmField var dialogAds = false
    @JvmField var admobInter = false

    /** TopOn serves the interstitials and native ads; AdMob when the config turns its ads on. */
    val useAnyThinkAds get() = !admobAds
    val useAnyThink get() = useAnyThinkAds
    val useTopOn get() = useAnyThinkAds
    val nativeAds get() = useAnyThinkAds

    /** The app-open ad at start. */
    val adsDisabled get() = !appOpenAds

    /** Interstitials: at the splash and before the online search. */
    val showSplashAd get() = admobInter
    val isAdsEnabled get() = admobInter

    /** Native ads: in the exit sheet (enable) and on the player screen (enabled). */
    val enable get() = dialogAds
    val enabled get() = movieAds
}
