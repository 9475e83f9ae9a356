/*
 * Declares the Retrofit service for the rewards backend and builds its client. Each suspend method
 * maps one HTTP endpoint to a Gson-decoded body wrapped in Response, so HTTP error codes come back
 * as values to inspect while network failures are thrown. createApi builds an OkHttp client whose
 * first two interceptors add a user agent and the active session id. It then lets AppStartup
 * extend that client and resolves every relative path against a base URL read from a system
 * property.
 */
package app.shop.api

import com.ixritec.common.network.models.auth.AuthResponse
import com.ixritec.common.network.models.base.BaseResponse
import com.ixritec.common.network.models.blackmarket.BlackmarketAttemptRequest
import com.ixritec.common.network.models.blackmarket.BlackmarketCommonResponse
import com.ixritec.common.network.models.cashback.CashbackCommonResponse
import com.ixritec.common.network.models.chest.ChestAttemptResponse
import com.ixritec.common.network.models.chest.ChestSettingsResponseDto
import com.ixritec.common.network.models.cybersport.CybersportStartUsingRequest
import com.ixritec.common.network.models.cybersport.CybersportStreamersResponse
import com.ixritec.common.network.models.cybersport.CybersportUserResponse
import com.ixritec.common.network.models.games.GameDoubleRewardRequest
import com.ixritec.common.network.models.games.GameExtraLevelsRequest
import com.ixritec.common.network.models.games.GameSessionCancelRequest
import com.ixritec.common.network.models.games.GameSessionFinishRequest
import com.ixritec.common.network.models.games.GameSessionFinishResponse
import com.ixritec.common.network.models.games.GameSessionStartRequest
import com.ixritec.common.network.models.games.GameSessionStartResponse
import com.ixritec.common.network.models.games.GamesSettingsResponse
import com.ixritec.common.network.models.games.GamesTopResponse
import com.ixritec.common.network.models.main.AppConfigResponse
import com.ixritec.common.network.models.main.MainDeviceInfoSignUpRequest
import com.ixritec.common.network.models.main.MainUserResponse
import com.ixritec.common.network.models.others.BonusCodeUseResponse
import com.ixritec.common.network.models.others.EventsListResponse
import com.ixritec.common.network.models.promo.PromoDirectLinkResponse
import com.ixritec.common.network.models.promo.PromoTrackResponse
import com.ixritec.common.network.models.tips.TipItemsResponse
import com.ixritec.common.network.models.withdrawal.WithdrawalCodeResponse
import com.ixritec.common.network.models.withdrawal.WithdrawalCreateRequest
import com.ixritec.common.network.models.withdrawal.WithdrawalListResponse

import interceptors.SessionHeaderInterceptor
import interceptors.UserAgentInterceptor
import okhttp3.OkHttpClient
import prefs.PrefKey
import retrofit2.Response
import retrofit2.Retrofit
import Quarevo.AppStartup

import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.HeaderMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths come in two forms. Those without a leading slash, such as tf2/authorize, are appended to
 * the base URL's path, while those starting with a slash, such as /games/v2/settings, are resolved
 * from the host root. With the default base URL both reach the same place; a base URL with a path
 * segment would send the two groups to different locations.
 */
interface GldApi {

    @GET("tf2/authorize")
    suspend fun authorize(@Query("fcm_token") fcmToken: String, @Query("id_token") idToken: String): Response<AuthResponse>

    @GET
    suspend fun getPromoDirectLink(@Url url: String): Response<PromoDirectLinkResponse>

    /**
     * Callers that omit limit send limit=50; a null before is left out of the query string
     * entirely, while success is always sent.
     */
    @GET("withdrawals/v2")
    suspend fun withdrawalsList(
        @Query("limit") limit: Int = 50,
        @Query("before") before: Int?,
        @Query("success") success: Boolean,
    ): Response<WithdrawalListResponse>

    /**
     * Creation answers with the same list type as the GET on this path, not a single withdrawal.
     */
    @POST("withdrawals/v2")
    suspend fun createWithdrawal(@Body body: WithdrawalCreateRequest): Response<WithdrawalListResponse>

    /**
     * Both activate and take substitute the Long id into the path and decode the body as a code
     * response.
     */
    @POST("withdrawals/v2/{id}/activate")
    suspend fun activateWithdrawal(@Path("id") id: Long): Response<WithdrawalCodeResponse>

    @POST("withdrawals/v2/{id}/take")
    suspend fun takeWithdrawalCode(@Path("id") id: Long): Response<WithdrawalCodeResponse>

    @GET("track")
    suspend fun track(
        @Query("advertising_id") advertisingId: String,
        @Query("android_id") androidId: String,
        @Query("ref") ref: String,
    ): Response<BaseResponse>

    /**
     * Each entry of headers becomes a request header, and a null referrer drops that parameter;
     * the user-agent and session headers are added afterwards, when the interceptors process the
     * built request.
     */
    @POST("tf2/signup")
    suspend fun signUp(
        @Body body: MainDeviceInfoSignUpRequest,
        @Query("referrer") referrer: String?,
        @HeaderMap headers: Map<String, String>,
    ): Response<MainUserResponse>

