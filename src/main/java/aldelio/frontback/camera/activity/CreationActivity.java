/*
 * Lists the images saved in the app-named folder, shows a no-data view when there are none, and
 * shows a banner only when there are at least four. The TYPE extra (0 by default, 1 when launched
 * from CameraActivity) decides where back navigation goes and whether PreviewActivity receives
 * "Type" 0. Tapping an item either shows an interstitial first or goes straight to
 * PreviewActivity, based on the static StartActivity.start_AdFlag counter that other screens also
 * change. callAds keeps one preloaded interstitial in AdsVariable.creationInterstitialAdmob, and
 * it is reloaded after each use.
 */
package aldelio.frontback.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yalantis.ucrop.util.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.adapter.CreationAdapter;
import aldelio.frontback.camera.ads.AdsBannerUtils;
import aldelio.frontback.camera.ads.AdsLoadUtil;
import aldelio.frontback.camera.ads.AdsPreloadUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.databinding.ActivityCreationBinding;
import aldelio.frontback.camera.utils.Resizer;
import aldelio.frontback.camera.utils.StorageUtils;

public class CreationActivity extends BaseActivity implements CreationAdapter.OnClickItem {
    ActivityCreationBinding binding;
    /**
     * Replaced with a fresh folder listing on every onResume; clickItem looks up the tapped file
     * by adapter position in whatever list is current.
     */
    ArrayList<File> arrayListFile = new ArrayList<>();
    CreationAdapter creationAdapter;
    /**
     * Taps on items that arrive within 1000 ms of the last accepted one are ignored.
     */
    private long mLastClickTime = 0;
    AdsLoadUtil adsLoadUtil;
    AdsPreloadUtils adsPreloadUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Resizer.getheightandwidth(CreationActivity.this);
        Resizer.setSize(binding.header, 1080, 156, true);
        Resizer.setSize(binding.back, 31, 54, true);
        adsLoadUtil = new AdsLoadUtil(this);
        adsPreloadUtils = new AdsPreloadUtils(this);


