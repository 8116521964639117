package com.ralrelor.fdownloadmusicfree2

import android.app.Application
import app.ads2.AppOpenAdManager

/** The app: it holds the app-open ad for the whole process. */
class MyApplication : Application() {
    val appOpenAdManager = AppOpenAdManager()
}
