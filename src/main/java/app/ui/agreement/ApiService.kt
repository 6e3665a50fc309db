package app.ui.agreement

import com.bean.feedback.FeedbackBean
import com.data.bean.ProtocolInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The API server's answer: code 200 on success, a message, and the data. */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?)

interface ApiService {
    @GET("api/protocol/list")
    suspend fun getProtocolList(): ApiResponse<List<ProtocolInfo?>>

    @POST("api/feedback/submit")
    suspend fun submitFeedback(@Body bean: FeedbackBean): ApiResponse<Any>
}
