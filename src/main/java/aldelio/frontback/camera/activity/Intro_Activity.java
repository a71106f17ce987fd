/*
 * Walks the user through a set of guide pages in a ViewPager and then leaves the intro. It builds
 * three or four pages, adding an ad page only when a full-screen native ad has already been
 * preloaded. The adapter's click callback either moves to the next page or, on the last page,
 * clears the first-time flag. It then opens StartActivity for subscribers and In_app_purchase for
 * everyone else. While the pages are shown, it starts preloading the small native ad for the main
 * screen into the shared AdsVariable holder.
 */
package aldelio.frontback.camera.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import com.yalantis.ucrop.util.BaseActivity;
import com.yalantis.ucrop.util.SpManager;

import java.util.ArrayList;
import java.util.List;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.adapter.ViewPagerAdapter;
import aldelio.frontback.camera.ads.AdsPreloadUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.databinding.ActivityIntroBinding;
import aldelio.frontback.camera.in_app_purchase.InAppSubscriptionHelp;
import aldelio.frontback.camera.in_app_purchase.In_app_purchase;
import aldelio.frontback.camera.model.GuideModel;

public class Intro_Activity extends BaseActivity {

    List<GuideModel> mList;
    ActivityIntroBinding binding;
    ViewPagerAdapter introViewPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        mList = new ArrayList<>();
        mList.add(new GuideModel(getString(R.string.intro_1), getString(R.string.intro_sub_1), R.drawable.intro_logo_1, R.drawable.indicator_1));
        mList.add(new GuideModel(getString(R.string.intro_2), getString(R.string.intro_sub_2), R.drawable.intro_logo_2, R.drawable.indicator_2));
        // The ad page is added only when the intro preload holder exists, it holds a loaded
        // fullNativeAdmob, network is available, and native_intro_full_screen is not "11". It uses
        // the literal "AdsView" for both text fields instead of string resources.
        if (AdsVariable.adsPreloadUtilsIntro != null && AdsVariable.adsPreloadUtilsIntro.fullNativeAdmob != null && isNetworkAvailable()) {
            if (!AdsVariable.native_intro_full_screen.equals("11")) {
                mList.add(new GuideModel("AdsView", "AdsView", R.drawable.intro_logo_3, R.drawable.indicator_3));
            }
        }
        // The ad page, when present, goes before this entry, so this page is always last. With the
        // ad, the list has 4 pages and this one is index 3; without it, 3 pages and index 2.
        mList.add(new GuideModel(getString(R.string.intro_3), getString(R.string.intro_sub_3), R.drawable.intro_logo_3, R.drawable.indicator_3));

        introViewPagerAdapter = new ViewPagerAdapter(this, mList, new ViewPagerAdapter.ClickButton() {
            @Override
            public void click(int position) {
                // Comparing against mList.size() - 1 at click time keeps the check right whether
                // or not the ad page was added.
                if (position == mList.size() - 1) {
                    // The flag is cleared on either route, so LanguageActivity later treats the
                    // user as returning: done is shown at once and its first-run ad preloads are
                    // skipped.
                    SpManager.setIsFirstTime(false);
                    if (InAppSubscriptionHelp.getInstance(Intro_Activity.this).getBooleanFromSp("subscriptionkey", false)) {
                        startActivity(new Intent(Intro_Activity.this, StartActivity.class));
                        finish();
                    } else {
                        Intent intent = new Intent(Intro_Activity.this, In_app_purchase.class);
                        // This branch does not call finish(), so the intro stays on the back stack
                        // under the purchase screen.
                        startActivity(intent);
                    }

                } else {
                    binding.screenViewpager.setCurrentItem(position + 1);
                }
            }
        });
        binding.screenViewpager.setAdapter(introViewPagerAdapter);

        // This replaces whatever holder adsPreloadUtilsMain pointed to before, so each intro visit
        // starts a fresh preload.
        AdsVariable.adsPreloadUtilsMain = new AdsPreloadUtils(Intro_Activity.this);
        AdsVariable.adsPreloadUtilsMain.callPreloadSmallNative(AdsVariable.native_main);


    }


    // Closes every task of the app instead of going back.
    @Override
    public void onBackPressed() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            // When no task list is returned, nothing happens. Because super.onBackPressed() is
            // never called, back never just pops this screen.
            if (tasks != null && tasks.size() > 0) {
                for (ActivityManager.AppTask task : tasks) {
                    task.finishAndRemoveTask();
                }
            }
        }
    }
}
