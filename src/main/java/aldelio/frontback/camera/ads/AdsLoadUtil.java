package aldelio.frontback.camera.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows interstitials. Every call ends in exactly one callback: nextActivity once a shown ad is
 * closed, loadToFail when no ad can be shown. The id "11" means the ad is off.
 */
public class AdsLoadUtil {
    Context context;

    public AdsLoadUtil(Context context) {
        this.context = context;
    }

    /**
     * Loads an interstitial and shows it as soon as it arrives.
     */
    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equalsIgnoreCase("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                showInterstitial(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", "interstitial onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                fullscreenAds.loadToFail();
            }
        });
    }

    /**
     * Shows an interstitial preloaded by AdsPreloadUtils. Without one it fails at once, and the
     * caller preloads the next.
     */
    public void callAdMobAdsUpdate(InterstitialAd interstitialAd, String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equalsIgnoreCase("11") || interstitialAd == null) {
            fullscreenAds.loadToFail();
            return;
        }
        showInterstitial(interstitialAd, activity, fullscreenAds);
    }

    private void showInterstitial(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
