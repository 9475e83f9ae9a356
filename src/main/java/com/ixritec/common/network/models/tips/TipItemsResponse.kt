/*
 * Tip items response that adds no fields to BaseResponse.
 */
package com.ixritec.common.network.models.tips

import com.ixritec.common.network.models.base.BaseResponse

class TipItemsResponse : BaseResponse()
