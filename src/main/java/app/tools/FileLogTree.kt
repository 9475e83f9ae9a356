/*
 * A Timber tree that prints every message to Logcat and also appends ERROR-priority messages, with
 * a timestamp, to logs.txt in a logs folder under the app's files directory. Creating a tree sets
 * the shared directory path. getLogFileUri reads that same path, so it finds the file only after a
 * tree has been created and an error has been written.
 */
package app.tools

import core.AppContext
import timber.log.Timber
import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class FileLogTree: Timber.Tree() {
    companion object {
        private var logDirectory = ""
        fun getDirectory() = logDirectory

        fun getLogFileUri(basePackageName: String): Uri? {
            // Returns null when the file is missing or unreadable. The authority must match a
            // FileProvider declared as basePackageName followed by ".fileprovider".
            val logsFile = File(getDirectory(), "logs.txt").takeIf { it.exists() && it.canRead() }
            return if (logsFile != null)
                FileProvider.getUriForFile(
                    AppContext.context, "$basePackageName.fileprovider", logsFile
                ) else null
        }
    }

    init {
        logDirectory = AppContext.context.filesDir.toString() + File.separator + "logs"
    }

    @SuppressLint("SimpleDateFormat")
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag, message)
        // Only errors reach the file. The folder and file are created on demand, and IO failures
        // are reported to Logcat instead of being thrown.
        if (priority == Log.ERROR) {
            try {
                val directory = File(logDirectory).also {
                    if (!it.exists()) it.mkdirs()
                }

                val file = File(directory, "logs.txt")

                @Suppress("BlockingMethodInNonBlockingContext")
                file.createNewFile()

                if (file.exists()) {
                    val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy||HH:mm")
                    FileOutputStream(file, true).use {
                        // Each entry is "/E:", a day-month-year||hour:minute stamp and the
                        // message, followed by a blank line. The throwable t is not written.
                        it.write("/E: ${dateFormat.format(Date(System.currentTimeMillis()))} $message\n\n".toByteArray())
                    }
                }
            } catch (e: IOException) {
                Log.println(Log.ERROR, "FileLogTree", "Error while logging into file: $e")
            }
        }
    }
}
