/*
 * Resolves three compiled R ids through the application's Resources and checks that each maps back
 * to the expected entry name, so a stale or shifted R constant fails here rather than at runtime.
 */
package com.ralrelor.fdownloadmusicfree2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checked-in R ids are the ones that aapt gave the packaged resources (public.xml). */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void checkedInIdsNameThePackagedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // getResourceEntryName throws Resources.NotFoundException for an unknown id, so an id that
        // is missing from the package also fails the test.
        assertEquals("app_name", context.getResources().getResourceEntryName(R.string.app_name));
        assertEquals("Theme.MSDownloader05.Dark", context.getResources().getResourceEntryName(R.style.Theme_MSDownloader05_Dark));
        assertEquals("colorPrimary", context.getResources().getResourceEntryName(R.attr.colorPrimary));
    }
}
