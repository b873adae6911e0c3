package app.api

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * The raw ResponseBody is returned, so callers must read and close it.
 */
interface FileUploadApi  {
    @yj.p_2
    fun upload(@yj.y_2 url:String,@yj.a_2 requestBody: RequestBody):wj.a_2<ResponseBody>
}
