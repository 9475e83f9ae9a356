// Replacement for the offers SDK's backend, which can't be had: a small HTTP server on 127.0.0.1
// that keeps apps with their zones and campaigns, and each user's transactions, in memory, and
// answers the SDK's config, campaigns and transactions (paged by period) from that state.
package stubs.offers

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

class OffersServer(port: Int = 0) {
    data class Campaign(
        val id: String, val title: String, val description: String, val points: Int, val bonus: Int?,
        val currency: String, val imageUrl: String?, val url: String,
    )

    class App(val title: String, val currency: String) {
        /** Campaigns by zone id; the first zone is the default one. */
        val zones = linkedMapOf<String, MutableList<Campaign>>()
    }

    data class Transaction(val title: String, val amount: Long, val time: Long)

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val apps = mutableMapOf<String, App>()
    private val transactions = mutableMapOf<Pair<String, String>, MutableList<Transaction>>()
    val pageSize = 10

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        apps["demo-app"] = App("Earn coins", "coins").apply {
            zones["default"] = (1..5).map { campaign(it, "coins") }.toMutableList()
            zones["rewards"] = (6..7).map { campaign(it, "coins") }.toMutableList()
        }
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val parts = it.split('=', limit = 2)
                URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            }
            val (status, body) = synchronized(this) { answer(exchange.requestURI.path.trim('/'), query) }
            val bytes = gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    private fun campaign(n: Int, currency: String) = Campaign(
        "c$n", "**Offer $n**: reach level ${n * 5}", "Install the game and reach level ${n * 5} within 7 days.",
        n * 100, if (n % 2 == 0) n * 20 else null, currency, null, "https://offers.sdk.example/go/c$n",
    )

    fun start(): OffersServer = apply { server.start() }

    fun stop() = server.stop(0)

    @Synchronized
    fun addTransaction(appId: String, userId: String, title: String, amount: Long, time: Long = System.currentTimeMillis()) {
        transactions.getOrPut(appId to userId) { mutableListOf() } += Transaction(title, amount, time)
    }

    private fun answer(path: String, query: Map<String, String>): Pair<Int, Any> {
        val app = apps[query["appId"]] ?: return 404 to mapOf("error" to "unknown app")
        val zone = query["zoneId"]?.takeIf { it in app.zones } ?: app.zones.keys.first()
        return when (path) {
            "sdk/config" -> 200 to mapOf("appId" to query["appId"], "zoneId" to zone, "currency" to app.currency, "title" to app.title)
            "sdk/campaigns" -> 200 to mapOf("campaigns" to app.zones.getValue(zone))
            "sdk/transactions" -> 200 to transactionPage(query)
            else -> 404 to mapOf("error" to "no such endpoint")
        }
    }

    /** The user's transactions in the period, newest first, a page of pageSize at a time. */
    private fun transactionPage(query: Map<String, String>): Any {
        val days = mapOf("today" to 1L, "week" to 7L, "month" to 30L)[query["period"]]
        val since = days?.let { System.currentTimeMillis() - TimeUnit.DAYS.toMillis(it) } ?: Long.MIN_VALUE
        val all = transactions[query.getValue("appId") to query["userId"].orEmpty()].orEmpty()
        val inPeriod = all.filter { it.time >= since }.sortedByDescending { it.time }
        val page = query["page"]?.toInt() ?: 0
        return mapOf(
            "account" to mapOf("code" to "0", "balance" to all.sumOf { it.amount }),
            "transactions" to inPeriod.drop(page * pageSize).take(pageSize),
            "hasMore" to (inPeriod.size > (page + 1) * pageSize),
        )
    }
}
