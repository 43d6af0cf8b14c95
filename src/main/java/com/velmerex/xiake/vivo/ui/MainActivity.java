/*
 * Home screen showing games in a three-column grid. init fills the grid from the local database
 * straight away. showView then asks the server for the game list and the user info, both requests
 * carrying channel and version parameters. Each subscription is held by the presenter, so leaving
 * the screen cancels it. A fresh game list replaces both the database contents and the grid.
 * Tapping a game opens PlayingGameActivity with its id, and the settings dialog's switches mute or
 * unmute the music stream.
 */
package com.velmerex.xiake.vivo.ui;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.adapter.GameAdapter;
import com.velmerex.xiake.vivo.base.BaseActivity;
import com.velmerex.xiake.vivo.base.RxPresenter;
import com.velmerex.xiake.vivo.entity.GameDataEntity;
import com.velmerex.xiake.vivo.factory.DatabaseFactory;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.http.RetrofitManager;
import com.velmerex.xiake.vivo.http.RetrofitService;
import com.velmerex.xiake.vivo.listener.OnItemClickListener;
import com.velmerex.xiake.vivo.listener.OnSwitchCloseClickListener;
import com.velmerex.xiake.vivo.listener.OnSwitchOpenClickListener;
import com.velmerex.xiake.vivo.util.AppUtil;
import com.velmerex.xiake.vivo.util.LogUtil;
import com.velmerex.xiake.vivo.util.SPUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页：游戏列表与设置
 */
public class MainActivity extends BaseActivity<RxPresenter> implements OnItemClickListener, OnSwitchOpenClickListener, OnSwitchCloseClickListener {

    @BindView(R.id.recyclerView_game)
    RecyclerView gameView;

    private GameAdapter gameAdapter;

    /**
     * Backing list for the grid. onItemClick looks up the tapped position here, so this list is
     * replaced together with the adapter's data.
     */
    private List<GameDataEntity> gameDataEntities;

    private RetrofitService retrofitService;

    @Override
    protected int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // The service is created here because showView, which runs next, needs it for both
        // requests.
        retrofitService = RetrofitManager.getInstance().create(RetrofitService.class, getString(R.string.base_url));
        //先展示本地保存的游戏
        gameDataEntities = DatabaseFactory.getGameDataEntities(this);
        gameAdapter = new GameAdapter(this, gameDataEntities, gameView, this);
        gameView.setLayoutManager(new GridLayoutManager(this, 3));
        gameView.setAdapter(gameAdapter);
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
        getGameData();
        getUserInfo();
    }

    /**
     * Built fresh for each request, e.g. {channel=UMENG_CHANNEL meta-data, version=versionCode as
     * text}. channel is null when AppUtil cannot read it.
     */
    private Map<String, String> getRequestParams() {
        Map<String, String> map = new HashMap<>();
        map.put("channel", AppUtil.getChannelName());
        map.put("version", String.valueOf(AppUtil.getAppVersionCode()));
        return map;
    }

    /**
     * 获取游戏数据：服务器的游戏替换本地保存的游戏
     */
    private void getGameData() {
        // Fetched on an IO thread and delivered on the main thread so the adapter can be updated.
        // An error is only logged, and the locally stored list stays on screen.
        presenter.addSubscribe(retrofitService.getGameData(getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameEntity -> {
                    LogUtil.i("getGameData() " + gameEntity);
                    // Clearing before inserting leaves the database holding exactly the server
                    // list. Games the server dropped disappear, and shortcuts to them then close
                    // PlayingGameActivity.
                    DatabaseFactory.clearGameDataEntities(this);
                    for (GameDataEntity gameDataEntity : gameEntity.gamelist) {
                        DatabaseFactory.insertGameDataEntity(this, gameDataEntity);
                    }
                    gameDataEntities = gameEntity.gamelist;
                    gameAdapter.setInfo(gameDataEntities);
                    gameAdapter.notifyDataSetChanged();
                }, throwable -> LogUtil.i("getGameData() error: " + throwable)));
    }

    /**
     * 获取用户信息并保存
     */
    private void getUserInfo() {
        presenter.addSubscribe(retrofitService.getUserInfo(getRequestParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userEntity -> {
                    LogUtil.i("getUserInfo() " + userEntity);
                    // The user entity is not a primitive or a String, so SPUtil stores it as Gson
                    // JSON; read it back with getObjectData.
                    SPUtil.getInstance().putData("USER_ENTITY", userEntity);
                }, throwable -> LogUtil.i("getUserInfo() error: " + throwable)));
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(this, PlayingGameActivity.class);
        intent.putExtra(PlayingGameActivity.GAME_ID, gameDataEntities.get(position).id);
        startActivity(intent);
    }

    @OnClick(R.id.img_setting)
    public void onSetting() {
        DialogFactory.showSettingDialog(this, this, null, this, this);
    }

    /**
     * 关闭声音
     */
    @Override
    public void onSwitchCloseClick() {
        // VOICE_STATUS holds true while sound is muted and false while it is on.
        SPUtil.getInstance().putData("VOICE_STATUS", true);
        setMute(true);
    }

    /**
     * 打开声音
     */
    @Override
    public void onSwitchOpenClick() {
        SPUtil.getInstance().putData("VOICE_STATUS", false);
        setMute(false);
    }

    private void setMute(boolean mute) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 changes the music stream without showing the system volume panel.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, mute ? AudioManager.ADJUST_MUTE : AudioManager.ADJUST_UNMUTE, 0);
    }
}
