/*
 * Holds the latest games settings in one process-wide object; until set, or after being set to
 * null, the threshold and limit getters return 0 and getThresholdOrNull returns null.
 */
package game

import com.ixritec.common.network.models.games.GamesSettingsResponse

object GamesSettingsHolder {
    private var settings: GamesSettingsResponse? = null
    fun setSettings(value: GamesSettingsResponse?) { settings = value }
    fun getSettingsThreshold(): Int = settings?.settingsThreshold() ?: 0
    fun getSettingsLimit(): Int = settings?.settingsLimit() ?: 0
    fun getThresholdOrNull(): Int? = settings?.thresholdValue()?.toInt()
}
