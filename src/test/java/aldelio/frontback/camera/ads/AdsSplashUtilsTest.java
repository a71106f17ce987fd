/*
 * Robolectric tests that run AdsSplashUtils against a local MockWebServer and check which values
 * end up in the static AdsVariable fields and in the preferences file named after the app. Each
 * run builds a new AdsSplashUtils with a callback counter, then pumps the main looper and sleeps
 * until nextActivity is called, because the work finishes asynchronously. setUp clears the
 * preferences and saves the non-subscriber state, so every test starts with no saved settings.
 * Tests go offline through the shadow ConnectivityManager so that a run can use only what was
 * saved.
 */
package aldelio.frontback.camera.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.in_app_purchase.InAppSubscriptionHelp;
import aldelio.frontback.camera.in_app_purchase.InAppSubscriptionUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The splash settings: AdsSplashUtils reads the saved ad settings, fetches new ones from the
 * config server when online, saves them, and always ends in SplashInterface.nextActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsSplashUtilsTest {
    /**
     * A new server for each test instance; tearDown shuts it down, and one test shuts it early to
     * make the URL unreachable.
     */
    private final MockWebServer server = new MockWebServer();
    private AppCompatActivity activity;
    private InAppSubscriptionUtils inAppSubscriptionUtils;
    /**
     * The preferences file the code under test reads and writes, named by R.string.app_name.
     */
    private SharedPreferences saved;

    /** Counts the two callbacks the splash makes. */
    private static class Splash implements AdsSplashUtils.SplashInterface {
        /**
         * Online runs that fetch settings call the preload once and offline runs never do; nexts
         * must end at exactly 1 per run.
         */
        int preloads;
        int nexts;

        @Override
        public void callNativePreload() {
            preloads++;
        }

        @Override
        public void nextActivity() {
            nexts++;
        }
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inAppSubscriptionUtils = new InAppSubscriptionUtils(activity);
        // The subscription store is a process-wide singleton: start as a non-subscriber.
        inAppSubscriptionUtils.saveSubscriptionState(false);
        saved = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        saved.edit().clear().commit();
        // Reset because AdsVariable fields are static and persist between tests in the same
        // process.
        AdsVariable.appOpen_on_splash = "11";
        AdsVariable.full_Splash_Activity_high = "11";
    }

    @After
    public void tearDown() throws Exception {
        // Restores the non-subscriber state for later tests, since the store is shared across the
        // process.
        inAppSubscriptionUtils.saveSubscriptionState(false);
        server.shutdown();
    }

    /** Runs one splash and waits, bounded, until it has handed off to the next screen. */
    private Splash runSplash(String url) throws InterruptedException {
        Splash splash = new Splash();
        new AdsSplashUtils(activity, url, inAppSubscriptionUtils, splash);
        // At most 200 rounds of 25 ms, about five seconds, so a splash that never hands off fails
        // on the count instead of hanging the build.
        for (int i = 0; i < 200 && splash.nexts == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle runs work posted around the hand-off before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private void goOffline() {
        // A null active network makes the connectivity check report offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void serverBody_setsAndSavesSettings_andNextLaunchReadsThem() throws Exception {
        // The server sends "soon", which is no number, for appOpenSplashTime, so the saved 12 must
        // survive in both the static and the preferences.
        saved.edit().putLong("appOpenSplashTime", 12).commit();
        // The body holds key$value pairs separated by '#'; native_bg_color arrives as 123456 and
        // is asserted as "#123456", with the '#' added.
        server.enqueue(new MockResponse().setBody("appOpen$ca-app-pub-1/open#appOpenSplashTime$soon"
                + "#native_bg_color$123456#fullscreen_main_click$ca-app-pub-1/main#startScreenFlagOnline$0#splash_iap_counter$3\n"));

        Splash online = runSplash(server.url("/ids.txt").toString());

        assertEquals(1, online.nexts);
        assertEquals(1, online.preloads);
        assertEquals("ca-app-pub-1/open", AdsVariable.appOpen);
        assertEquals(12, AdsVariable.appOpenSplashTime);
        assertEquals("#123456", AdsVariable.native_bg_color);
        assertEquals("ca-app-pub-1/main", AdsVariable.fullscreen_main_click);
        assertEquals("0", AdsVariable.startScreenFlagOnline);
        assertEquals(3, AdsVariable.splash_iap_counter);
        assertEquals("#123456", saved.getString("native_bg_color", null));
        assertEquals(12, saved.getLong("appOpenSplashTime", 0));
        assertEquals("ca-app-pub-1/open", saved.getString("appOpen", null));

        // The next launch, offline, starts from the saved values and preloads nothing.
        AdsVariable.appOpen = "11";
        AdsVariable.native_bg_color = "#000000";
        AdsVariable.fullscreen_main_click = "11";
        AdsVariable.splash_iap_counter = 1;
        goOffline();
        Splash offline = runSplash(server.url("/ids.txt").toString());

        assertEquals(1, offline.nexts);
        assertEquals(0, offline.preloads);
        assertEquals("ca-app-pub-1/open", AdsVariable.appOpen);
        assertEquals("#123456", AdsVariable.native_bg_color);
        assertEquals("ca-app-pub-1/main", AdsVariable.fullscreen_main_click);
        assertEquals(3, AdsVariable.splash_iap_counter);
        // Only the online run reached the server.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void errorAnswerOrUnreachableServer_keepsSavedSettings() throws Exception {
        saved.edit().putString("appOpen", "ca-app-pub-1/saved").putString("native_bg_color", "#abcdef").commit();
        // The 500 answer carries a well-formed body, and the assertions show it is ignored: saved
        // values stay in both the statics and the preferences.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("appOpen$ca-app-pub-1/new#native_bg_color$000000"));
        String url = server.url("/ids.txt").toString();

        Splash errorAnswer = runSplash(url);

        assertEquals(1, errorAnswer.nexts);
        assertEquals("ca-app-pub-1/saved", AdsVariable.appOpen);
        assertEquals("#abcdef", AdsVariable.native_bg_color);
        assertEquals("ca-app-pub-1/saved", saved.getString("appOpen", null));

        // With the server shut, the same URL fails to connect; the splash must still hand off
        // exactly once.
        server.shutdown();
        Splash unreachable = runSplash(url);

        assertEquals(1, unreachable.nexts);
        assertEquals("ca-app-pub-1/saved", AdsVariable.appOpen);
        assertEquals("#abcdef", AdsVariable.native_bg_color);
    }

    @Test
    public void counterThatIsNoNumber_keepsTheSavedCounter() throws Exception {
        saved.edit().putInt("splash_iap_counter", 4).commit();
        // "often" cannot be parsed as the counter, so the saved 4 stays, while appOpen from the
        // same body is applied: one bad pair does not drop the others.
        server.enqueue(new MockResponse().setBody("splash_iap_counter$often#appOpen$ca-app-pub-1/open"));

        Splash splash = runSplash(server.url("/ids.txt").toString());

        assertEquals(1, splash.nexts);
        assertEquals(4, AdsVariable.splash_iap_counter);
        assertEquals("ca-app-pub-1/open", AdsVariable.appOpen);
    }

    @Test
    public void subscriberLaunch_turnsEveryAdIdOff() throws Exception {
        saved.edit().putString("appOpen", "ca-app-pub-1/open").putString("full_Splash_Activity_high", "ca-app-pub-1/splash")
                .putString("fullscreen_main_click", "ca-app-pub-1/main").putString("native_main", "ca-app-pub-1/native")
                .putString("banner_creation", "ca-app-pub-1/banner").putString("startScreenFlagOnline", "0").commit();
        InAppSubscriptionHelp help = InAppSubscriptionHelp.getInstance(activity);
        // Marks the user as subscribed through the shared helper; the run is offline, so only the
        // saved values and this flag decide the result.
        help.saveBooleanInSp(help.subscriptionKey, true);
        goOffline();

        Splash splash = runSplash(server.url("/ids.txt").toString());

        assertEquals(1, splash.nexts);
        // Each saved id is replaced by "11" and startScreenFlagOnline by "1", although the
        // preferences hold other values.
        assertEquals("11", AdsVariable.appOpen);
        assertEquals("11", AdsVariable.full_Splash_Activity_high);
        assertEquals("11", AdsVariable.fullscreen_main_click);
        assertEquals("11", AdsVariable.native_main);
        assertEquals("11", AdsVariable.banner_creation);
        assertEquals("1", AdsVariable.startScreenFlagOnline);
    }
}
