// Stand-in for the Baidu walknavi SDK's IWTTSPlayer: speaks the guidance text.
package com.baidu.mapapi.walknavi.adapter;

public interface IWTTSPlayer {
    int playTTSText(String content, boolean isPreempt);
}
