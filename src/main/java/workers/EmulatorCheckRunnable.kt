package workers

import android.util.Log
import emulator.EmulatorDetector

/** Runs the emulator check and hands its result on; [log] also writes it to the log. */
class EmulatorCheckRunnable(
    @JvmField val kind: Int,
    val detector: EmulatorDetector,
    val listener: EmulatorDetector.OnEmulatorDetectorListener,
    val log: Boolean
) : Runnable {
    override fun run() {
        val isEmulator = detector.detect()
        if (log) Log.d("EmulatorDetector", "emulator: $isEmulator")
        listener.onResult(isEmulator)
    }
}
