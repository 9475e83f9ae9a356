/*
 * Cybersport user response, carrying only what BaseResponse itself declares.
 */
package com.ixritec.common.network.models.cybersport

import com.ixritec.common.network.models.base.BaseResponse

class CybersportUserResponse : BaseResponse()
