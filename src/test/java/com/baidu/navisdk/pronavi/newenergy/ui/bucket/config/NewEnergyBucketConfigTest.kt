/*
 * Checks that addBucketItems copies the config's base items first and then appends exactly one
 * energy item, with a fixed id, priority, order, level, margin, tag and related item ids.
 */
package com.baidu.navisdk.pronavi.newenergy.ui.bucket.config

import com.baidu.navisdk.pronavi.ui.base.ModuleContext
import com.baidu.navisdk.pronavi.ui.bucket.config.BucketItem
import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket
import org.junit.Assert.*
import org.junit.Test

class NewEnergyBucketConfigTest {
    @Test
    fun addBucketItems_appendsEnergyItemAfterBaseItems() {
        val config = NewEnergyBucketConfig(ModuleContext(null))
        val base = BucketItem(1, 1, 1, 1, BNViewPriorityBucket.ItemLocation.END, 0)
        config.baseItems.add(base)
        val list = ArrayList<BucketItem>()
        config.addBucketItems(list)
        assertSame(base, list[0])
        val item = list[1]
        // The six fields are compared as one list, so a mismatch prints all of them at once.
        assertEquals(listOf(47, 12, 6, 2, 0, 19), listOf(item.id, item.priority, item.order, item.level, item.margin, item.tag))
        assertArrayEquals(intArrayOf(46, 50), item.relatedItems)
        assertEquals(2, list.size)
    }
}
