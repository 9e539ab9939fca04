/*
 * Declares the update server's two requests, each wrapping the raw body, or the error body, in a
 * NetworkResponse.
 */
package app.api

import com.haroldadmin.cnradapter.NetworkResponse
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The update server: the update list and the file it names (relative to the base URL). */
interface UpdateApi {

    @GET("updates.txt")
    suspend fun downloadList(): NetworkResponse<ResponseBody, ResponseBody>

    /**
     * Streamed, so the body is read from the connection rather than held in memory first.
     */
    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): NetworkResponse<ResponseBody, ResponseBody>
}
