/*
 * Shows one saved photo and lets the user share it, delete it or open it in EditActivity, with a
 * banner and interstitial ads around those actions. onCreate reads the photo path and a "Type"
 * extra from the launching intent, sizes the views, loads the image and wires the three buttons,
 * which share one 1000 ms click guard. Deleting tries a plain file delete first; when that fails
 * it asks the media scanner for a content uri and, on Android 11 and later, asks the system for
 * delete consent, closing the screen when the result comes back RESULT_OK. Edit clicks read and
 * advance the static StartActivity.start_AdFlag, and the preloaded interstitial lives in the
 * static AdsVariable.previewInterstitialAdmob.
 */
package aldelio.frontback.camera.activity;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.yalantis.ucrop.util.BaseActivity;
import com.yalantis.ucrop.util.SpManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsBannerUtils;
import aldelio.frontback.camera.ads.AdsLoadUtil;
import aldelio.frontback.camera.ads.AdsPreloadUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.ads.MyApplication;
import aldelio.frontback.camera.databinding.ActivityPreviewBinding;
import aldelio.frontback.camera.databinding.DeleteDialogBinding;
import aldelio.frontback.camera.utils.Resizer;

public class PreviewActivity extends BaseActivity {


    ActivityPreviewBinding binding;
    /**
     * Absolute file path from the "Path" extra; the preview, share, delete and edit actions all
     * use it.
     */
    String path;
    /**
     * Shared by the share, delete and edit buttons, so a click on any of them blocks the other two
     * for a second as well.
     */
    private long mLastClickTime = 0;
    private ReviewManager reviewManager;
    AdsLoadUtil adsLoadUtil;
    AdsPreloadUtils adsPreloadUtils;
    /**
     * Stays -1 when the intent has no "Type" extra; only the value 0 leads to the interstitial
     * path on edit.
     */
    int type = -1;
    /**
     * Holds the media uri of the photo while a system delete request is pending.
     */
    public ArrayList<Uri> uris = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adsLoadUtil = new AdsLoadUtil(PreviewActivity.this);
        adsPreloadUtils = new AdsPreloadUtils(PreviewActivity.this);

        // Called before anything else so an interstitial may already be loaded by the time edit is
        // tapped.
        callAds();

        type = getIntent().getIntExtra("Type", -1);
        reviewManager = ReviewManagerFactory.create(PreviewActivity.this);

        // Online, the banner's own callbacks decide whether its container is shown or hidden;
        // offline, all three banner views are hidden at once.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_preview_activity, PreviewActivity.this, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                }

