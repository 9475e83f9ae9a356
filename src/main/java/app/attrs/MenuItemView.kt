/*
 * Builds a menu row: a square icon, an optional action image, a title and a subtitle stacked
 * beside the icon, and an optional divider. All of these sit in a ConstraintLayout that can be
 * wrapped in a CardView. Every style change goes through the _style setter, which does three
 * things in order. It recreates the child views when a max text size changes, re-lays them out
 * when a geometry field changes, and always rebinds colors, drawables, fonts and text. The first
 * pass runs from init with the style read from the TypedArray. titleText and subtitleText write
 * both to their views and into the current style object, so later rebinds keep that text.
 */
package app.attrs

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import app.ui.applyHiddenFlags
import kotlin.math.roundToInt
import shape.ShapeBuilder
import textview.StyledTextView

class MenuItemView(context: Context, styleTypedArray: TypedArray) : ConstraintLayout(context) {

    // Child Views
    private lateinit var iconView: IconView
    private lateinit var actionView: ImageView
    private lateinit var titleView: StyledTextView
    private lateinit var subtitleView: StyledTextView
    private var dividerView: View? = null
    private var cardView: CardView? = null

    // Container that holds all views
    private var contentLayout: ConstraintLayout? = null

    // Data
    data class MenuItemStyle(
        // Background of the whole item
        val itemBackground: Drawable? = null,
        val itemBackgroundRipple: Boolean = false,
        val itemBackgroundRippleColor: ColorStateList? = null,
        val itemStartEndPaddings: Int = 0,

        // Icon
        val iconSrc: Drawable? = null,
        val iconStyle: IconView.IconStyle? = null,
        val iconPosition: Int = 0,
        val iconStartMargin: Float = 0f,
        val iconTopBottomMargins: Float = 0f,

        // Divider
        val dividerType: Int = 0, // 0 - NONE; 1 - Icon Aligned; 2 - Stretched
        val dividerSize: Float = 0f,
        val dividerColor: ColorStateList? = null,

        // Card
        val isInsideCard: Boolean = false,

        // Action View
        val actionMargins: Float = 0f,
        val actionDrawable: Drawable? = null,
        val actionTintColor: ColorStateList? = null,

        // Title
        val titleMaxTextSize: Float = 0f,
        val titleTextColor: ColorStateList? = null,
        var titleText: String? = null,

        // Subtitle
        val subtitleMaxTextSize: Float = 0f,
        val subtitleTextColor: ColorStateList? = null,
        var subtitleText: String? = null,
        val subtitleHide: Boolean = false,

        // Text
        val textFont: Typeface? = null,
        val textTopBottomMargins: Float = 0f,
    )

    /**
     * The helpers get the new value as an argument because field still holds the previous style
     * until the last step, and the comparisons need that old style.
     */
    private var _style: MenuItemStyle = MenuItemStyle()
        set(value) {
            /**
             * A rebuild replaces the child view objects, so needsLayoutUpdate also returns true
             * for it. The new views only get layout params and a parent in layoutViews.
             */
            if (needsViewRebuild(field, value)) {
                createViews(value)
            }
            if (needsLayoutUpdate(field, value)) {
                layoutViews(value)
            }
            /**
             * Runs after layoutViews because it styles contentLayout and dividerView, which
             * layoutViews may have just replaced.
             */
            bindStyle(value)
            field = value
        }
    /**
     * Returns the same instance held in _style, so the text setters below change it in place
     * without running the setter chain.
     */
    var style: MenuItemStyle
        get() = _style
        set(value) { _style = value }

    /**
     * Reads straight from titleView, so createViews must have run. Writing it also stores the text
     * in the current style, so a later bindStyle sets this text again rather than the one read at
     * init.
     */
    var titleText: CharSequence = ""
    get() = titleView.text
    set(value) {
        field = value
        titleView.text = value
        style.titleText = value.toString()
    }

    var subtitleText: CharSequence = ""
        get() = subtitleView.text
        set(value) {
            field = value
            subtitleView.text = value
            // Updated before the margin check because applyTextMargins reads subtitleText from the
            // style to pick the title's bottom margin.
            style.subtitleText = value.toString()
            // The margins are recomputed when a visible subtitle becomes blank or a hidden one gets
            // text, as the bottom margin moves between the title and the subtitle.
            if (value.isBlank() == (subtitleView.visibility == VISIBLE)) {
                applyTextMargins(style)
            }
            // Hidden flags are set when the text is blank or subtitleHide is on, the same rule
            // bindStyle uses.
            subtitleView.applyHiddenFlags(value.isBlank() || style.subtitleHide)
        }

