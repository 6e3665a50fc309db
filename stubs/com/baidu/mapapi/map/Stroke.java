// Stand-in for the Baidu map SDK's Stroke: outline width and colour of a polygon (the stand-in map draws none).
package com.baidu.mapapi.map;

public final class Stroke {
    public Stroke(int strokeWidth, int color) {
    }
}
