package animations

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.exp

/**
 * Springs past the end and settles back, like a lid that bounces.
 */
class ChestInterpolator : Interpolator {
    /**
     * Input 0 gives 0, 1/3 gives about 1.135 (the overshoot), and 1 gives about 1.0025 rather than
     * exactly 1.
     */
    override fun getInterpolation(input: Float): Float =
        (1 - exp(-6.0 * input) * cos(3 * PI * input)).toFloat()
}
