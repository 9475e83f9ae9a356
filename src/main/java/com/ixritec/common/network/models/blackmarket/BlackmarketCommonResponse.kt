/*
 * Response model with only the fields inherited from BaseResponse.
 */
package com.ixritec.common.network.models.blackmarket

import com.ixritec.common.network.models.base.BaseResponse

class BlackmarketCommonResponse : BaseResponse()
