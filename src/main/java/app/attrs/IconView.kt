/*
 * An image view that shows an IconStyle. Both the init block and every later assignment to style
 * go through apply, which sets the drawable, the tint and the background together.
 */
package app.attrs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat

/**
 * The icon of a menu item.
 */
class IconView(context: Context, style: IconStyle) : AppCompatImageView(context) {

    data class IconStyle(
        val icon: Drawable? = null,
        val tint: ColorStateList? = null,
        val background: Drawable? = null,
    )

    var style: IconStyle = style
        set(value) {
            field = value
            apply(value)
        }

    init {
        scaleType = ScaleType.CENTER_INSIDE
        apply(style)
    }

    /**
     * A null field clears the matching drawable, tint or background instead of keeping the old
     * one.
     */
    private fun apply(style: IconStyle) {
        setImageDrawable(style.icon)
        ImageViewCompat.setImageTintList(this, style.tint)
        background = style.background
    }
}
