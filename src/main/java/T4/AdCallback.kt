package T4

/** Called when an ad step is over (app.media.TaskThread mode 1 runs it on its own thread). */
fun interface AdCallback {
    fun invoke()
}
