/*
 * Lets the user pick an app language and then routes onward. The "from" extra chooses between the
 * first-run path to Intro_Activity (value 1) and the path back to StartActivity (any other value).
 * A first native ad is shown at once. On first run, the screen also chains preloads: a second
 * language ad (high unit first, normal unit as fallback), then the full-screen intro ad that
 * Intro_Activity checks. The first row tap swaps that second ad into the same container. Done
 * applies and stores the picked code. Back copies the stored snip code back into the language code
 * before leaving.
 */
package aldelio.frontback.camera.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yalantis.ucrop.util.BaseActivity;
import com.yalantis.ucrop.util.SpManager;

import java.util.ArrayList;
import java.util.List;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.adapter.Language_Adapter;
import aldelio.frontback.camera.ads.AdsNativeBigUtils;
import aldelio.frontback.camera.ads.AdsPreloadUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.databinding.ActivityLanguageBinding;
import aldelio.frontback.camera.model.LanguageModel_new;
import aldelio.frontback.camera.utils.Resizer;

public class LanguageActivity extends BaseActivity implements Language_Adapter.OnClickItemListener {


    /**
     * Defaults to -1 when the extra is absent. Only the value 1 changes behaviour; every other
     * value takes the StartActivity routes.
     */
    int From = -1;
    ActivityLanguageBinding binding;
    Language_Adapter adapter;
    ArrayList<LanguageModel_new> languageList = new ArrayList<>();

    /**
     * Stays null until a row is tapped. Done then navigates without touching the locale.
     */
    LanguageModel_new globalLanguage;
    /**
     * Lets the second language ad be placed only once per activity instance, however many rows are
     * tapped.
     */
    boolean isFirstClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        this.From = getIntent().getIntExtra("from", -1);
        Resizer.getheightandwidth(this);

        Resizer.setSize(binding.header, 1080, 158, true);
        Resizer.setSize(binding.done, 63, 63, true);
        Resizer.setSize(binding.back, 31, 54, true);

        // INVISIBLE rather than GONE keeps the header layout unchanged while removing the way back
        // on the first-run path.
        if (this.From == 1) {
            binding.rlback.setVisibility(View.INVISIBLE);
        } else {
            binding.rlback.setVisibility(View.VISIBLE);
        }


