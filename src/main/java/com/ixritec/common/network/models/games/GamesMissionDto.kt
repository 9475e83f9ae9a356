/*
 * A game mission; GameActivity.openMission opens its url, which may be null.
 */
package com.ixritec.common.network.models.games

data class GamesMissionDto(val id: Long, val title: String? = null, val url: String? = null)
