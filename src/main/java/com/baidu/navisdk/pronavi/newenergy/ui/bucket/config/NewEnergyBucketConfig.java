/*
 * Builds the bucket item list by taking the items from the base config and then appending one more
 * entry at the END location, tagged 19 and related to items 46 and 50.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.config;

import com.baidu.navisdk.pronavi.ui.base.ModuleContext;
import com.baidu.navisdk.pronavi.ui.bucket.config.BaseBucketConfig;
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItem;
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket;

import java.util.ArrayList;

public final class NewEnergyBucketConfig extends BaseBucketConfig {

    public NewEnergyBucketConfig(ModuleContext uiContext) {
        super(uiContext);
    }

    @Override
    public void addBucketItems(ArrayList<BucketItem> list) {
        // The base items go in first so the extra entry lands after them in the list.
        super.addBucketItems(list);
        // Appends one extra item at the end of the bucket after the base items.
        list.add(new BucketItem(
                47,
                12,
                6,
                2,
                BNViewPriorityBucket.ItemLocation.END,
                0
        ).withTag(19).withRelatedItems(46, 50));
    }
}
