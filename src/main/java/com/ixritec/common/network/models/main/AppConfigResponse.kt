/*
 * Config response that adds four nullable flags, which can be set only inside the class. It also
 * exposes two base fields under new names, offerwallsTip and agreementAvailable, and both read the
 * inherited values on each access.
 */
package com.ixritec.common.network.models.main

import com.ixritec.common.network.models.base.AppConfigBaseResponse
import com.ixritec.common.network.models.base.OfferwallsTipConfigDto

/**
 * The app's config: the base config plus the flags that AppConfigStore applies.
 */
class AppConfigResponse : AppConfigBaseResponse() {
    var firstRunFlag: Boolean? = null
        private set
    var cashbackFlag: Boolean? = null
        private set
    var tipFlag: Boolean? = null
        private set
    var appFlag: Boolean? = null
        private set

    val offerwallsTip: OfferwallsTipConfigDto?
        get() = offerwallsTipConfig

    val agreementAvailable: Boolean?
        get() = isUserAgreementReady
}
