package cache

import java.security.MessageDigest

/** Makes the hashers of cache keys, and adds a key's value to a digest. */
interface Hasher {
    fun createHasher(): Any?
    fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest)
}

/** A hasher that hashes with [digest]. */
class DigestHasher(@JvmField val digest: MessageDigest)
