package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Plain stand-in for the ad SDK (ad services are not rebuilt): the interstitial closes at once
 * and the banner shows nothing.
 */
public class AdSdk {
    public static void showInterstitial(Activity activity, Runnable onClosed) {
        onClosed.run();
    }

    public static void showBanner(ViewGroup container) {
        container.removeAllViews();
    }
}
