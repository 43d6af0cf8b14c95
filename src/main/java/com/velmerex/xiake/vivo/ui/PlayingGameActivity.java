/*
 * Plays one game from the local database in a WebView, chosen by the GAME_ID intent extra from the
 * home grid or from a pinned shortcut. init reads the game and prepares the WebView and the ad
 * helpers. showView then does one of three things: it closes the screen when the game is unknown,
 * shows an offline panel, or loads the game URL. The game page requests ads through the
 * window.android bridge, and ad results flow back as calls to its own JavaScript functions. Play
 * time is measured from init and uploaded when the screen is destroyed.
 */
package com.velmerex.xiake.vivo.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseActivity;
import com.velmerex.xiake.vivo.base.RxPresenter;
import com.velmerex.xiake.vivo.entity.GameDataEntity;
import com.velmerex.xiake.vivo.factory.DatabaseFactory;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.http.RetrofitManager;
import com.velmerex.xiake.vivo.http.RetrofitService;
import com.velmerex.xiake.vivo.listener.OnDialogLearnDetailClickListener;
import com.velmerex.xiake.vivo.listener.OnDialogNoMoreAlertClickListener;
import com.velmerex.xiake.vivo.listener.OnReloadListener;
import com.velmerex.xiake.vivo.listener.OnRewardVideoAdListener;
import com.velmerex.xiake.vivo.listener.OnToDesktopListener;
import com.velmerex.xiake.vivo.util.HttpUtil;
import com.velmerex.xiake.vivo.util.LogUtil;
import com.velmerex.xiake.vivo.util.SPUtil;
import com.velmerex.xiake.vivo.util.UIUtil;
import com.velmerex.xiake.vivo.vivoad.VivoAdUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

/**
 * 游戏页面：activity_playing_game
 */
