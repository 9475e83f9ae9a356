/*
 * Creates a text view that starts at a given pixel size. Unless its style turns auto-sizing off,
 * it then lets TextViewCompat shrink the text uniformly, either over a set of preset sizes or over
 * a min-to-max range in fixed steps.
 */
package textview

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * A text view whose text shrinks to fit, from [maxTextSize] down, as its [TextStyle] says (in px).
 */
class StyledTextView(context: Context, val type: Int, maxTextSize: Float, textStyle: TextStyle) :
    AppCompatTextView(context) {

    /**
     * All sizes are in px, because the init block passes COMPLEX_UNIT_PX. presetSizes, when
     * non-empty, overrides the min, max and step fields.
     */
    data class TextStyle(
        val minTextSize: Int,
        val maxTextSize: Int,
        val autoSizeType: Int,
        val stepGranularity: Int,
        val presetSizes: IntArray,
    )

    init {
        /**
         * The size is set before auto-size is configured. It remains the only size when
         * autoSizeType is AUTO_SIZE_TEXT_TYPE_NONE.
         */
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
        when {
            textStyle.autoSizeType == TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE -> Unit
            textStyle.presetSizes.isNotEmpty() -> TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                this, textStyle.presetSizes, TypedValue.COMPLEX_UNIT_PX
            )
            else -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this, textStyle.minTextSize, textStyle.maxTextSize, textStyle.stepGranularity, TypedValue.COMPLEX_UNIT_PX
            )
        }
    }
}
