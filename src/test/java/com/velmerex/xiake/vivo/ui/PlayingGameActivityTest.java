/*
 * Drives PlayingGameActivity under Robolectric for game 7, which openTheGame stores before each
 * test and open starts by GAME_ID. The shadow of playingView records loaded URLs, reloads,
 * evaluated JavaScript and the registered JavaScript interface. Tests act as the page by calling
 * the activity through that interface, or by firing onPageFinished themselves. The more button's
 * refresh dialog leads to reload, cancel and pinning a desktop shortcut. Other tests cover the
 * offline layout, exit with its duration report, the banner rule and the ads the page asks for.
 */
package com.velmerex.xiake.vivo.ui;

import static com.velmerex.xiake.vivo.Ui.await;
import static com.velmerex.xiake.vivo.Ui.click;
import static com.velmerex.xiake.vivo.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.entity.GameDataEntity;
import com.velmerex.xiake.vivo.entity.UserEntity;
import com.velmerex.xiake.vivo.factory.DatabaseFactory;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.util.SPUtil;
import com.velmerex.xiake.vivo.vivoad.VivoAdUtil;
import com.vivo.mobilead.unified.base.view.o.e;
import com.vivo.mobilead.unified.base.view.o.f;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PlayingGameActivityTest {

    /**
     * Robolectric's ShadowWebView only records the URL passed to loadUrl, so this page is never
     * fetched.
     */
    private static final String GAME_URL = "http://localhost:8090/game/7/index.html";

    private ActivityController<PlayingGameActivity> controller;

    private PlayingGameActivity game;

    /**
     * The shadow of the current playingView. open and the recreate test reassign it, because a new
     * activity has a new WebView.
     */
    private ShadowWebView page;

    @Before
    public void openTheGame() {
        GameDataEntity entity = new GameDataEntity();
        entity.id = "7";
        entity.name = "剑侠";
        entity.gameurl = GAME_URL;
        DatabaseFactory.insertGameDataEntity(RuntimeEnvironment.getApplication(), entity);
        // open is kept separate so that a test can start a second activity after changing the
        // connectivity.
        open();
    }

    private void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayingGameActivity.class).putExtra(PlayingGameActivity.GAME_ID, "7");
        controller = Robolectric.buildActivity(PlayingGameActivity.class, intent).setup();
        game = controller.get();
        page = shadowOf(game.playingView);
        // Runs work posted during setup, so each test starts on a settled screen.
        idle();
    }

    @After
    public void closeDialogs() {
        DialogFactory.dismissToDesktopRefreshDialog();
        DialogFactory.dismissToDesktopPromptDialog();
    }

    private void pageFinished() {
        // Calls the page-finished callback directly, as if game 7's page had loaded. The banner
        // logic runs off this call.
        page.getWebViewClient().onPageFinished(game.playingView, GAME_URL);
    }

    private Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private Dialog more() {
        click(game.findViewById(R.id.img_more));
        return latestDialog();
    }

    /** The close control of a stand-in ad's placeholder view. */
    private static void closeAd(View ad) {
        click(((ViewGroup) ad).getChildAt(0));
    }

    @Test
    public void loadsTheGameOnlineAndRetriesOffline() {
        // The network is online by default, so setup loads the URL at once, with JavaScript on so
        // the page can call back into the app.
        assertEquals(GAME_URL, page.getLastLoadedUrl());
        assertTrue(game.playingView.getSettings().getJavaScriptEnabled());

        ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored later. A null active network makes the app see no
        // connection.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open();
        // page now shadows the new activity's WebView. Its null last URL shows that nothing was
        // loaded while offline.
        assertNull(page.getLastLoadedUrl());
        assertEquals(View.VISIBLE, game.defaultOfflineLayout.getVisibility());
        assertEquals(View.GONE, game.playingLayout.getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // A tap on the offline layout retries. With the network back, it swaps to the playing
        // layout and loads the URL.
        click(game.defaultOfflineLayout);
        assertEquals(View.GONE, game.defaultOfflineLayout.getVisibility());
        assertEquals(View.VISIBLE, game.playingLayout.getVisibility());
        assertEquals(GAME_URL, page.getLastLoadedUrl());
    }

    @Test
    public void toDesktopPinsAShortcutAndPromptsUntilNoMoreAlert() {
        ShortcutManager shortcuts = game.getSystemService(ShortcutManager.class);
        Dialog refresh = more();
        // To-desktop closes the refresh dialog and pins a shortcut labelled with the game name.
        // The shortcut's intent reopens this screen for id 7, and the prompt dialog follows.
        click(refresh.findViewById(R.id.layout_to_desktop));
        assertFalse(refresh.isShowing());
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals("剑侠", pinned.get(0).getShortLabel().toString());
        assertEquals("7", pinned.get(0).getIntent().getStringExtra(PlayingGameActivity.GAME_ID));
        assertEquals(PlayingGameActivity.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());

        Dialog prompt = latestDialog();
        // Learn detail closes the prompt and starts LearnDetailActivity.
        click(prompt.findViewById(R.id.text_learn_detail));
        assertFalse(prompt.isShowing());
        assertEquals(LearnDetailActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        click(more().findViewById(R.id.layout_to_desktop));
        prompt = latestDialog();
        // No more alert closes the prompt and stores NO_MORE_ALERT. Because the read defaults to
        // false, only a stored true passes.
        click(prompt.findViewById(R.id.text_no_more_alert));
        assertFalse(prompt.isShowing());
        assertEquals(true, SPUtil.getInstance().getData("NO_MORE_ALERT", false));

        refresh = more();
        click(refresh.findViewById(R.id.layout_to_desktop));
        // With NO_MORE_ALERT set no prompt follows: the latest dialog is still the refresh dialog,
        // now closed.
        assertSame(refresh, ShadowDialog.getLatestDialog());
        assertFalse(refresh.isShowing());
    }

    @Test
    public void reloadReloadsTheGameAndTheBannerAndCancelCloses() {
        // The banner before the reload, kept to check that the reload puts a new view in
        // VivoAdUtil.
        View banner = VivoAdUtil.bannerAdView;
        Dialog refresh = more();
        click(refresh.findViewById(R.id.layout_reload));
        assertFalse(refresh.isShowing());
        // Reload calls reload on the WebView once and replaces the static bannerAdView with a new,
        // non-null view.
        assertEquals(1, page.getReloadInvocations());
        assertNotSame(banner, VivoAdUtil.bannerAdView);
        assertNotNull(VivoAdUtil.bannerAdView);

        refresh = more();
        // Cancel closes the dialog and reloads nothing, so the count stays at one.
        click(refresh.findViewById(R.id.text_cancel));
        assertFalse(refresh.isShowing());
        assertEquals(1, page.getReloadInvocations());
    }

    @Test
    public void aRecreatedGameScreenShowsItsOwnRefreshDialog() {
        Dialog old = more();
        // recreate builds a new activity. Its refresh dialog must be a new one, and its reload
        // must reach the new WebView, whose shadow counts a single reload.
        game = controller.recreate().get();
        page = shadowOf(game.playingView);
        Dialog refresh = more();
        assertNotSame(old, refresh);

        click(refresh.findViewById(R.id.layout_reload));
        assertEquals(1, page.getReloadInvocations());
    }

    @Test
    public void exitFinishesAndSendsTheTimePlayed() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"retcode\":\"0\"}"));
        server.start(8090);
        try {
            // Moves the main looper clock on by 90 seconds, and the form below must report
            // duration=90 for it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
            click(game.findViewById(R.id.img_exit));
            assertTrue(game.isFinishing());
            // Exit only marks the activity as finishing. Driving pause, stop and destroy by hand
            // runs its teardown, after which bannerAdView is null.
            controller.pause().stop().destroy();
            idle();
            assertNull(VivoAdUtil.bannerAdView);

            // takeRequest blocks until a request arrives. The one queued answer serves it, and the
            // form must name game 7 and 90 seconds.
            RecordedRequest request = server.takeRequest();
            assertEquals("/duration.php", request.getPath());
            String form = request.getBody().readUtf8();
            assertTrue(form, form.contains("gameid=7") && form.contains("duration=90"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aShortcutToAGameNoLongerListedClosesTheScreen() {
        // Only id 7 is stored, so a shortcut for id 8 makes the screen finish during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayingGameActivity.class).putExtra(PlayingGameActivity.GAME_ID, "8");
        controller = Robolectric.buildActivity(PlayingGameActivity.class, intent).setup();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void bannerShowsAfterThePageLoadsUnlessTheUserInfoSaysNot() {
        // Before the page finishes, the container holds no banner.
        assertEquals(0, game.flBannerContainer.getChildCount());
        pageFinished();
        assertEquals(View.VISIBLE, game.flBannerContainer.getVisibility());
        // The container holds VivoAdUtil's shared banner view itself.
        assertSame(VivoAdUtil.bannerAdView, game.flBannerContainer.getChildAt(0));

        // examine is "version|switch": this app's version code is 2
        String[][] rules = {{null, "1", "VISIBLE"}, {"2|0", "0", "GONE"}, {"2|1", "1", "GONE"}, {"2|1", "0", "VISIBLE"},
                {"1|1", "1", "GONE"}, {"1|0", "0", "VISIBLE"}};
        // Each rule stores a UserEntity, fires page-finished again, and checks the container, with
        // the pair named in the failure message. For example, "2|1" with limitarea 1 hides the
        // banner and "2|1" with 0 shows it. A null examine shows it even with limitarea 1.
        for (String[] rule : rules) {
            UserEntity user = new UserEntity();
            user.examine = rule[0];
            user.limitarea = rule[1];
            SPUtil.getInstance().putData("USER_ENTITY", user);
            pageFinished();
            assertEquals(rule[0] + " " + rule[1], "VISIBLE".equals(rule[2]) ? View.VISIBLE : View.GONE, game.flBannerContainer.getVisibility());
        }

        View banner = game.flBannerContainer.getChildAt(0);
        // Closing the banner empties the container and replaces VivoAdUtil's banner with a new
        // view.
        closeAd(banner);
        assertEquals(0, game.flBannerContainer.getChildCount());
        assertNotSame(banner, VivoAdUtil.bannerAdView);
    }

    @Test
    public void rewardVideoFromThePageIsShownAndTheRewardAndCloseReachThePage() {
        ((PlayingGameActivity) page.getJavascriptInterface("android")).showRewardVideoAd();
        // The page's call is made on the object registered as the android interface. Idling lets
        // the video dialog show and the reward callback run.
        idle();
        Dialog video = latestDialog();
        // The reward reaches the page as the onRewardVerify() script while the video is still
        // showing.
        assertEquals("onRewardVerify()", page.getLastEvaluatedJavascript());

        // The video's view is the first child of the dialog's content. Closing it dismisses the
        // dialog and sends onAdClose() to the page.
        closeAd(((ViewGroup) video.findViewById(android.R.id.content)).getChildAt(0));
        assertFalse(video.isShowing());
        assertEquals("onAdClose()", page.getLastEvaluatedJavascript());
    }

    @Test
    public void interstitialAndInterstitialVideoFromThePageAreShown() {
        PlayingGameActivity android = (PlayingGameActivity) page.getJavascriptInterface("android");
        android.showInterstitialAd();
        idle();
        Dialog interstitial = latestDialog();

        android.showInterstitialVideoAd();
        idle();
        // The interstitial video shows in a dialog of its own, distinct from the interstitial's.
        assertNotSame(interstitial, latestDialog());
    }

    @Test
    public void nativeExpressAdFromThePageIsDrawnByTemplateEThenFAndHides() {
        PlayingGameActivity android = (PlayingGameActivity) page.getJavascriptInterface("android");
        // Two calls in a row must draw with e first and f second, judged by the class of the
        // express view's first child.
        Class<?>[] templates = {e.class, f.class};
        for (Class<?> template : templates) {
            android.showNativeExpressAd();
            idle();
            assertEquals(View.VISIBLE, game.flNativeContainer.getVisibility());
            VivoNativeExpressView ad = (VivoNativeExpressView) game.flNativeContainer.getChildAt(0);
            assertEquals(template, ad.getChildAt(0).getClass());
        }

        android.hideNativeExpressAd();
        // The container is hidden at once, with no looper run needed.
        assertEquals(View.GONE, game.flNativeContainer.getVisibility());
    }
}
