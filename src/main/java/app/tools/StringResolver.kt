/*
 * Reads resources through AppContext's context by default, covering colors, float values,
 * drawables, strings, string arrays, animations, identifiers and layouts. A few calls accept
 * another context in its place. No state is held.
 */
package app.tools

import core.AppContext
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

object StringResolver {
    fun getColor(id: Int) = ContextCompat.getColor(AppContext.context, id)

    /**
     * Despite its name, this reads a float resource through ResourcesCompat.getFloat, so the id
     * must refer to a float value.
     */
    fun getDimension(id: Int) = ResourcesCompat.getFloat(AppContext.context.resources, id)

    fun getDrawable(id: Int) = ContextCompat.getDrawable(AppContext.context, id)

    /**
     * Density is truncated to a whole number first. At 2.75 it counts as 2, so dpToPx(10) gives
     * 20, and pxToDp divides by the same truncated value.
     */
    @Suppress("unused")
    fun dpToPx(dp: Int) = dp * getDensity()

    @Suppress("unused")
    fun pxToDp(px: Int) = px / getDensity()

    private fun getDensity() = Resources.getSystem().displayMetrics.density.toInt()

    fun loadAnimationWithDuration(anim: Int, dur: Long): Animation {
        // The given duration, in milliseconds, replaces whatever the animation resource declared.
        return loadAnimation(anim).apply { duration = dur }
    }

    fun loadAnimation(anim: Int): Animation {
        return AnimationUtils.loadAnimation(AppContext.context, anim)
    }

    /**
     * The string is wrapped in <u> tags and parsed as HTML, so any markup already in it is
     * interpreted as well.
     */
    fun String.underlined() = HtmlCompat.fromHtml("<u>$this</u>", HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun getString(id: Int, context: Context = AppContext.context): String {
        return context.resources.getString(id)
    }

    fun getStringWithArgs(id: Int, vararg args: Any?): String {
        return AppContext.context.getString(id, *args)
    }

    /**
     * Unlike getStringWithArgs, this formats through String.format with the JVM default locale
     * rather than through the Context.
     */
    fun getStringFormatted(id: Int, vararg args: Any?) = String.format(
        AppContext.context.getString(id), *args
    )

    fun getStringArray(id: Int, context: Context = AppContext.context): Array<String> {
        return context.resources.getStringArray(id)
    }

    // Resolves this name to a drawable resource id of the given context's package
    fun String.getDrawableIdentifier(context: Context = AppContext.context): Int {
        // Returns 0 when no drawable with that name exists.
        return context.resources.getIdentifier(this, "drawable", context.packageName)
    }

    /**
     * With the default null parent, the inflated root is returned unattached, and the layout
     * parameters from its XML are not applied.
     */
    fun inflateLayout(id: Int, ctx: Context = AppContext.context, vg: ViewGroup? = null) =
        LayoutInflater.from(ctx).inflate(id, vg)
}
