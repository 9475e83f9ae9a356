/*
 * Dumps the visible text of an activity's window in layout order and draws the whole window into a
 * PNG under target/screens.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File

/** Prints the texts that [activity] shows and writes its screenshot to target/screens/[name].png. */
fun printScreen(activity: Activity, name: String) {
    println("== $name ==")
    texts(activity.window.decorView).forEach { println(it) }
    val root = activity.window.decorView.rootView
    // The root must already be laid out: a zero width or height makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("screenshot: ${file.absolutePath}")
}

/**
 * Walks the views depth first. A hidden view drops its whole subtree, and only TextViews,
 * including Buttons, give text.
 */
private fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
