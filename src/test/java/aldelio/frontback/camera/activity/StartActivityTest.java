/*
 * Robolectric tests for the start screen that tap its buttons through the view binding and read
 * what it launched from the shadow activity's queue of started intents. setUp resets the static ad
 * ids, the interstitial slot, the ad counter and the click guard's last tap time before building a
 * fresh activity, because those statics outlive each test. Tests that tap more than once move the
 * main looper clock one second between taps. Without that wait the guard swallows the tap and
 * nothing starts. Permission flows are finished by hand through onRequestPermissionsResult.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.yalantis.ucrop.util.SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.in_app_purchase.In_app_purchase;

/** The start screen: its buttons, the media permission, the interstitial and back. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    // The media permission of sdk 35.
    private static final String MEDIA = Manifest.permission.READ_MEDIA_IMAGES;

    private Application app;
    private StartActivity activity;

    /** Counts shows and closes at once, as a user closing the ad. */
    private static class ShownAd extends InterstitialAd {
        /**
         * Counts show() calls, so a test can tell whether the screen tried the ad on a given tap.
         */
        int shows;
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shows++;
            // Dismissing inside show() runs the screen's dismissal handler at once, so the next
            // screen is already queued when performClick returns.
            callback.onAdDismissedFullScreenContent();
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SpManager.initializingSharedPreference(app);
        // AdsVariable and start_AdFlag are static and keep values from earlier tests, so every
        // test starts from this same state.
        AdsVariable.native_main = "11";
        AdsVariable.fullscreen_main_click = "11";
        AdsVariable.startScreenFlagOnline = "1";
        AdsVariable.maniInterstitialAdmob = null;
        StartActivity.start_AdFlag = 0;
        // The click guard's last tap time is static while the clock starts anew in every test:
        // clear it, and move the clock past the guard's first second.
        ReflectionHelpers.setStaticField(StartActivity.class, "mLastClickTime", 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity = Robolectric.buildActivity(StartActivity.class, new Intent(app, StartActivity.class)).setup().get();
    }

    // The permission request starts the system's request screen; that intent is not a screen of the app.
    private void skipPermissionScreen() {
        // Takes the permission intent off the started-activity queue while asserting that a
        // request went out, so the next nextStarted() sees only what the screen itself opened.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    private String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null means nothing was started; otherwise the launched class name, compared against
        // getName() of the expected class.
        return next == null ? null : next.getComponent().getClassName();
    }

    private void waitOutClickGuard() {
        // As interstitialOnEveryOtherTap shows, a tap right after an accepted one starts nothing,
        // and after this wait it goes through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void camera_withoutPermission_requestsIt_andOpensCameraWhenGranted() {
        activity.binding.camera.performClick();
        skipPermissionScreen();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The test feeds this same request code back to onRequestPermissionsResult, so the screen
        // matches the result to its own request.
        assertEquals(9898988, request.requestCode);
        assertNull(nextStarted());

        // Granting in the shadow application as well as passing PERMISSION_GRANTED keeps later
        // permission checks consistent with the reported result.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(CameraActivity.class.getName(), nextStarted());
    }

    @Test
    public void creation_withPermissionDenied_opensNothing() {
        activity.binding.creation.performClick();
        skipPermissionScreen();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        shadowOf(app).denyPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        assertNull(nextStarted());
    }

    @Test
    public void creation_withPermission_opensCreationAtOnce() {
        // With the permission already held, the tap opens the gallery directly, and no request is
        // recorded.
        shadowOf(app).grantPermissions(MEDIA);

        activity.binding.creation.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreationActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing TYPE extra fail the check.
        assertEquals(0, next.getIntExtra("TYPE", -1));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void interstitialOnEveryOtherTap_andTapsWithinASecondIgnored() {
        shadowOf(app).grantPermissions(MEDIA);
        // Gives the main-click interstitial an id other than setUp's value and puts a ready ad in
        // the slot.
        AdsVariable.fullscreen_main_click = "main-click";
        ShownAd ad = new ShownAd();
        AdsVariable.maniInterstitialAdmob = ad;

        // Trace: start_AdFlag starts at 0, so the first camera tap shows the ad (shows 1) and
        // opens the camera. The creation tap right after falls inside the guard and opens nothing.
        // After the wait, creation skips the ad (shows stays 1), and the next camera tap shows it
        // again (shows 2).
        activity.binding.camera.performClick();
        assertEquals(1, ad.shows);
        assertEquals(CameraActivity.class.getName(), nextStarted());

        activity.binding.creation.performClick();
        assertNull(nextStarted());

        waitOutClickGuard();
        // The slot is refilled before the tap, so a skipped ad here cannot be explained by an
        // empty slot.
        AdsVariable.maniInterstitialAdmob = ad;
        activity.binding.creation.performClick();
        assertEquals(1, ad.shows);
        assertEquals(CreationActivity.class.getName(), nextStarted());

        waitOutClickGuard();
        activity.binding.camera.performClick();
        assertEquals(2, ad.shows);
        assertEquals(CameraActivity.class.getName(), nextStarted());
        // Three accepted taps raise the counter to 3; the guarded tap did not count.
        assertEquals(3, StartActivity.start_AdFlag);
    }

    @Test
    public void languagePolicyAndPaywallButtons_openTheirScreens() {
        // The paywall and policy taps follow each other with no wait; only the language tap is
        // preceded by one.
        activity.binding.iap.performClick();
        assertEquals(In_app_purchase.class.getName(), nextStarted());

        activity.binding.policy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted());

        waitOutClickGuard();
        activity.binding.language.performClick();
        assertEquals(LanguageActivity.class.getName(), nextStarted());
        // Unlike the other two buttons, the language button also finishes the start screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstBackShowsHint_secondBackCloses() {
        // With no time advanced in between, the first back only shows the hint toast and the
        // second one finishes the screen.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
