/*
 * Shows a games leaderboard with the current user's place, points, player count and a bottom
 * toolbar for that user. onViewCreated puts the adapter into PROGRESS, wires swipe-to-refresh and
 * calls loadGamesTop. loadGamesTop launches the ShopApi request, and onLoadResult handles errors,
 * caches the result in topResponse and passes it to bindResponse. Because retainInstance is set,
 * topResponse and the adapter outlive view recreation, so cached data can be redrawn before the
 * new request returns.
 */
package app.gametop

import com.ixritec.common.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.formatCount
import app.account.handleErrorResponse
import app.account.setStyledText
import app.shop.api.ShopApi
import app.ui.applyVisibility
import app.ui.applyVisibilityAll
import app.ui.binding.BottomUserToolbarBinding
import app.ui.binding.GameTopBinding
import com.ixritec.common.gui.base.BaseListAdapter
import com.ixritec.common.network.models.games.GameLeaderboardCurrentUserDto
import com.ixritec.common.network.models.games.GameLeaderboardItemDto
import com.ixritec.common.network.models.games.GamesTopResponse
import game.BaseGameFragment
import game.GameUtils
import game.GamesSettingsHolder
import android.graphics.Color
import api.ApiResponse
import app.tools.StringResolver
import Quarevo.WithdrawalStrings

class GameTopFragment : BaseGameFragment<GameTopBinding>(R.layout.shop) {

    private val adapter = GameTopAdapter()

    /**
     * Last response with data, or null before the first successful load; its nullness decides
     * whether content is shown while a request runs.
     */
    private var topResponse: GamesTopResponse? = null

    companion object Factory {
        fun create(): GameTopFragment {
            return GameTopFragment()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GameTopBinding =
        GameTopBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps topResponse and the adapter across configuration changes, so a recreated view can
        // show the cached leaderboard at once.
        retainInstance = true
    }

    override fun onViewCreated(binding: GameTopBinding, view: View, savedInstanceState: Bundle?) = binding.run {
        swipeRefresh.setOnRefreshListener { loadGamesTop() }

        // Reset on every view creation; updateVisibility redraws the cached response only while
        // the state is still PROGRESS.
        adapter.state = BaseListAdapter.State.PROGRESS
        adapter.setLoading(true)

        gameTopGameRv.adapter = adapter
        gameTopGameRv.layoutManager = LinearLayoutManager(requireContext())

        // On first creation topResponse is null, so the toolbar stays hidden until data arrives.
        setBottomUserLayout(bottomUserToolbar, topResponse?.leaderboard?.userData)

        loadGamesTop()
    }

    private fun bindResponse(binding: GameTopBinding, response: GamesTopResponse) {
        binding.gameTopPointsTv.setText(response.place.toInt().toString())
        GameUtils.loadIcon(binding.gameTopUserIconIv, response.user.avatarUrl)
        binding.gameTopInfoPromoTimerTv.setText(
            GameUtils.formatPoints(
                response.points,
                true
            )
        )
        binding.gameTopPlayersCountTv.setText(formatCount(response.playersCount.toInt()))

        // fall back to bare ratings when the leaderboard has no entries
        val leaderBoard: List<GameLeaderboardItemDto> =
            response.leaderboard.data.ifEmpty {
                // Example: ratings [500, 300] become two rows with positions 1 and 2 and null in
                // the other fields.
                response.ratings.mapIndexed { i, rating ->
                    GameLeaderboardItemDto(
                        null,
                        i + 1,
                        null,
                        rating
                    )
                }
            }

        adapter.setLoadMoreEnabled(false)
        adapter.clearItems()
        // Leaving PROGRESS stops updateVisibility from binding the cached response again on later
        // loads.
        adapter.state = BaseListAdapter.State.ITEMS
        adapter.items = leaderBoard.map { LeaderboardItemRow(it) }
        adapter.setLoading(false)

        setBottomUserLayout(binding.bottomUserToolbar, response.leaderboard.userData)
    }

    private fun onLoadResult(response: ApiResponse<GamesTopResponse>?) {
        // Cleared on every result, so the refresh indicator stops whether the request failed or
        // not.
        binding.swipeRefresh.isRefreshing = false

        // True when the raw response is an error; the lambda passed in calls loadGamesTop again.
        val hasError = handleErrorResponse(response?.raw, requireContext()) {
            loadGamesTop()
        }

        updateVisibility(binding, hasError)

        if (hasError) {
            return
        }

        // Only reached without an error; a response with null data clears the cache, and nothing
        // is bound.
        topResponse = response?.data

        topResponse?.let { bindResponse(binding, it) }
    }

    private fun updateVisibility(binding: GameTopBinding, hasError: Boolean) {
        // After view recreation the adapter is back in PROGRESS while topResponse is still set, so
        // the cached data is drawn here.
        if (!hasError && adapter.state == BaseListAdapter.State.PROGRESS && topResponse != null) {
            bindResponse(binding, topResponse!!) // show cached response data
        }

        // Status view and content views are shown as opposites: the status view only on error, the
        // listed views only without it.
        binding.gameTopStatusView.applyVisibility(hasError)

        listOf(
            binding.gameTopUserIconIv,
            binding.gameTopPointsLl,
            binding.gameTopInfoPromoTimerTv,
            binding.gameTopInfoCl,
            binding.gameTopPlayersHintTv,
            binding.gameTopRewardHintTv,
            binding.gameTopGameRv,
            binding.gameTopDecorationIv328,
            binding.gameTopDecorationIv329,
            binding.gameTopDecorationIv330,
            binding.gameTopDecorationIv331,
            binding.gameTopDecorationIv333,
            binding.gameTopDecorationIv327,
            binding.gameTopDecorationIv332
        ).applyVisibilityAll(!hasError)
    }

    private fun loadGamesTop() {
        // keep the content hidden until a response is available
        updateVisibility(binding, topResponse == null)

        runWithProgress {
            launchRequest({ ShopApi.getGamesTop() }, { onLoadResult(it) })
        }
    }

    private fun setBottomUserLayout(
        bottomUserToolbarBinding: BottomUserToolbarBinding,
        currentUser: GameLeaderboardCurrentUserDto?
    ) {
        // Hidden when the response has no current user; the rest of the toolbar setup is skipped.
        bottomUserToolbarBinding.root.applyVisibility(currentUser != null)

        if (currentUser == null) {
            return
        }

        // The toolbar height is known only after layout, so it is read in a post. It becomes a
        // header item of that height, and the current items are resubmitted so the header is
        // applied.
        bottomUserToolbarBinding.root.post {
            adapter.setHeader(HeightItem(bottomUserToolbarBinding.root.height))
            adapter.submitItems(adapter.currentItems())
        }

        // May be null and is passed as is into the message formatting.
        val threshold = GamesSettingsHolder.getThresholdOrNull()
        val avatarUrl = currentUser.user.avatarUrl
        GameUtils.loadIcon(bottomUserToolbarBinding.gameMainUserIconIv, avatarUrl)
        bottomUserToolbarBinding.userScopeTxt.setStyledText(
            WithdrawalStrings.formatUpperCaseMessage(currentUser.rating.toInt(), threshold),
            Color.parseColor(StringResolver.getString(R.string.scope_text))
        )
    }
}
