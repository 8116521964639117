/*
 * Runs two listeners directly instead of through their usual callers. The first is a handler
 * wrapping the coroutine exception handler, which must log an uncaught failure under tag 123. The
 * second is a scroll listener of kind 1, which reports the wheel's newly centred item. The
 * coroutine test waits for the failing job before reading the captured log. The wheel test lays
 * the picker out at fixed pixel sizes so that a scroll distance maps to a known position.
 */
package app.history

import app.wheelpicker.WheelScrollListener
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cheonjaeung.powerwheelpicker.android.WheelPicker
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Library-internal listeners that the app carries: the coroutine error logger and the wheel's scroll listener. */
@RunWith(RobolectricTestRunner::class)
class LibraryListenersTest {
    @Test
    fun uncaughtCoroutineErrorIsLoggedWithTag123() {
        // The log capture is shared, so it is cleared first; only the record from this launch
        // should remain.
        ShadowLog.clear()
        runBlocking {
            // The job runs in its own scope on Dispatchers.Default, so its failure goes to the
            // handler in its context and not to runBlocking. join only waits for the job to finish
            // and does not rethrow.
            CoroutineScope(Dispatchers.Default).launch(LoggingExceptionHandler(CoroutineExceptionHandler)) {
                throw IllegalStateException("boom")
            }.join()
        }
        // Only the message text is compared, not the log level or the throwable.
        assertEquals(listOf("boom"), ShadowLog.getLogsForTag("123").map { it.msg })
    }

    @Test
    fun wheelListenerAnnouncesEachNewCentredPositionOnce() {
        val context = RuntimeEnvironment.getApplication()
        val wheel = WheelPicker(context)
        // Twenty rows of 50 px each inside a 250 px tall wheel, so five rows are visible at a
        // time.
        wheel.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(context).apply { layoutParams = RecyclerView.LayoutParams(100, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        wheel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY))
        wheel.layout(0, 0, 100, 250)
        // The wheel is scrolled 100 px, two rows, before the listener exists. The first onScrolled
        // call therefore sees a position that differs from the last one announced.
        wheel.recyclerView.scrollBy(0, 100)
        val heard = ArrayList<Int>()
        wheel.addOnItemSelectedListener { _, position -> heard.add(position) }
        val listener = WheelScrollListener(1).apply { wheelPicker = wheel }
        listener.onScrolled(wheel.recyclerView, 0, 100)
        // A further 1 px scroll keeps the same item centred, so it must not be announced again.
        // The list holds position 2 only once.
        listener.onScrolled(wheel.recyclerView, 0, 1)
        assertEquals(listOf(2), heard)
    }
}
