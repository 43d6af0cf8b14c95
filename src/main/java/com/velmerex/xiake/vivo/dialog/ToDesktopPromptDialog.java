/*
 * Shows a centered prompt with two text buttons that forward their clicks to the caller's "no more
 * alert" and "learn detail" listeners. Those clicks do not close the dialog themselves. init
 * centers the window and narrows it. The cancel and dismiss hooks both go through
 * DialogFactory.dismissToDesktopPromptDialog.
 */
package com.velmerex.xiake.vivo.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseDialog;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.listener.OnDialogLearnDetailClickListener;
import com.velmerex.xiake.vivo.listener.OnDialogNoMoreAlertClickListener;
import com.velmerex.xiake.vivo.util.ScreenUtil;

import java.util.Objects;

/**
 * 回到桌面提示dialog
 */
public class ToDesktopPromptDialog extends BaseDialog {

    private final Context context;

    private final OnDialogNoMoreAlertClickListener onDialogNoMoreAlertClickListener;

    private final OnDialogLearnDetailClickListener onDialogLearnDetailClickListener;

    public ToDesktopPromptDialog(Context context,
                                 OnDialogNoMoreAlertClickListener onDialogNoMoreAlertClickListener,
                                 OnDialogLearnDetailClickListener onDialogLearnDetailClickListener) {
        super(context);
        this.context = context;
        this.onDialogNoMoreAlertClickListener = onDialogNoMoreAlertClickListener;
        this.onDialogLearnDetailClickListener = onDialogLearnDetailClickListener;
    }

    @Override
    protected void init() {
        // requireNonNull throws NullPointerException at once when there is no window, so the
        // unchecked getWindow on the next line can rely on it.
        Objects.requireNonNull(getWindow()).getAttributes().gravity = Gravity.CENTER;
        // Width is the screen width from ScreenUtil minus 140. For example, 1080 becomes 940.
        getWindow().getAttributes().width = ScreenUtil.getScreenWidth(context) - 140;
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_to_desktop_prompt;
    }

    @Override
    protected void showView() {

    }

    @OnClick({R.id.text_no_more_alert, R.id.text_learn_detail})
    public void onClick(View view) {
        // Both listeners are called without a null check, so the constructor must receive both.
        switch (view.getId()) {
            case R.id.text_no_more_alert:
                onDialogNoMoreAlertClickListener.onDialogNoMoreAlert();
                break;
            case R.id.text_learn_detail:
                onDialogLearnDetailClickListener.onDialogLearnDetail();
                break;
            default:
                break;
        }
    }

    /**
     * Cancel and dismiss share one factory call.
     */
    @Override
    protected void onCancelListener() {
        DialogFactory.dismissToDesktopPromptDialog();
    }

    @Override
    protected void onDismissListener() {
        DialogFactory.dismissToDesktopPromptDialog();
    }

}
