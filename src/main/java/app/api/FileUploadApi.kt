/*
 * Declares a Retrofit PUT that sends a raw request body to a full URL given by the caller.
 */
package app.api

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Url

interface FileUploadApi  {
    @PUT
    fun upload(@Url url:String,@Body requestBody: RequestBody): Call<ResponseBody>
}