                @Override
                public void loadToFail() {
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }
            });
        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }

        path = getIntent().getStringExtra("Path");
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.header, 1080, 156, true);
        Resizer.setSize(binding.back, 31, 54, true);
        Resizer.setSize(binding.footer, 1080, 238, true);
        Resizer.setSize(binding.preview, 855, 1294, true);
        Resizer.setSize(binding.ivShare, 138, 138, true);
        Resizer.setSize(binding.ivDelete, 138, 138, true);
        Resizer.setSize(binding.ivEdit, 138, 138, true);
        Glide.with(this).load(path).into(binding.preview);


        binding.rlback.setOnClickListener(view -> onBackPressed());

        // needToShow is set to true before the debounce check, so even an ignored click sets it;
        // onResume puts it back to false when this screen returns.
        binding.share.setOnClickListener(view -> {
            MyApplication.needToShow = true;
            // Example: share tapped at 5000 ms and delete at 5600 ms gives 600 < 1000, so the
            // delete click is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The authority has to match a FileProvider that the app declares, or getUriForFile
            // throws for this path.
            Uri uri = FileProvider.getUriForFile(PreviewActivity.this,
                    getApplicationContext().getPackageName() + ".provider", new File(path));

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("*/*");
            // The grant flags let the receiving app open the content uri without holding storage
            // permission.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(share);
        });

        binding.delete.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            DeleteDialogBinding deleteDialogBinding = DeleteDialogBinding.inflate(getLayoutInflater());
            final Dialog dialog = new Dialog(PreviewActivity.this);
            // requestFeature has to run before setContentView; once content has been added,
            // Android throws.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(deleteDialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so only the yes or no button can close the dialog.
            dialog.setCancelable(false);

            Resizer.setSize(deleteDialogBinding.mainLayout, 897, 412, true);
            Resizer.setSize(deleteDialogBinding.yes, 315, 109, true);
            Resizer.setSize(deleteDialogBinding.no, 315, 109, true);


            dialog.show();

            deleteDialogBinding.yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // The dialog is dismissed first, so a failed delete shows its toast or the
                    // system prompt with nothing covering it.
                    deleteImage(path);
                }
            });

            deleteDialogBinding.no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

        });


        Log.d("TAG", "onCreate: type value from preview act " + type);
        binding.edit.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (type == 0) {

                // When the remote flag is "0", the counter is reset on every click; it is then
                // always even, and each edit goes through the interstitial call.
                if (AdsVariable.startScreenFlagOnline.equalsIgnoreCase("0")) {
                    StartActivity.start_AdFlag = 0;
                }

                // Interstitial is shown on every other edit click
                if (StartActivity.start_AdFlag % 2 == 0) {
                    // Trace with start_AdFlag set to 1 by SplashActivity: the first click is odd
                    // and opens the editor directly, the counter becomes 2, and the second click
                    // takes the ad path. Both callbacks open the editor, so a failed ad never
                    // blocks editing.
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.previewInterstitialAdmob, AdsVariable.fullscreen_preview_activity, PreviewActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            // The shown or failed ad is dropped from the shared slot so that
                            // callAds can load a new one.
                            AdsVariable.previewInterstitialAdmob = null;
                            Intent intent = new Intent(getApplicationContext(), EditActivity.class);
                            intent.putExtra("imagePath", path);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            callAds();
                        }

                        @Override
                        public void loadToFail() {
                            AdsVariable.previewInterstitialAdmob = null;
                            Intent intent = new Intent(getApplicationContext(), EditActivity.class);
                            intent.putExtra("imagePath", path);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                            callAds();

                        }
                    });
                } else {
                    Intent intent = new Intent(getApplicationContext(), EditActivity.class);
                    intent.putExtra("imagePath", path);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    callAds();
                }

                // Advanced after each type-0 click, whichever branch ran.
                StartActivity.start_AdFlag++;
            } else {
                // Any other type skips ads entirely and passes "type" 0 to the editor.
                Intent intent = new Intent(getApplicationContext(), EditActivity.class);
                intent.putExtra("imagePath", path);
                intent.putExtra("type", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Preloads an interstitial only when the shared slot is empty; when the load succeeds, the
     * callback stores the ad there for the next edit click.
     */
    public void callAds() {

        if (AdsVariable.previewInterstitialAdmob == null) {
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_preview_activity, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd previewInterstitialAdmob) {
                    AdsVariable.previewInterstitialAdmob = previewInterstitialAdmob;
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        MyApplication.needToShow = false;

        try {
            // Banner views are hidden again when the banner setting equals "11"; any exception
            // here is ignored.
            if (AdsVariable.banner_preview_activity.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Closes the screen only when the file is removed. Otherwise it hands off to the scanner and
     * then to the system delete request.
     */
    private void deleteImage(String data) {

        File file = new File(data);
        boolean deleteSuccess = file.delete();
        if (deleteSuccess) {
            // Scanning the path after deletion lets the media store drop its entry for the
            // now-missing file.
            MediaScannerConnection.scanFile(PreviewActivity.this, new String[]{file.getAbsolutePath()}, null, null);
            finish();
        } else {
            // Direct delete failed: resolve the media URI and ask the user for delete permission
            uris.clear();
            // The scanner's callback supplies the content uri that MediaStore delete requests need
            // in place of a file path.
            MediaScannerConnection.scanFile(PreviewActivity.this, new String[]{data}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    // A file the scanner cannot resolve has no uri to ask for; the delete fails.
                    if (uri == null) {
                        runOnUiThread(() -> Toast.makeText(PreviewActivity.this, getString(R.string.preview_toast_1), Toast.LENGTH_SHORT).show());
                        return;
                    }
                    // Because the list was cleared above, the request carries just this one uri.
                    uris.add(uri);
                    requestDeletePermission(uris);
                }
            });
        }

    }

    private void requestDeletePermission(List<Uri> uriList) {
        // Below Android 11 (R) this method sends no request, and nothing else happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(getContentResolver(), uriList);
            try {
                // Request code 114 is the one that onActivityResult checks before finishing.
                startIntentSenderForResult(pendingIntent.getIntentSender(), 114, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                Log.d("TAG", "requestDeletePermission: " + e.getMessage());
                Toast.makeText(this, this.getString(R.string.preview_toast_1), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK for code 114, including the user declining, keeps the
        // screen open and shows the failure toast.
        if (resultCode == RESULT_OK && requestCode == 114) {
            finish();
        } else
            Toast.makeText(this, this.getString(R.string.preview_toast_1), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onBackPressed() {

        try {
            // The in-app review is asked for only while the first-time-rating flag is set. The
            // flag is cleared once the launched flow completes, whatever its outcome, so a failed
            // request leaves it set for a later try.
            if (SpManager.getIsFirstTimeRatting()) {
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener((task) -> {
                    if (task.isSuccessful()) {
                        ReviewInfo info = task.getResult();
                        Task<Void> flow = reviewManager.launchReviewFlow(PreviewActivity.this, info);
                        flow.addOnCompleteListener((task2) -> SpManager.setIsFirstTimeRatting(false));
                    } else {
                        ReviewException ex = (ReviewException) task.getException();
                        Log.d("TAG", "task2 -----> " + ex.getErrorCode());
                    }
                });
            }

        } catch (Exception e) {
            Log.d("TAG", "onBackPressed: " + e.getMessage());
        }

        // The activity finishes right away in both branches, without waiting for the review tasks
        // above.
        if (type == 0) {
            finish();
        } else {
            finish();
        }
    }
}
