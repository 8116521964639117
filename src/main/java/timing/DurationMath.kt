package timing

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/** Durations kept as whole nanoseconds in a Long; sums and negation saturate at the infinite ends. */
object DurationMath {
    @JvmField
    val infinite: Long = Duration.INFINITE.inWholeNanoseconds

    @JvmField
    val negativeInfinite: Long = (-Duration.INFINITE).inWholeNanoseconds

    @JvmStatic
    fun negate(duration: Long): Long = (-duration.nanoseconds).inWholeNanoseconds

    @JvmStatic
    fun plus(a: Long, b: Long): Long = (a.nanoseconds + b.nanoseconds).inWholeNanoseconds
}
