/*
 * Adds visibility, clickability and tint helpers to views and to view lists. The nullable-receiver
 * helpers skip null views, and the Boolean variants reduce a flag to VISIBLE, INVISIBLE or GONE.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.tools.StringResolver

/**
 * View 显隐与样式相关扩展。
 */

fun View?.gone() {
    // With a null receiver the safe call does nothing.
    this?.visibility = View.GONE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * When visible is true, useInvisible is ignored; when it is false, useInvisible picks INVISIBLE,
 * which keeps layout space, over GONE.
 */
fun View?.applyVisibility(visible: Boolean, useInvisible: Boolean = false) {
    if (visible) {
        show()
    } else if (useInvisible) {
        invisible()
    } else {
        gone()
    }
}

/**
 * When hidden is false the view is shown even if keepSpace is true.
 */
fun View?.applyHiddenFlags(hidden: Boolean, keepSpace: Boolean = false) {
    if (hidden && keepSpace) {
        invisible()
    } else if (hidden) {
        gone()
    } else {
        show()
    }
}

fun View.enableClick() {
    isClickable = true
}

fun View.disableClick() {
    isClickable = false
}

fun View.isGone(): Boolean = visibility == View.GONE

/**
 * For an INVISIBLE view both isGone() and isVisible() return false.
 */
fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.setBackgroundTint(color: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

/**
 * colorResId is a color resource id that StringResolver resolves; it is not a color value.
 */
fun ImageView.setTintColor(colorResId: Int, mode: PorterDuff.Mode = PorterDuff.Mode.MULTIPLY) {
    setColorFilter(StringResolver.getColor(colorResId), mode)
}

fun List<View>.goneAll() {
    forEach { it.gone() }
}

fun List<View>.showAll() {
    forEach { it.show() }
}

fun List<View>.applyVisibilityAll(visible: Boolean, useInvisible: Boolean = false) {
    forEach { it.applyVisibility(visible, useInvisible) }
}

fun TextView.setTextResAndShow(stringResId: Int) {
    setText(stringResId)
    show()
}

fun TextView.setTextAndShow(text: String) {
    setText(text)
    show()
}
