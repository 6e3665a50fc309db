/*
 * Holds the animation asset pairs (a JSON file and its image folder) for the voice-assistant
 * figure, and builds a per-state selection of them. Shared presets are built once as static
 * AnimItem instances, and the nested factory hands them out. createConfig reads the AsrViewModel
 * state and fills five slots: enter, recognize, default, speak and ball. It then applies
 * cloud-config switches that can clear or replace some of those slots. Each call returns a fresh
 * AsrAnimConfig, but the AnimItem objects inside it are the shared presets, not copies.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view;

import com.baidu.navisdk.asr.AsrEngine;
import com.baidu.navisdk.model.asr.AsrResult;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrState;
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.AsrViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AsrAnimConfig {
    /**
     * Single shared factory; it holds no state of its own, and every decision it makes comes from
     * its arguments, the view model and CloudConfig.
     */
    public static final AsrAnimConfigFactory factory = new AsrAnimConfigFactory();
    /**
     * Built with the three-argument constructor, so isManRepeat stays false; this is the only
     * preset whose flag ends up false.
     */
    public static final AnimItem firstListen = new AnimItem(
        "xdman/first_listen/first_listen.json",
        "xdman/first_listen/images",
        false
    );
    /**
     * Mask 4 makes the five-argument constructor ignore the passed false and set isManRepeat to
     * true; the same happens for every preset below that passes 4.
     */
    public static final AnimItem secondListen = new AnimItem(
        "xdman/second_listen/second_listen.json",
        "xdman/second_listen/images",
        false,
        4,
        null
    );
    public static final AnimItem recognize = new AnimItem(
        "xdman/recognize/recognize.json",
        "xdman/recognize/images",
        false,
        4,
        null
    );
    public static final AnimItem positiveSpeak = new AnimItem(
        "xdman/positive_speak/positive_speak.json",
        "xdman/positive_speak/images",
        false,
        4,
        null
    );
    public static final AnimItem negativeSpeak = new AnimItem(
        "xdman/negative_speak/negative_speak.json",
        "xdman/negative_speak/images",
        false,
        4,
        null
    );
    public static final AnimItem wave = new AnimItem(
        "xdman/bigpanel/wave/wave.json",
        "xdman/bigpanel/wave/images",
        false,
        4,
        null
    );
    public static final AnimItem ball = new AnimItem(
        "xdman/bigpanel/ball/ball.json",
        "xdman/bigpanel/ball/images",
        false,
        4,
        null
    );
    public static final AnimItem enter = new AnimItem(
        "xdman/bigpanel/enter/enter.json",
        "xdman/bigpanel/enter/images",
        false,
        4,
        null
    );
    public static final AnimItem listenMan = new AnimItem(
        "xdman/manbg/listen/listen.json",
        "xdman/manbg/listen/images",
        false,
        4,
        null
    );
    public static final AnimItem speakMan = new AnimItem(
        "xdman/manbg/speak/speak.json",
        "xdman/manbg/speak/images",
        false,
        4,
        null
    );
    /**
     * These aliases point at the very same objects as negativeSpeak, speakMan and listenMan, so ==
     * holds between them, and a write to a public field of one shows through the other.
     */
    public static final AnimItem negativeSpeakAlt = negativeSpeak;
    public static final AnimItem speakManAlt = speakMan;
    public static final AnimItem listenManAlt = listenMan;
    public static final AnimItem fallbackAnim = new AnimItem(
        "xdman/default/default.json",
        "xdman/default/images",
        false,
        4,
        null
    );
    /**
     * These slots start null and stay null unless a factory method sets them; applyCloudSwitches
     * may later clear or replace them.
     */
    public AnimItem enterAnim;
    public AnimItem recognizeAnim;
    public AnimItem defaultAnim;
    public AnimItem speakAnim;
    public AnimItem ballAnim;

    public final AnimItem getBallAnim() {
        return this.ballAnim;
    }

    public final AnimItem getDefaultAnim() {
        return this.defaultAnim;
    }

    public final AnimItem getEnterAnim() {
        return this.enterAnim;
    }

    public final AnimItem getRecognizeAnim() {
        return this.recognizeAnim;
    }

    public final AnimItem getSpeakAnim() {
        return this.speakAnim;
    }

    public final void setBallAnim(AnimItem animItem) {
        this.ballAnim = animItem;
    }

    public final void setDefaultAnim(AnimItem animItem) {
        this.defaultAnim = animItem;
    }

    public final void setEnterAnim(AnimItem animItem) {
        this.enterAnim = animItem;
    }

    public final void setRecognizeAnim(AnimItem animItem) {
        this.recognizeAnim = animItem;
    }

    public final void setSpeakAnim(AnimItem animItem) {
        this.speakAnim = animItem;
    }

    public static final AnimItem getFirstListen() {
        return firstListen;
    }

    public static final AnimItem getSecondListen() {
        return secondListen;
    }

    public static final AnimItem getRecognize() {
        return recognize;
    }

    public static final AnimItem getPositiveSpeak() {
        return positiveSpeak;
    }

    public static final AnimItem getNegativeSpeak() {
        return negativeSpeak;
    }

    public static final AnimItem getNegativeSpeakAlt() {
        return negativeSpeakAlt;
    }

    public static final AnimItem getWave() {
        return wave;
    }

    public static final AnimItem getBall() {
        return ball;
    }

    public static final AnimItem getEnter() {
        return enter;
    }

    public static final AnimItem getListenMan() {
        return listenMan;
    }

    public static final AnimItem getSpeakMan() {
        return speakMan;
    }

    public static final AnimItem getSpeakManAlt() {
        return speakManAlt;
    }

    public static final AnimItem getListenManAlt() {
        return listenManAlt;
    }

    public static final AnimItem getFallbackAnim() {
        return fallbackAnim;
    }

    public static final class AsrAnimConfigFactory {
        public AsrAnimConfigFactory() {
        }

        /**
         * Returns the same object as negativeSpeakPreset, because negativeSpeakAlt aliases
         * negativeSpeak.
         */
        public final AnimItem negativeSpeakAltPreset() {
            return AsrAnimConfig.getNegativeSpeakAlt();
        }

        public final AnimItem speakManRepeatPreset() {
            return AsrAnimConfig.getSpeakManAlt();
        }

        public final AnimItem listenManAltPreset() {
            return AsrAnimConfig.getListenManAlt();
        }

        public final AnimItem secondListenPreset() {
            return AsrAnimConfig.getSecondListen();
        }

        public final AnimItem negativeSpeakPreset() {
            return AsrAnimConfig.getNegativeSpeak();
        }

        public final AnimItem positiveSpeakPreset() {
            return AsrAnimConfig.getPositiveSpeak();
        }

        public final AnimItem ballPreset() {
            return AsrAnimConfig.getBall();
        }

        public final AnimItem recognizePreset() {
            return AsrAnimConfig.getRecognize();
        }

        public final AnimItem listenManPreset() {
            return AsrAnimConfig.getListenMan();
        }

        public final AnimItem speakManPreset() {
            return AsrAnimConfig.getSpeakMan();
        }

        public final AnimItem firstListenPreset() {
            return AsrAnimConfig.getFirstListen();
        }

        public final AnimItem wavePreset() {
            return AsrAnimConfig.getWave();
        }

        public final AnimItem enterPreset() {
            return AsrAnimConfig.getEnter();
        }

        /**
         * Returns fallbackAnim, not the enter animation; applyCloudSwitches uses it as the
         * replacement enter animation.
         */
        public final AnimItem defaultPreset() {
            return AsrAnimConfig.getFallbackAnim();
        }

        /**
         * Only the default slot is set here, and applyCloudSwitches never touches that slot, so
         * the switches leave this result unchanged and the other four slots stay null.
         */
        public final AsrAnimConfig createBasicConfig(boolean isNightMode) {
            AsrAnimConfig asrAnimConfig = new AsrAnimConfig();
            asrAnimConfig.setDefaultAnim(enterPreset());
            applyCloudSwitches(asrAnimConfig);
            return asrAnimConfig;
        }

        /**
         * A null view model gives a null state, which skips the switch, so the result carries only
         * the wave and ball presets before the cloud switches run.
         */
        public final AsrAnimConfig createConfig(AsrViewModel asrViewModel, boolean isFirst, boolean flag) {
            AsrState state = asrViewModel == null ? null : asrViewModel.getState();
            // An INVALID state returns an all-null config and skips the cloud switches entirely.
            if (state == AsrState.INVALID) {
                return new AsrAnimConfig();
            }
            AsrAnimConfig asrAnimConfig = new AsrAnimConfig();
            asrAnimConfig.setSpeakAnim(wavePreset());
            asrAnimConfig.setBallAnim(ballPreset());
            AsrState currentState = asrViewModel == null ? null : asrViewModel.getState();
            if (currentState != null) {
                switch (currentState) {
                    case START:
                        // Example: isFirst true with xd_start_en on selects firstListen; isFirst
                        // false, or the switch off, selects secondListen.
                        asrAnimConfig.setEnterAnim((isFirst && isStartEnabled()) ? firstListenPreset() : secondListenPreset());
                        // With isFirst true and xd_enter_en on, the recognize slot is left null;
                        // otherwise it gets listenManAlt, the same object as listenMan.
                        AnimItem startRecognizeAnim = (isFirst && isEnterEnabled()) ? null : listenManAltPreset();
                        asrAnimConfig.setRecognizeAnim(startRecognizeAnim);
                        // Only START fills the default slot, and it reads xd_enter_en again, so it
                        // does not depend on isFirst.
                        AnimItem startDefaultAnim = isEnterEnabled() ? enterPreset() : null;
                        asrAnimConfig.setDefaultAnim(startDefaultAnim);
                        break;
                    case RELISTEN:
                        asrAnimConfig.setEnterAnim(secondListenPreset());
                        asrAnimConfig.setRecognizeAnim(listenManAltPreset());
                        break;
                    case LISTEN:
                        asrAnimConfig.setEnterAnim(secondListenPreset());
                        asrAnimConfig.setRecognizeAnim(listenManPreset());
                        break;
                    case RECOGNIZE:
                        asrAnimConfig.setEnterAnim(recognizePreset());
                        asrAnimConfig.setRecognizeAnim(listenManPreset());
                        break;
                    case PLAY:
                    case MUTIPLY_PLAY:
                        asrAnimConfig.setRecognizeAnim(speakManPreset());
                        // Reads the engine's latest result at call time; resultType 2 selects the
                        // negative animation, while any other value or a missing result selects
                        // the positive one.
                        AsrResult asrResult = AsrEngine.getInstance().getAsrResult();
                        boolean isNegative = asrResult != null && asrResult.resultType == 2;
                        asrAnimConfig.setEnterAnim(isNegative ? negativeSpeakPreset() : positiveSpeakPreset());
                        break;
                    case REJECT:
                        // Both items are aliases, so REJECT uses the same objects as negativeSpeak
                        // and speakMan.
                        asrAnimConfig.setEnterAnim(negativeSpeakAltPreset());
                        asrAnimConfig.setRecognizeAnim(speakManRepeatPreset());
                        break;
                    // Any other state keeps only the wave and ball slots set.
                    default:
                        break;
                }
            }
            // The switches run last so that they override the per-state choices above.
            applyCloudSwitches(asrAnimConfig);
            return asrAnimConfig;
        }

        /**
         * Each switch queries CloudConfig again on every call and passes true as the fallback
         * value.
         */
        private final boolean isBallEnabled() {
            return CloudConfig.getInstance().getBoolean("xd_ball_en", true);
        }

        private final boolean isEnterEnabled() {
            return CloudConfig.getInstance().getBoolean("xd_enter_en", true);
        }

        private final boolean isManBgEnabled() {
            return CloudConfig.getInstance().getBoolean("xd_man_bg_en", true);
        }

        private final boolean isManEnabled() {
            return CloudConfig.getInstance().getBoolean("xd_man_en", true);
        }

        private final boolean isStartEnabled() {
            return CloudConfig.getInstance().getBoolean("xd_start_en", true);
        }

        private final boolean isWaveEnabled() {
            return CloudConfig.getInstance().getBoolean("xd_wave_en", true);
        }

        // Drops or replaces the animations that are switched off by cloud config.
        private final void applyCloudSwitches(AsrAnimConfig asrAnimConfig) {
            // Wave off clears the speak slot; the null check only avoids a redundant write.
            if (!isWaveEnabled() && asrAnimConfig.getSpeakAnim() != null) {
                asrAnimConfig.setSpeakAnim(null);
            }
            if (!isBallEnabled() && asrAnimConfig.getBallAnim() != null) {
                asrAnimConfig.setBallAnim(null);
            }
            // Man off swaps any enter animation for fallbackAnim instead of clearing it, so a slot
            // that was null stays null.
            if (!isManEnabled() && asrAnimConfig.getEnterAnim() != null) {
                asrAnimConfig.setEnterAnim(defaultPreset());
            }
            // The man-background switch guards the recognize slot; when it is on, or the slot is
            // already null, nothing more changes.
            if (isManBgEnabled() || asrAnimConfig.getRecognizeAnim() == null) {
                return;
            }
            asrAnimConfig.setRecognizeAnim(null);
        }
    }

    /**
     * Value-style asset pair; equality and hashing use both paths and the repeat flag, so
     * firstListen never equals a preset with the same paths but the flag set.
     */
    public static final class AnimItem {
        public String animatePath;
        public String imagePath;
        public boolean isManRepeat;

        public AnimItem(String animatePath, String imagePath, boolean isManRepeat) {
            this.animatePath = animatePath;
            this.imagePath = imagePath;
            this.isManRepeat = isManRepeat;
        }

        /**
         * Mask 7 sets bits 1, 2 and 4, giving null paths with isManRepeat true.
         */
        public AnimItem() {
            this(null, null, false, 7, null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AnimItem)) {
                return false;
            }
            AnimItem animItem = (AnimItem) other;
            // Intrinsics.areEqual treats two nulls as equal, so items with both paths null compare
            // by the flag alone.
            return Intrinsics.areEqual(this.animatePath, animItem.animatePath) && Intrinsics.areEqual(this.imagePath, animItem.imagePath) && this.isManRepeat == animItem.isManRepeat;
        }

        public final String getAnimatePath() {
            return this.animatePath;
        }

        public final String getImagePath() {
            return this.imagePath;
        }

        @Override
        public int hashCode() {
            String animate = this.animatePath;
            // Example: with both paths null and isManRepeat true, the result is (0 + 0) * 31 + 1 =
            // 1.
            int result = (animate == null ? 0 : animate.hashCode()) * 31;
            String image = this.imagePath;
            result = (result + (image != null ? image.hashCode() : 0)) * 31;
            int repeatHash = this.isManRepeat ? 1 : 0;
            return result + repeatHash;
        }

        @Override
        public String toString() {
            return "Item(animatePath=" + this.animatePath + ", imagePath=" + this.imagePath + ", isManRepeat=" + this.isManRepeat + ")";
        }

        public AnimItem(String animatePath, String imagePath, boolean isManRepeat, int mask, DefaultConstructorMarker marker) {
            // Bit 1 nulls animatePath, bit 2 nulls imagePath, and bit 4 forces isManRepeat to true
            // whatever was passed.
            this((mask & 1) != 0 ? null : animatePath, (mask & 2) != 0 ? null : imagePath, (mask & 4) != 0 ? true : isManRepeat);
        }
    }
}
