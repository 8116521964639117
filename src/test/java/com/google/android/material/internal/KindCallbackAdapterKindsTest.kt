/*
 * Checks that the integer kind given to KindCallbackAdapter selects which fact extract reads from
 * a Context, and how then treats a finished Task.
 */
package com.google.android.material.internal

import com.google.android.gms.tasks.Tasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** KindCallbackAdapter's kinds pick the library-version fact they extract and the Crashlytics continuation they run. */
@RunWith(RobolectricTestRunner::class)
class KindCallbackAdapterKindsTest {
    @Test
    fun extractKindsReportTargetMinSdkDeviceTypeAndInstaller() {
        val context = RuntimeEnvironment.getApplication()
        // Declaring the watch feature gives kind 4 a known answer, and setting the installer
        // package does the same for kind 0.
        shadowOf(context.packageManager).setSystemFeature("android.hardware.type.watch", true)
        context.packageManager.setInstallerPackageName(context.packageName, "com.android.vending")
        val info = context.applicationInfo
        // Keys are kinds and values are the strings extract must return. SDK levels are compared
        // as decimal text, so a targetSdkVersion of 34 is expected as "34".
        val expected = mapOf(2 to "${info.targetSdkVersion}", 3 to "${info.minSdkVersion}", 4 to "watch", 0 to "com.android.vending")
        for ((kind, value) in expected) assertEquals("kind $kind", value, KindCallbackAdapter(kind).extract(context))
    }

    @Test
    fun kind8DropsTheTaskResultAndOtherKindsPassASuccessOn() {
        // Kind 8 yields null even for a successful task. Kind 0 returns the task's result on
        // success, and null for a failed task instead of rethrowing its exception.
        assertNull(KindCallbackAdapter(8).then(Tasks.forResult("r")))
        assertEquals("r", KindCallbackAdapter(0).then(Tasks.forResult("r")))
        assertNull(KindCallbackAdapter(0).then(Tasks.forException(IllegalStateException())))
    }
}
