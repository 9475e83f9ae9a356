package com.ixritec.common.network.models.games

import com.ixritec.common.network.models.base.BaseResponse

class GamesSettingsResponse : BaseResponse()
