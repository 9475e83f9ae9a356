package api

import errors.ErrorPayload
import retrofit2.Response

/**
 * The result of one API call: the parsed body on success, the error body's text otherwise, or the
 * exception that kept the call from completing.
 */
class ApiResponse<T>(private val raw: Response<T>?, val error: Throwable? = null) {
    val isSuccessful: Boolean
        get() = raw?.isSuccessful == true

    val isError: Boolean
        get() = !isSuccessful

    val data: T?
        get() = raw?.body()

    /** The parsed body, as data. */
    val response: T?
        get() = data

    val value: T?
        get() = data

    val errorBody: ErrorPayload? = raw?.errorBody()?.let { ErrorPayload(it.string()) }
}
