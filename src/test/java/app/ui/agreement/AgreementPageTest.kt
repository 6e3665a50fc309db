package app.ui.agreement

import apiserver.ApiServer
import app.api.agreement.ProtocolApi
import com.bean.feedback.FeedbackBean
import common.network.api.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class AgreementPageTest {
    @Test fun protocolListComesFromTheServer() = runBlocking {
        ApiServer.start()
        val list = ApiClient(1).getService().getProtocolList()
        assertEquals(200, list.code)
        assertEquals(listOf(1, 2, 7, 8), list.data!!.map { it!!.protocolType })
        assertEquals(list.data!![0]!!.protocolUrl, ProtocolApi(1).build().getProtocolList().data!![0]!!.protocolUrl)
    }

    @Test fun feedbackIsAcceptedUnlessEmpty() = runBlocking {
        ApiServer.start()
        val service = AgreementPage(1).service
        assertEquals("提交成功", service.submitFeedback(FeedbackBean().apply { setContent("很好用") }).msg)
        val refused = runCatching { service.submitFeedback(FeedbackBean()) }.exceptionOrNull() as HttpException
        assertEquals(400, refused.code())
    }
}
