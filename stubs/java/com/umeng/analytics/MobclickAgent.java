/*
 * Stand-in for Umeng's MobclickAgent (see UMConfigure and README.md). It records what the app tells it.
 */
package com.umeng.analytics;

public class MobclickAgent {

    public static PageMode pageMode;

    public enum PageMode {
        /**
         * Only AUTO here; Umeng's enum also has MANUAL.
         */
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
