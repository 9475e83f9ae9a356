package utils

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * resolveSize turns px into sp, e.g. 32px at scaledDensity 2.0 gives 16sp.
 */
object DimenHelper {
    /** A dimension resource in sp, as TextView.textSize takes it. */
    fun resolveSize(resources: Resources, resId: Int): Float =
        resources.getDimension(resId) / resources.displayMetrics.scaledDensity

    /** Leaves [spacing] px below each row. */
    class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the bottom is set, so the last row also gets the spacing.
            outRect.bottom = spacing
        }
    }
}
