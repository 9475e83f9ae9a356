/*
 * Turns a TypedArray of MenuItemView attributes into one MenuItemStyle, with a default for each
 * attribute that is absent. Numbers default to 0 or 0f and flags to false, while drawables, colour
 * lists and strings default to null. read neither obtains nor recycles the array, so that stays
 * with the caller, and the array must still be open while read runs.
 */
package app.attrs

import android.content.Context
import android.content.res.TypedArray
import androidx.core.content.res.ResourcesCompat
import com.ixritec.common.R

/**
 * Reads a MenuItemView's style from the attributes of R.styleable.MenuItemView.
 */
object StyleReader {
    /**
     * context is needed only to load the font resource; every other value comes straight from a.
     */
    fun read(a: TypedArray, context: Context): MenuItemView.MenuItemStyle {
        // A font id of 0 means the attribute was not set, so textFont stays null and no font
        // resource is loaded.
        val font = a.getResourceId(R.styleable.MenuItemView_menuItemTextFont, 0)
        // Dimensions come back as pixel floats, except itemStartEndPaddings: getDimensionPixelSize
        // rounds it to whole pixels, so 10.6px becomes 11. iconPosition and dividerType stay raw
        // ints, and their meaning is left to MenuItemView.
        return MenuItemView.MenuItemStyle(
            itemBackground = a.getDrawable(R.styleable.MenuItemView_menuItemBackground),
            itemBackgroundRipple = a.getBoolean(R.styleable.MenuItemView_menuItemBackgroundRipple, false),
            itemBackgroundRippleColor = a.getColorStateList(R.styleable.MenuItemView_menuItemBackgroundRippleColor),
            itemStartEndPaddings = a.getDimensionPixelSize(R.styleable.MenuItemView_menuItemStartEndPaddings, 0),
            iconSrc = a.getDrawable(R.styleable.MenuItemView_menuItemIconSrc),
            iconStyle = IconView.IconStyle(
                a.getDrawable(R.styleable.MenuItemView_menuItemIconSrc),
                a.getColorStateList(R.styleable.MenuItemView_menuItemIconTint),
                a.getDrawable(R.styleable.MenuItemView_menuItemIconBackground),
            ),
            iconPosition = a.getInt(R.styleable.MenuItemView_menuItemIconPosition, 0),
            iconStartMargin = a.getDimension(R.styleable.MenuItemView_menuItemIconStartMargin, 0f),
            iconTopBottomMargins = a.getDimension(R.styleable.MenuItemView_menuItemIconTopBottomMargins, 0f),
            dividerType = a.getInt(R.styleable.MenuItemView_menuItemDividerType, 0),
            dividerSize = a.getDimension(R.styleable.MenuItemView_menuItemDividerSize, 0f),
            dividerColor = a.getColorStateList(R.styleable.MenuItemView_menuItemDividerColor),
            isInsideCard = a.getBoolean(R.styleable.MenuItemView_menuItemInsideCard, false),
            actionMargins = a.getDimension(R.styleable.MenuItemView_menuItemActionMargins, 0f),
            actionDrawable = a.getDrawable(R.styleable.MenuItemView_menuItemActionDrawable),
            actionTintColor = a.getColorStateList(R.styleable.MenuItemView_menuItemActionTint),
            titleMaxTextSize = a.getDimension(R.styleable.MenuItemView_menuItemTitleMaxTextSize, 0f),
            titleTextColor = a.getColorStateList(R.styleable.MenuItemView_menuItemTitleTextColor),
            titleText = a.getString(R.styleable.MenuItemView_menuItemTitleText),
            subtitleMaxTextSize = a.getDimension(R.styleable.MenuItemView_menuItemSubtitleMaxTextSize, 0f),
            subtitleTextColor = a.getColorStateList(R.styleable.MenuItemView_menuItemSubtitleTextColor),
            subtitleText = a.getString(R.styleable.MenuItemView_menuItemSubtitleText),
            subtitleHide = a.getBoolean(R.styleable.MenuItemView_menuItemSubtitleHide, false),
            textFont = if (font != 0) ResourcesCompat.getFont(context, font) else null,
            textTopBottomMargins = a.getDimension(R.styleable.MenuItemView_menuItemTextTopBottomMargins, 0f),
        )
    }
}
