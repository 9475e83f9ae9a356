/*
 * Retrofit description of the offers backend, with suspend calls for the SDK config, a zone's
 * campaigns and a paged list of transactions, plus the models that Gson fills from the responses.
 * The lazy singleton builds the client once, on first use. It takes the base URL from a system
 * property when that property is set and uses a default otherwise.
 */
package com.sysalin.service.api

import models.Campaign
import model.AppConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The offers backend: the SDK's config, the campaigns of a zone and the user's transactions.
 */
interface OffersApi {
    @GET("sdk/config")
    suspend fun getConfig(@Query("appId") appId: String, @Query("zoneId") zoneId: String?): AppConfig

    @GET("sdk/campaigns")
    suspend fun getCampaigns(@Query("appId") appId: String, @Query("zoneId") zoneId: String?, @Query("userId") userId: String): CampaignsResponse

    @GET("sdk/transactions")
    suspend fun getTransactions(
        @Query("appId") appId: String,
        @Query("userId") userId: String,
        @Query("period") period: String,
        @Query("page") page: Int,
    ): TransactionsResponse

    data class CampaignsResponse(val campaigns: List<Campaign> = emptyList())

    data class Account(val code: String? = null, val balance: Long = 0)

    data class Transaction(val title: String? = null, val amount: Long = 0, val time: Long = 0)

    data class TransactionsResponse(
        val account: Account = Account(),
        val transactions: List<Transaction> = emptyList(),
        val hasMore: Boolean = false,
    )

    companion object {
        /** System property that points the SDK at another backend, such as the one in stubs/. */
        const val BASE_URL_PROPERTY = "norravia.api.url"

        /**
         * The property is read only once, so a change made after the first access has no effect. A
         * value given through the property must end in a slash, or Retrofit's baseUrl throws.
         */
        val instance: OffersApi by lazy {
            Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://offers.sdk.example/")!!)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(OffersApi::class.java)
        }
    }
}
