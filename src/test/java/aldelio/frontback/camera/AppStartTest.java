/*
 * Drives the launcher intent through SplashActivity under Robolectric and checks which screen it
 * opens next. The splash decides from three stored values: SpManager's first-time flag,
 * SpManager's purchase launch count, and "splash_iap_counter" in the preferences file named after
 * the app. Each test sets these values and may cut the network or block the config server, then
 * calls launch, which advances the main looper until the splash starts an activity. setUp must run
 * first, because SpManager's getters and setters need its preferences opened.
 */
package aldelio.frontback.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.yalantis.ucrop.util.SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.time.Duration;

import aldelio.frontback.camera.activity.LanguageActivity;
import aldelio.frontback.camera.activity.SplashActivity;
import aldelio.frontback.camera.activity.StartActivity;
import aldelio.frontback.camera.in_app_purchase.InAppSubscriptionHelp;
import aldelio.frontback.camera.in_app_purchase.In_app_purchase;

/**
 * The app's start: the launcher starts SplashActivity, which goes on to its next screen. Run alone,
 * this is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Every SpManager setter below, and the splash itself, read this static SharedPreferences,
        // so it is opened before anything else.
        SpManager.initializingSharedPreference(app);
        // The subscription store is one instance for the whole test run.
        InAppSubscriptionHelp.getInstance(app).saveBooleanInSp("subscriptionkey", false);
    }

    /**
     * With no active network, BaseActivity.isNetworkAvailable returns false, because a null
     * NetworkInfo counts as offline.
     */
    private void goOffline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Starts the app as the launcher does and returns the screen the splash opens. */
    private Intent launch() throws InterruptedException {
        // The intent comes from the package manager as the launcher would build it, and its
        // component is printed below next to the screen the splash opened.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = null;
        // Online, the config request fails on OkHttp's thread before the splash goes on.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            // Each pass moves the paused main looper 100 ms of fake time and then sleeps 10 ms of
            // real time. This lets both delayed posts and callbacks from real background threads
            // arrive. After 10 s of real time the loop stops, and the null check below fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull("the splash opened no screen", next);
        System.out.println("App started: " + launch.getComponent().getShortClassName() + " -> " + next.getComponent().getShortClassName());
        return next;
    }

    private void setLaunchCounter(int counter) {
        // This is a different file from SpManager's sp_manager. commit, unlike apply, writes
        // before it returns, so the value is on disk before the splash is built.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putInt("splash_iap_counter", counter).commit();
    }

    @Test
    public void firstLaunchOffline_opensLanguageScreen() throws InterruptedException {
        // The first-time flag keeps its default of true and there is no network, so the splash
        // sends the user to the language screen with from set to 1.
        goOffline();

        Intent next = launch();

        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("from", -1));
    }

    @Test
    public void laterLaunch_withUnreachableConfigServer_opensStartScreenAndCounts() throws Exception {
        // Not the first launch, and the purchase count of 1 is below the counter of 3. The splash
        // therefore opens StartActivity and raises the count by one, to 2.
        SpManager.setIsFirstTime(false);
        SpManager.setSubsCurrentCount(1);
        setLaunchCounter(3);
        // The config server is unreachable: requests go to a proxy on a closed local port.
        int closedPort;
        // Port 0 lets the system pick a free port. Closing the socket at once leaves a port that
        // nothing listens on, so every proxied connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ProxySelector proxySelector = ProxySelector.getDefault();
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", closedPort)));
        Intent next;
        try {
            next = launch();
        } finally {
            // The default ProxySelector is shared by the whole JVM, so it is restored even when
            // launch throws.
            ProxySelector.setDefault(proxySelector);
        }

        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, SpManager.getSubsCurrentCount());
    }

    @Test
    public void laterLaunch_whenCounterIsReached_opensPaywallAndRestartsCount() throws InterruptedException {
        // Offline, not the first launch, and a count of 3 that equals the counter of 3. The splash
        // opens In_app_purchase with start set to true and resets the count to 0.
        goOffline();
        SpManager.setIsFirstTime(false);
        SpManager.setSubsCurrentCount(3);
        setLaunchCounter(3);

        Intent next = launch();

        assertEquals(In_app_purchase.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("start", false));
        assertEquals(0, SpManager.getSubsCurrentCount());
    }
}
