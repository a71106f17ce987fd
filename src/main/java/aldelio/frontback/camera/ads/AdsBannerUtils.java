package aldelio.frontback.camera.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a banner into a container. The id "11" means the banner is off.
 */
public class AdsBannerUtils {
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    /**
     * The banner is added to frameLayout only once it has loaded, then nextActivity is called.
     * loadToFail is called when there is no banner.
     */
    public void callAdMobBanner(FrameLayout frameLayout, String id, Activity activity, AdsInterface adsInterface) {
        if (id.equalsIgnoreCase("11")) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", "banner onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                adsInterface.loadToFail();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
