package aldelio.frontback.camera.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app's Application. It holds the app open ad that the splash loads and shows, with the id
 * in AdsVariable.appOpen.
 */
public class MyApplication extends Application {
    /**
     * Set true by PreviewActivity before sharing, and false on its resume and by the splash.
     * Nothing in the app reads it.
     */
    public static boolean needToShow = false;
    public AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    /**
     * Shows the app open ad if one is loaded. onShowAdComplete runs once it is closed, or at once
     * when there is none.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Holds at most one loaded app open ad. isFaildLoadingAd is set when a load ends without an ad;
     * the splash reads it and clears it.
     */
    public class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        public boolean isFaildLoadingAd = false;

        /**
         * The id "11" means the ad is off: no request, and the load counts as failed at once.
         */
        public void loadAd(Context context) {
            isFaildLoadingAd = false;
            if (AdsVariable.appOpen.equalsIgnoreCase("11")) {
                isFaildLoadingAd = true;
                return;
            }
            AppOpenAd.load(context, AdsVariable.appOpen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("TAG", "appOpen onAdFailedToLoad: " + loadAdError.getCode() + " " + loadAdError.getMessage());
                    isFaildLoadingAd = true;
                }
            });
        }

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        /**
         * The ad is used once: it is dropped whether it closes or fails to show.
         */
        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    onShowAdCompleteListener.onShowAdComplete();
                }
            });
            appOpenAd.show(activity);
        }
    }
}
