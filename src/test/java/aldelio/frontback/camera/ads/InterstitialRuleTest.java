/*
 * Robolectric tests of when the start screen, gallery and preview screens try a preloaded
 * interstitial before opening their next screen. setUp gives the ad ids real-looking values and
 * empties the three interstitial slots. It also zeroes StartActivity.start_AdFlag and the start
 * screen's last tap time, and grants the media permission so taps go straight through. Tests place
 * a counting Interstitial in a slot, tap after waiting out the tap guard and read the launched
 * intent from the shadow activity. The ad either dismisses or fails inside show(), so the screen's
 * callback runs before the tap returns.
 */
package aldelio.frontback.camera.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.activity.CreationActivity;
import aldelio.frontback.camera.activity.EditActivity;
import aldelio.frontback.camera.activity.PreviewActivity;
import aldelio.frontback.camera.activity.StartActivity;
import aldelio.frontback.camera.utils.StorageUtils;

/**
 * The interstitial rule: with the ids on, the start screen, gallery and preview try the
 * interstitial on every other action (StartActivity.start_AdFlag even), and on every action when
 * startScreenFlagOnline is "0"; the next screen opens whether the ad shows or fails.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialRuleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A preloaded interstitial, as the SDK would hand one on: counts show(), then closes or fails to show. */
    public static class Interstitial extends InterstitialAd {
        /**
         * When true, show() reports a failure instead of a dismissal, which checks that the next
         * screen opens either way.
         */
        final boolean failsToShow;
        FullScreenContentCallback callback;
        /**
         * Read by the tests to see how many times a screen called show().
         */
        public int shown;

        public Interstitial(boolean failsToShow) {
            this.failsToShow = failsToShow;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
            callback = fullScreenContentCallback;
        }

        @Override
        public void show(Activity activity) {
            shown++;
            if (failsToShow) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "Not shown.", "test"));
            } else {
                callback.onAdDismissedFullScreenContent();
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        AdsVariable.fullscreen_main_click = "ca-app-pub-1/main";
        AdsVariable.fullscreen_creation = "ca-app-pub-1/creation";
        AdsVariable.fullscreen_preview_activity = "ca-app-pub-1/preview";
        AdsVariable.native_main = "ca-app-pub-1/native";
        AdsVariable.banner_creation = "ca-app-pub-1/banner";
        AdsVariable.banner_preview_activity = "ca-app-pub-1/banner";
        AdsVariable.startScreenFlagOnline = "1";
        AdsVariable.maniInterstitialAdmob = null;
        AdsVariable.creationInterstitialAdmob = null;
        AdsVariable.previewInterstitialAdmob = null;
        StartActivity.start_AdFlag = 0;
        // The start screen's last-tap time is static; the clock restarts in each test.
        Field lastClick = StartActivity.class.getDeclaredField("mLastClickTime");
        // setAccessible lets the test write the field through reflection even if it is not public.
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // With the permission held, the gallery and start buttons open their screens with no
        // request step in between.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Taps after the screens' 1000 ms tap guard, then lets the posted work run. */
    private static void tap(View view) {
        // 1100 ms clears the 1000 ms guard with a margin, counted from the previous tap or from
        // the zeroed time set in setUp.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        // Runs work the click posted to the main looper before the test reads the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextScreen(Activity activity) {
        // Takes the next intent off the queue, so consecutive calls see consecutive launches.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private String savedImage() throws Exception {
        // The file is placed in the app-named folder from StorageUtils.create_folder so that the
        // gallery's listing includes it as its first row.
        File image = new File(StorageUtils.create_folder(app.getString(R.string.app_name)), "Image_1.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A few bytes, so the file exists and is not empty.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return image.getAbsolutePath();
    }

    @Test
    public void startScreen_triesTheAdOnEveryOtherTap_andOpensTheGalleryEachTime() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(app, StartActivity.class).putExtra("Type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Interstitial first = new Interstitial(false);
        AdsVariable.maniInterstitialAdmob = first;
        // Trace: start_AdFlag 0 is even, so the first tap shows the ad (shown 1) and the gallery
        // opens.
        tap(start.findViewById(R.id.creation));
        assertEquals(1, first.shown);
        assertEquals(CreationActivity.class.getName(), nextScreen(start));

        Interstitial second = new Interstitial(false);
        AdsVariable.maniInterstitialAdmob = second;
        // The count is now odd, so the new ad is not shown, yet the gallery still opens; two taps
        // leave the counter at 2.
        tap(start.findViewById(R.id.creation));
        assertEquals(0, second.shown);
        assertEquals(CreationActivity.class.getName(), nextScreen(start));
        assertEquals(2, StartActivity.start_AdFlag);
    }

    @Test
    public void gallery_withFlagZero_triesTheAdOnAnOddCount_andOpensPreviewWhenItFails() throws Exception {
        String path = savedImage();
        CreationActivity gallery = Robolectric.buildActivity(CreationActivity.class,
                new Intent(app, CreationActivity.class).putExtra("TYPE", 0)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With the flag at "0", the odd count 1 still tries the ad, and that ad then fails to
        // show.
        AdsVariable.startScreenFlagOnline = "0";
        StartActivity.start_AdFlag = 1;
        Interstitial ad = new Interstitial(true);
        AdsVariable.creationInterstitialAdmob = ad;

        RecyclerView list = gallery.findViewById(R.id.recyclerView);
        // The RecyclerView is in no real window, so measuring and laying it out by hand creates
        // the rows that can be tapped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list.getChildAt(0).findViewById(R.id.preview));

        assertEquals(1, ad.shown);
        Intent next = shadowOf(gallery).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        // The preview receives the saved image's path through the "Path" extra.
        assertEquals(path, next.getStringExtra("Path"));
    }

    @Test
    public void preview_withNoAdServed_stillOpensTheEditor() throws Exception {
        String path = savedImage();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("Path", path).putExtra("Type", 0)).setup().get();
        // The preload asked for in onCreate ends without an ad: the stand-in never fills.
        shadowOf(Looper.getMainLooper()).idle();

        // previewInterstitialAdmob stays empty from setUp, so this tap has no ad to show, and the
        // editor must still open.
        tap(preview.findViewById(R.id.edit));

        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(path, next.getStringExtra("imagePath"));
        // The counter rises from 0 to 1 even though no ad was shown.
        assertEquals(1, StartActivity.start_AdFlag);
    }
}
