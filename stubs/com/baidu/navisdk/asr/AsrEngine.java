// Stand-in for the SDK's speech recognition engine: holds the latest recognition result.
package com.baidu.navisdk.asr;

import com.baidu.navisdk.model.asr.AsrResult;

public final class AsrEngine {
    private static final AsrEngine INSTANCE = new AsrEngine();

    public AsrResult asrResult;

    public static AsrEngine getInstance() {
        return INSTANCE;
    }

    public AsrResult getAsrResult() {
        return asrResult;
    }
}