        if (SpManager.getIsFirstTime()) {
            // Preload the second language ad; fall back to the normal ad unit if the high one fails.
            AdsVariable.adsPreloadUtilsLanguage2 = new AdsPreloadUtils(LanguageActivity.this);
            // The callback runs after the high-unit attempt finishes. bigNativeAdmob being null is
            // taken to mean that attempt produced no ad.
            AdsVariable.adsPreloadUtilsLanguage2.callCustomPreloadBigNative(AdsVariable.native_language_second_high, new AdsPreloadUtils.FullscreenAds() {
                @Override
                public void nextActivity() {
                    if (AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob == null) {
                        // A fresh holder with both ad fields nulled is used, so the fallback
                        // request on native_language_second starts with no leftover state from the
                        // failed high-unit attempt.
                        AdsVariable.adsPreloadUtilsLanguage2 = new AdsPreloadUtils(LanguageActivity.this);
                        AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob = null;
                        AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdLoader = null;
                        AdsVariable.adsPreloadUtilsLanguage2.callCustomPreloadBigNative(AdsVariable.native_language_second, new AdsPreloadUtils.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                // The intro ad preload waits for the second language ad attempt to
                                // finish, so the two preloads never run at the same time. Both the
                                // success and fallback branches end here.
                                if (isNetworkAvailable()) {
                                    if (!AdsVariable.native_intro_full_screen.equals("11")) {
                                        // This is the holder Intro_Activity checks, together with
                                        // its fullNativeAdmob, before adding its ad page.
                                        AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(LanguageActivity.this);
                                        AdsVariable.adsPreloadUtilsIntro.callPreloadFullNative(AdsVariable.native_intro_full_screen);
                                    }
                                }
                            }
                        });
                    } else {
                        if (isNetworkAvailable()) {
                            if (!AdsVariable.native_intro_full_screen.equals("11")) {
                                AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(LanguageActivity.this);
                                AdsVariable.adsPreloadUtilsIntro.callPreloadFullNative(AdsVariable.native_intro_full_screen);
                            }
                        }
                    }
                }
            });
        }

        // The container shows a shimmer while loading. On success, the ad frame appears and the
        // shimmer is hidden; on failure, the whole container is hidden.
        AdsNativeBigUtils utils = new AdsNativeBigUtils(this);
        binding.mainNative.constraintAds.setBackground(utils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();

        utils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_first, this, new AdsNativeBigUtils.AdsInterface() {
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


        binding.rlback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow takes the same path as system back, including the
                // language-code restore.
                onBackPressed();
            }
        });


        process();
        // Returning users can confirm right away. On first run, done stays hidden until
        // onClickItem shows it after a row is tapped.
        if (!SpManager.getIsFirstTime()) {
            binding.done.setVisibility(View.VISIBLE);

        } else {
            binding.done.setVisibility(View.INVISIBLE);
        }
        binding.done.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Both branches navigate the same way. Only a tapped language is applied and
                // saved.
                if (globalLanguage != null) {
                    setLocale(LanguageActivity.this, globalLanguage.lan_code);
                    SpManager.setLanguageCode(globalLanguage.lan_code);
                    // The code is written to both keys. The snip key therefore holds the last
                    // confirmed language, which onBackPressed restores.
                    SpManager.setLanguageCodeSnip(globalLanguage.lan_code);

                    if (From == 1) {
                        startActivity(new Intent(LanguageActivity.this, Intro_Activity.class));
                        finish();
                    } else {
                        startActivity(new Intent(LanguageActivity.this, StartActivity.class));
                        finish();
                    }

                } else {
                    if (From == 1) {
                        startActivity(new Intent(LanguageActivity.this, Intro_Activity.class));
                        finish();
                    } else {
                        startActivity(new Intent(LanguageActivity.this, StartActivity.class));
                        finish();
                    }

                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The language code is overwritten with the snip value first, so leaving by back keeps the
        // last confirmed language.
        SpManager.setLanguageCode(SpManager.getLanguageCodeSnip());
        // On the first-run path, back closes every app task instead of returning. Otherwise, it
        // goes to StartActivity.
        if (From == 1) {
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                if (tasks != null && !tasks.isEmpty()) {
                    for (ActivityManager.AppTask task : tasks) {
                        task.finishAndRemoveTask();
                    }
                }
            }
        } else {
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
    }


    @Override
    public void onClickItem(LanguageModel_new languageModel) {
        // Only the latest tap is kept. Done uses whichever row was picked last.
        globalLanguage = languageModel;
        adapter.updateSelect(true);
        binding.done.setVisibility(View.VISIBLE);

        // The second ad is shown only on first run, only when the preload above produced an ad,
        // and only on the first tap.
        if (SpManager.getIsFirstTime()) {
            if (AdsVariable.adsPreloadUtilsLanguage2 != null && AdsVariable.adsPreloadUtilsLanguage2.bigNativeAdmob != null) {
                if (isFirstClick) {
                    isFirstClick = false;
                    AdsNativeBigUtils utils = new AdsNativeBigUtils(this);
                    binding.mainNative.constraintAds.setBackground(utils.getRoundRectForBg());
                    binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.startShimmer();
                    // The unit id is native_language_second_high unless that equals "11", in which
                    // case native_language_second is used. For example, with the high id set to
                    // "11", the normal id is passed.
                    utils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage2, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_second_high.equals("11") ? AdsVariable.native_language_second : AdsVariable.native_language_second_high, this, new AdsNativeBigUtils.AdsInterface() {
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
                }
            }
        }
    }

    /**
     * Builds 18 unselected entries in either branch. For users SpManager.isIndian() reports as
     * Indian, Hindi and Punjabi come right after English. For others, German, Spanish and French
     * come next, and Hindi and Punjabi sit further down.
     */
    public void process() {
        languageList = new ArrayList<>();
        if (SpManager.isIndian()) {
            languageList.add(new LanguageModel_new(R.drawable.eng_lan, "English (Default)", "en", false));
            languageList.add(new LanguageModel_new(R.drawable.hindi_lan, "Hindi (हिंदी)", "hi", false));
            languageList.add(new LanguageModel_new(R.drawable.punjabi_lan, "Punjabi (ਪੰਜਾਬੀ)", "pa", false));
            languageList.add(new LanguageModel_new(R.drawable.german_lan, "German (Deutsch)", "de", false));
            languageList.add(new LanguageModel_new(R.drawable.spanish_lan, "Spanish (Española)", "es", false));
            languageList.add(new LanguageModel_new(R.drawable.french_lan, "French (Français)", "fr", false));
            // "in" is the legacy ISO 639 code that Java's Locale uses for Indonesian.
            languageList.add(new LanguageModel_new(R.drawable.indonesian_lan, "Indonesian (Indonésienne)", "in", false));
            languageList.add(new LanguageModel_new(R.drawable.japanese_lan, "Japanese (日本)", "ja", false));
            languageList.add(new LanguageModel_new(R.drawable.portuguese_lan, "Portuguese (Português)", "pt", false));
            languageList.add(new LanguageModel_new(R.drawable.russian_lan, "Russian (Русский)", "ru", false));
            languageList.add(new LanguageModel_new(R.drawable.korean_lan, "Korean (한국인)", "ko", false));
            languageList.add(new LanguageModel_new(R.drawable.vietnamese_lan, "Vietnamese (Tiếng Việt)", "vi", false));
            languageList.add(new LanguageModel_new(R.drawable.chinese_lan, "Chinese (中国人)", "zh", false));
            languageList.add(new LanguageModel_new(R.drawable.turkish_lan, "Turkish (Türkçe)", "tr", false));
            languageList.add(new LanguageModel_new(R.drawable.italian_lan, "Italian (Italiana)", "it", false));
            languageList.add(new LanguageModel_new(R.drawable.thai_lan, "Thai (แบบไทย)", "th", false));
            languageList.add(new LanguageModel_new(R.drawable.dutch_lan, "Dutch (Nederlands)", "nl", false));
            languageList.add(new LanguageModel_new(R.drawable.malaysian_lan, "Malaysian (Maleisisch)", "ms", false));
        } else {
            languageList.add(new LanguageModel_new(R.drawable.eng_lan, "English (Default)", "en", false));
            languageList.add(new LanguageModel_new(R.drawable.german_lan, "German (Deutsch)", "de", false));
            languageList.add(new LanguageModel_new(R.drawable.spanish_lan, "Spanish (Española)", "es", false));
            languageList.add(new LanguageModel_new(R.drawable.french_lan, "French (Français)", "fr", false));
            languageList.add(new LanguageModel_new(R.drawable.hindi_lan, "Hindi (हिंदी)", "hi", false));
            languageList.add(new LanguageModel_new(R.drawable.indonesian_lan, "Indonesian (Indonésienne)", "in", false));
            languageList.add(new LanguageModel_new(R.drawable.japanese_lan, "Japanese (日本)", "ja", false));
            languageList.add(new LanguageModel_new(R.drawable.punjabi_lan, "Punjabi (ਪੰਜਾਬੀ)", "pa", false));
            languageList.add(new LanguageModel_new(R.drawable.portuguese_lan, "Portuguese (Português)", "pt", false));
            languageList.add(new LanguageModel_new(R.drawable.russian_lan, "Russian (Русский)", "ru", false));
            languageList.add(new LanguageModel_new(R.drawable.korean_lan, "Korean (한국인)", "ko", false));
            languageList.add(new LanguageModel_new(R.drawable.vietnamese_lan, "Vietnamese (Tiếng Việt)", "vi", false));
            languageList.add(new LanguageModel_new(R.drawable.chinese_lan, "Chinese (中国人)", "zh", false));
            languageList.add(new LanguageModel_new(R.drawable.turkish_lan, "Turkish (Türkçe)", "tr", false));
            languageList.add(new LanguageModel_new(R.drawable.italian_lan, "Italian (Italiana)", "it", false));
            languageList.add(new LanguageModel_new(R.drawable.thai_lan, "Thai (แบบไทย)", "th", false));
            languageList.add(new LanguageModel_new(R.drawable.dutch_lan, "Dutch (Nederlands)", "nl", false));
            languageList.add(new LanguageModel_new(R.drawable.malaysian_lan, "Malaysian (Maleisisch)", "ms", false));
        }


        // A span count of 1 lays the languages out as a single-column list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        binding.languageRecycle.setLayoutManager(manager);
        binding.languageRecycle.setItemAnimator(new DefaultItemAnimator());
        // The third constructor argument is true for returning users and false on first run,
        // matching the done-button visibility set in onCreate.
        if (!SpManager.getIsFirstTime()) {
            adapter = new Language_Adapter(languageList, this, true, this);
            binding.languageRecycle.setAdapter(adapter);


        } else {
            adapter = new Language_Adapter(languageList, this, false, this);
            binding.languageRecycle.setAdapter(adapter);
        }
    }
}
