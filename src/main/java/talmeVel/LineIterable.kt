/*
 * Exposes a BufferedReader's lines as a lazy sequence. hasNext reads one line ahead and next hands
 * that line out.
 */
package talmeVel

import java.io.BufferedReader
import java.util.NoSuchElementException

internal class LineIterable(
    private val reader: BufferedReader
) : Sequence<String> {
    /**
     * Every iterator reads from the same reader, so the lines can only be consumed once overall.
     */
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        private var nextLine: String? = null
        private var done = false

        override fun hasNext(): Boolean {
            if (nextLine == null && !done) {
                nextLine = reader.readLine()
                if (nextLine == null) {
                    // After end of stream, this stops any further readLine calls.
                    done = true
                }
            }
            return nextLine != null
        }

        override fun next(): String {
            if (!hasNext()) throw NoSuchElementException()
            val line = nextLine!!
            // Clearing the line makes the next hasNext read a fresh line.
            nextLine = null
            return line
        }
    }
}