        // Starts preloading the interstitial before the first item tap so that one may be ready.
        callAds();
        creationAdapter = new CreationAdapter(this, arrayListFile, this);
        binding.recyclerView.setAdapter(creationAdapter);
        binding.back.setOnClickListener(view -> {
            // TYPE 0, which is also the default when the extra is absent, returns to
            // StartActivity; any other value returns to CameraActivity. The back button, rlback
            // and the system back callback repeat this same choice, so change all three together.
            if (getIntent().getIntExtra("TYPE", 0) == 0) {
                startActivity(new Intent(CreationActivity.this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            } else {
                startActivity(new Intent(CreationActivity.this, CameraActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        binding.rlback.setOnClickListener(view -> {
            if (getIntent().getIntExtra("TYPE", 0) == 0) {
                startActivity(new Intent(CreationActivity.this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            } else {
                startActivity(new Intent(CreationActivity.this, CameraActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });

        // Registered with this activity as lifecycle owner and enabled from the start, so system
        // back follows the TYPE rule instead of only finishing.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (getIntent().getIntExtra("TYPE", 0) == 0) {
                    startActivity(new Intent(CreationActivity.this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                } else {
                    startActivity(new Intent(CreationActivity.this, CameraActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                }
            }
        });
    }

    /**
     * Requests a new interstitial only when the shared slot is empty; the load callback stores the
     * ad in that static slot. clickItem clears the slot after an ad is used and then calls this
     * method again.
     */
    public void callAds() {
        // creation_Ads
        if (AdsVariable.creationInterstitialAdmob == null)
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_creation, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd interstitialAd) {
                    AdsVariable.creationInterstitialAdmob = interstitialAd;
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // "11" turns the creation banner off completely. If banner_creation is null, the
            // exception is caught and the banner views keep their current visibility.
            if (AdsVariable.banner_creation.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }


        // Listing the folder on each resume keeps the grid in step with the files present whenever
        // this screen comes back.
        arrayListFile = StorageUtils.getfolderdata(StorageUtils.create_folder((getResources().getString(R.string.app_name))));
        if (arrayListFile == null || arrayListFile.size() == 0) {
            binding.noData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.noData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The adapter is only updated when files exist; when the list is empty, the
            // RecyclerView is simply hidden.
            creationAdapter.updateAdapter(arrayListFile);
        }

        // The banner area needs at least four files. For example, with 3 files it stays hidden,
        // and with 4 the shimmer shows while the ad loads.
        if (arrayListFile != null && arrayListFile.size() >= 4) {
            binding.mainbanner.shimmerEffect.startShimmer();
            binding.mainbanner.shimmerEffect.setVisibility(View.VISIBLE);
            binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.getRoot().setVisibility(View.GONE);
        }

        // The banner is requested whatever the file count. The callbacks then decide visibility:
        // the ad container is shown only when the ad loads, the network is available and there are
        // at least four files; in every other case the banner area is hidden.
        new AdsBannerUtils(this).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_creation, this,
                new AdsBannerUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        if (isNetworkAvailable()) {
                            if (arrayListFile != null && arrayListFile.size() >= 4) {
                                binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            } else {
                                binding.mainbanner.getRoot().setVisibility(View.GONE);
                                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                            }
                        } else {
                            binding.mainbanner.getRoot().setVisibility(View.GONE);
                            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                    }
                });

    }


    @Override
    public void clickItem(int pos) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        // When startScreenFlagOnline is "0", the counter is reset before every check, so every tap
        // takes the even, interstitial branch. Otherwise taps alternate: a count of 0 shows an ad,
        // 1 goes straight to preview, 2 shows an ad, and so on.
        if (AdsVariable.startScreenFlagOnline.equalsIgnoreCase("0")) {
            StartActivity.start_AdFlag = 0;
        }
        // Both callbacks open PreviewActivity, so navigation happens whether the ad is shown or
        // fails to show.
        if (StartActivity.start_AdFlag % 2 == 0) {
            adsLoadUtil.callAdMobAdsUpdate(AdsVariable.creationInterstitialAdmob, AdsVariable.fullscreen_creation, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    // Clears the used ad so that the following callAds call loads a new one.
                    AdsVariable.creationInterstitialAdmob = null;
                    if (getIntent().getIntExtra("TYPE", 0) == 0) {
                        // TYPE 0 adds "Type" 0 to the PreviewActivity intent, while TYPE 1 omits
                        // that extra. The path is read from arrayListFile at the moment the
                        // callback runs.
                        startActivity(new Intent(CreationActivity.this, PreviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("Path", arrayListFile.get(pos).getAbsolutePath()).putExtra("Type", 0));
                    } else {
                        startActivity(new Intent(CreationActivity.this, PreviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("Path", arrayListFile.get(pos).getAbsolutePath()));
                    }
                    callAds();
                }

                @Override
                public void loadToFail() {
                    AdsVariable.creationInterstitialAdmob = null;
                    if (getIntent().getIntExtra("TYPE", 0) == 0) {
                        startActivity(new Intent(CreationActivity.this, PreviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("Path", arrayListFile.get(pos).getAbsolutePath()).putExtra("Type", 0));
                    } else {
                        startActivity(new Intent(CreationActivity.this, PreviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("Path", arrayListFile.get(pos).getAbsolutePath()));
                    }
                    callAds();
                }
            });
        } else {
            if (getIntent().getIntExtra("TYPE", 0) == 0) {
                startActivity(new Intent(CreationActivity.this, PreviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("Path", arrayListFile.get(pos).getAbsolutePath()).putExtra("Type", 0));
            } else {
                startActivity(new Intent(CreationActivity.this, PreviewActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("Path", arrayListFile.get(pos).getAbsolutePath()));
            }
        }
        // Counts every accepted tap, whichever branch ran. The count is shared with StartActivity,
        // and CameraActivity resets it to 0.
        StartActivity.start_AdFlag++;
    }
}
