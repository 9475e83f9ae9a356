package com.ixritec.common.network.models.base

import NgZGYrw7V.il

/**
 * The fields are written only by deserialization, because the setters are private.
 */
open class AppApiVersioningBaseResponse : BaseResponse() {

    @il("appUrl")
    var appUpdateUrl: String? = null
        private set

    @il("currentClientVersion")
    var apiRequiresClientVersion: Int = 0
        private set
}
