/*
 * A RelativeLayout that reports its own laid-out height to a VirtualHumanViewModel. It fetches
 * that view model from the route-guide registry when constructed, and onLayout passes the new
 * height on after each layout pass. The mask constructors fill in null attributes and zero style
 * values for the shorter overloads.
 */
package com.baidu.navisdk.pronavi.jmode.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.baidu.navisdk.pronavi.jmode.vm.VirtualHumanViewModel;
import com.baidu.navisdk.ui.routeguide.RouteGuideRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RGJVirtualHumanLayout extends RelativeLayout {
    public VirtualHumanViewModel viewModel;

    public RGJVirtualHumanLayout(Context context) {
        // Mask 14 sets bits 2, 4 and 8, so the attributes become null and both style values become
        // 0.
        this(context, null, 0, 0, 14, null);
    }

    public RGJVirtualHumanLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: bit 2 for the attributes, bit 4
        // for defStyleAttr and bit 8 for defStyleRes.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        VirtualHumanViewModel virtualHumanViewModel = this.viewModel;
        // The height is only reported while a view model is attached.
        if (virtualHumanViewModel == null) {
            return;
        }
        // The height comes from the layout bounds; for example, top 120 and bottom 480 report 360,
        // even when changed is false.
        virtualHumanViewModel.setLayoutHeight(bottom - top);
    }

    public RGJVirtualHumanLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // Each instance looks up the view model at construction through the registry's provider.
        this.viewModel = RouteGuideRegistry.getInstance().getViewModelProvider().get(VirtualHumanViewModel.class);
    }

    public RGJVirtualHumanLayout(Context context, AttributeSet attributeSet) {
        // Mask 12 defaults both style values to 0 and keeps the given attributes.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public RGJVirtualHumanLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 defaults only defStyleRes to 0.
        this(context, attributeSet, defStyleAttr, 0, 8, null);
    }
}
