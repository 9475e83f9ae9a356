package game

import android.widget.ImageView
import app.tools.StringResolver
import com.bumptech.glide.Glide
import com.ixritec.common.R

object GameUtils {
    /** Loads a player's avatar, or shows the placeholder when there is none. */
    fun loadIcon(imageView: ImageView, url: String?) {
        // A null url also ends on game_avatar, because Glide shows the error drawable when the
        // model is null and no fallback is set.
        Glide.with(imageView).load(url).placeholder(R.drawable.game_avatar).error(R.drawable.game_avatar).into(imageView)
    }

    /** Points with thousands separators, and the word for them when [withUnit]. */
    fun formatPoints(value: Long, withUnit: Boolean): String {
        // The "%,d" pattern groups digits by the default locale, e.g. 1234567 becomes "1,234,567"
        // in English.
        val number = "%,d".format(value)
        return if (withUnit) StringResolver.getStringWithArgs(R.string.game_points, number) else number
    }
}
