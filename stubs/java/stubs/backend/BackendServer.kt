// Replacement for the app's backend (the REST API of app/shop/api/GldApi.kt), which can't be had:
// a small HTTP server on 127.0.0.1 that keeps users, sessions and balances in memory and answers
// the endpoints the app calls with JSON computed from that state.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class BackendServer(port: Int = 0) {

    class User(val id: Long, var name: String, val email: String) {
        /** In hundredths of a coin, as the app keeps amounts. */
        var balance = 0L
        var gained = 0L
        var gainedRef = 0L
        var points = 0L
        var gameName: String? = null
        var gameUid: String? = null
        var paySystemId: Long? = null
        var bannedType: String? = null
        var lastChestAttempt = 0L
        val withdrawals = mutableListOf<Withdrawal>()
    }

    /** A withdrawal: NOT_READY (with a reason) or READY, then SUCCESS with a gift code to take. */
    class Withdrawal(val id: Long, val amount: Int, val paySystem: Map<String, Any>) {
        var state = "READY"
        var notReadyReason: String? = null
        var gameUid: String? = null
        var giftCodeStatus = "EMPTY"
        var giftCode: String? = null

        fun toJson() = mapOf(
            "id" to id, "amount" to amount, "paySystem" to paySystem, "state" to state, "notReadyReason" to notReadyReason,
            "gameUid" to gameUid, "giftCode" to mapOf("status" to giftCodeStatus, "code" to giftCode),
        )
    }

    class ApiError(val status: Int, val type: String, message: String) : Exception(message)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val nextUserId = AtomicLong(1000)
    private val nextWithdrawalId = AtomicLong(0)
    private val routes = mutableMapOf<String, (Request) -> Any>()

    /** Google accounts the sign-in service would vouch for: id token -> (name, e-mail). */
    private val accounts = mutableMapOf<String, Pair<String, String>>()
    private val usersByToken = mutableMapOf<String, User>()
    private val sessions = mutableMapOf<String, User>()
    val users = mutableListOf<User>()

    /** The app's settings, as tf2/settings serves them. */
    var gameTitle = "Team Fortress 2"
    var currencyMap = mapOf("ONE" to "coin", "FEW" to "coins", "MANY" to "coins")
    var currencyPlural: String? = "coins"
    var twitchEnabled = true
    val twitchChannels = mutableListOf("tf2_live", "pyro_cup", "scout_run")
    val paySystems = mutableListOf(
        mapOf("id" to 1L, "name" to "Steam", "defaultAmount" to 100L, "enabled" to true),
        mapOf("id" to 2L, "name" to "Skins", "defaultAmount" to 500L, "enabled" to true),
    )

    /** While set, every request fails with a bare 503, as an unreachable backend would. */
    @Volatile
    var unavailable = false

    /** Games: an ad after this many games, at most this many a day, and the ratings of the top places. */
    var gamesThreshold = 3
    var gamesLimit = 10
    var placeRatings = listOf(5000L, 2500L, 1000L)

    /** The chest: price and prizes in hundredths, the chance of a prize, and the wait between openings. */
    var chestPrice = 1000L
    var chestMaxPrize = 20000L
    var chestChance = 0.5
    var chestCooldownMs = 0L
    var random = java.util.Random()

    class Request(val method: String, val path: String, val query: Map<String, String>, val body: String, val user: User?) {
        fun requireUser() = user ?: throw ApiError(401, "SESSION_EXPIRED", "Your session has expired")
    }

    init {
        route("GET", "tf2/authorize") { authorize(it.query["id_token"].orEmpty()) }
        route("GET", "tf2/settings") { settings() }
        route("GET", "tf2/account") { account(it.requireUser()) }
        route("GET", "games/top") { gamesTop(it.requireUser()) }
        route("GET", "tf2/chest/info") { chestInfo(it.requireUser()) }
        route("GET", "tf2/chest/attempt") { chestAttempt(it.requireUser()) }
        route("GET", "twitch/v2/streams") { mapOf("streamers" to twitchChannels.toList()) }
        route("GET", "withdrawals/v2") { withdrawalList(it.requireUser(), it.query) }
        route("POST", "withdrawals/v2") { createWithdrawal(it.requireUser(), json(it.body)) }
        route("POST", "withdrawals/v2/{id}/activate") { activateWithdrawal(withdrawal(it)) }
        route("POST", "withdrawals/v2/{id}/take") { takeWithdrawalCode(withdrawal(it)) }
        route("GET", "games/v2/settings") { mapOf("threshold" to gamesThreshold, "limit" to gamesLimit) }
        server.createContext("/") { exchange -> handle(exchange) }
    }

    fun route(method: String, path: String, handler: (Request) -> Any) {
        routes["$method $path"] = handler
    }

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** Lets the sign-in service vouch for this id token. */
    @Synchronized
    fun registerAccount(idToken: String, name: String, email: String) {
        accounts[idToken] = name to email
    }

    @Synchronized
    fun userFor(idToken: String): User? = usersByToken[idToken]

    @Synchronized
    fun userForSession(sessionId: String?): User? = sessions[sessionId]

    private fun authorize(idToken: String): Any {
        val (name, email) = accounts[idToken]
            ?: throw ApiError(401, "INVALID_TOKEN", "The sign-in token is not valid")
        val user = usersByToken.getOrPut(idToken) {
            User(nextUserId.incrementAndGet(), name, email).also { users += it }
        }
        user.bannedType?.let { throw ApiError(403, it, "This account is banned") }
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = user
        val now = System.currentTimeMillis()
        return mapOf("sessionId" to sessionId, "issuedAt" to now, "validUntil" to now + 30L * 24 * 3600 * 1000, "state" to 1)
    }

    private fun settings(): Any = mapOf(
        "gameTitle" to gameTitle,
        "localization" to mapOf("currencyMap" to currencyMap, "currencyPlural" to currencyPlural),
        "twitchConfig" to mapOf("request" to "streams", "clientId" to "stub", "cybersportEnabled" to twitchEnabled),
        "ps" to paySystems,
        "hasAgreement" to true,
        "tipFlag" to false,
        "appFlag" to true,
        "firstRunFlag" to true,
        "cashbackFlag" to false,
    )

    private fun account(user: User): Any = mapOf(
        "user" to mapOf(
            "id" to user.id, "name" to user.name, "email" to user.email, "userId" to "ref${user.id}",
            "gameName" to user.gameName, "gameUid" to user.gameUid, "balance" to user.balance,
            "balanceAsString" to "%.2f".format(java.util.Locale.ROOT, user.balance / 100.0),
            "paySystemId" to user.paySystemId,
        ),
        "gained" to "${user.gained / 100}",
        "gainedRef" to "${user.gainedRef / 100}",
        "paymentServices" to paySystems,
        "shortNickname" to user.name,
    )

    private fun gamesTop(user: User): Any {
        val ranked = users.filter { it.points > 0 }.sortedByDescending { it.points }
        val place = ranked.indexOf(user).let { if (it >= 0) it + 1 else ranked.size + 1 }
        fun player(u: User) = mapOf("name" to u.name, "avatarUrl" to null)
        return mapOf(
            "place" to place,
            "user" to player(user),
            "points" to user.points,
            "playersCount" to users.size,
            "leaderboard" to mapOf(
                "data" to ranked.mapIndexed { i, u -> mapOf("user" to player(u), "place" to i + 1, "points" to u.points, "rating" to u.points) },
                "userData" to mapOf("user" to player(user), "rating" to user.points),
            ),
            "ratings" to placeRatings,
        )
    }

    private fun chestInfo(user: User): Map<String, Any> {
        val millisToNext = (user.lastChestAttempt + chestCooldownMs - System.currentTimeMillis()).coerceAtLeast(0)
        return mapOf(
            "millisToNext" to millisToNext, "isAvailable" to (millisToNext == 0L), "price" to chestPrice,
            "chancePercent" to chestChance, "maxPrize" to chestMaxPrize,
        )
    }

    private fun chestAttempt(user: User): Any {
        if (chestInfo(user)["isAvailable"] != true) throw ApiError(429, "LOTTERY_TOO_FAST", "The next chest is not ready yet")
        if (user.balance < chestPrice) throw ApiError(402, "NOT_ENOUGH_MONEY", "Not enough coins")
        user.balance -= chestPrice
        user.lastChestAttempt = System.currentTimeMillis()
        val won = random.nextDouble() < chestChance
        val amount = if (won) chestPrice + (random.nextDouble() * (chestMaxPrize - chestPrice)).toLong() else 0L
        val type = when {
            !won -> "NO_PRIZE"
            amount >= chestMaxPrize -> "JACKPOT"
            amount >= chestMaxPrize / 2 -> "BIG_PRIZE"
            amount >= chestMaxPrize / 4 -> "MEDIUM_PRIZE"
            else -> "SMALL_PRIZE"
        }
        user.balance += amount
        user.gained += amount
        return mapOf("settings" to chestInfo(user), "prize" to mapOf("type" to type, "amount" to amount), "balance" to user.balance)
    }

    private fun withdrawalList(user: User, query: Map<String, String>): Any {
        val before = query["before"]?.toLong() ?: Long.MAX_VALUE
        val onlySuccess = query["success"] == "true"
        val page = user.withdrawals.sortedByDescending { it.id }
            .filter { it.id < before && (!onlySuccess || it.state == "SUCCESS") }
            .take(query["limit"]?.toInt() ?: 50)
        return mapOf("data" to page.map { it.toJson() }, "balance" to user.balance)
    }

    /** Debits the amount (the pay system's default unless given) and files it, READY once the user has a game id. */
    private fun createWithdrawal(user: User, body: JsonObject): Any {
        val paySystemId = body.get("paySystemId")?.takeUnless { it.isJsonNull }?.asLong ?: paySystems.first()["id"] as Long
        val paySystem = paySystems.firstOrNull { it["id"] == paySystemId }
            ?: throw ApiError(400, "INVALID_REQUEST", "Unknown pay system")
        val minimum = (paySystem["defaultAmount"] as Long).toInt()
        val amount = body.get("amount")?.takeUnless { it.isJsonNull }?.asInt ?: minimum
        if (amount < minimum) throw ApiError(400, "INVALID_REQUEST", "The least you can withdraw is $minimum")
        if (user.balance < amount * 100L) throw ApiError(402, "NOT_ENOUGH_MONEY", "Not enough coins")
        user.balance -= amount * 100L
        user.withdrawals += Withdrawal(nextWithdrawalId.incrementAndGet(), amount, paySystem).apply {
            gameUid = user.gameUid
            if (gameUid == null) {
                state = "NOT_READY"
                notReadyReason = "GAME_UID_NOT_DEFINED"
            }
        }
        return withdrawalList(user, emptyMap())
    }

    private fun withdrawal(request: Request): Withdrawal {
        val id = request.path.split('/')[2].toLong()
        return request.requireUser().withdrawals.firstOrNull { it.id == id }
            ?: throw ApiError(404, "INVALID_REQUEST", "No such withdrawal")
    }

    private fun activateWithdrawal(withdrawal: Withdrawal): Any {
        if (withdrawal.state != "READY") throw ApiError(409, "INVALID_REQUEST", "This withdrawal is not ready")
        withdrawal.state = "SUCCESS"
        withdrawal.giftCodeStatus = "ACTIVE"
        return mapOf("withdrawal" to withdrawal.toJson())
    }

    private fun takeWithdrawalCode(withdrawal: Withdrawal): Any {
        if (withdrawal.giftCodeStatus != "ACTIVE") throw ApiError(409, "INVALID_REQUEST", "There is no code to take")
        withdrawal.giftCodeStatus = "TAKEN"
        withdrawal.giftCode = (1..3).joinToString("-") { "%04X".format(random.nextInt(0x10000)) }
        return mapOf("withdrawal" to withdrawal.toJson())
    }

    private fun handle(exchange: HttpExchange) {
        val (status, payload) = try {
            val uri = exchange.requestURI
            val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val parts = it.split('=', limit = 2)
                URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val path = uri.path.trim('/')
            synchronized(this) {
                if (unavailable) throw ApiError(503, "", "")
                val user = sessions[exchange.requestHeaders.getFirst(SESSION_HEADER)]
                val handler = routes["${exchange.requestMethod} $path"]
                    ?: routes.entries.firstOrNull { (key, _) -> matches(key, "${exchange.requestMethod} $path") }?.value
                    ?: throw ApiError(404, "INVALID_REQUEST", "No such endpoint: $path")
                200 to handler(Request(exchange.requestMethod, path, query, body, user))
            }
        } catch (e: ApiError) {
            e.status to if (e.type.isEmpty()) emptyMap<String, Any>() else mapOf("exception" to mapOf("type" to e.type, "message" to e.message))
        }
        val bytes = gson.toJson(payload).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** A route key with {name} parts matches any one path segment there. */
    private fun matches(key: String, actual: String): Boolean {
        val keyParts = key.split('/'); val actualParts = actual.split('/')
        return keyParts.size == actualParts.size &&
            keyParts.zip(actualParts).all { (part, segment) -> part == segment || (part.startsWith("{") && part.endsWith("}")) }
    }

    fun json(body: String): JsonObject = gson.fromJson(body, JsonObject::class.java) ?: JsonObject()

    companion object {
        const val SESSION_HEADER = "X-Session-Id"

        /** Runs the server alone: `java ... stubs.backend.BackendServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("backend replacement listening on ${server.url}")
        }
    }
}
