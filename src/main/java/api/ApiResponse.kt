package api

import app.events.RequestException
import errors.ErrorPayload
import retrofit2.Response

/**
 * The result of one API call: the parsed body on success, the error body's text otherwise, or the
 * exception that kept the call from completing.
 */
class ApiResponse<T>(val raw: Response<T>?, networkError: Throwable? = null) {
    // Peeked, so the error body stays readable for handleErrorResponse(raw, ...).
    private val errorText: String? = raw?.errorBody()?.source()?.peek()?.readUtf8()
    /**
     * A null raw counts as unsuccessful, so isError is true.
     */
    val isSuccessful: Boolean
        get() = raw?.isSuccessful == true

    val isError: Boolean
        get() = !isSuccessful

    /**
     * Null on an error response and when raw is null.
     */
    val data: T?
        get() = raw?.body()

    /** The parsed body, as data. */
    val response: T?
        get() = data

    val value: T?
        get() = data

    /**
     * Built from the same peeked text as error, so both report one body.
     */
    val errorBody: ErrorPayload? = errorText?.let { ErrorPayload(it) }

    /** What went wrong: the failure of the call, or the error body's text as the message. */
    val error: Throwable? = networkError
        ?: errorText?.let { RequestException(it) }
        ?: if (raw == null) RequestException("No response") else null
}
