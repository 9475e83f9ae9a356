// Stand-in for Google Play services' Task (an outside service's type): already complete.
package com.google.android.gms.tasks

import android.app.Activity

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

class Task<T>(private val result: T) {
    fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<T>): Task<T> {
        // Calls at once and ignores activity. Play services calls listeners later, on the main
        // thread.
        listener.onSuccess(result)
        return this
    }
}
