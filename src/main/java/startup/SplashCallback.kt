package startup

/** Where the splash goes once the start-up work is done: with the server's config, or the cached one. */
interface SplashCallback {
    fun onFinished_InitLibSearch()

    fun onNoInternet_UsingCacheConfig()
}
