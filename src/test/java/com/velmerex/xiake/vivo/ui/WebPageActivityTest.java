/*
 * Opens each of the three web-page screens under Robolectric, first online and then offline. The
 * arrays are parallel: index i pairs a screen class with the URL it must load and the id of its
 * WebView. Online, the WebView's parent shows and the page loads. Offline, the shared offline
 * layout stays until a tap finds the network back.
 */
package com.velmerex.xiake.vivo.ui;

import static com.velmerex.xiake.vivo.Ui.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.velmerex.xiake.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The privacy policy, user agreement and learn-detail screens: a page in a WebView, or the offline layout.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    private static final Class<?>[] SCREENS = {PrivacyPolicyActivity.class, UserAgreementActivity.class, LearnDetailActivity.class};

    private static final String[] URLS = {"http://www.yituogame.com/privacy/Privacy_xkcs.html",
            "file:///android_asset/useragreement.html", "file:///android_asset/todesktopdetail.html"};

    private static final int[] WEB_VIEWS = {R.id.webView_privacy_policy, R.id.webView_user_agreement, R.id.webView_to_desk_top_detail};

    /**
     * The cast is unchecked because SCREENS is typed Class<?>[], but every entry is an Activity
     * subclass.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(int i) {
        return Robolectric.buildActivity((Class<? extends Activity>) SCREENS[i]).setup().get();
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void onlineTheWebViewLoadsThePageAndBackFinishes() {
        for (int i = 0; i < SCREENS.length; i++) {
            Activity activity = open(i);
            WebView webView = activity.findViewById(WEB_VIEWS[i]);
            assertEquals(URLS[i], shadowOf(webView).getLastLoadedUrl());
            // Visibility is set on the WebView's parent layout, not on the WebView itself.
            assertEquals(View.VISIBLE, ((View) webView.getParent()).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.layout_default_offline).getVisibility());

            click(activity.findViewById(R.id.img_finish));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void offlineTheOfflineLayoutShowsAndATapRetries() {
        NetworkInfo online = connectivity().getActiveNetworkInfo();
        for (int i = 0; i < SCREENS.length; i++) {
            // Cleared in every round, because the previous round restored the network.
            shadowOf(connectivity()).setActiveNetworkInfo(null);
            Activity activity = open(i);
            WebView webView = activity.findViewById(WEB_VIEWS[i]);
            View offline = activity.findViewById(R.id.layout_default_offline);
            assertEquals(View.VISIBLE, offline.getVisibility());
            assertEquals(View.GONE, ((View) webView.getParent()).getVisibility());
            assertNull(shadowOf(webView).getLastLoadedUrl());

            // A tap while still offline leaves the offline layout showing.
            click(offline);
            assertEquals(View.VISIBLE, offline.getVisibility());

            shadowOf(connectivity()).setActiveNetworkInfo(online);
            click(offline);
            assertEquals(View.GONE, offline.getVisibility());
            // With the network back, the tap hides the offline layout and loads the same URL.
            assertEquals(URLS[i], shadowOf(webView).getLastLoadedUrl());
        }
    }
}
