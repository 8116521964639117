package tracing

import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TraceConfig {
    /** value in unit as whole nanoseconds (timing.DurationMath's form), saturating. */
    @JvmStatic
    fun toDuration(value: Long, unit: DurationUnit): Long = value.toDuration(unit).inWholeNanoseconds
}
