/*
 * Shows and dismisses four dialogs, keeping each in its own static field so that repeated show
 * calls from the same activity reuse one instance. Each show method ignores a null context, builds
 * a new dialog when none is cached or the cached one reports an owner other than the given
 * context, and then shows it. A reused dialog keeps the listeners it was built with, so listeners
 * passed to later show calls are dropped. Each dismiss method closes the cached dialog and clears
 * its field, so the next show builds a fresh one.
 */
package com.velmerex.xiake.vivo.factory;

import android.app.Activity;
import android.content.Context;

import com.velmerex.xiake.vivo.dialog.SettingDialog;
import com.velmerex.xiake.vivo.dialog.ToDesktopPromptDialog;
import com.velmerex.xiake.vivo.dialog.ToDesktopRefreshDialog;
import com.velmerex.xiake.vivo.dialog.WarmPromptDialog;
import com.velmerex.xiake.vivo.listener.OnDialogCancelClickListener;
import com.velmerex.xiake.vivo.listener.OnDialogConfirmClickListener;
import com.velmerex.xiake.vivo.listener.OnDialogLearnDetailClickListener;
import com.velmerex.xiake.vivo.listener.OnDialogNoMoreAlertClickListener;
import com.velmerex.xiake.vivo.listener.OnReloadListener;
import com.velmerex.xiake.vivo.listener.OnSingleMultiChangeListener;
import com.velmerex.xiake.vivo.listener.OnSwitchCloseClickListener;
import com.velmerex.xiake.vivo.listener.OnSwitchOpenClickListener;
import com.velmerex.xiake.vivo.listener.OnToDesktopListener;

public class DialogFactory {

    //缓存的弹窗只在所属的activity里复用，activity换了（如被重建）就重新创建
    private static WarmPromptDialog warmPromptDialog;
    private static ToDesktopRefreshDialog toDesktopRefreshDialog;
    private static ToDesktopPromptDialog toDesktopPromptDialog;
    private static SettingDialog settingDialog;

    private DialogFactory() {

    }

    /**
     * 显示温馨提示框
     *
     * @param context          上下文
     * @param confirmListener  确认事件监听
     * @param cancelListener   取消事件监听
     */
    public static void showWarmPromptDialog(Context context, OnDialogConfirmClickListener confirmListener, OnDialogCancelClickListener cancelListener) {
        // A null context returns at once and leaves any cached dialog as it is.
        if (null == context) {
            return;
        }
        // Example: a first call from activity A builds a dialog, and a second call from A reuses
        // it if its owner is A; a call from B, or from A after A has been recreated as a new
        // object, builds a replacement and drops the old one.
        if (null == warmPromptDialog || warmPromptDialog.getOwnerActivity() != context) {
            warmPromptDialog = new WarmPromptDialog(context, confirmListener, cancelListener);
        }
        warmPromptDialog.show();
    }

    /**
     * 关闭温馨提示框
     */
    public static void dismissWarmPromptDialog() {
        // Unlike the other dismiss methods, this one acts only while the dialog is showing, so a
        // cached but hidden dialog stays cached and the next show from the same owner reuses it.
        if (null != warmPromptDialog && warmPromptDialog.isShowing()) {
            warmPromptDialog.dismiss();
            // Clearing the field makes the next show build a new dialog with the listeners given
            // at that time.
            warmPromptDialog = null;
        }
    }

    /**
     * 显示桌面刷新弹窗
     *
     * @param context           上下文
     * @param toDesktopListener 上桌面事件监听
     * @param reloadListener    刷新事件监听
     */
    public static void showToDesktopRefreshDialog(Context context, OnToDesktopListener toDesktopListener, OnReloadListener reloadListener) {
        if (null == context) {
            return;
        }
        if (null == toDesktopRefreshDialog || toDesktopRefreshDialog.getOwnerActivity() != context) {
            toDesktopRefreshDialog = new ToDesktopRefreshDialog(context, toDesktopListener, reloadListener);
        }
        toDesktopRefreshDialog.show();
    }

    /**
     * 关闭桌面刷新弹窗
     */
    public static void dismissToDesktopRefreshDialog() {
        // Dismisses without checking isShowing, so a cached dialog is cleared whether it was
        // visible or not.
        if (null != toDesktopRefreshDialog) {
            toDesktopRefreshDialog.dismiss();
            toDesktopRefreshDialog = null;
        }
    }

    /**
     * 显示上桌面提示弹窗
     *
     * @param context               上下文
     * @param noMoreAlertListener   不再提醒事件监听
     * @param learnDetailListener   了解详情事件监听
     */
    public static void showToDesktopPromptDialog(Context context, OnDialogNoMoreAlertClickListener noMoreAlertListener, OnDialogLearnDetailClickListener learnDetailListener) {
        if (null == context) {
            return;
        }
        if (null == toDesktopPromptDialog || toDesktopPromptDialog.getOwnerActivity() != context) {
            toDesktopPromptDialog = new ToDesktopPromptDialog(context, noMoreAlertListener, learnDetailListener);
        }
        toDesktopPromptDialog.show();
    }

    /**
     * 关闭上桌面提示弹窗
     */
    public static void dismissToDesktopPromptDialog() {
        if (null != toDesktopPromptDialog) {
            toDesktopPromptDialog.dismiss();
            toDesktopPromptDialog = null;
        }
    }

    /**
     * 显示设置弹窗
     *
     * @param context               上下文
     * @param activity              所在的activity
     * @param singleMultiChangeListener 单多模式更改监听
     * @param switchOpenClickListener   开关打开监听
     * @param switchCloseClickListener  开关关闭监听
     */
    public static void showSettingDialog(Context context, Activity activity, OnSingleMultiChangeListener singleMultiChangeListener, OnSwitchOpenClickListener switchOpenClickListener, OnSwitchCloseClickListener switchCloseClickListener) {
        if (null == context) {
            return;
        }
        // Reuse is decided by comparing with context only; the activity argument and the three
        // listeners are used only when a new dialog is built.
        if (null == settingDialog || settingDialog.getOwnerActivity() != context) {
            settingDialog = new SettingDialog(context, activity, singleMultiChangeListener, switchOpenClickListener, switchCloseClickListener);
        }
        settingDialog.show();
    }

    /**
     * 关闭设置弹窗
     */
    public static void dismissSettingDialog() {
        if (null != settingDialog) {
            settingDialog.dismiss();
            settingDialog = null;
        }
    }

}
