// Stand-in for com.haroldadmin.cnradapter.NetworkResponse (NetworkResponseAdapter library), which
// no repository here serves: the result of a Retrofit call, with the members the app reads.
package com.haroldadmin.cnradapter

import java.io.IOException
import retrofit2.Response

sealed class NetworkResponse<out T : Any, out U : Any> {

    /** A 2xx answer: its body and the whole response. */
    data class Success<T : Any>(val body: T, val response: Response<*>) : NetworkResponse<T, Nothing>()

    /** A non-2xx answer: its error body (if any) and the response. */
    data class ServerError<U : Any>(val body: U?, val response: Response<*>?) : NetworkResponse<Nothing, U>()

    /** The call failed on the way (no connection, timeout). */
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    /** Anything else, e.g. a 2xx answer without a body. */
    data class UnknownError(val error: Throwable, val response: Response<*>?) : NetworkResponse<Nothing, Nothing>()
}
