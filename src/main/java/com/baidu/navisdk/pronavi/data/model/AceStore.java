/*
 * Holds the ACE panel state for route guidance in five public u1296u12ebu1296u12eb holders: guide,
 * tip, content list, content and action. An instance initializer seeds the guide holder when the
 * store is built. getPanelModel does not read any of these holders. Instead it asks BNRouteGuider
 * for uniform route info with 47 into a fresh Bundle, then builds an AcePanelModel from the
 * Bundle's bid, content, url and voice entries.
 */
package com.baidu.navisdk.pronavi.data.model;

import android.os.Bundle;

import com.baidu.navisdk.comapi.routeguide.BNRouteGuider;
import com.baidu.navisdk.pageframe.store.data.BaseStore;
import com.baidu.navisdk.ui.routeguide.ace.AceActionInfo;
import com.baidu.navisdk.ui.routeguide.ace.AceContentInfo;
import com.baidu.navisdk.ui.routeguide.ace.AceGuideInfo;
import com.baidu.navisdk.ui.routeguide.ace.AcePanelModel;
import com.baidu.navisdk.ui.routeguide.ace.AceTipInfo;
import com.baidu.navisdk.util.common.LogManager;

import java.util.ArrayList;

import u12f5u12ebu12ebu12f5u1296u12ebu1296u122eu12eb.u12ebu1296u1296u122eu122eu12f5u12ebu1296u12ebu122e.u1296u12ebu1296u12eb;

public final class AceStore extends BaseStore {
    /**
     * The holders are final, so only their values change, and each getter below returns the same
     * instance for the store's whole life.
     */
    public final u1296u12ebu1296u12eb<AceGuideInfo> guideState = new u1296u12ebu1296u12eb<>();
    public final u1296u12ebu1296u12eb<AceTipInfo> tipState = new u1296u12ebu1296u12eb<>();
    public final u1296u12ebu1296u12eb<ArrayList<CharSequence>> contentList = new u1296u12ebu1296u12eb<>();
    public final u1296u12ebu1296u12eb<AceContentInfo> contentState = new u1296u12ebu1296u12eb<>();
    public final u1296u12ebu1296u12eb<AceActionInfo> actionState = new u1296u12ebu1296u12eb<>();

    {
        // mask 7: every constructor argument takes its default value
        guideState.postValue(new AceGuideInfo(false,
                false, false, 7, null));
    }

    public final u1296u12ebu1296u12eb<AceGuideInfo> getGuideState() {
        return guideState;
    }

    public final u1296u12ebu1296u12eb<AceTipInfo> getTipState() {
        return tipState;
    }

    public final u1296u12ebu1296u12eb<ArrayList<CharSequence>> getContentList() {
        return contentList;
    }

    public final u1296u12ebu1296u12eb<AceContentInfo> getContentState() {
        return contentState;
    }

    public final u1296u12ebu1296u12eb<AceActionInfo> getActionState() {
        return actionState;
    }

    public final AcePanelModel getPanelModel() {
        Bundle bundle = new Bundle();
        // The guider fills the passed Bundle in place, and the Bundle starts empty, so any key it
        // does not write stays absent for the checks below.
        BNRouteGuider.getInstance().getRouteInfoInUniform(47, bundle);

        if (LogManager.ACE.isEnabled()) {
            LogManager.ACE.log("getPanelModel(), bundle = " + bundle);
        }

        String bid;

        // The containsKey check matters because Bundle.getLong returns 0 for a missing key, which
        // would yield "0". With the check, a missing key gives an empty bid, while a stored 123
        // becomes the text "123".
        if (bundle.containsKey("bid")) {
            bid = String.valueOf(bundle.getLong("bid"));
        } else {
            bid = "";
        }

        // Bundle.getString returns null for an absent key, so content, url and voice can each
        // reach the model as null.
        String content = bundle.getString("content");
        String url = bundle.getString("url");
        String voice = bundle.getString("voice");

        return new AcePanelModel(bid, content, url, voice);
    }
}
