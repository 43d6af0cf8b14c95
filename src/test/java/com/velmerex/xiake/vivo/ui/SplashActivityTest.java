/*
 * Drives SplashActivity under Robolectric through the first-launch privacy prompt and the splash
 * ad that leads to MainActivity. On a first launch the warm prompt shows. Agreeing records consent
 * in the SDKs and in SPUtil and then shows the ad; disagreeing closes the prompt and starts
 * nothing. Once FIRST_ENTER is false, the ad shows at once with no prompt. assertAdLeadsHome
 * checks the ad stage, which ends by a tap on the skip control or after three seconds.
 */
package com.velmerex.xiake.vivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.umeng.commonsdk.UMConfigure;
import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.util.SPUtil;
import com.vivo.unionsdk.open.VivoUnionSDK;

import static com.velmerex.xiake.vivo.Ui.click;
import static com.velmerex.xiake.vivo.Ui.idle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void closeDialogs() {
        // The prompt is dismissed through DialogFactory after each test, so none carries into the
        // next.
        DialogFactory.dismissWarmPromptDialog();
    }

    private static Dialog warmPrompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The splash ad shows in the container, and opens the home screen when it is over. */
    private static void assertAdLeadsHome(SplashActivity splash, boolean skip) {
        // Runs posted work so the ad view is in the container before it is checked.
        idle();
        FrameLayout container = splash.findViewById(R.id.container_splash_ad_view);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // Home must not open while the ad is still showing.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        if (skip) {
            // The ad view's first child is a TextView, and a tap on it ends the ad at once.
            click(((TextView) ((FrameLayout) container.getChildAt(0)).getChildAt(0)));
        } else {
            // With no tap, three seconds of looper time end the ad.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchAgreeStoresConsentAndShowsTheSplashAd() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = warmPrompt();

        click(dialog.findViewById(R.id.text_agree));
        // Agree passes consent to VivoUnionSDK, gives UMConfigure its app key, and stores
        // IS_PASS_PRIVACY true and FIRST_ENTER false. Each read defaults to the opposite value, so
        // only stored values pass.
        assertTrue(VivoUnionSDK.privacyAgreed);
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.initAppKey);
        assertEquals(true, SPUtil.getInstance().getData("IS_PASS_PRIVACY", false));
        assertEquals(false, SPUtil.getInstance().getData("FIRST_ENTER", true));
        assertFalse(dialog.isShowing());
        assertAdLeadsHome(splash, false);
    }

    @Test
    public void aRecreatedSplashShowsItsOwnPrompt() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog old = warmPrompt();
        // recreate replaces the activity. The new one shows a prompt of its own, and agreeing
        // there must run the ad on the new activity.
        SplashActivity splash = controller.recreate().get();
        Dialog dialog = warmPrompt();
        assertNotSame(old, dialog);

        click(dialog.findViewById(R.id.text_agree));
        assertAdLeadsHome(splash, false);
    }

    @Test
    public void firstLaunchDisagreeClosesThePrompt() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = warmPrompt();

        click(dialog.findViewById(R.id.text_disagree));
        assertFalse(dialog.isShowing());
        // Disagree stores nothing: consent stays off, FIRST_ENTER reads as its default true, and
        // no screen starts.
        assertFalse(VivoUnionSDK.privacyAgreed);
        assertEquals(true, SPUtil.getInstance().getData("FIRST_ENTER", true));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void promptLinksOpenTheAgreementAndThePolicy() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView bottom = warmPrompt().findViewById(R.id.text_prompt_content_bottom);
        Spanned text = (Spanned) bottom.getText();
        // The prompt's bottom text carries two clickable spans, the agreement first and the policy
        // second.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        String[] linkTexts = {"《用户协议》", "《隐私政策》"};
        Class<?>[] screens = {UserAgreementActivity.class, PrivacyPolicyActivity.class};
        for (int i = 0; i < 2; i++) {
            assertEquals(linkTexts[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Calling onClick directly with the text view does what a tap on the span would.
            links[i].onClick(bottom);
            assertEquals(screens[i].getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void laterLaunchGoesStraightToTheSplashAd() {
        // Marks the app as launched before, ahead of building the activity.
        SPUtil.getInstance().putData("FIRST_ENTER", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No dialog was ever shown, not merely none still showing.
        assertNull(ShadowDialog.getLatestDialog());
        assertAdLeadsHome(splash, true);
    }
}