public class PlayingGameActivity extends BaseActivity<RxPresenter> implements OnToDesktopListener, OnReloadListener,
        OnDialogNoMoreAlertClickListener, OnDialogLearnDetailClickListener, OnRewardVideoAdListener {

    /**
     * 游戏id的Intent参数名
     */
    public static final String GAME_ID = "GAME_ID";

    @BindView(R.id.layout_default_offline)
    LinearLayout defaultOfflineLayout;

    @BindView(R.id.layout_playing_game)
    RelativeLayout playingLayout;

    @BindView(R.id.webView_playing_game)
    WebView playingView;

    @BindView(R.id.layout_banner_container)
    FrameLayout flBannerContainer;

    @BindView(R.id.layout_native_container)
    FrameLayout flNativeContainer;

    private GameDataEntity gameDataEntity;

    /**
     * elapsedRealtime value taken at init. It counts from boot and ignores wall-clock changes, so
     * the duration stays correct even if the user changes the time.
     */
    private long startTime;

    @Override
    protected int initContentView() {
        return R.layout.activity_playing_game;
    }

    @Override
    protected void init() {
        startTime = SystemClock.elapsedRealtime();
        // Null when the id is not in the database; showView then finishes the screen.
        gameDataEntity = DatabaseFactory.getGameDataEntity(this, getIntent().getStringExtra(GAME_ID));
        playingView.getSettings().setJavaScriptEnabled(true);
        playingView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Banner loading starts in init, but the banner is only shown once the page has
                // finished loading.
                VivoAdUtil.showBannerAd();
            }
        });
        //游戏页面通过 window.android 调用广告
        playingView.addJavascriptInterface(this, "android");
        VivoAdUtil.initBannerAdParams(this, flBannerContainer);
        VivoAdUtil.loadBannerAd();
        VivoAdUtil.initInterstitialAdParams(this);
        VivoAdUtil.initRewardVideoAdParams(this, this);
        VivoAdUtil.initNativeExpressAdParams(this, flNativeContainer);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected RxPresenter createPresenter() {
        return new RxPresenter();
    }

    @Override
    protected void showView() {
        //游戏已不在列表中（如桌面快捷方式指向的游戏已从服务器列表移除）时关闭页面
        if (gameDataEntity == null) {
            finish();
            return;
        }
        // Checked on every showView call, including retries from the offline panel; while still
        // offline, the panel simply stays.
        if (!HttpUtil.isNetworking(this)) {
            defaultOfflineLayout.setVisibility(View.VISIBLE);
            playingLayout.setVisibility(View.GONE);
        } else {
            defaultOfflineLayout.setVisibility(View.GONE);
            playingLayout.setVisibility(View.VISIBLE);
            playingView.loadUrl(gameDataEntity.gameurl);
        }
    }

    @OnClick({R.id.layout_default_offline, R.id.img_more, R.id.img_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_default_offline:
                // Tapping the offline panel retries by running showView again.
                showView();
                break;
            case R.id.img_more:
                DialogFactory.showToDesktopRefreshDialog(this, this, this);
                break;
            case R.id.img_exit:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 添加到桌面：请求固定快捷方式，未选择不再提醒时弹出提示
     */
    @Override
    public void onToDesktop() {
        DialogFactory.dismissToDesktopRefreshDialog();
        // Shortcut intents must have an action. Reopening from the shortcut runs init and showView
        // again, so a game no longer in the database closes the screen.
        Intent intent = new Intent(this, PlayingGameActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra(GAME_ID, gameDataEntity.id);
        // The shortcut id is fixed per game, e.g. id 12 gives game_12, so pinning the same game
        // again refers to the same shortcut.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(this, "game_" + gameDataEntity.id)
                .setShortLabel(gameDataEntity.name)
                .setIcon(IconCompat.createWithResource(this, R.mipmap.ic_launcher))
                .setIntent(intent)
                .build();
        // Null callback, so no notice comes back when the user accepts the pin.
        ShortcutManagerCompat.requestPinShortcut(this, shortcut, null);
        // The default false is a Boolean, so getData reads a boolean and this cast holds.
        boolean noMoreAlert = (boolean) SPUtil.getInstance().getData("NO_MORE_ALERT", false);
        if (!noMoreAlert) {
            DialogFactory.showToDesktopPromptDialog(this, this, this);
        }
    }

    @Override
    public void onDialogNoMoreAlert() {
        // Stored permanently, so onToDesktop skips the prompt from then on.
        SPUtil.getInstance().putData("NO_MORE_ALERT", true);
        DialogFactory.dismissToDesktopPromptDialog();
    }

    @Override
    public void onDialogLearnDetail() {
        DialogFactory.dismissToDesktopPromptDialog();
        UIUtil.openUI(this, LearnDetailActivity.class);
    }

    /**
     * 重新加载游戏并刷新横幅广告
     */
    @Override
    public void onReload() {
        DialogFactory.dismissToDesktopRefreshDialog();
        playingView.reload();
        VivoAdUtil.loadBannerAd();
    }

    /**
     * Bridge methods run on a WebView background thread, so each one posts its ad call to the UI
     * thread. The page calls them as window.android.showRewardVideoAd() and so on.
     */
    @JavascriptInterface
    public void showRewardVideoAd() {
        runOnUiThread(() -> {
            VivoAdUtil.isRewardVideoAdLoadAndShow = true;
            VivoAdUtil.loadRewardVideoAd();
        });
    }

    @JavascriptInterface
    public void showInterstitialAd() {
        runOnUiThread(VivoAdUtil::loadInterstitialAd);
    }

    @JavascriptInterface
    public void showInterstitialVideoAd() {
        runOnUiThread(VivoAdUtil::loadInterstitialVideoAd);
    }

    @JavascriptInterface
    public void showNativeExpressAd() {
        runOnUiThread(VivoAdUtil::loadNativeExpressAd);
    }

    @JavascriptInterface
    public void hideNativeExpressAd() {
        runOnUiThread(VivoAdUtil::destroyNativeExpressAd);
    }

    @Override
    public void onRewardVerify() {
        // The game page must define global onRewardVerify and onAdClose functions for these calls
        // to have any effect.
        playingView.evaluateJavascript("onRewardVerify()", null);
    }

    @Override
    public void onAdClose() {
        playingView.evaluateJavascript("onAdClose()", null);
    }

    /**
     * 上传游戏时长（秒）
     */
    private void sendDuration() {
        Map<String, String> map = new HashMap<>();
        map.put("gameid", gameDataEntity.id);
        // Whole seconds by integer division: 95,400 ms since init gives a duration of 95.
        map.put("duration", String.valueOf((SystemClock.elapsedRealtime() - startTime) / 1000));
        // Not added to the presenter, so the unSubscribe that super.onDestroy runs right after
        // does not cancel it; the outcome is only logged.
        RetrofitManager.getInstance().create(RetrofitService.class, getString(R.string.base_url))
                .sendDuration(map)
                .subscribeOn(Schedulers.io())
                .subscribe(durationEntity -> LogUtil.i("sendDuration() " + durationEntity),
                        throwable -> LogUtil.i("sendDuration() error: " + throwable));
    }

    @Override
    protected void onDestroy() {
        // Skipped when the game was not found, because sendDuration reads gameDataEntity.id.
        if (gameDataEntity != null) {
            sendDuration();
        }
        VivoAdUtil.destroyBannerAd();
        // Ads are released before super.onDestroy unbinds the views and disposes the
        // subscriptions.
        super.onDestroy();
    }
}
