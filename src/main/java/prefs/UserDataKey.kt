/*
 * Typed keys into a second SharedPreferences instance that holds user-account data, such as
 * balance, payout lists and a whole UserState profile. Like PrefKey, it must be initialised
 * through init before any !!-based access. Reads of Int, Long and Boolean values return null only
 * when no preferences instance has been set. resetPreferences clears the account data in a single
 * apply, and it always keeps the isFirstRun flag.
 */
package prefs

import android.content.SharedPreferences
import app.account.GsonProvider
import app.account.UserState
import app.account.safeCallWithResult

/**
 * Each constant's secondary constructor stores a default for one type. The getter for any other
 * type falls back to 0, 0L, false or null.
 */
enum class UserDataKey(private val key: String) {
    userId                              ("id",                              "0"),
    userRefCode                         ("user_id",                         ""),
    gameName                            ("game_name",                       null as String?),
    gameUid                             ("game_uid",                        null as String?),
    userName                            ("user_name",                       null as String?),
    balanceStr                          ("balance",                         "0.0"),
    gained                              ("gained",                          "0"),
    gainedRef                           ("gained_ref",                      "0"),
    minSum                              ("min_sum",                         "0.0"),
    psId                                ("ps_id",                           0L),
    psArray                             ("ps",                              "[]"),
    withdrawals                         ("withdrawals",                     "[]"),
    events                              ("events",                          "[]"),
    isUserWatchSteamBlitzWithdrawInfo   ("isUserWatchSteamBlitzWithdrawInfo", false),
    isFirstRun                          ("isFirstRun",                      true),
    psLabel                             ("psLabel",                         "default"),
    balance                             ("balanceLong",                     0),

    user                                ("UserProfile",                     ""),
    promoOfferTrackingId                ("promo_offer_tracking_id",         -1),
    millisToNextChest                   ("millisToNextChest",               -1L),

    lastWatchedWarningMessageId         ("lastWatchedWarningMessageId",     "");

    constructor(key: String, default: String?) : this(key) {
        this.defaultString = default
    }
    constructor(key: String, default: Int) : this(key) {
        this.defaultInt = default
    }
    constructor(key: String, default: Long) : this(key) {
        this.defaultLong = default
    }
    constructor(key: String, default: Boolean) : this(key) {
        this.defaultBoolean = default
    }

    private var defaultString: String? = null
    private var defaultInt = 0
    private var defaultLong = 0L
    private var defaultBoolean = false

    companion object {
        private var preferences: SharedPreferences? = null

        fun init(preferences: SharedPreferences?) {
            this.preferences = preferences
        }

        // Removes the given keys (all by default) except isFirstRun
        fun resetPreferences(vararg values: UserDataKey = values()) {
            // The keys are removed inside one editor and applied once. isFirstRun is matched by
            // key string, so it survives even when it is passed in explicitly. With no arguments,
            // every constant is cleared except that one.
            preferences!!.edit().apply { values.forEach { if (it.key != isFirstRun.key) remove(it.key) } }.apply()
        }
    }

    fun setInt(value: Int) {
        preferences!!.edit().putInt(key, value).apply()
    }

    fun getString(): String? {
        return preferences?.getString(key, defaultString)
    }

    fun contains(): Boolean {
        return preferences!!.contains(key)
    }

    fun setObject(value: UserState) {
        // Stores the whole profile as one Gson JSON string. objectLazy parses it back into a
        // UserState with the same Gson instance.
        preferences!!.edit().putString(key, GsonProvider.gson.toJson(value)).apply()
    }

    fun getIntOrNull(): Int? {
        // Returns null only when init has not supplied preferences. A missing key yields
        // defaultInt instead, for example -1 for promoOfferTrackingId.
        return preferences?.getInt(key, defaultInt)
    }

    fun getLongOrNull(): Long? {
        return preferences?.getLong(key, defaultLong)
    }

    fun getBooleanOrNull(): Boolean? {
        return preferences?.getBoolean(key, defaultBoolean)
    }

    fun putLong(editor: SharedPreferences.Editor, value: Long) {
        // Only puts the value into the caller's editor. Nothing is saved until the caller applies
        // or commits that editor.
        editor.putLong(key, value)
    }

    fun remove(editor: SharedPreferences.Editor) {
        editor.remove(key)
    }

    val objectLazy: UserState?
        get() = safeCallWithResult { GsonProvider.gson.fromJson(getString(), UserState::class.java) }

    val booleanLazy: Boolean?
        get() = safeCallWithResult { getBooleanOrNull() }

    fun putString(editor: SharedPreferences.Editor, value: String?) {
        editor.putString(key, value)
    }

    fun setString(value: String?) {
        preferences!!.edit().putString(key, value).apply()
    }

    fun setBoolean(value: Boolean) {
        preferences!!.edit().putBoolean(key, value).apply()
    }

    fun setLong(value: Long) {
        preferences!!.edit().putLong(key, value).apply()
    }
}
