package aldelio.frontback.camera.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them. A loaded interstitial is handed to the caller; a
 * loaded native ad is kept in this instance's field of its size, which AdsNative*Utils read. The id
 * "11" means the ad is off: nothing is requested.
 */
public class AdsPreloadUtils {
    Context context;
    public NativeAd smallNativeAdmob = null;
    public NativeAd bigNativeAdmob = null;
    public AdLoader bigNativeAdLoader = null;
    public NativeAd fullNativeAdmob = null;

    public AdsPreloadUtils(Context context) {
        this.context = context;
    }

    /**
     * preloadAds gets the interstitial only when one loads; on a failure it is not called.
     */
    public void callPreloadInterstitialUpdate(String id, PreloadAds preloadAds) {
        if (id.equalsIgnoreCase("11")) {
            return;
        }
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                preloadAds.nextActivity(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", "preload interstitial onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
            }
        });
    }

    public void callPreloadSmallNative(String id) {
        preloadNative(id, "small", nativeAd -> smallNativeAdmob = nativeAd);
    }

    public void callPreloadBigNative(String id) {
        callCustomPreloadBigNative(id, () -> {
        });
    }

    /**
     * fullscreenAds.nextActivity runs once the load has ended, with or without an ad, and at once
     * when the ad is off. The caller then reads bigNativeAdmob.
     */
    public void callCustomPreloadBigNative(String id, FullscreenAds fullscreenAds) {
        if (id.equalsIgnoreCase("11")) {
            fullscreenAds.nextActivity();
            return;
        }
        bigNativeAdLoader = new AdLoader.Builder(context, id)
                .forNativeAd(nativeAd -> {
                    bigNativeAdmob = nativeAd;
                    fullscreenAds.nextActivity();
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("TAG", "preload big native onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                        fullscreenAds.nextActivity();
                    }
                })
                .build();
        bigNativeAdLoader.loadAd(new AdRequest.Builder().build());
    }

    public void callPreloadFullNative(String id) {
        preloadNative(id, "full", nativeAd -> fullNativeAdmob = nativeAd);
    }

    private void preloadNative(String id, String size, NativeAd.OnNativeAdLoadedListener onLoaded) {
        if (id.equalsIgnoreCase("11")) {
            return;
        }
        new AdLoader.Builder(context, id)
                .forNativeAd(onLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("TAG", "preload " + size + " native onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public interface PreloadAds {
        void nextActivity(InterstitialAd interstitialAd);
    }

    public interface FullscreenAds {
        void nextActivity();
    }
}
