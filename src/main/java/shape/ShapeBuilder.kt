/*
 * Collects a background drawable, a fill colour and ripple settings through chained setters, each
 * returning the same builder, and then combines them in build. The fill colour reaches the result
 * only when the background is a GradientDrawable, such as the one rectangle creates. A ripple,
 * when enabled, wraps whatever base was set, including none.
 */
package shape

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

/**
 * Builds a background: a drawable or a coloured rectangle, with a touch ripple on top if asked.
 */
class ShapeBuilder {
    private var background: Drawable? = null
    private var color: ColorStateList? = null
    private var ripple = false
    private var rippleColor: ColorStateList? = null

    fun withBackground(drawable: Drawable?) = apply { background = drawable }

    fun ripple(enabled: Boolean) = apply { ripple = enabled }

    fun withRippleColor(color: ColorStateList?) = apply { rippleColor = color }

    /**
     * This replaces any drawable given to withBackground, so whichever of the two calls comes
     * later wins.
     */
    fun rectangle() = apply { background = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE } }

    fun withColor(color: ColorStateList?) = apply { this.color = color }

    fun build(): Drawable? {
        val base = background
        color?.let { (base as? GradientDrawable)?.color = it }
        if (!ripple) return base
        // Without a ripple colour it uses black at alpha 48 of 255, which is under a fifth opaque.
        // The base becomes the ripple's content, and no mask is passed.
        return RippleDrawable(rippleColor ?: ColorStateList.valueOf(Color.argb(48, 0, 0, 0)), base, null)
    }
}
