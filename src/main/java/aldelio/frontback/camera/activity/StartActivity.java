/*
 * Home screen with camera, creation, language, policy and purchase buttons, plus a small native ad
 * and a shared interstitial. A tap on camera or creation stores the target in cActivity, checks
 * media permission, then calls callAds. When start_AdFlag is even, callAds shows the interstitial
 * held in AdsVariable.maniInterstitialAdmob before nextCall opens the target; otherwise nextCall
 * runs at once. When permission must first be requested, onRequestPermissionsResult resumes the
 * flow from the stored cActivity, so that field must be set before the request.
 */
package aldelio.frontback.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yalantis.ucrop.util.BaseActivity;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsLoadUtil;
import aldelio.frontback.camera.ads.AdsNativeSmallUtils;
import aldelio.frontback.camera.ads.AdsPreloadUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.databinding.ActivityStartBinding;
import aldelio.frontback.camera.in_app_purchase.In_app_purchase;
import aldelio.frontback.camera.utils.PermissionUtils;
import aldelio.frontback.camera.utils.Resizer;

public class StartActivity extends BaseActivity {
    ActivityStartBinding binding;
    /**
     * Static count of callAds runs across all instances of this screen; even values take the
     * interstitial path and odd values skip it.
     */
    public static int start_AdFlag = 0;
    /**
     * Static timestamp shared by the language, policy, camera and creation buttons, so a tap on
     * any one blocks all four for 1000 ms, e.g. a camera tap at 5000 ms makes a creation tap at
     * 5600 ms return with no effect.
     */
    private static long mLastClickTime = 0;
    /**
     * Zero means no back press has been seen yet in this instance, so onBackPressed then takes the
     * hint branch.
     */
    private long mLastBackPressTime = 0;
    /**
     * Target of the last camera (1) or creation (2) tap; it stays 0 until one is tapped, and with
     * 0 neither nextCall nor onRequestPermissionsResult opens anything.
     */
    private static int cActivity = 0;
    AdsLoadUtil adsLoadUtil;
    AdsPreloadUtils adsPreloadUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no network the native block is hidden at once; otherwise the shimmer shows until
        // the callback either reveals the ad frame and hides the shimmer, or hides the whole block
        // on failure.
        if (isNetworkAvailable()) {
            AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            binding.mainNative.shimmerEffect.startShimmer();
            adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsMain,
                    binding.mainNative.nativeView1.flNativeAds,
                    AdsVariable.native_main,
                    StartActivity.this, new AdsNativeSmallUtils.AdsInterface() {
                        @Override
                        public void nextActivity() {
                            binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                            binding.mainNative.shimmerEffect.setVisibility(View.GONE);

                        }

                        @Override
                        public void loadToFail() {
                            binding.mainNative.getRoot().setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.mainNative.getRoot().setVisibility(View.GONE);
        }
        adsLoadUtil = new AdsLoadUtil(this);
        adsPreloadUtils = new AdsPreloadUtils(this);
        // The interstitial lives in a static field, so it is only preloaded here when no earlier
        // screen or visit has already filled it.
        if (AdsVariable.maniInterstitialAdmob == null) {
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_click, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd maniInterstitialAdmob) {
                    AdsVariable.maniInterstitialAdmob = maniInterstitialAdmob;
                }
            });
        }
        resize(this);

        // The purchase button has no debounce and leaves mLastClickTime unchanged.
        binding.iap.setOnClickListener(v -> {
            Intent i = new Intent(StartActivity.this, In_app_purchase.class);
            startActivity(i);
        });

        binding.language.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Clears the language screen's preload holders before opening it, and finishes this
            // screen, so leaving the language screen does not return to this instance.
            AdsVariable.adsPreloadUtilsLanguage = null;
            AdsVariable.adsPreloadUtilsLanguage2 = null;
            startActivity(new Intent(StartActivity.this, LanguageActivity.class).putExtra("type", 0));
            finish();
        });

        binding.policy.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            startActivity(new Intent(StartActivity.this, PrivacyPolicyActivity.class));
        });

        binding.camera.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Set before the permission check because the permission callback relies on it to
            // resume.
            cActivity = 1;
            if (PermissionUtils.isMediaPermissionGranted(getApplicationContext())) {
                callAds();
            } else {
                // The result arrives in onRequestPermissionsResult, which calls callAds only if
                // permission was granted.
                PermissionUtils.requestMediaPermission(StartActivity.this);
            }
        });

        binding.creation.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            cActivity = 2;
            if (PermissionUtils.isMediaPermissionGranted(getApplicationContext())) {
                callAds();
            } else {
                PermissionUtils.requestMediaPermission(StartActivity.this);
            }

        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PermissionUtils.MEDIA_PERMISSION_REQUEST_CODE) {
            // MEDIA PERMISSION REQUEST IS FINISHED
            if (PermissionUtils.isMediaPermissionGranted(StartActivity.this)) {
                // Both targets make the same call because nextCall branches on cActivity itself; a
                // denied request opens nothing.
                if (cActivity == 1) {
                    callAds();
                } else if (cActivity == 2) {
                    callAds();
                }


            }
            Log.e("TAGDEMO", "onActivityResult: actviity  " + cActivity);

        }
    }

    public void callAds() {
        // When the remote flag is "0", the counter resets before the parity test, so every call
        // takes the interstitial path.
        if (AdsVariable.startScreenFlagOnline.equalsIgnoreCase("0")) {
            start_AdFlag = 0;
        }
        // Example: with the flag not "0", calls with start_AdFlag 0, 1, 2 go ad, skip, ad.
        if (start_AdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAdsUpdate(AdsVariable.maniInterstitialAdmob, AdsVariable.fullscreen_main_click, StartActivity.this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    nextCall();
                    // The used or failed ad is dropped after nextCall, and a new one is requested
                    // whose callback stores any ad it delivers.
                    AdsVariable.maniInterstitialAdmob = null;
                    adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_click, new AdsPreloadUtils.PreloadAds() {
                        @Override
                        public void nextActivity(InterstitialAd ads) {
                            AdsVariable.maniInterstitialAdmob = ads;
                        }
                    });
                }

                @Override
                public void loadToFail() {
                    nextCall();
                    AdsVariable.maniInterstitialAdmob = null;
                    adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_click, new AdsPreloadUtils.PreloadAds() {
                        @Override
                        public void nextActivity(InterstitialAd ads) {
                            AdsVariable.maniInterstitialAdmob = ads;
                        }
                    });
                }
            });
        } else {
            // The skip path keeps the cached ad but still starts a preload, whose callback
            // replaces the cached ad if it delivers one.
            nextCall();
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_main_click, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd ads) {
                    AdsVariable.maniInterstitialAdmob = ads;
                }
            });
        }

        // Incremented after either path, so the parity alternates even when the ad failed.
        start_AdFlag++;
    }

    public void nextCall() {
        if (cActivity == 1) {
            Intent intent = new Intent(StartActivity.this, CameraActivity.class);
            // SINGLE_TOP reuses the target if it is already on top; this screen is not finished,
            // so going back from the target returns here.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else if (cActivity == 2) {
            Intent intent = new Intent(StartActivity.this, CreationActivity.class).putExtra("TYPE", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // A back press shows a hint; a second one within 2 seconds, while the hint shows, closes
        // the whole task.
        if (mLastBackPressTime == 0 || SystemClock.elapsedRealtime() - mLastBackPressTime > 2000) {
            mLastBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(this, getString(R.string.double_click_to_exit), Toast.LENGTH_SHORT).show();
        } else {
            finishAffinity();
        }
    }

    private void resize(Context context) {
        // Resizer.getheightandwidth runs before the setSize calls, the same order the adapters
        // use.
        Resizer.getheightandwidth(context);
        Resizer.setSize(binding.mainLogo, 498, 582, true);
        Resizer.setSize(binding.line, 531, 15, true);
        Resizer.setSize(binding.camera, 467, 264, true);
        Resizer.setSize(binding.creation, 467, 264, true);
        Resizer.setSize(binding.language, 72, 72, true);
        Resizer.setSize(binding.policy, 72, 72, true);
        Resizer.setSize(binding.iap, 72, 72, true);
        Resizer.setSize(binding.header, 1080, 170, true);
        Resizer.setMargins(binding.mainLogo, 0, 200, 0, 0);

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, so the native block is hidden whenever native_main is "11",
            // even after it has loaded; any exception here, such as a null native_main, is ignored
            // and leaves the block as it was.
            if (AdsVariable.native_main.equalsIgnoreCase("11")) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }
}
