package jobs

/** A job whose result is set once; AppUtils.runSuspendBlock completes it with its block's result. */
open class ScopedJob {
    private var completed = false
    private var result: Any? = null

    /** Stores result and returns it as the final state; a second completion throws. */
    fun completeOnce(result: Any?): Any? {
        check(!completed) { "Job $this is already complete, but is being completed with $result" }
        completed = true
        this.result = result
        return result
    }
}
