/*
 * Vertical menu that builds each item from the MenuItem style, sets its icon and title, wires its
 * click to the given callback and appends it at full width.
 */
package com.ixritec.gui.menu

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.attrs.MenuItemView
import com.ixritec.common.R

/**
 * A vertical list of MenuItemViews, one per screen.
 */
class MenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun addItem(title: String, iconRes: Int, onClick: () -> Unit): MenuItemView {
        val attributes = context.obtainStyledAttributes(null, R.styleable.MenuItemView, 0, R.style.MenuItem)
        // The styled attributes are recycled even when the item's constructor throws.
        val item = try {
            MenuItemView(context, attributes)
        } finally {
            attributes.recycle()
        }
        item.style = item.style.copy(iconSrc = context.getDrawable(iconRes))
        item.titleText = title
        item.setOnClickListener { onClick() }
        addView(item, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The item is returned so callers can change it later, such as its visibility.
        return item
    }
}
