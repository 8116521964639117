// Stand-in for Firebase platform info.
package com.google.firebase.platforminfo

object LibraryVersionComponent {
    interface VersionExtractor<T> {
        fun extract(source: T): String
    }
}
