/*
 * Stand-in for ImmersionBar's com.gyf.barlibrary, which no registry serves (its successor,
 * com.gyf.immersionbar, has another API and needs androidx.fragment): see README.md.
 * It does the work the app asks of it: a transparent status bar over the content, dark
 * status-bar icons when asked, and the given view sized to the status bar's height.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity activity;

    private boolean darkFont;

    private View statusBarView;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Gives a new instance on each call, unlike the real library, which keeps one per activity
     * until destroy() frees it.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar statusBarView(View view) {
        this.statusBarView = view;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (statusBarView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            statusBarView.getLayoutParams().height = id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
            statusBarView.requestLayout();
        }
    }

    /** Nothing is kept per activity, so there is nothing to release. */
    public void destroy() {
    }
}
