/*
 * Launch screen that sets up shared preferences and the subscription check, then hands control to
 * AdsSplashUtils. AdsSplashUtils is given a remote config location and two callbacks: one to
 * preload a native ad, one to move on. Moving on picks the next screen: LanguageActivity on first
 * run, StartActivity for subscribers, and otherwise either StartActivity or the purchase screen,
 * decided by a stored launch counter. It also sets the static StartActivity.start_AdFlag to 1
 * before opening StartActivity.
 */
package aldelio.frontback.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.yalantis.ucrop.util.BaseActivity;
import com.yalantis.ucrop.util.SpManager;

import aldelio.frontback.camera.ads.AdsPreloadUtils;
import aldelio.frontback.camera.ads.AdsSplashUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.databinding.ActivitySplashBinding;
import aldelio.frontback.camera.in_app_purchase.InAppSubscriptionHelp;
import aldelio.frontback.camera.in_app_purchase.InAppSubscriptionUtils;
import aldelio.frontback.camera.in_app_purchase.In_app_purchase;
import aldelio.frontback.camera.utils.Resizer;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    AdsSplashUtils adsSplashUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Preferences are initialised first because every SpManager read below, and in the
        // callbacks, depends on them.
        SpManager.initializingSharedPreference(this);
        resize(this);

        InAppSubscriptionUtils inAppSubscriptionUtils = new InAppSubscriptionUtils(this);
        inAppSubscriptionUtils.startInCallService();
        adsSplashUtils = new AdsSplashUtils(
                SplashActivity.this,
                "https://config.example/aldelio.frontback.camera_V13.txt",
                inAppSubscriptionUtils,
                new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // The callback may arrive off the main thread, so navigation is posted to the UI
                // thread.
                runOnUiThread(() -> nextIntent());
            }

            @Override
            public void callNativePreload() {

                // First-run users go on to LanguageActivity, so the language-screen native ad is
                // preloaded; returning users get the main-screen one.
                if (SpManager.getIsFirstTime()) {
                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadBigNative(AdsVariable.native_language_first);

                } else {
                    AdsVariable.adsPreloadUtilsMain = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsMain.callPreloadSmallNative(AdsVariable.native_main);
                }
            }
        });
    }

    private void nextIntent() {
        // Outcomes: offline always waits 2000 ms before next(); online goes at once, except when
        // both appOpen_on_splash and full_Splash_Activity_high equal "11", in which case it also
        // waits 2000 ms.
        if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
            if (isNetworkAvailable()) {
                next();
            } else {
                new Handler().postDelayed(() -> next(), 2000);
            }
        } else {
            if (AdsVariable.full_Splash_Activity_high.equalsIgnoreCase("11")) {
                new Handler().postDelayed(() -> next(), 2000);
            } else {
                if (isNetworkAvailable()) {
                    next();
                } else {
                    new Handler().postDelayed(() -> next(), 2000);
                }
            }
        }
    }

    private void next() {
        if (SpManager.getIsFirstTime()) {
            startActivity(new Intent(SplashActivity.this, LanguageActivity.class).putExtra("from", 1));
            finish();
        } else {
            if (InAppSubscriptionHelp.getInstance(SplashActivity.this).getBooleanFromSp("subscriptionkey", false)) {
                // Starting the counter at 1 makes the first edit click on PreviewActivity skip its
                // interstitial.
                StartActivity.start_AdFlag = 1;
                startActivity(new Intent(SplashActivity.this, StartActivity.class).putExtra("Type", 1));
                finish();
            } else {
                StartActivity.start_AdFlag = 1;
                int count = SpManager.getSubsCurrentCount();
                // Example with splash_iap_counter 3: launches with stored counts 0, 1 and 2 open
                // StartActivity and store 1, 2 and 3; the fourth launch sees 3, shows the purchase
                // screen and stores 0.
                if (count < AdsVariable.splash_iap_counter) {
                    startActivity(new Intent(SplashActivity.this, StartActivity.class).putExtra("Type", 1));
                    finish();
                    count++;
                } else {
                    // Purchase screen shown: restart the launch counter
                    startActivity(new Intent(SplashActivity.this, In_app_purchase.class).putExtra("start", true));
                    finish();
                    count = 0;
                }
                // finish() only schedules the close, so the updated count is still saved here.
                SpManager.setSubsCurrentCount(count);
            }
        }
    }


    private void resize(Context context) {
        Resizer.getheightandwidth(context);
        Resizer.setSize(binding.lottie, 512, 512, true);
        Resizer.setSize(binding.progressHorizontal, 649, 20, true);
    }

}
