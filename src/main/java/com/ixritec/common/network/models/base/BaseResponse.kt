/*
 * Base for all responses: a non-null exception marks a failure, which hasException() reports.
 */
package com.ixritec.common.network.models.base

open class BaseResponse {
    open var exception: IxriTecException? = null
        protected set
    fun hasException(): Boolean = exception != null
    var isNetworkException: Boolean? = null
        private set
}
