/*
 * Mutable holder for a panel's text and mode; the mode starts as STOP and the text starts null.
 */
package com.baidu.navisdk.pronavi.jmode.panel;

public final class PanelState {

    public String text;

    public PanelMode mode = PanelMode.STOP;

    public enum PanelMode {
        DO,
        STOP;

        /**
         * Builds a new array on each call, so a caller that edits it does not affect other
         * callers.
         */
        public static final PanelMode[] allModes() {
            return new PanelMode[]{DO, STOP};
        }
    }

    public final String getText() {
        return this.text;
    }

    public final PanelMode getMode() {
        return this.mode;
    }

    public final void setMode(PanelMode panelMode) {
        this.mode = panelMode;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
