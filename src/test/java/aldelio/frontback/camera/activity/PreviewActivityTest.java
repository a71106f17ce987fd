/*
 * Robolectric tests cover the single-picture screen: showing the picture, sharing it, deleting it
 * directly or through a system request, opening the editor with or without an interstitial, and
 * back with or without a review request. setUp resets static ad settings and the rating flag, and
 * writes a small real JPEG into the app's picture folder. open starts the activity with the "Path"
 * extra and an optional "Type" extra. tap advances the clock one second before each click, because
 * the screen ignores taps that come too soon after the last one. ScannerWithoutUri replaces the
 * media scanner for the one test that needs it to return no uri.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.yalantis.ucrop.util.SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.ads.InterstitialRuleTest;
import aldelio.frontback.camera.utils.StorageUtils;

/** The single picture screen: show, share, delete, edit and back. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /**
     * A fresh picture file written by setUp for each test.
     */
    private File picture;

    @Before
    public void setUp() throws IOException {
        // Ad ids, ad flags and the cached interstitial are static, so each is set before every
        // test.
        AdsVariable.fullscreen_preview_activity = "11";
        AdsVariable.banner_preview_activity = "11";
        AdsVariable.startScreenFlagOnline = "1";
        AdsVariable.previewInterstitialAdmob = null;
        StartActivity.start_AdFlag = 0;
        SpManager.initializingSharedPreference(RuntimeEnvironment.getApplication());
        // Rating flag off, so back simply closes, except in the two tests that turn it on.
        SpManager.setIsFirstTimeRatting(false);
        // FileProvider keeps the roots it has read in a static map, but each test has its own folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The picture lives in the app-named folder, which the share test expects under the
        // provider's "pictures" root.
        String folder = StorageUtils.create_folder(RuntimeEnvironment.getApplication().getString(R.string.app_name));
        picture = new File(folder, "Image_1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 4x4 JPEG, so the preview can decode it and the share test can compare bytes.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void showsThePicture() {
        PreviewActivity activity = open(picture.getAbsolutePath(), null);

        // The image may reach the view after setup, so the test idles until the preview has a
        // drawable.
        CameraActivityTest.idleUntil(() -> activity.binding.preview.getDrawable() != null);
        // The banner is hidden here: the picture still has room between the header and the footer.
        assertEquals(View.GONE, activity.binding.mainbanner.getRoot().getVisibility());
        // The picture has been measured with a height, and the footer sits below the header
        // layout.
        assertTrue(activity.binding.preview.getMeasuredHeight() > 0);
        assertTrue(activity.binding.footer.getTop() >= activity.binding.myLayout.getBottom());
    }

    @Test
    public void share_sendsTheFileAsContentUriWithReadPermission() throws IOException {
        PreviewActivity activity = open(picture.getAbsolutePath(), null);
        tap(activity.binding.share);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream extra is a content uri, not a file path, so the receiver reads it through the
        // provider.
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("aldelio.frontback.camera.provider", uri.getAuthority());
        assertEquals("/pictures/" + activity.getString(R.string.app_name) + "/Image_1.jpg", uri.getPath());
        // Without the read grant the receiving app could not open the uri.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the uri through the content resolver yields the file's exact bytes, so the
        // provider maps the uri back to the picture.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteYes_deletesTheFileAndCloses() {
        PreviewActivity activity = open(picture.getAbsolutePath(), null);
        Dialog dialog = askDelete(activity);

        dialog.findViewById(R.id.yes).performClick();

        assertFalse(picture.exists());
        // Yes deletes the file and closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteNo_keepsTheFile() {
        PreviewActivity activity = open(picture.getAbsolutePath(), null);
        Dialog dialog = askDelete(activity);

        dialog.findViewById(R.id.no).performClick();

        // No only dismisses the dialog; the file and the screen stay.
        assertFalse(dialog.isShowing());
        assertTrue(picture.exists());
        assertFalse(activity.isFinishing());
    }

    /**
     * When the file cannot be deleted directly, the media scanner is asked for its uri (for the
     * system delete request), and only that request's approval closes the screen.
     */
    @Test
    public void failedDirectDelete_keepsScreenUntilSystemRequestApproves() {
        // Image_0.jpg is never written, so deleting it directly fails and the screen falls back to
        // the media scanner.
        String gone = new File(picture.getParent(), "Image_0.jpg").getAbsolutePath();
        PreviewActivity activity = open(gone, null);

        askDelete(activity).findViewById(R.id.yes).performClick();
        // Robolectric's default scanner shadow records each path it is asked to scan.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gone));
        assertFalse(activity.isFinishing());

        // 114 is the request code passed back for the system delete request; a cancelled request
        // shows the failure toast and keeps the screen open.
        activity.onActivityResult(114, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.preview_toast_1), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onActivityResult(114, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editFromStartScreenGallery_showsInterstitialOnEveryOtherTap() {
        // A test interstitial that counts how often it was shown.
        InterstitialRuleTest.Interstitial ad = new InterstitialRuleTest.Interstitial(false);
        // A different id together with a ready interstitial lets the edit tap show the ad.
        AdsVariable.fullscreen_preview_activity = "test-interstitial";
        AdsVariable.previewInterstitialAdmob = ad;
        // Type 0 marks the start screen gallery route; open leaves the extra out when given null.
        PreviewActivity activity = open(picture.getAbsolutePath(), 0);

        tap(activity.binding.edit);
        // The first tap shows the ad once and still opens the editor.
        assertEquals(1, ad.shown);
        assertOpensEditor(shadowOf(activity).getNextStartedActivity());

        // The ad is put back before the second tap, so the count staying at 1 comes from the
        // every-other-tap rule, not from a missing ad.
        AdsVariable.previewInterstitialAdmob = ad;
        tap(activity.binding.edit);
        assertEquals(1, ad.shown);
        assertOpensEditor(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void editFromCameraGallery_opensEditorDirectly() {
        PreviewActivity activity = open(picture.getAbsolutePath(), null);
        tap(activity.binding.edit);

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertOpensEditor(edit);
        // From the camera gallery the editor gets a "type" of 0.
        assertEquals(0, edit.getIntExtra("type", -1));
    }

    /**
     * Robolectric has no Play Store: the review request fails, so the rating flag stays set, and
     * the screen closes anyway.
     */
    @Test
    public void backWithRatingFlag_asksForReviewAndCloses() {
        SpManager.setIsFirstTimeRatting(true);
        PreviewActivity activity = open(picture.getAbsolutePath(), null);

        activity.binding.rlback.performClick();
        assertTrue(activity.isFinishing());
        // Waits until the activity logs the review task's result; without a Play Store it fails,
        // so the flag stays set.
        CameraActivityTest.idleUntil(() -> ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.startsWith("task2 -----> ")));
        assertTrue(SpManager.getIsFirstTimeRatting());
    }

    @Test
    public void backWithRatingFlag_completedReviewClearsTheFlag() {
        SpManager.setIsFirstTimeRatting(true);
        PreviewActivity activity = open(picture.getAbsolutePath(), null);
        // Swaps the screen's review manager for Play's fake, whose flow completes, so the flag
        // gets cleared.
        ReflectionHelpers.setField(activity, "reviewManager", new FakeReviewManager(activity));

        activity.binding.rlback.performClick();
        assertTrue(activity.isFinishing());
        CameraActivityTest.idleUntil(() -> !SpManager.getIsFirstTimeRatting());
    }

    /** The media scanner as it answers for a file it cannot find: on its own thread, with no uri. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerWithoutUri {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) throws InterruptedException {
            // Calls back from another thread with a null uri, as the platform scanner does for an
            // unknown file; join makes sure the callback has run before scanFile returns.
            Thread scanner = new Thread(() -> callback.onScanCompleted(paths[0], null));
            scanner.start();
            scanner.join();
        }
    }

    @Test
    @Config(shadows = ScannerWithoutUri.class)
    public void failedDirectDeleteOfUnknownFile_saysItCouldNotDelete() {
        PreviewActivity activity = open(new File(picture.getParent(), "Image_0.jpg").getAbsolutePath(), null);

        askDelete(activity).findViewById(R.id.yes).performClick();
        // Runs whatever the scanner callback posted to the main thread, so the toast is shown
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.preview_toast_1), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private static PreviewActivity open(String path, Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class).putExtra("Path", path);
        if (type != null) {
            // Only added when given, so tests can tell a missing "Type" from a Type of 0.
            intent.putExtra("Type", type);
        }
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Share, delete and edit take a tap only 1000 ms after the last one.
    private static void tap(View view) {
        // Advances the main looper clock one second so the screen's tap guard lets the click
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private static Dialog askDelete(PreviewActivity activity) {
        tap(activity.binding.delete);
        // The latest dialog is the delete confirmation that the delete tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void assertOpensEditor(Intent intent) {
        assertEquals(EditActivity.class.getName(), intent.getComponent().getClassName());
        // The editor receives the picture's absolute path as "imagePath".
        assertEquals(picture.getAbsolutePath(), intent.getStringExtra("imagePath"));
    }
}
