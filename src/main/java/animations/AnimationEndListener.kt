package animations

import android.view.animation.Animation

/**
 * An animation listener for when only the end matters.
 */
abstract class AnimationEndListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    /**
     * Subclasses must handle the end. Start and repeat do nothing.
     */
    abstract override fun onAnimationEnd(animation: Animation)
}
