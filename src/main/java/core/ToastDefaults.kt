/*
 * One shared toast duration constant, set to the platform's short length.
 */
package core

import android.widget.Toast

object ToastDefaults {
    const val toastDuration = Toast.LENGTH_SHORT
}