    private fun createViews(style: MenuItemStyle) {
        // iconStyle must be non-null whenever views are built, or the !! throws. Fresh ids are
        // generated each time, so layoutViews must rerun to wire the constraints to the new views.
        iconView = IconView(context, style.iconStyle!!).apply { id = View.generateViewId() }

        actionView = ImageView(context).apply {
            id = View.generateViewId()
            adjustViewBounds = true
            // With the icon on the end side (iconPosition 1), the action image is hidden, since
            // both would sit against the parent's end.
            applyHiddenFlags(style.iconPosition == 1, true)
        }

        // The max size comes from the style, with a 10sp minimum and a 4sp step converted to
        // pixels. Changing either max size is what forces this rebuild.
        titleView = StyledTextView(context, 0, style.titleMaxTextSize, createRoundedStyle(style.titleMaxTextSize, 10f.spToPx(context), 4f.spToPx(context))).apply {
            id = View.generateViewId()
        }

        subtitleView = StyledTextView(context, 1, style.subtitleMaxTextSize, createRoundedStyle(style.subtitleMaxTextSize, 10f.spToPx(context), 4f.spToPx(context))).apply {
            id = View.generateViewId()
        }
    }

    private fun bindStyle(style: MenuItemStyle) {
        (contentLayout ?: this).apply {
            // Inside a card, background and padding go on the inner layout so they draw within the
            // card. Otherwise they go on this view.
            background = ShapeBuilder()
                .withBackground(style.itemBackground)
                .ripple(style.itemBackgroundRipple)
                .withRippleColor(style.itemBackgroundRippleColor)
                .build()

            // Only horizontal padding is set here; vertical spacing comes from the children's
            // margins.
            setPadding(
                style.itemStartEndPaddings,
                0,
                style.itemStartEndPaddings,
                0
            )
        }

        // A null iconStyle leaves the icon's previous style in place.
        style.iconStyle?.let {iconStyle ->
            iconView.style = iconStyle
        }
        // iconSrc is folded by copy into whichever style the icon now has, so it is applied even
        // when iconStyle is null.
        iconView.style = iconView.style.copy(style.iconSrc)

        // Just update the color - layoutViews will handle creating the view if needed
        dividerView?.background = ShapeBuilder().rectangle().withColor(style.dividerColor).build()

        actionView.apply {
            setImageDrawable(style.actionDrawable)
            imageTintList = style.actionTintColor
            ImageViewCompat.setImageTintList(this, style.actionTintColor)
        }

        titleView.apply {
            // The font is set first because the bold call below builds on the typeface it leaves.
            // Swapping the two lines would replace bold with the plain font.
            applyTextStyle(this, style.textFont)
            setTextColor(style.titleTextColor)
            isAllCaps = true
            setTypeface(typeface, Typeface.BOLD)
            // Spacing is in ems: 0.0625 is one sixteenth of the text size, e.g. 1px at 16px text.
            letterSpacing = 0.0625f
            text = style.titleText
        }
        subtitleView.apply {
            applyTextStyle(this, style.textFont)
            setTextColor(style.subtitleTextColor)
            text = style.subtitleText
            applyHiddenFlags(style.subtitleText.isNullOrBlank() || style.subtitleHide)
        }
    }

