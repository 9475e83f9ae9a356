/*
 * Keeps an in-memory copy of the user's profile, balance and payout settings. The companion load()
 * reads each field from UserDataKey preference entries. applyResponse() merges a MainUserResponse
 * from the server into the fields. saveToPreferences() writes the fields back through a
 * caller-supplied SharedPreferences editor and leaves committing to the caller. paySystems, events
 * and bonusConfig live only in memory: load does not restore them and saveToPreferences does not
 * write them.
 */
package app.account

import android.content.SharedPreferences
import com.ixritec.common.network.models.base.BonusConfigDto
import com.ixritec.common.network.models.others.EventDto
import com.ixritec.common.network.models.main.MainUserResponse
import com.ixritec.common.network.models.withdrawal.PaySystemDto
import prefs.UserDataKey

class UserState {

    var userId: String? = null
    var userRefCode: String? = null
    var gameName: String? = null
    var gameUid: String? = null
    var userName: String? = null
    var balanceStr: String? = null
    var balance: Long? = null
    var gained: String? = null
    var gainedRef: String? = null
    var minSum: String? = null
    var millisToNextChest: Long? = null
    /**
     * -1 is also what applyResponse assigns when the user has no pay system id.
     */
    var psId: Long = -1
    var enabled = false
    var paySystems: List<PaySystemDto>? = null
    var events: List<EventDto>? = null
    var bonusConfig: BonusConfigDto? = null

    companion object Factory {
        fun load(): UserState {
            val state = UserState()
            state.userId = UserDataKey.userId.getString()
            state.userRefCode = UserDataKey.userRefCode.getString()
            state.gameName = UserDataKey.gameName.getString()
            state.gameUid = UserDataKey.gameUid.getString()
            state.userName = UserDataKey.userName.getString()
            state.balanceStr = UserDataKey.balanceStr.getString()
            state.balance = UserDataKey.balance.getLongOrNull()
            state.gained = UserDataKey.gained.getString()
            state.gainedRef = UserDataKey.gainedRef.getString()
            state.minSum = UserDataKey.minSum.getString()
            state.millisToNextChest = UserDataKey.millisToNextChest.getLongOrNull()
            // psId is read as an int first, falling back to a long if that fails
            try {
                // With nothing stored, psId ends up 0 here rather than the field's default of -1.
                state.psId = UserDataKey.psId.getIntOrNull()?.toLong() ?: 0
            } catch (e: Exception) {
                state.psId = UserDataKey.psId.getLongOrNull() ?: 0
            }
            return state
        }
    }

    /**
     * editor and balance must both be non-null here, since each is dereferenced with !!.
     */
    fun saveToPreferences(editor: SharedPreferences.Editor?) {
        UserDataKey.userId.putString(editor!!, userId)
        UserDataKey.userRefCode.putString(editor, userRefCode)
        UserDataKey.gameName.putString(editor, gameName)
        UserDataKey.gameUid.putString(editor, gameUid)
        UserDataKey.minSum.putString(editor, minSum)
        UserDataKey.psId.putLong(editor, psId)
        UserDataKey.balanceStr.putString(editor, balanceStr)
        UserDataKey.balance.putLong(editor, balance!!)
        UserDataKey.gained.putString(editor, gained)
        UserDataKey.gainedRef.putString(editor, gainedRef)
        UserDataKey.userName.putString(editor, userName)
        // A null millisToNextChest removes any value already stored under that key.
        millisToNextChest?.run {
            UserDataKey.millisToNextChest.putLong(editor, this)
        } ?: UserDataKey.millisToNextChest.remove(editor)
    }


    /**
     * response.user must be present, and its values overwrite the user fields unconditionally;
     * most other fields change only when the response carries a non-null value. A false return
     * comes after the earlier fields are already updated, and it leaves userName and bonusConfig
     * unchanged.
     */
    fun applyResponse(response: MainUserResponse): Boolean {
        response.gainedRef?.let { gainedRef = it }
        response.gained?.let { gained = it }
        // Concatenating with "" turns the id into a string, so an id of 42 becomes "42".
        userId = "" + response.user!!.id
        userRefCode = response.user!!.userId
        balanceStr = response.user!!.balanceAsString
        balance = response.user!!.balance
        gameName = response.user!!.gameName
        gameUid = response.user!!.gameUid
        psId = response.user!!.paySystemId ?: -1
        // This is assigned even when null, so the next saveToPreferences removes the stored timer.
        millisToNextChest = response.millisToNextChest
        // minSum stores failsBeforeBan as text, so 3 becomes "3".
        response.failsBeforeBan?.let { minSum = "${response.failsBeforeBan}" }
        response.events?.let { events = it }
        response.paymentServices?.let {
            // An empty payment service list is treated as a failed update
            if (it.isEmpty()) return false
            paySystems = response.paymentServices
            // If the user has no pay system id, psId falls back to the first listed service, which
            // exists because an empty list already returned.
            if (response.user!!.paySystemId?.toInt() == null) {
                psId = paySystems!![0].id
            }
        }
        response.shortNickname?.let { userName = it }
        response.bonusConfig?.let { bonusConfig = it }
        return true
    }
}
