package aldelio.frontback.camera.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import aldelio.frontback.camera.R;

/**
 * What the small, big and full native ads share: a native ad is shown in the ad_view that the
 * container (flNativeAds of a native_admob_* layout) holds, coloured with AdsVariable's native
 * colours. The id "11" means the ad is off.
 */
public class AdsNativeUtils {
    Context context;

    AdsNativeUtils(Context context) {
        this.context = context;
    }

    /**
     * The background the callers put behind the ad block.
     */
    public GradientDrawable getRoundRectForBg() {
        return getRoundRect(AdsVariable.native_bg_color);
    }

    private GradientDrawable getRoundRect(String color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    /**
     * Shows the preloaded ad, or loads one, in frameLayout, then calls nextActivity. loadToFail is
     * called when there is no ad.
     */
    void showOrLoad(NativeAd preloaded, FrameLayout frameLayout, String id, Activity activity, Callback callback) {
        if (id.equalsIgnoreCase("11")) {
            callback.loadToFail();
            return;
        }
        if (preloaded != null) {
            showNative(preloaded, frameLayout);
            callback.nextActivity();
            return;
        }
        new AdLoader.Builder(activity, id)
                .forNativeAd(nativeAd -> {
                    showNative(nativeAd, frameLayout);
                    callback.nextActivity();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("TAG", "native onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                        callback.loadToFail();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void showNative(NativeAd nativeAd, FrameLayout frameLayout) {
        NativeAdView adView = frameLayout.findViewById(R.id.ad_view);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        TextView attribution = adView.findViewById(R.id.ad_attribution);
        ImageView icon = adView.findViewById(R.id.ad_icon);

        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        body.setText(nativeAd.getBody());
        body.setTextColor(Color.parseColor(AdsVariable.native_text_color_body));
        callToAction.setText(nativeAd.getCallToAction());
        callToAction.setTextColor(Color.parseColor(AdsVariable.native_button_text_color));
        callToAction.setBackground(getRoundRect(AdsVariable.native_button_color));
        attribution.setTextColor(Color.parseColor(AdsVariable.native_ad_tag_text));
        attribution.setBackground(getRoundRect(AdsVariable.native_ad_tag_bg));
        // An ad may come without an icon.
        if (nativeAd.getIcon() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        } else {
            icon.setVisibility(View.GONE);
        }

        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);
        // The small layout has no media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setNativeAd(nativeAd);
    }

    public interface Callback {
        void nextActivity();

        void loadToFail();
    }
}
