/*
 * Checks that the virtual-human layout takes its view model from the route-guide registry's shared
 * provider, and that a layout pass publishes its height to that view model's layoutHeight.
 */
package com.baidu.navisdk.pronavi.jmode.ui

import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.baidu.navisdk.pronavi.jmode.vm.VirtualHumanViewModel
import com.baidu.navisdk.ui.routeguide.RouteGuideRegistry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RGJVirtualHumanLayoutTest {
    @Test
    fun onLayout_reportsHeightToSharedViewModel() {
        val layout = RGJVirtualHumanLayout(ApplicationProvider.getApplicationContext())
        assertSame(RouteGuideRegistry.getInstance().viewModelProvider.get(VirtualHumanViewModel::class.java), layout.viewModel)
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY))
        layout.layout(0, 60, 300, 300)
        // 240 is both the exact measured height and the height of the 60..300 layout bounds.
        assertEquals(240, layout.viewModel.layoutHeight.value)
        // With the view model set to null, a further layout pass must still finish without
        // throwing.
        layout.viewModel = null
        layout.layout(0, 0, 300, 100)
    }
}
