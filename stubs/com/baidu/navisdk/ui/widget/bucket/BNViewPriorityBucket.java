// Stand-in for the SDK's priority bucket widget: only the item location type.
package com.baidu.navisdk.ui.widget.bucket;

public class BNViewPriorityBucket {
    public enum ItemLocation { END }
}
