package com.velmerex.xiake.vivo.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseActivity;
import com.velmerex.xiake.vivo.base.RxPresenter;

/**
 * 游戏页面：activity_playing_game
 */
public class PlayingGameActivity extends BaseActivity<RxPresenter> {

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

    @Override
    protected int initContentView() {
        return R.layout.activity_playing_game;
    }

    @Override
    protected void init() {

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

    }

    @OnClick({R.id.layout_default_offline, R.id.img_more, R.id.img_exit})
    public void onClick(View view) {

    }
}