    /**
     * read_news is always sent; the three nullable flags appear in the query only when they are
     * non-null.
     */
    @GET("tf2/account")
    suspend fun getAccount(
        @Query("read_news") readNews: Boolean,
        @Query("get_blacklist") blacklist: Boolean?,
        @Query("readEvents") readEvents: Boolean?,
        @Query("clientVersion") clientVersion: Int?,
    ): Response<MainUserResponse>

    /**
     * A null before omits the parameter from the query.
     */
    @GET("tf2/events")
    suspend fun getEvents(@Query("before") before: Long?): Response<EventsListResponse>

    @POST("games/v2/{gameId}/double")
    suspend fun doubleGameReward(
        @Path("gameId") gameId: Int,
        @Body body: GameDoubleRewardRequest,
    ): Response<GameSessionStartResponse>

    /**
     * Double and extra use relative paths while cancel, start and finish are anchored at the root,
     * so these game routes share one prefix only while the base URL has no path of its own.
     */
    @POST("games/v2/{gameId}/extra")
    suspend fun addGameExtraLevels(
        @Path("gameId") gameId: Int,
        @Body body: GameExtraLevelsRequest,
    ): Response<BaseResponse>

    @POST("/games/v2/{gameId}/cancel")
    suspend fun cancelGameSession(
        @Path("gameId") gameId: Int,
        @Body body: GameSessionCancelRequest,
    ): Response<BaseResponse>

    /**
     * The settings request carries no parameters of its own; the session header added by the
     * client is its only per-user input.
     */
    @GET("tf2/settings")
    suspend fun getAppConfig(): Response<AppConfigResponse>

    @POST("offers/trackings/{trackingId}/complete")
    suspend fun completeOfferTracking(@Path("trackingId") trackingId: Int): Response<PromoTrackResponse>

    @GET("tf2/bonus-code/use")
    suspend fun useBonusCode(@Query("code") code: String): Response<BonusCodeUseResponse>

    @POST("/games/v2/{gameId}/start")
    suspend fun startGameSession(
        @Path("gameId") gameId: Int,
        @Body body: GameSessionStartRequest,
    ): Response<GameSessionStartResponse>

    @GET("/games/v2/settings")
    suspend fun getGamesSettings(): Response<GamesSettingsResponse>

    @GET("tf2/agreement/accept")
    suspend fun acceptAgreement(): Response<BaseResponse>

    @POST("/cashback/start")
    suspend fun startCashback(): Response<CashbackCommonResponse>

    /**
     * The JSON body here is a bare array, decoded by Gson into the list through the generic type
     * Retrofit reads from this signature.
     */
    @GET("/twitch/tournament/top")
    suspend fun getTwitchTournamentTop(): Response<List<CybersportUserResponse>>

    @POST("/twitch/start")
    suspend fun startTwitch(@Body body: CybersportStartUsingRequest): Response<CybersportUserResponse>

    @POST("/games/v2/{gameId}/finish")
    suspend fun finishGameSession(
        @Path("gameId") gameId: Int,
        @Body body: GameSessionFinishRequest,
    ): Response<GameSessionFinishResponse>

    @GET("/games/top")
    suspend fun getGamesTop(): Response<GamesTopResponse>

    @GET("tf2/chest/info")
    suspend fun getChestInfo(): Response<ChestSettingsResponseDto>

    @GET("/twitch/v2/streams")
    suspend fun getTwitchStreams(): Response<CybersportStreamersResponse>

    @GET("/cashback")
    suspend fun getCashback(): Response<CashbackCommonResponse>

    @GET("tf2/account/withdrawal")
    suspend fun getWithdrawalTips(): Response<TipItemsResponse>

    /**
     * paySystemId is a required query value, unlike the nullable filters elsewhere in this
     * interface.
     */
    @GET("/withdrawals/v2/blackmarket")
    suspend fun getBlackmarket(@Query("paySystemId") paySystemId: Long): Response<BlackmarketCommonResponse>

    @GET("tf2/chest/attempt")
    suspend fun attemptChest(): Response<ChestAttemptResponse>

    @POST("/withdrawals/v2/blackmarket/try")
    suspend fun tryBlackmarket(@Body body: BlackmarketAttemptRequest): Response<BlackmarketCommonResponse>

    @POST("/cashback/take")
    suspend fun takeCashback(): Response<CashbackCommonResponse>

    companion object {
        /**
         * System property that points the API at another server, such as the one in stubs/.
         */
        const val BASE_URL_PROPERTY = "ixritec.api.url"

        // A new OkHttpClient builder and Retrofit instance are created on each call, so each
        // returned GldApi has its own client configuration.
        fun createApi(): GldApi {
            // the session interceptor reads the active session id on every request
            val builder = OkHttpClient.Builder()
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(SessionHeaderInterceptor { PrefKey.activeSessionId.getString() })
            // Application interceptors run in the order they were added. The two added above
            // therefore see each request before any added by adjust.
            val client = with(AppStartup) { builder.adjust().configure() }.build()
            // Retrofit rejects a base URL whose path does not end in a slash, so any value set
            // through BASE_URL_PROPERTY must end with /. getProperty returns the default when the
            // property is unset, so the non-null assertion does not fire.
            return Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://api.rewards.example/")!!)
                .build()
                .create(GldApi::class.java)
        }
    }
}
