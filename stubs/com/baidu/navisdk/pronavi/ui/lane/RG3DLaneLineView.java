// Stand-in for the SDK's 3D lane line view (drawn by the engine): keeps the lanes it was given.
package com.baidu.navisdk.pronavi.ui.lane;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

public class RG3DLaneLineView extends View {
    public interface SizeChangeCallback {
        void onSizeChange(int w, int h);
    }

    public SizeChangeCallback mOnSizeChangeCallback;
    public ArrayList<Integer> lanes;

    public RG3DLaneLineView(Context context) {
        super(context);
    }

    public void update(ArrayList<Integer> lanes, Bundle laneInfo) {
        this.lanes = lanes;
    }

    public void release() {
        lanes = null;
        mOnSizeChangeCallback = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mOnSizeChangeCallback != null) {
            mOnSizeChangeCallback.onSizeChange(w, h);
        }
    }
}
