// Stand-in for the Baidu bikenavi SDK's IBTTSPlayer: speaks the guidance text.
package com.baidu.mapapi.bikenavi.adapter;

public interface IBTTSPlayer {
    int playTTSText(String content, boolean isPreempt);
}
