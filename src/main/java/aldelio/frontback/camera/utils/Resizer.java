package aldelio.frontback.camera.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views given in design pixels of a 1080 x 1920 screen. getheightandwidth must run before
 * setSize and setMargins.
 */
public class Resizer {
    public static int width;
    public static int height;

    public static void getheightandwidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;
    }

    /**
     * With sameRatio the height scales by the screen width like the width does, so the view keeps
     * its design shape; otherwise it scales by the screen height.
     */
    public static void setSize(View view, int w, int h, boolean sameRatio) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w * width / 1080;
        params.height = sameRatio ? h * width / 1080 : h * height / 1920;
        view.setLayoutParams(params);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left * width / 1080, top * width / 1080, right * width / 1080, bottom * width / 1080);
        view.setLayoutParams(params);
    }

    // Sets only the width, scaled by the context's screen width.
    public static void setWidth(Context context, View view, int w) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = w * context.getResources().getDisplayMetrics().widthPixels / 1080;
        view.setLayoutParams(params);
    }
}
