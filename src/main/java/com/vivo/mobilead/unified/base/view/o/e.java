/*
 * Builds an ad view inside j_3. The top is a horizontal row: the image on the left, then a
 * vertical column with the title and, when n.a(itemData) is true, the view returned by a(itemData,
 * sourceAppend, btn_params). Below the row sits the view returned by a(itemData, baseParams,
 * true). When the bitmap arrives, a(url, bitmap) puts it on the stored image and reports a(true),
 * or a(false) if the bitmap is null. getMinSize returns {240, 100}.
 */
package com.vivo.mobilead.unified.base.view.o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.DensityUtils;
import com.vivo.mobilead.util.n;

public class e extends a {

    private ImageView imageView;

    public e(Context context) {
        this(context, null);
    }

    public e(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public e(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void f() {

    }

    @Override
    public void a(String url, Bitmap bitmap) {
        // imageView is assigned in c, so a non-null bitmap here needs c to have run first.
        if(bitmap != null){
            imageView.setImageBitmap(bitmap);
            a(true);
        }else {
            a(false);
        }
    }

    @Override
    protected void c(ADItemData itemData, AdParams baseParams) {
        // A null baseParams yields an empty sourceAppend.
        String sourceAppend = baseParams == null ? "" : baseParams.getSourceAppend();
        // Kept in a field so that a(String, Bitmap) can later set its bitmap.
        imageView = a(com.vivo.mobilead.util.d.d(itemData), 106);

        //布局
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // The row goes into j_3 first, so it sits above the view added at the end of c.
        j_3.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //2. 图片
        layout.addView(imageView, new LinearLayout.LayoutParams(imageView.getLayoutParams()));

        //标题文案
        TextView textView = a(3, com.vivo.mobilead.util.d.f(itemData));
        // Left padding of 15.27 times q, converted from dp to pixels, separates the title from the
        // image on its left.
        textView.setPadding(DensityUtils.dp2px(getContext(), q * 15.27f), 0, 0, 0);

        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        linearLayout.addView(textView);

        if (n.a(itemData)) {
            LinearLayout.LayoutParams btn_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // A left margin matching the title padding lines this view up with the title text. The
            // top margin is 7 times q dp.
            btn_params.setMargins(DensityUtils.dp2px(getContext(), q * 15.27f), DensityUtils.dp2px(getContext(), q * 7.0f), 0, 0);
            linearLayout.addView(a(itemData, sourceAppend, btn_params));

        }

        // Width 0 with weight 1 lets the column take whatever row width the image leaves.
        layout.addView(linearLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));


        LinearLayout.LayoutParams img_layout_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A top margin of 17.63 times q dp separates this view from the row above it.
        img_layout_params.setMargins(0, DensityUtils.dp2px(getContext(), q * 17.63f), 0, 0);


        j_3.addView(a(itemData, baseParams, true), img_layout_params);
    }

    @Override
    protected int[] getMinSize() {
        // 80 * 3 gives a first value of 240. The second value is 100.
        return new int[]{80 * 3, 100};

    }
}
