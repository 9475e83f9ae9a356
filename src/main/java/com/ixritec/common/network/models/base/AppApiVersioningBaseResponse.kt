/*
 * Adds an app update link and the client version the API requires to BaseResponse. Gson fills them
 * from the appUrl and currentClientVersion keys, and the private setters stop other code from
 * assigning them.
 */
package com.ixritec.common.network.models.base

import com.google.gson.annotations.SerializedName

open class AppApiVersioningBaseResponse : BaseResponse() {

    @SerializedName("appUrl")
    var appUpdateUrl: String? = null
        private set

    @SerializedName("currentClientVersion")
    var apiRequiresClientVersion: Int = 0
        private set
}
