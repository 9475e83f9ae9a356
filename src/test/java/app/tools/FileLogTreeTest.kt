/*
 * Checks that a single app start plants a Timber tree that appends only error-level messages to
 * logs/logs.txt in the app's files directory. Each message is one line of the form "/E:
 * dd-dd-dddd||dd:dd message". FileLogTree.getDirectory() must name that same directory.
 */
package app.tools

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileLogTreeTest {
    @Test
    fun onlyErrorsAreAppendedToTheLogFile() {
        // each test's start planted one more tree: keep the one a single start plants
        Timber.uprootAll()
        Quarevo.AppStartup.initialize(RuntimeEnvironment.getApplication())
        val file = File(RuntimeEnvironment.getApplication().filesDir, "logs/logs.txt")
        // The file is deleted first, so only the four messages below can reach it, and only the
        // two errors are expected.
        file.delete()
        Timber.i("just information")
        Timber.e("first failure")
        Timber.w("a warning")
        Timber.e("second failure")

        val lines = file.readLines().filter { it.isNotBlank() }
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].matches(Regex("/E: \\d\\d-\\d\\d-\\d{4}\\|\\|\\d\\d:\\d\\d first failure")))
        assertTrue(lines[1].endsWith(" second failure"))
        assertEquals(file, File(FileLogTree.getDirectory(), "logs.txt"))
    }
}
