package app.ui

import android.widget.Toast
import app.tools.StringResolver
import core.AppContext

/**
 * Toast 的便捷展示入口，显示后返回创建好的 Toast。
 * @param content String、CharSequence 或字符串资源 id
 * @param duration Toast 显示时长，默认为 0 表示短时显示
 */
fun showToast(content: Any, duration: Int = Toast.LENGTH_SHORT): Toast {
    // String is checked before CharSequence only for clarity; both pass through unchanged, and an
    // Int is read as a string resource id.
    val text: CharSequence = when (content) {
        is String -> content
        is CharSequence -> content
        is Int -> StringResolver.getString(content)
        else -> throw IllegalArgumentException("Content must be a String or a String resource id.")
    }
    // The application context is used, so this works without an activity.
    val toast = Toast.makeText(AppContext.context, text, duration)
    toast.show()
    return toast
}
