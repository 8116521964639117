package engine

/** A resource as the loading engine hands it on (Glide's, of any content type). */
typealias Resource = com.bumptech.glide.load.engine.Resource<*>

/** The hasher that is used when no message digest is asked for. */
class DefaultHasher
