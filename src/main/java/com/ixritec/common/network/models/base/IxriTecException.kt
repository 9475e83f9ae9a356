/*
 * Describes an error as a type string, a message and an optional expiry time, and classifies it
 * with predicates on the type. Each predicate compares type against the companion constants
 * ignoring case, so a null type makes every predicate return false. Some predicates group several
 * codes: isLimitExceeded covers two, isBanned three, and isEmulatorOrFraud two. isBlocked joins
 * the last two groups.
 */
package com.ixritec.common.network.models.base

data class IxriTecException(
    val type: String? = null,
    val message: String? = null,
    val expireTime: Long? = null,
) {

    fun isBonusCodeNotNewUser(): Boolean =
        type.equals(ENTER_CODE_BONUS_CODE_NOT_NEW_USER_EXCEPTION, true)

    /**
     * Example: a type of "LIMIT_EXCEEDED" matches the lowercase constant because ignoreCase is
     * true.
     */
    fun isLimitExceeded(): Boolean = type.equals(LIMIT_EXCEEDED_EXCEPTION, true) ||
        type.equals(ACCOUNT_LIMIT_EXCEPTION, true)

    fun isRefCodeAlreadySet(): Boolean =
        type.equals(ENTER_CODE_REF_CODE_ALREADY_SET_EXCEPTION, true)

    fun isUserNotFound(): Boolean = type.equals(USER_NOT_FOUND_EXCEPTION, true)

    fun isSessionExpired(): Boolean = type.equals(SESSION_EXPIRED_EXCEPTION, true)

    fun isBonusCodeInvalid(): Boolean =
        type.equals(ENTER_CODE_BONUS_CODE_INVALID_EXCEPTION, true)

    fun isUnsupportedClientVersion(): Boolean =
        type.equals(UNSUPPORTED_CLIENT_VERSION_EXCEPTION, true)

    fun isBanned(): Boolean = type.equals(ACCOUNT_BANNED_EXCEPTION, true) ||
        type.equals(GAME_NAME_BANNED_EXCEPTION, true) ||
        type.equals(IP_BANNED_EXCEPTION, true)

    fun isEmulatorOrFraud(): Boolean = type.equals(EMULATOR_DETECTED_EXCEPTION, true) ||
        type.equals(FRAUD_ALERT_EXCEPTION, true)

    /**
     * True for any of the five banned, emulator or fraud types.
     */
    fun isBlocked(): Boolean = isBanned() || isEmulatorOrFraud()

    /**
     * These are the error type codes, and their casing differs because the checks ignore case.
     * Only some of them have a predicate in this class.
     */
    companion object {
        const val INVALID_REQUEST_EXCEPTION = "INVALID_REQUEST"
        const val IP_BANNED_EXCEPTION = "IP_BANNED"
        const val NOT_ENOUGH_MONEY = "NOT_ENOUGH_MONEY"
        const val USER_NOT_FOUND_EXCEPTION = "USER_NOT_FOUND"
        const val ENTER_CODE_BONUS_CODE_INVALID_EXCEPTION = "BONUS_CODE_INVALID"
        const val ENTER_CODE_REF_CODE_ALREADY_SET_EXCEPTION = "REF_CODE_ALREADY_SET"
        const val ENTER_CODE_BONUS_CODE_NOT_NEW_USER_EXCEPTION = "BONUS_CODE_NOT_NEW_USER"
        const val UNSUPPORTED_CLIENT_VERSION_EXCEPTION = "UNSUPPORTED_CLIENT_VERSION"
        const val INVALID_TOKEN_EXCEPTION = "INVALID_TOKEN"
        const val ACCOUNT_BANNED_EXCEPTION = "account_banned"
        const val LIMIT_EXCEEDED_EXCEPTION = "limit_exceeded"
        const val GAME_NAME_BANNED_EXCEPTION = "GAME_NAME_BANNED"
        const val ACCOUNT_LIMIT_EXCEPTION = "ACCOUNT_LIMIT"
        const val INVALID_ACCOUNT_EXCEPTION = "INVALID_ACCOUNT"
        const val EMULATOR_DETECTED_EXCEPTION = "EMULATOR_DETECTED"
        const val FRAUD_ALERT_EXCEPTION = "FRAUD_ALERT"
        const val SESSION_EXPIRED_EXCEPTION = "SESSION_EXPIRED"
        const val ERROR = "error"
        const val GAME_UID_NOT_DEFINED_EXCEPTION = "GAME_UID_NOT_DEFINED"
        const val ACCOUNT_IS_PRIVATE_EXCEPTION = "ACCOUNT_IS_PRIVATE"
        const val LOTTERY_TOO_FAST = "LOTTERY_TOO_FAST"
    }
}
