/*
 * Feeds Android Messages and API requests into the speed, interval-speed and ACE services and
 * checks the model or data store each one updates. Each service gets its model or store injected
 * directly, so the assertions read exactly what the service wrote. Each message is told apart by
 * its what value and carries its data in arg1 and arg2.
 */
package com.baidu.navisdk.speed.service

import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.pageframe.logic.PageLogic
import com.baidu.navisdk.speed.constant.AceLightStatus
import com.baidu.navisdk.speed.constant.AceSpeedStatus
import com.baidu.navisdk.speed.data.AceLightData
import com.baidu.navisdk.speed.data.SpeedRangeData
import com.baidu.navisdk.speed.model.IntervalSpeedModel
import com.baidu.navisdk.speed.model.SpeedDataStore
import com.baidu.navisdk.speed.model.SpeedModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import u12ebu12f5u12ebu12ebu12eb.u12ebu12ebu12ebu12ebu1296u12ebu12f5u1296u12ebu12f5_2 as Lz

@RunWith(RobolectricTestRunner::class)
class SpeedServicesTest {
    /**
     * The message has no target handler. It only packages what, arg1 and arg2 for receiveMsg.
     */
    private fun msg(what: Int, arg1: Int, arg2: Int = 0) = Message.obtain(null, what, arg1, arg2)

    @Test
    fun speedService_messagesAndApi() {
        val model = SpeedModel()
        var posts = 0
        model.speedLiveData.observeForever { posts++ }
        val service = BNBaseSpeedService<PageLogic>().apply { modelLazy = Lz { model } }
        service.receiveMsg(msg(4405, 60))
        service.receiveMsg(msg(4405, 60))
        service.receiveMsg(msg(4429, 1))
        assertEquals(60, model.speedData.curLimitSpeed)
        assertFalse(model.speedData.isShowSpeedByEngine)
        // paramA 12.6 becomes current speed 13, so the value is rounded rather than truncated. The
        // later -3 and the unknown id 7 both leave it at 13.
        assertNull(service.handleApi(ApiRequest(1000101, mapOf("paramA" to 12.6))))
        service.handleApi(ApiRequest(1000101, mapOf("paramA" to -3)))
        service.handleApi(ApiRequest(7, mapOf("paramA" to 99)))
        assertEquals(13, model.getCurSpeed())
        // The observer counts LiveData posts, and that count is checked again after onStop.
        assertEquals(3, posts)
        // onStop resets the limit speed to -1 and posts exactly once more.
        service.onStop()
        assertEquals(-1, model.speedData.curLimitSpeed)
        assertEquals(4, posts)
    }

    @Test
    fun intervalService_messages() {
        val model = IntervalSpeedModel()
        // The interval service reads current speed from the SpeedModel registered on the page
        // logic. The 70.0 set here therefore shows up as curSpeed 70 after message 4383.
        val logic = PageLogic().apply { models[SpeedModel::class.java] = SpeedModel().apply { updateSpeed(70.0) } }
        val service = BNBaseIntervalSpeedService<PageLogic>().apply { modelLazy = Lz { model }; this.logic = logic }
        // Message 4383 puts arg1 80 into cameraLimitSpeed. Its arg2 of 5000, together with that
        // limit, is what later makes hasValidCameraInfo true.
        service.receiveMsg(msg(4383, 80, 5000))
        assertEquals(80, model.data.cameraLimitSpeed)
        assertEquals(70, model.data.curSpeed)
        // Message 4384 stores arg1 3000 as cameraRemainDist.
        service.receiveMsg(msg(4384, 3000, 75))
        assertEquals(3000, model.data.cameraRemainDist)
        // Message 4172 with arg2 0 keeps the camera info valid, and with arg2 1 it invalidates it.
        service.receiveMsg(msg(4172, 0, 0))
        assertTrue(model.data.hasValidCameraInfo())
        service.receiveMsg(msg(4172, 0, 1))
        assertFalse(model.data.hasValidCameraInfo())
        // The data is re-armed with 4383 each time, so every listed message is checked on its own
        // to zero cameraLimitSpeed.
        for (m in listOf(msg(4172, 6), msg(4172, 11), msg(4432, 0), msg(4385, 0))) {
            service.receiveMsg(msg(4383, 80, 5000))
            service.receiveMsg(m)
            assertEquals(0, model.data.cameraLimitSpeed)
        }
    }

    @Test
    fun aceService_postsToStoreOnlyWhenAceIsNotEnabled() {
        val store = SpeedDataStore()
        val service = BNBaseAceService<PageLogic>().apply { this.store = store }
        // With arg2 7 nothing reaches the store. After a 4500 with arg2 2251, the later messages
        // do post.
        service.receiveMsg(msg(4500, 2, 7))
        assertNull(store.aceStatusData.value)
        service.receiveMsg(msg(4500, 2, 2251))
        service.receiveMsg(msg(4501, 3, 2))
        service.receiveMsg(msg(4502, 40, 60))
        // Each message's arg1 indexes its enum's values. arg1 2 gives the third speed status, and
        // arg1 3 gives the fourth light status, paired with arg2 2.
        assertEquals(AceSpeedStatus.values()[2], store.getAceStatusData().value)
        assertEquals(AceLightData(AceLightStatus.values()[3], 2), store.getAceLightData().value)
        assertEquals(SpeedRangeData(40, 60), store.getSpeedRangeData().value)
        // A 4502 is sent with vehicleType 2 and again with aceABTag 1, and neither may replace the
        // stored 40..60 range. Both singletons are then set back to 1 and 0.
        VehicleManager.getInstance().vehicleType = 2
        service.receiveMsg(msg(4502, 10, 20))
        VehicleManager.getInstance().vehicleType = 1
        BNRouteGuider.getInstance().aceABTag = 1
        service.receiveMsg(msg(4502, 10, 20))
        BNRouteGuider.getInstance().aceABTag = 0
        assertEquals(SpeedRangeData(40, 60), store.speedRangeData.value)
    }
}
