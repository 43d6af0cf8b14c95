/*
 * Shows a settings dialog with a sound switch and buttons to close it or open the privacy policy
 * and user agreement screens. onClick dispatches on the clicked view's id. The switch branch reads
 * which image is currently shown, swaps it, and fires the matching open or close listener, so the
 * displayed image is the toggle state. showView seeds that image from the "VOICE_STATUS"
 * preference. Both the cancel and the dismiss hooks call DialogFactory.dismissSettingDialog.
 */
package com.velmerex.xiake.vivo.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseDialog;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.listener.OnSingleMultiChangeListener;
import com.velmerex.xiake.vivo.listener.OnSwitchCloseClickListener;
import com.velmerex.xiake.vivo.listener.OnSwitchOpenClickListener;
import com.velmerex.xiake.vivo.ui.PrivacyPolicyActivity;
import com.velmerex.xiake.vivo.ui.UserAgreementActivity;
import com.velmerex.xiake.vivo.util.SPUtil;
import com.velmerex.xiake.vivo.util.UIUtil;

/**
 * 设置dialog
 */
public class SettingDialog extends BaseDialog {

    private final Context context;

    private final Activity activity;

    /**
     * Filled in by SettingDialog_ViewBinding; it is null before binding and again after unbind.
     */
    @BindView(R.id.img_setting_switch)
    ImageView switchStatus;

    private final OnSingleMultiChangeListener onSingleMultiChangeListener;

    private final OnSwitchOpenClickListener onSwitchOpenClickListener;

    private final OnSwitchCloseClickListener onSwitchCloseClickListener;

    /**
     * The listeners are stored as given; only changeSingleMulti checks its listener for null.
     */
    public SettingDialog(Context context,
                         Activity activity,
                         OnSingleMultiChangeListener onSingleMultiChangeListener,
                         OnSwitchOpenClickListener onSwitchOpenClickListener,
                         OnSwitchCloseClickListener onSwitchCloseClickListener) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.onSingleMultiChangeListener = onSingleMultiChangeListener;
        this.onSwitchOpenClickListener = onSwitchOpenClickListener;
        this.onSwitchCloseClickListener = onSwitchCloseClickListener;
    }

    @OnClick({R.id.img_setting_inside, R.id.img_setting_close, R.id.img_setting_switch,
            R.id.img_setting_privacy_policy, R.id.img_setting_user_agreement})
    public void onClick(View view) {
        // Bound ids that have no case here, such as img_setting_inside, fall through to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.img_setting_close:
                DialogFactory.dismissSettingDialog();
                break;
            case R.id.img_setting_switch:
                switchVoiceStatus();
                break;
            case R.id.img_setting_privacy_policy:
                UIUtil.openUI(context, PrivacyPolicyActivity.class);
                break;
            case R.id.img_setting_user_agreement:
                UIUtil.openUI(context, UserAgreementActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 改变单双通关
     */
    private void changeSingleMulti() {
        // Does nothing when no listener was passed to the constructor.
        if (onSingleMultiChangeListener == null) {
            return;
        }
        onSingleMultiChangeListener.onSingleMultiChange();
    }

    @Override
    protected void init() {

    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_settings;
    }

    @Override
    protected void showView() {
        // A missing key yields the default false; the cast assumes the stored value is a Boolean.
        // True shows the closed image and false shows the opened one.
        Boolean voiceStatus = (Boolean) SPUtil.getInstance().getData("VOICE_STATUS", false);
        if (voiceStatus) {
            switchStatus.setImageResource(R.mipmap.img_setting_switch_closed);
        } else {
            switchStatus.setImageResource(R.mipmap.img_setting_switch_opened);
        }
    }

    private void switchVoiceStatus() {
        // Each getDrawable call returns a new Drawable, but drawables loaded from the same
        // resource share a ConstantState, so the check compares states instead of instances.
        // Example: showView set the opened image, so the first click shows closed and calls
        // onSwitchCloseClick; the next click shows opened and calls onSwitchOpenClick.
        if (switchStatus.getDrawable().getCurrent().getConstantState() ==
                context.getResources().getDrawable(R.mipmap.img_setting_switch_opened).getConstantState()) {
            switchStatus.setImageResource(R.mipmap.img_setting_switch_closed);
            onSwitchCloseClickListener.onSwitchCloseClick();
        } else {
            switchStatus.setImageResource(R.mipmap.img_setting_switch_opened);
            onSwitchOpenClickListener.onSwitchOpenClick();
        }
    }

    /**
     * Cancel and dismiss take the same factory path, so the dialog is released the same way
     * however it closes.
     */
    @Override
    protected void onCancelListener() {
        DialogFactory.dismissSettingDialog();
    }

    @Override
    protected void onDismissListener() {
        DialogFactory.dismissSettingDialog();
    }

}
