/*
 * Shows a 3D lane-line view inside the main guide container and keeps it in step with lane data
 * from LaneViewModel. The lane observer caches the newest list in laneItems and draws it.
 * Configuration changes and view size changes redraw from that cached list. onStart registers the
 * observers. onDestroy removes the lane observer and releases the view. A route-guide type-state
 * observer also switches the map's own lane display on or off.
 */
package com.baidu.navisdk.pronavi.ui.lane

import android.content.res.Configuration
import android.view.View

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.LaneViewModel
import com.baidu.navisdk.pronavi.data.vm.routeguide.RouteGuideViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.ModuleContext
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeController
import com.baidu.navisdk.ui.routeguide.model.NaviModelHolder
import com.baidu.navisdk.util.common.LogManager

import java.util.ArrayList

import androidx.lifecycle.Observer

/**
 * 3D车道线组件
 */
open class RG3DLaneComponent(context: ModuleContext) :
    RGUiModuleGroup<ModuleContext>(context),
    RG3DLaneLineView.SizeChangeCallback {
    /**
     * Built lazily by createView, then released and set to null in onDestroy, so a later
     * createView builds a new view.
     */
    var lineView: RG3DLaneLineView? = null
    val viewModel: LaneViewModel? = context.getViewModel(LaneViewModel::class.java)
    /**
     * Newest list from the observer, kept so redraws can happen without waiting for new data.
     */
    private var laneItems: ArrayList<Int>? = null
    val laneObserver = Observer<ArrayList<Int>> { lineItems ->
        if (LogManager.PRO_NAV.isEnabled()) {
            LogManager.PRO_NAV.e(tag, "onLaneDataChange===")
        }
        laneItems = lineItems
        updateLaneLine(lineItems)
    }

    /**
     * Reuses the existing view on repeat calls; registering this component as size callback routes
     * view resizes into onSizeChange.
     */
    override fun createView(parentId: Int, parentView: View?): View {
        if (lineView == null) {
            lineView = RG3DLaneLineView(context.applicationContext).apply {
                mOnSizeChangeCallback = this@RG3DLaneComponent
            }
        }
        return lineView!!
    }

    override fun containerId(): Int = R.id.bn_rg_main_guide_car_container

    override fun viewName() = "LaneView3D"

    override fun onStart() {
        viewModel?.getLaneLineData()?.observe(this, laneObserver)
        context.getViewModel(RouteGuideViewModel::class.java)
            ?.getCurrentTypeState()
            ?.observe(this, Observer<Int> {
                if (LogManager.PRO_NAV.isEnabled()) {
                    LogManager.PRO_NAV.e(tag, "getCurrentTypeState: state = $it")
                }
                // State 2 hides the map lane; other states show it only when both the view-model
                // flag and the global lane setting are true, otherwise nothing changes.
                if (it == 2) {
                    MapModeController.getInstance().setLaneShow(false)
                } else if (viewModel?.isLaneCarEnabled() == true && NaviModelHolder.getInstance().isLaneEnabled()) {
                    MapModeController.getInstance().showLane(7, true, 2)
                }
            })
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same observer instance that onStart registered.
        viewModel?.getLaneLineData()?.removeObserver(laneObserver)
        lineView?.release()
        lineView = null
    }

    open fun updateLaneLine(lineItems: ArrayList<Int>?) {
        if (LogManager.PRO_NAV.isEnabled()) {
            LogManager.PRO_NAV.e(tag, "updateLaneLine: lineItems size: ${lineItems?.size}, isLaneShow:${viewModel?.isLaneShow()}")
        }
        // A null or empty list returns early and leaves the last drawing; a non-empty list draws
        // only while isLaneShow is true, together with the current lane info, which may be null.
        if (lineItems != null && lineItems.size > 0) {
            if (viewModel?.isLaneShow() == true) {
                lineView?.update(lineItems, viewModel?.getLaneInfo()?.value)
            }
        } else {
            if (LogManager.PRO_NAV.isEnabled()) {
                LogManager.PRO_NAV.e(tag, "updateLaneLine: lineItems size is 0")
            }
            return
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (LogManager.PRO_NAV.isEnabled()) {
            LogManager.PRO_NAV.e(tag, "onConfigurationChanged ===")
        }
        updateLaneLine(laneItems)
    }

    override fun onSizeChange(w: Int, h: Int) {
        if (LogManager.PRO_NAV.isEnabled()) {
            LogManager.PRO_NAV.e(tag, "onSizeChange===")
        }
        updateLaneLine(laneItems)
    }
}
