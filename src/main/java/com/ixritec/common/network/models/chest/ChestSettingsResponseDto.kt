package com.ixritec.common.network.models.chest

import com.ixritec.common.network.models.base.BaseResponse

class ChestSettingsResponseDto : BaseResponse()
