/*
 * Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves: see README.md.
 * The base of the native express templates e and f, which are the project's own.
 */
package com.vivo.mobilead.unified.base.view.o;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.util.DensityUtils;

public abstract class a extends FrameLayout {

    /** The colour of the stand-in's ad pictures. */
    private static final int PICTURE_COLOR = 0xFF5C6BC0;

    /** The template's column, which c(...) fills. */
    protected final LinearLayout j_3;

    /** The template's scale. */
    protected float q = 1f;

    private UnifiedVivoNativeExpressAdListener listener;

    private VivoNativeExpressView expressView;

    public a(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        j_3 = new LinearLayout(context);
        j_3.setOrientation(LinearLayout.VERTICAL);
        addView(j_3, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Renders the ad: the template builds its views, and a(true) hands the finished ad to onAdReady. */
    public void render(ADItemData itemData, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.listener = listener;
        expressView = new VivoNativeExpressView(getContext(), this, listener);
        int[] minSize = getMinSize();
        setMinimumWidth(DensityUtils.dp2px(getContext(), minSize[0]));
        setMinimumHeight(DensityUtils.dp2px(getContext(), minSize[1]));
        f();
        c(itemData, params);
    }

    protected abstract void f();

    /** The image asked for with a(url, size) has arrived. */
    public abstract void a(String url, Bitmap bitmap);

    protected abstract void c(ADItemData itemData, AdParams baseParams);

    protected abstract int[] getMinSize();

    /** An image view of the given size in dp; its image comes back through a(url, bitmap) as a picture in one colour. */
    protected ImageView a(String url, int size) {
        int px = DensityUtils.dp2px(getContext(), q * size);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(px, px));
        Bitmap bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PICTURE_COLOR);
        new Handler(Looper.getMainLooper()).post(() -> a(url, bitmap));
        return imageView;
    }

    /** The title, in at most the given number of lines. */
    protected TextView a(int maxLines, String title) {
        TextView textView = new TextView(getContext());
        textView.setMaxLines(maxLines);
        textView.setText(title);
        return textView;
    }

    /** The download button. */
    protected View a(ADItemData itemData, String sourceAppend, ViewGroup.LayoutParams params) {
        TextView button = new TextView(getContext());
        button.setText("立即下载");
        button.setLayoutParams(params);
        button.setOnClickListener(v -> listener.onAdClick(expressView));
        return button;
    }

    /** The ad mark, with a close control when closable. */
    protected View a(ADItemData itemData, AdParams params, boolean closable) {
        LinearLayout row = new LinearLayout(getContext());
        TextView mark = new TextView(getContext());
        mark.setText("广告");
        row.addView(mark);
        if (closable) {
            TextView close = new TextView(getContext());
            close.setText("关闭");
            close.setOnClickListener(v -> listener.onAdClose(expressView));
            row.addView(close);
        }
        return row;
    }

    /** Rendering is over: a finished ad goes to onAdReady. */
    protected void a(boolean rendered) {
        if (rendered) {
            listener.onAdReady(expressView);
        } else {
            listener.onAdFailed(new VivoAdError(-1, "render failed"));
        }
    }
}
