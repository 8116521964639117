// Stand-in for Firebase installations: an installation gets its id when registered.
package com.google.firebase.installations

import java.util.UUID

open class FirebaseInstallations {
    @JvmField var id: String? = null
    companion object {
        @JvmStatic fun d(installations: FirebaseInstallations) {
            if (installations.id == null) installations.id = UUID.randomUUID().toString()
        }
    }
}
