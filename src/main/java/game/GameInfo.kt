package game

import app.account.getAppName
import prefs.UserDataKey

/**
 * The user's game, as the account stores it.
 */
object GameInfo {
    /**
     * The app knows one game, so every id names it: the user's game name, else the app's.
     */
    fun getNameById(id: Int): String = UserDataKey.gameName.getString() ?: getAppName()

    /**
     * Null when no game uid is stored for the user.
     */
    fun getGameUid(): String? = UserDataKey.gameUid.getString()
}
