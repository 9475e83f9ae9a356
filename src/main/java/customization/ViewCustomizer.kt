package customization

import android.app.Activity
import android.os.Bundle
import android.view.View

/**
 * Adjusts a screen's views once they are inflated.
 */
fun interface ViewCustomizer {
    /**
     * savedInstanceState is null when the screen starts fresh rather than being restored.
     */
    fun customize(activity: Activity, view: View, savedInstanceState: Bundle?)
}
