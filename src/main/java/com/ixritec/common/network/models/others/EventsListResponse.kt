/*
 * Extends BaseResponse with a nullable list of events and a nullable next value.
 */
package com.ixritec.common.network.models.others

import com.ixritec.common.network.models.base.BaseResponse

data class EventsListResponse(
    val data: List<EventDto>? = null,
    val next: Long? = null
) : BaseResponse()
