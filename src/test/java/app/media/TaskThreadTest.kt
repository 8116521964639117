/*
 * Starts a TaskThread with a target and a kind number, joins it, and then checks the side effect.
 * Kind 1 calls an ad callback once. Kind 2 writes a persistent state as JSON next to its file and
 * clears its saving flag. join ensures the thread's work has finished before anything is asserted.
 */
package app.media

import app.callback.AdCallback
import com.google.gson.Gson
import f4.PersistentState
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TaskThreadTest {
    @Test
    fun runsTheAdCallback() {
        var calls = 0
        val callback: AdCallback = { calls++ }
        TaskThread(callback, 1).apply { start(); join() }
        assertEquals(1, calls)
    }

    @Test
    fun savesTheStateAsJsonBesideTheFileAndClearsWriting() {
        val dir = Files.createTempDirectory("mission").toFile()
        val state = PersistentState().apply { a = "song.mp3"; c = dir.path; saving = true }
        // A longer, unrelated file is written first. Kind 2 must replace it completely, because
        // any leftover tail would break the JSON parse below.
        File(dir, "song.mp3.giga").writeText("an older, longer state that must go away")
        TaskThread(state, 2).apply { start(); join() }
        // The whole file is parsed with Gson, so the values read back show exactly what kind 2
        // wrote.
        val saved = Gson().fromJson(File(dir, "song.mp3.giga").readText(), PersistentState::class.java)
        assertEquals("song.mp3", saved.a)
        assertEquals(dir.path, saved.c)
        // The flag starts true, and the thread must clear it once the write is done.
        assertFalse(state.saving)
        dir.deleteRecursively()
    }
}
