/*
 * Checks GenApp's startup under Robolectric, which creates the application before the test body
 * runs. Image loading and the ad SDK are set up at once, while Umeng is only pre-initialised until
 * privacy consent is recorded.
 */
package com.velmerex.xiake.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.velmerex.xiake.vivo.util.SPUtil;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GenAppTest {

    @Test
    public void startInitialisesTheSdksAndUmengOnlyAfterPrivacyIsPassed() {
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("YOUR_VIVO_APP_ID", VivoUnionSDK.appId);
        // Nothing has stored IS_PASS_PRIVACY yet, so the SDK's privacy flag is still false.
        assertFalse(VivoUnionSDK.passPrivacy);
        assertTrue(ShadowLog.getLogsForTag("xiake").stream().anyMatch(log -> log.msg.equals("vivo广告初始化成功")));
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.preInitAppKey);
        assertEquals("vivo", UMConfigure.channel);
        assertNull(UMConfigure.initAppKey);

        // The test expects initUmengSDK to do the full init once IS_PASS_PRIVACY is true: the app
        // key is set and the page mode is AUTO.
        SPUtil.getInstance().putData("IS_PASS_PRIVACY", true);
        GenApp.getInstance().initUmengSDK();
        assertEquals("YOUR_UMENG_APPKEY", UMConfigure.initAppKey);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageMode);
    }
}
