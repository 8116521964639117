/*
 * Runs StartupManager over a metadata Bundle that names initializer classes. Each Recorded
 * initializer returns its simple name and appends it to a list shared across tests. One test
 * checks that dependencies are created first, that each component is created once, and that its
 * result is reused. The other test checks that a dependency cycle is reported as a
 * StartupException whose innermost cause names the cycle.
 */
package app.startup

import android.content.Context
import android.os.Bundle
import androidx.startup.Initializer
import androidx.startup.StartupException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupManagerTest {
    /**
     * created lives in the companion, so every Recorded instance in every test appends to the same
     * list.
     */
    abstract class Recorded(private val deps: List<Class<out Initializer<*>>>) : Initializer<String> {
        override fun create(context: Context): String = javaClass.simpleName.also { created.add(it) }
        override fun dependencies(): List<Class<out Initializer<*>>> = deps
    }
    class Base : Recorded(emptyList())
    class Middle : Recorded(listOf(Base::class.java))
    /**
     * Top needs Middle and Base, and Middle needs Base, so the only valid order is Base, Middle,
     * Top, with Base created once.
     */
    class Top : Recorded(listOf(Middle::class.java, Base::class.java))
    /**
     * Ping and Pong depend on each other, which forms the cycle.
     */
    class Ping : Recorded(listOf(Pong::class.java))
    class Pong : Recorded(listOf(Ping::class.java))

    /**
     * Each class is keyed by its name with the value androidx.startup. The unrelated key has a
     * different value and must be skipped.
     */
    private fun bundleOf(vararg classes: Class<*>) = Bundle().apply {
        classes.forEach { putString(it.name, "androidx.startup") }
        putString("unrelated.Key", "other value")
    }

    @Test
    fun runsInitializersAfterTheirDependenciesOnce() {
        // The shared list is cleared so that only this test's creations are counted.
        created.clear()
        val manager = StartupManager(RuntimeEnvironment.getApplication())
        // Base is listed after Top but has already been created through Top's chain, so it is not
        // created again.
        manager.discoverAndInitialize(bundleOf(Top::class.java, Base::class.java))
        assertEquals(listOf("Base", "Middle", "Top"), created)
        // Asking for Middle again returns its earlier result without calling create, so the list
        // still has three names.
        assertEquals("Middle", manager.initializeComponent(Middle::class.java, HashSet<Any>()))
        assertEquals(3, created.size)
    }

    @Test
    fun reportsACycle() {
        val manager = StartupManager(RuntimeEnvironment.getApplication())
        val error = runCatching { manager.discoverAndInitialize(bundleOf(Ping::class.java)) }.exceptionOrNull()
        assertTrue(error is StartupException)
        // Follows the cause chain to its last element, whatever wrapping StartupManager adds in
        // between.
        val cause = generateSequence(error) { it.cause }.last()
        assertTrue(cause is IllegalStateException && cause.message!!.endsWith("Cycle detected."))
    }

    companion object {
        val created = ArrayList<String>()
    }
}
