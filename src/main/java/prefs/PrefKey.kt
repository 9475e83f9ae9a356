/*
 * Typed keys into an app-wide SharedPreferences instance, each with its own default value. init
 * must be called before any setter, editor or boolean read, because those unwrap the stored
 * instance with !! and throw if it is null. getString uses a safe call instead and returns null in
 * that case. The put methods write into an editor obtained from createEditor, so several keys can
 * be saved in one batch. The set methods apply one key at a time.
 */
package prefs

import android.content.SharedPreferences
import app.account.safeCallWithResult

/**
 * The primary constructor takes only the key. Each secondary constructor delegates to it, and then
 * its body stores the default for one type. The body runs after the field initializers below, so
 * the default it sets is kept. The defaults of the other types stay 0, 0L, false or null.
 */
enum class PrefKey(private val key: String) {
    userId     ("id", "0"),
    updateAvailable("update_available", false),
    agreementAvailable("agreement_available", false),
    updateUrl("update_url", ""),
    updateDismissed("update_dismissed", false),
    activeSessionId("id_token", ""),
    firstStart("first_start", true),

    /**
     * The cast picks the String? constructor, since a bare null would match more than one.
     */
    playReferrer("play_referrer", null as String?),

    millisToNextChest("millisToNextChest", -1L),

    cashbackTotalCount("cashbackTotalCount", -1),
    cashbackCount("cashbackCount", -1),

    hasFreeLotteryAttempt("hasFreeLotteryAttempt", false),
    lotteryEnabled("lotteryEnabled", false),

    gdprConsent("gdprConsent", false),

    isUserWatchedGameAd("isUserWatchedGameAd", true),
    gameName("gameName", ""),
    currencyOne("currencyOne", ""),
    currencyFew("currencyFew", ""),
    currencyMany("currencyMany", ""),
    currencyPlural("currencyPlural", "");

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
        private var settings: SharedPreferences? = null

        fun init(preferences: SharedPreferences?) {
            settings = preferences
        }
        fun createEditor(): SharedPreferences.Editor {
            // Writes made through this editor are stored only once the caller calls apply or
            // commit on it.
            return settings!!.edit()
        }
    }

    fun putString(editor: SharedPreferences.Editor, value: String?) {
        editor.putString(key, value)
    }

    fun setBoolean(value: Boolean) {
        settings!!.edit().putBoolean(key, value)
            .apply()
    }

    val boolean: Boolean
        get() = settings!!.getBoolean(key, defaultBoolean)

    fun remove() {
        settings!!.edit().remove(key).apply()
    }
    
    val stringLazy: String?
        get() = safeCallWithResult { getString() }

    fun getString(): String? {
        return settings?.getString(key, defaultString)
    }

    val booleanLazy: Boolean?
        get() = safeCallWithResult { boolean }
    
    fun setInt(value: Int) {
        settings!!.edit().putInt(key, value)
            .apply()
    }

    fun putBoolean(editor: SharedPreferences.Editor, value: Boolean) {
        editor.putBoolean(key, value)
    }

    fun setLong(value: Long) {
        settings!!.edit().putLong(key, value)
            .apply()
    }

    fun setString(value: String?) {
        settings!!.edit().putString(key, value)
            .apply()
    }
}
