/*
 * Cashback response model that adds nothing to BaseResponse's fields.
 */
package com.ixritec.common.network.models.cashback

import com.ixritec.common.network.models.base.BaseResponse

class CashbackCommonResponse : BaseResponse()
