/*
 * Builds TaggedHolder in two ways and reads its fourth and fifth properties and toString. From the
 * parts of a font request it keeps a dash-joined key and a printed form. From a drawable callback
 * it keeps the font assets.
 */
package app.util

import android.view.View
import android.graphics.drawable.Drawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaggedHolderTest {
    @Test
    fun fontRequestPrintsItsPartsAndKeysByThem() {
        val holder = TaggedHolder("com.fonts", "com.fonts.pkg", "name=Roboto", listOf(listOf(byteArrayOf(1, 2, 3))))
        // fifth joins the authority, the package and the query with dashes, in that order.
        assertEquals("com.fonts-com.fonts.pkg-name=Roboto", holder.fifth)
        // Each certificate byte array is printed quoted in the encoded form shown, including its
        // trailing newline. The array count follows the closing brace.
        assertEquals(
            "FontRequest {mProviderAuthority: com.fonts, mProviderPackage: com.fonts.pkg, mQuery: name=Roboto, mCertificates: [ \"AQID\n\" ]}mCertificatesArray: 0",
            holder.toString()
        )
    }

    @Test
    fun fontAssetsComeFromAViewsContextOnly() {
        val context = RuntimeEnvironment.getApplication()
        // A View supplies its context, and fourth is that context's own AssetManager.
        assertSame(context.assets, TaggedHolder(View(context)).fourth)
        // A null callback provides no context, so fourth stays null.
        assertNull(TaggedHolder(null as Drawable.Callback?).fourth)
    }
}
