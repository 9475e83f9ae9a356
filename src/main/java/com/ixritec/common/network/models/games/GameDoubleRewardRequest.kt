/*
 * Request model for double rewards in games; it has no fields.
 */
package com.ixritec.common.network.models.games

class GameDoubleRewardRequest
