/*
 * Builds a new day.month.year hours:minutes formatter in the device's locale on each call.
 */
package Quarevo

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormats {
    fun dateFormat(): DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
}
