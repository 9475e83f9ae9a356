/*
 * Shows the games top from a BaseListAdapter of GameTopRow items. Leaderboard places are inflated
 * from item_game_top and filled from their DTO. HeightItem rows are bare views given a fixed pixel
 * height, used as blank space. getViewType picks the view type for each position,
 * onCreateItemHolder builds the matching view, and onBindItemHolder fills it.
 */
package app.gametop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixritec.common.R
import com.ixritec.common.gui.base.BaseListAdapter
import com.ixritec.common.network.models.games.GameLeaderboardItemDto
import game.GameUtils

/** A row of the games top. */
sealed interface GameTopRow

/** A leaderboard place. */
class LeaderboardItemRow(val dto: GameLeaderboardItemDto) : GameTopRow

/** Blank space of [height] px. */
class HeightItem(val height: Int) : GameTopRow

class GameTopAdapter : BaseListAdapter<GameTopRow, RecyclerView.ViewHolder>() {

    /**
     * Any row that is not a HeightItem gets the place layout, including a null row.
     */
    override fun getViewType(position: Int) = if (getItemAt(position) is HeightItem) SPACE else PLACE

    override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == SPACE) View(parent.context)
        else LayoutInflater.from(parent.context).inflate(R.layout.item_game_top, parent, false)
        // An anonymous holder is enough, because binding looks its views up through itemView each
        // time.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val row = getItemAt(position)) {
            is HeightItem -> view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, row.height)
            is LeaderboardItemRow -> {
                // The place number is shown as plain text, so place 3 becomes "3".
                view.findViewById<TextView>(R.id.gameTopItemPlaceTv).text = row.dto.place.toString()
                // A missing user leaves the name blank, and loadIcon below is then given a null
                // avatar URL.
                view.findViewById<TextView>(R.id.gameTopItemNameTv).text = row.dto.user?.name.orEmpty()
                view.findViewById<TextView>(R.id.gameTopItemRatingTv).text = GameUtils.formatPoints(row.dto.rating, false)
                GameUtils.loadIcon(view.findViewById<ImageView>(R.id.gameTopItemIconIv), row.dto.user?.avatarUrl)
            }
            null -> Unit
        }
    }

    private companion object {
        const val PLACE = 0
        const val SPACE = 1
    }
}
