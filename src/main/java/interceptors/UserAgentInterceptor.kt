package interceptors

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the app and the Android version in every request.
 */
class UserAgentInterceptor : Interceptor {
    /**
     * header() replaces any User-Agent already set, e.g. "IxriTec/1.0 (Android 14)".
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "IxriTec/1.0 (Android ${Build.VERSION.RELEASE})")
                .build()
        )
}
