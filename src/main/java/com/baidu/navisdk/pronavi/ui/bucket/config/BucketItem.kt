package com.baidu.navisdk.pronavi.ui.bucket.config

import com.baidu.navisdk.ui.widget.bucket.BNViewPriorityBucket

/** A view slot of a priority bucket, with a tag and the slots shown or hidden together with it. */
class BucketItem(
    val id: Int,
    val priority: Int,
    val order: Int,
    val level: Int,
    val location: BNViewPriorityBucket.ItemLocation,
    val margin: Int,
) {
    var tag = 0
        private set
    var relatedItems = IntArray(0)
        private set

    fun withTag(tag: Int): BucketItem = apply { this.tag = tag }

    fun withRelatedItems(vararg ids: Int): BucketItem = apply { relatedItems = ids }
}
