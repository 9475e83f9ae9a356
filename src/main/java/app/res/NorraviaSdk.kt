/*
 * Singleton entry point for the SDK. Builder.build runs the synchronized initialize, which obtains
 * the offer database and writes app id, user id, age, gender and sub id into a private preferences
 * file. The repository properties are built lazily on first access from database, so build must
 * run before any of them is read. showOffers saves the zone id, checks that initialization ran and
 * that an app id was saved, then starts the loading screen activity.
 */
package app.res

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.sysalin.service.localDb.OfferDatabase
import com.sysalin.ui.activities.LoadingScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import offers.OfferRepository
import session.SessionRepository
import utils.PrefsHelper
import user.UserRepository

object NorraviaSdk
{
    private lateinit var prefs: SharedPreferences
    private var instance: NorraviaSdk? = null
    lateinit var database: OfferDatabase
        private set
    // Plain Job scope handed to the database factory.
    private val scope: CoroutineScope = CoroutineScope(Job())
    private val offerDaoLazy = lazy(OfferDaoInitializer)
    val offerDao: OfferRepository
        get() = offerDaoLazy.value

    private val sessionDaoLazy = lazy(SessionDaoInitializer)
    val sessionDao: SessionRepository
        get() = sessionDaoLazy.value

    private val userDaoLazy = lazy(UserDaoInitializer)
    val userDao: UserRepository
        get() = userDaoLazy.value

    // Only the first call stores anything; later calls, even with other ids, return the existing
    // instance and leave the prefs untouched.
    @Synchronized private fun initialize(context : Context, appId: String?, userId: String?, age: String?,gender: String?, subId: String?) : NorraviaSdk? {

        if (instance == null)
        {
            database  = OfferDatabase.getInstance(context, scope)
            instance = NorraviaSdk
            prefs = PrefsHelper.customPrefs(context, "NORRAVIA_SHARED_PREFERENCES")
            PrefsHelper.putString(prefs, "NORRAVIA_APP_ID", appId)
            PrefsHelper.putString(prefs, "NORRAVIA_USER_ID", userId)
            PrefsHelper.putString(prefs, "NORRAVIA_USER_AGE", age)
            PrefsHelper.putString(prefs, "NORRAVIA_USER_GENDER", gender)
            PrefsHelper.putString(prefs, "NORRAVIA_USER_SUB_ID", subId)
        }
        return instance
    }

    data class Builder(
        private var appId: String? = null,
        private var userId: String? = null,
        private var gender: Gender? = null,
        private var subId: String? = null,
        private var age: Int? = null
    ) {

        fun setUserId(userId: String) = apply{ this.userId = userId}

        fun setAppId(appId: String) = apply{ this.appId = appId}

        /**
         * Age and gender become strings, e.g. age 30 is stored as "30" and MALE as "MALE"; null
         * stays null.
         */
        fun build(context: Context) =  initialize(
            context,
            appId, userId,
            age?.toString(), gender?.toString(),
            subId
        )
    }

    fun showOffers(context: Context, zoneId: String? = null) {

        PrefsHelper.putString(prefs, "NORRAVIA_ZONE_ID", zoneId)

        if(instance == null) throw Exception("createInstance() must be called before accessing the instance.")
        // Falls back to the default when the key is absent, so an app id that was never stored
        // also fails the next check.
        val appId = prefs.getString("NORRAVIA_APP_ID", "")
        if(appId == "") throw Exception("You must supply appId to NorraviaOffers.")
        context.startActivity(Intent(context, LoadingScreenActivity::class.java))
    }
}
