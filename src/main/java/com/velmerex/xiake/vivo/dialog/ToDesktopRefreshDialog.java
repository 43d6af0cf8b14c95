/*
 * Shows a full-width dialog with "to desktop", "reload" and cancel actions. The first two forward
 * to the caller's listeners and leave the dialog open. Cancel closes it through
 * DialogFactory.dismissToDesktopRefreshDialog, which the cancel and dismiss hooks also call.
 */
package com.velmerex.xiake.vivo.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseDialog;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.listener.OnReloadListener;
import com.velmerex.xiake.vivo.listener.OnToDesktopListener;
import com.velmerex.xiake.vivo.util.ScreenUtil;

/**
 * 回到桌面刷新dialog
 */
public class ToDesktopRefreshDialog extends BaseDialog {

    private final Context context;

    private final OnToDesktopListener onToDesktopListener;

    private final OnReloadListener onReloadListener;

    public ToDesktopRefreshDialog(Context context,
                                  OnToDesktopListener onToDesktopListener,
                                  OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onToDesktopListener = onToDesktopListener;
        this.onReloadListener = onReloadListener;
    }

    @Override
    protected void init() {
        // Sets only the width, to the full screen width; gravity is left as it is.
        getWindow().getAttributes().width = ScreenUtil.getScreenWidth(context);
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_to_desktop_refresh;
    }

    @Override
    protected void showView() {

    }

    @OnClick({R.id.layout_to_desktop, R.id.layout_reload, R.id.text_cancel})
    public void onClick(View view) {
        // Only text_cancel closes the dialog here; the other two rely on their listeners, which
        // are called without a null check.
        switch (view.getId()) {
            case R.id.layout_to_desktop:
                onToDesktopListener.onToDesktop();
                break;
            case R.id.layout_reload:
                onReloadListener.onReload();
                break;
            case R.id.text_cancel:
                DialogFactory.dismissToDesktopRefreshDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The same release path runs whether the dialog is cancelled or dismissed.
     */
    @Override
    protected void onCancelListener() {
        DialogFactory.dismissToDesktopRefreshDialog();
    }

    @Override
    protected void onDismissListener() {
        DialogFactory.dismissToDesktopRefreshDialog();
    }

}