    /**
     * Needs createViews to have run at least once, as it places the current child views.
     */
    private fun layoutViews(style: MenuItemStyle) {
        // The previous pass's children and card are taken out, so the children can be added again
        // and no stale card stays behind.
        contentLayout?.removeAllViews()
        // Removing this view's children also detaches the old card and, after a rebuild, the
        // replaced views.
        removeAllViews()
        cardView = null
        contentLayout = null

        // If using card, create it and place content layout inside
        if (style.isInsideCard) {
            cardView = CardView(context).apply {
                // The card gets the same 60dp minimum height as the content layout below.
                minimumHeight = 60f.dpToPx(context).roundToInt()
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }

            contentLayout = ConstraintLayout(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            }

            addView(cardView)
            cardView?.addView(contentLayout)
        }


        // Always use contentLayout if it exists, otherwise use this
        val target = contentLayout ?: this

        // Clicks and focus are taken by the outer view even when a card wraps the content.
        isClickable = true
        isFocusable = true
        // 60dp is converted to pixels and rounded, e.g. 157.5 at density 2.625 becomes 158.
        target.minimumHeight = 60f.dpToPx(context).roundToInt()

        // iconPosition 0 puts the icon at the start; any other value puts it at the end.
        val isIconLeft = style.iconPosition == 0

        // Configure iconView (common properties)
        iconView.layoutParams = LayoutParams(0, 0).apply {
            if (isIconLeft) {
                startToStart = LayoutParams.PARENT_ID
                setMargins(
                    style.iconStartMargin.roundToInt(),
                    style.iconTopBottomMargins.roundToInt(),
                    0,
                    style.iconTopBottomMargins.roundToInt(),
                )
            } else {
                // On the end side, iconStartMargin becomes the end margin, so it always measures
                // the gap to the nearest parent edge.
                endToEnd = LayoutParams.PARENT_ID
                setMargins(
                    0,
                    style.iconTopBottomMargins.roundToInt(),
                    style.iconStartMargin.roundToInt(),
                    style.iconTopBottomMargins.roundToInt(),
                )
            }
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            // Zero width and height with a 1:1 ratio make a square whose side is the parent height
            // minus the top and bottom margins. For example, a 60dp row with 8dp margins gives a
            // 44dp icon.
            dimensionRatio = "1:1"
        }

        // Configure actionView (common properties)
        actionView.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, 0).apply {
            setMargins(
                style.actionMargins.roundToInt(),
                style.actionMargins.roundToInt(),
                style.actionMargins.roundToInt(),
                style.actionMargins.roundToInt()
            )
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            // Height is 36 percent of the parent, e.g. about 21.6dp in a 60dp row.
            // adjustViewBounds, set in createViews, lets the width follow the drawable's aspect
            // ratio.
            matchConstraintPercentHeight = 0.36f
        }

        // Repeated here because an iconPosition change re-lays out without rebuilding the views.
        actionView.applyHiddenFlags(style.iconPosition == 1, true)

        // Configure titleView
        titleView.layoutParams = LayoutParams(
            0,
            0,
        ).apply {
            // With the icon at the start, the text spans from the icon to the action image. With
            // the icon at the end, it spans from the parent start to the icon, since the action
            // image is hidden then.
            if (isIconLeft) {
                startToEnd = iconView.id
                endToStart = actionView.id
            } else {
                startToStart = LayoutParams.PARENT_ID
                endToStart = iconView.id
            }

            // Title and subtitle form a vertical chain from the icon's top to its bottom. With
            // zero heights and equal weights, each takes half of that span minus margins.
            topToTop = iconView.id
            bottomToTop = subtitleView.id

            verticalWeight = 1f
        }

        // Configure subtitleView
        subtitleView.layoutParams = LayoutParams(
            0,
            0,
        ).apply {
            if (isIconLeft) {
                startToEnd = iconView.id
                endToStart = actionView.id
            } else {
                startToStart = LayoutParams.PARENT_ID
                endToStart = iconView.id
            }

            topToBottom = titleView.id
            bottomToBottom = iconView.id

            verticalWeight = 1f
        }

        // Must follow the layout params assignments, since applyTextMargins casts and edits them.
        applyTextMargins(style)

