// Stand-in for the SDK's base bucket config: the host's own items come first in a bucket.
package com.baidu.navisdk.pronavi.ui.bucket.config;

import com.baidu.navisdk.pronavi.ui.base.ModuleContext;

import java.util.ArrayList;

public class BaseBucketConfig {
    public final ModuleContext uiContext;
    public final ArrayList<BucketItem> baseItems = new ArrayList<>();

    public BaseBucketConfig(ModuleContext uiContext) {
        this.uiContext = uiContext;
    }

    public void addBucketItems(ArrayList<BucketItem> list) {
        list.addAll(baseItems);
    }
}
