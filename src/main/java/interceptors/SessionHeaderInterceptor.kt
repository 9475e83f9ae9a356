package interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the active session id, read anew for each request, when there is one.
 */
class SessionHeaderInterceptor(private val sessionId: () -> String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The id is read per request, so a session started or ended later applies at once. A null
        // or empty id sends the request unchanged.
        val id = sessionId()
        val request = chain.request()
        if (id.isNullOrEmpty()) return chain.proceed(request)
        // header() replaces any X-Session-Id already on the request.
        return chain.proceed(request.newBuilder().header(HEADER, id).build())
    }

    companion object {
        const val HEADER = "X-Session-Id"
    }
}
