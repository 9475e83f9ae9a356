package com.ixritec.common.network.models.games

import com.ixritec.common.network.models.base.BaseResponse

/**
 * The games leaderboard with the signed-in user's place and points; ratings are the ratings of the
 * places, for when the leaderboard is still empty.
 */
data class GamesTopResponse(
    val place: Long = 0,
    val user: GameUserDto = GameUserDto(),
    val points: Long = 0,
    val playersCount: Long = 0,
    val leaderboard: GameLeaderboardDto = GameLeaderboardDto(),
    val ratings: List<Long> = emptyList(),
) : BaseResponse()

/**
 * Both fields are optional; a user may have no name or avatar.
 */
data class GameUserDto(val name: String? = null, val avatarUrl: String? = null)

data class GameLeaderboardDto(
    val data: List<GameLeaderboardItemDto> = emptyList(),
    val userData: GameLeaderboardCurrentUserDto? = null,
)

/**
 * Every row has a place and a rating; its user and points may be missing.
 */
data class GameLeaderboardItemDto(
    val user: GameUserDto?,
    val place: Int,
    val points: Long?,
    val rating: Long,
)

/**
 * The user's own row has a rating but no place or points; those come from GamesTopResponse.
 */
data class GameLeaderboardCurrentUserDto(val user: GameUserDto, val rating: Long)
