/*
 * Shows a consent dialog that cannot be cancelled. Its bottom text carries two coloured, clickable
 * ranges that open the user agreement and privacy policy screens. The agree and disagree buttons
 * forward to the caller's confirm and cancel listeners. showView builds the styled text from a
 * string resource each time it runs. The cancel and dismiss hooks both call
 * DialogFactory.dismissWarmPromptDialog.
 */
package com.velmerex.xiake.vivo.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmerex.xiake.vivo.R;
import com.velmerex.xiake.vivo.base.BaseDialog;
import com.velmerex.xiake.vivo.factory.DialogFactory;
import com.velmerex.xiake.vivo.listener.OnDialogCancelClickListener;
import com.velmerex.xiake.vivo.listener.OnDialogConfirmClickListener;
import com.velmerex.xiake.vivo.ui.PrivacyPolicyActivity;
import com.velmerex.xiake.vivo.ui.UserAgreementActivity;
import com.velmerex.xiake.vivo.util.UIUtil;

import java.util.Objects;

/**
 * 温馨提示dialog
 */
public class WarmPromptDialog extends BaseDialog {

    /**
     * Only promptContentBottom is changed in this class; the other three text views are bound but
     * not touched here.
     */
    @BindView(R.id.text_prompt_content_up)
    TextView promptContentUp;

    @BindView(R.id.text_prompt_content_center)
    TextView promptContentCenter;

    @BindView(R.id.text_prompt_content_down)
    TextView promptContentDown;

    @BindView(R.id.text_prompt_content_bottom)
    TextView promptContentBottom;

    private final Context context;

    private final OnDialogConfirmClickListener onDialogConfirmClickListener;

    private final OnDialogCancelClickListener onDialogCancelClickListener;

    public WarmPromptDialog(Context context,
                            OnDialogConfirmClickListener onDialogConfirmClickListener,
                            OnDialogCancelClickListener onDialogCancelClickListener) {
        super(context);
        this.context = context;
        this.onDialogConfirmClickListener = onDialogConfirmClickListener;
        this.onDialogCancelClickListener = onDialogCancelClickListener;
    }

    @Override
    protected void init() {
        Objects.requireNonNull(getWindow()).getAttributes().gravity = Gravity.CENTER;
        // Back presses and outside touches no longer cancel the dialog, so only the agree and
        // disagree buttons act on it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected int initContentView() {
        return R.layout.dialog_warm_prompt;
    }

    @Override
    protected void showView() {
        // The string must contain a 《 with at least seven characters before it and a 》 after it.
        // Otherwise lastIndexOf returns -1 or the offsets go out of range, and setSpan throws.
        String content = context.getResources().getString(R.string.text_prompt_content_bottom);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        // The first link covers the six characters that end one character before the last 《.
        // Example: with the last 《 at index 30, the span is [23, 29), so character 29 stays plain.
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View widget) {
                                               UIUtil.openUI(context, UserAgreementActivity.class);
                                           }

                                           @Override
                                           public void updateDrawState(TextPaint ds) {
                                               super.updateDrawState(ds);
                                               // Underlining is turned off so the link shows only
                                               // through the colour span.
                                               ds.setUnderlineText(false);
                                           }
                                       }, content.lastIndexOf("《") - 7, content.lastIndexOf("《") - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours exactly the range of the first clickable span.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8CBCCA")),
                content.lastIndexOf("《") - 7, content.lastIndexOf("《") - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link runs from the last 《 through the last 》, brackets included. Example: 《
        // at 30 and 》 at 35 give [30, 36).
        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(View widget) {
                                               UIUtil.openUI(context, PrivacyPolicyActivity.class);
                                           }

                                           @Override
                                           public void updateDrawState(TextPaint ds) {
                                               super.updateDrawState(ds);
                                               ds.setUnderlineText(false);
                                           }
                                       }, content.lastIndexOf("《"), content.lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8CBCCA")),
                content.lastIndexOf("《"), content.lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // ClickableSpan clicks fire only with LinkMovementMethod set; the transparent highlight
        // hides the background shown on press.
        promptContentBottom.setMovementMethod(LinkMovementMethod.getInstance());
        promptContentBottom.setText(spannableStringBuilder);
        promptContentBottom.setHighlightColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.text_disagree)
    public void disagree() {
        // Neither button handler checks its listener for null.
        onDialogCancelClickListener.onDialogCancel();
    }

    @OnClick(R.id.text_agree)
    public void agree() {
        onDialogConfirmClickListener.onDialogConfirm();
    }

    /**
     * Cancel and dismiss share one factory release call.
     */
    @Override
    protected void onCancelListener() {
        DialogFactory.dismissWarmPromptDialog();
    }

    @Override
    protected void onDismissListener() {
        DialogFactory.dismissWarmPromptDialog();
    }

}
