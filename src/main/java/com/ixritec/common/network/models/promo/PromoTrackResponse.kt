/*
 * Promo tracking response with only the fields of BaseResponse.
 */
package com.ixritec.common.network.models.promo

import com.ixritec.common.network.models.base.BaseResponse

class PromoTrackResponse : BaseResponse()
