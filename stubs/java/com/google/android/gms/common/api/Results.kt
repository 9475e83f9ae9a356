// Stand-in for Google Play services' result types (a sign-in service, not rebuilt): results are
// ready at once.
package com.google.android.gms.common.api

class Api<O>(val name: String)

interface Result {
    val status: Status
}

class Status(val statusCode: Int) {
    val isSuccess: Boolean
        get() = statusCode == CommonStatusCodes.SUCCESS

    override fun toString() = "Status{statusCode=$statusCode}"
}

object CommonStatusCodes {
    const val SUCCESS = 0
    const val SIGN_IN_REQUIRED = 4
    const val NETWORK_ERROR = 7
    const val INTERNAL_ERROR = 8
}

fun interface ResultCallback<R> {
    fun onResult(result: R)
}

open class PendingResult<R>(private val result: R) {
    /**
     * Calls back at once. Play services delivers the result later.
     */
    fun setResultCallback(callback: ResultCallback<R>) = callback.onResult(result)

    fun get(): R = result
}

class OptionalPendingResult<R>(result: R) : PendingResult<R>(result) {
    val isDone = true
    val isCanceled = false
}