        // dividerType 1 sizes the divider from the icon's constraints, and 2 stretches it across
        // the full width at dividerSize height. Any other nonzero value creates a view with no
        // layout params of its own, and 0 drops the divider.
        dividerView = null
        if (style.dividerType != 0) {
            dividerView = View(context).apply {
                id = View.generateViewId()
                // Type 1 is a vertical line dividerSize wide and as tall as the icon. Its end
                // aligns with the icon's end when the icon is at the start, or it sits just before
                // the icon when the icon is at the end.
                if (style.dividerType == 1) {
                    layoutParams = LayoutParams(
                        style.dividerSize.roundToInt(),
                        0
                    ).apply {
                        topToTop = iconView.id
                        bottomToBottom = iconView.id
                        if (isIconLeft) {
                            endToEnd = iconView.id
                        } else {
                            endToStart = iconView.id
                        }
                    }
                } else if (style.dividerType == 2) {
                    // Type 2 is pinned to the bottom of the parent, forming a line under the whole
                    // row.
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        style.dividerSize.roundToInt()
                    ).apply {
                        bottomToBottom = LayoutParams.PARENT_ID
                    }
                }
            }
        }

        // The children, taken out at the start, are added again, so the new layout params and any
        // new dividerView take effect. dividerView is left out when it is null.
        listOfNotNull(iconView, actionView, titleView, subtitleView, dividerView).forEach {
            // Added last, the divider draws over the other children where they overlap.
            target.addView(it)
        }
    }

    private fun applyTextStyle(textView: StyledTextView, typeface: Typeface?) {
        // Each text stays on one line with marquee truncation, so long text never wraps and the
        // chain heights stay fixed.
        textView.ellipsize = TextUtils.TruncateAt.MARQUEE
        textView.gravity = Gravity.START or Gravity.CENTER
        textView.isSingleLine = true
        textView.typeface = typeface
    }

    private fun createRoundedStyle(maxTextSize: Float, minTextSize: Float, stepSize: Float): StyledTextView.TextStyle {
        // Pixel sizes are truncated with toInt, not rounded, e.g. 26.25px becomes 26.
        return StyledTextView.TextStyle(
            minTextSize.toInt(),
            maxTextSize.toInt(),
            1,
            stepSize.toInt(),
            intArrayOf()
        )
    }

    private fun applyTextMargins(style: MenuItemStyle) {
        val isIconLeft = style.iconPosition == 0
        // For example, with textTopBottomMargins 10, a shown subtitle leaves the title's bottom
        // margin at 0. A blank or hidden subtitle gives it 10, so the title alone is spaced
        // evenly.
        val subtitleBottomMargin = if (style.subtitleText.isNullOrBlank() || style.subtitleHide) style.textTopBottomMargins.roundToInt() else 0

        // The end margin is 0 beside the action image when the icon is at the start, and 12dp when
        // the text ends at the icon.
        if (isIconLeft) {
            (titleView.layoutParams as LayoutParams).setMargins(
                12f.dpToPx(context).roundToInt(),
                style.textTopBottomMargins.roundToInt(),
                0,
                subtitleBottomMargin,
            )
            (subtitleView.layoutParams as LayoutParams).setMargins(
                12f.dpToPx(context).roundToInt(),
                0,
                0,
                style.textTopBottomMargins.roundToInt(),
            )
        } else {
            (titleView.layoutParams as LayoutParams).setMargins(
                12f.dpToPx(context).roundToInt(),
                style.textTopBottomMargins.roundToInt(),
                12f.dpToPx(context).roundToInt(),
                subtitleBottomMargin,
            )
            (subtitleView.layoutParams as LayoutParams).setMargins(
                12f.dpToPx(context).roundToInt(),
                0,
                12f.dpToPx(context).roundToInt(),
                style.textTopBottomMargins.roundToInt(),
            )
        }
    }

    /**
     * Only the max text sizes need new views, because they are passed to the StyledTextView
     * constructors. Every other field is applied to the existing views.
     */
    fun needsViewRebuild(old: MenuItemStyle, new: MenuItemStyle): Boolean {
        return old.titleMaxTextSize != new.titleMaxTextSize || old.subtitleMaxTextSize != new.subtitleMaxTextSize
    }

    /**
     * Any rebuild counts, as do fields that feed layout params or margins. The subtitle text
     * counts only when it goes from non-blank to blank, not the other way.
     */
    fun needsLayoutUpdate(old: MenuItemStyle, new: MenuItemStyle): Boolean {
        return needsViewRebuild(old, new)
                || old.iconPosition != new.iconPosition
                || old.iconStartMargin != new.iconStartMargin
                || old.iconTopBottomMargins != new.iconTopBottomMargins
                || old.dividerType != new.dividerType
                || old.dividerSize != new.dividerSize
                || old.isInsideCard != new.isInsideCard
                || old.actionMargins != new.actionMargins
                || old.textTopBottomMargins != new.textTopBottomMargins
                || old.subtitleHide != new.subtitleHide
                || (!old.subtitleText.isNullOrBlank() && new.subtitleText.isNullOrBlank())
    }

    /**
     * Runs after the property initializers, which set _style's field directly. This is the first
     * assignment through the setter, so the read style is compared against the all-default
     * MenuItemStyle.
     */
    init {
        _style = StyleReader.read(styleTypedArray, context)
    }
}
