/*
 * Sets up app-wide services when the process starts. It first stores the instance for static
 * access, then starts the image loader, the Umeng analytics SDK, the vivo union SDK and the vivo
 * ad SDK, in that order. A saved consent flag, read through SPUtil under "IS_PASS_PRIVACY" with a
 * default of false, decides whether Umeng is fully initialized after its pre-init. The same flag
 * is passed to the vivo union SDK.
 */
package com.velmerex.xiake.vivo;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.velmerex.xiake.vivo.util.AppUtil;
import com.velmerex.xiake.vivo.util.LogUtil;
import com.velmerex.xiake.vivo.util.SPUtil;

public class GenApp extends Application {
    /**
     * Set in onCreate, so getInstance returns null if it is called before Application.onCreate has
     * run.
     */
    private static GenApp INSTANCE;

    public static GenApp getInstance() {
        return INSTANCE;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the init helpers run, so code they reach can already use getInstance.
        INSTANCE = this;
        // ImageLoader is configured before anything calls displayImage, such as GameAdapter when
        // it binds rows.
        initImageLoader();
        initUmengSDK();
        //初始化vivo sdk
        initVivoSdk();
        //初始化vivo 广告sdk
        initVivoAd();
    }

    /**
     * vivo SDK 初始化
     */
    private void initVivoSdk() {
        VivoConfigInfo configInfo = new VivoConfigInfo();
        //此处传入用户已授权状态
        configInfo.setPassPrivacy((Boolean) SPUtil.getInstance().getData("IS_PASS_PRIVACY", false));
        // The consent value read just above uses the same key as initUmengSDK and is false when
        // nothing was saved.
        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false, configInfo);
    }

    /***
     * 初始化vivo广告SDK
     */
    private void initVivoAd() {
        // The controller allows Wi-Fi state, phone state, location, personalized recommendation
        // and external writes, but it returns null for both the IMEI and the location object.
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_VIVO_MEDIA_ID")
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null; //不允许获取
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }
                })
                .build();
        // Both callbacks only write a log line, so a failed ad init does not stop startup.
        VivoAdManager.getInstance().init(this, adConfig, new VInitCallback() {
            @Override
            public void suceess() {
                LogUtil.i("vivo广告初始化成功");
            }

            @Override
            public void failed(VivoAdError adError) {
                LogUtil.i("vivo广告初始化错误 adError: " + adError.toString());
            }
        });
    }
 
    /**
     * 初始化配置ImageLoader
     */
    private void initImageLoader() {
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);

        ImageLoader.getInstance().init(config); //初始化ImageLoader工具
    }

    /**
     * 预初始化友盟SDK
     */
    public void initUmengSDK() {
        // Pre-init always runs. Full init follows only when the saved consent flag is true.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", AppUtil.getChannelName());
        //用户同意隐私政策后才正式初始化
        boolean ispass = (Boolean) SPUtil.getInstance().getData("IS_PASS_PRIVACY", false);
        LogUtil.i("isPassPrivacy: "+ispass);
        if (ispass){
            initUApp();
        }
    }

    /**
     * 真正的初始化友盟SDK
     */
    private void initUApp(){
        // Registers the phone device type with the channel name from AppUtil, then switches on
        // automatic page collection.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", AppUtil.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //关闭调试日志
        UMConfigure.setLogEnabled(false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Adds no behaviour beyond the superclass call.
        super.attachBaseContext(base);
 
    }
}
