/*
 * Robolectric tests of the In_app_purchase paywall and of the app after a purchase. Purchases go
 * through the footer, which opens a dialog; its purchase button asks the connector to subscribe.
 * The tests learn which plan was asked for from the connector's debug log under the IapConnector
 * tag. Store events are simulated by calling every SubscriptionServiceListener the paywall
 * registered on its connector. The subscribed flag lives in the InAppSubscriptionHelp singleton's
 * preferences, so setUp and tearDown reset it to false. Most taps are followed by a two second
 * idle that clears the one second debounce.
 */
package aldelio.frontback.camera.in_app_purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.SubscriptionServiceListener;
import com.yalantis.ucrop.util.SpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.activity.PrivacyPolicyActivity;
import aldelio.frontback.camera.activity.SplashActivity;
import aldelio.frontback.camera.activity.StartActivity;
import aldelio.frontback.camera.ads.AdsVariable;

/**
 * The paywall, and the app for a subscriber. The billing stand-in buys nothing; where the store
 * has to report a purchase or prices, the test calls the listeners the screen registered on it.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseTest {

    /**
     * Names of AdsVariable's static ad id fields; reflection lets one loop set them all and check
     * that a purchase changed each one.
     */
    private static final String[] AD_IDS = {"appOpen", "appOpen_on_splash", "pubId",
            "full_Splash_Activity_high", "fullscreen_main_click", "fullscreen_creation",
            "fullscreen_preview_activity", "fullscreen_edit_activity", "native_language_first",
            "native_language_second_high", "native_language_second", "native_intro_full_screen",
            "native_main", "banner_preview_activity", "banner_creation"};

    private Context context;
    private ConnectivityManager connectivity;
    /**
     * The network present at start, kept so a test can restore connectivity after going offline
     * with null.
     */
    private NetworkInfo online;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        online = connectivity.getActiveNetworkInfo();
        // The helper is a process-wide singleton that keeps its preferences across tests.
        help().saveBooleanInSp(help().subscriptionKey, false);
    }

    @After
    public void tearDown() {
        help().saveBooleanInSp(help().subscriptionKey, false);
    }

    @Test
    public void paywall_startsUnsubscribed_andBuysOnlyTheChosenPlan() {
        // The flag is saved as subscribed before opening, yet it reads false right after open().
        help().saveBooleanInSp(help().subscriptionKey, true);
        In_app_purchase paywall = open();
        assertFalse(subscribed());

        // With no plan tapped, the dialog subscribes to the weekly plan.
        purchase(paywall);
        assertEquals("weeklysubscription", lastSubscribedSku());

        // A tap swaps the card backgrounds: the selected drawable goes to that card and the
        // unselected one to the others. The three-month plan sits in the year card.
        paywall.binding.yearLay.performClick();
        assertTrue(shows(paywall.binding.yearLay, R.drawable.select_plan_sub));
        assertTrue(shows(paywall.binding.weekLay, R.drawable.unselect_plan_sub));
        purchase(paywall);
        assertEquals("threemonthssubscription", lastSubscribedSku());

        // Offline, the plan tap only shows the network toast and leaves the card unselected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        paywall.binding.monthLay.performClick();
        assertEquals(paywall.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
        assertTrue(shows(paywall.binding.monthLay, R.drawable.unselect_plan_sub));
        shadowOf(connectivity).setActiveNetworkInfo(online);

        paywall.binding.monthLay.performClick();
        purchase(paywall);
        assertEquals("monthlysubscription", lastSubscribedSku());
        // Subscribe calls alone do not set the flag; in these tests only a store callback does.
        assertFalse(subscribed());
    }

    @Test
    public void paywall_closeLinksAndBack() {
        In_app_purchase paywall = open();
        paywall.binding.footer.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_dialog).performClick();
        assertFalse(dialog.isShowing());
        // Closing the dialog with its own button buys nothing: no subscribe line is logged.
        assertEquals(0, subscribeCalls());

        paywall.binding.useLay.performClick();
        assertEquals(StartActivity.class.getName(), next(paywall).getComponent().getClassName());
        idle(2);
        paywall.binding.termasLay.performClick();
        Intent terms = next(paywall);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku&package=aldelio.frontback.camera",
                terms.getDataString());
        idle(2);
        paywall.binding.privacyLay.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(paywall).getComponent().getClassName());

        // Both close and back lead to the start screen.
        paywall.binding.close.performClick();
        assertEquals(StartActivity.class.getName(), next(paywall).getComponent().getClassName());
        paywall.onBackPressed();
        assertEquals(StartActivity.class.getName(), next(paywall).getComponent().getClassName());
    }

    @Test
    public void subscribed_savesPurchase_turnsAdsOff_marksOwnedPlans_andSplashSkipsPaywall() throws Exception {
        // Every id starts with a distinct value other than "11", so the later check proves each
        // one was changed.
        for (String id : AD_IDS) {
            AdsVariable.class.getField(id).set(null, "ca-app-pub-0/" + id);
        }
        In_app_purchase paywall = open();

        // Restore is delivered to each registered listener, as the store would deliver it.
        for (SubscriptionServiceListener store : store(paywall)) {
            store.onSubscriptionRestored(new DataWrappers.PurchaseInfo("monthlysubscription", "token-1"));
        }
        assertTrue(subscribed());
        assertEquals("monthlysubscription", help().getSubscribeItem().getSku());
        assertEquals("token-1", help().getSubscribeItem().getPurchaseToken());
        for (String id : AD_IDS) {
            assertEquals(id, "11", AdsVariable.class.getField(id).get(null));
        }
        // An owned plan's card shows as selected, and tapping it shows already_purchase instead of
        // choosing it.
        assertTrue(shows(paywall.binding.monthLay, R.drawable.select_plan_sub));
        paywall.binding.monthLay.performClick();
        assertEquals(paywall.getString(R.string.already_purchase), ShadowToast.getTextOfLatestToast());

        for (SubscriptionServiceListener store : store(paywall)) {
            // A new purchase replaces the saved token; with weekly also owned, the button text is
            // not txt1.
            store.onSubscriptionPurchased(new DataWrappers.PurchaseInfo("weeklysubscription", "token-2"));
        }
        assertEquals("token-2", help().getSubscribeItem().getPurchaseToken());
        assertNotEquals(paywall.getString(R.string.txt1), paywall.binding.purchase.getText().toString());
        for (SubscriptionServiceListener store : store(paywall)) {
            store.onSubscriptionPurchased(new DataWrappers.PurchaseInfo("threemonthssubscription", "token-3"));
        }
        // Once the three-month plan is owned too, its year card is selected and the button reads
        // txt1.
        assertTrue(shows(paywall.binding.yearLay, R.drawable.select_plan_sub));
        assertEquals(paywall.getString(R.string.txt1), paywall.binding.purchase.getText().toString());

        // A later launch that has reached the paywall count still goes straight to the start screen.
        SpManager.initializingSharedPreference(context);
        SpManager.setIsFirstTime(false);
        SpManager.setSubsCurrentCount(5);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // idle(3) runs the splash's posted and timed work before the launched intent is read.
        idle(3);
        assertEquals(StartActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void purchaseDialog_neverBuysAnOwnedPlanAndRechecksTheNetwork() {
        In_app_purchase paywall = open();
        for (SubscriptionServiceListener store : store(paywall)) {
            store.onSubscriptionRestored(new DataWrappers.PurchaseInfo("weeklysubscription", "token"));
        }
        // Weekly is the untapped choice and is owned now.
        purchase(paywall);
        assertEquals(paywall.getString(R.string.already_purchase), ShadowToast.getTextOfLatestToast());

        // Tapping the owned plan leaves no plan chosen.
        paywall.binding.weekLay.performClick();
        // The dialog then asks for a plan and subscribes to nothing.
        purchase(paywall);
        assertEquals(paywall.getString(R.string.please_select_any_plan), ShadowToast.getTextOfLatestToast());

        paywall.binding.monthLay.performClick();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Monthly is chosen but the device is offline, so the network toast shows. Across all
        // three attempts no subscribe call was logged.
        purchase(paywall);
        assertEquals(paywall.getString(R.string.check_network_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(0, subscribeCalls());
    }

    @Test
    public void prices_shownWhenReported_andKeptWhenAPlanIsMissing() {
        In_app_purchase paywall = open();
        Map<String, List<DataWrappers.ProductDetails>> prices = new HashMap<>();
        // Prices keyed by sku, each with one product detail whose price text is shown as it is.
        prices.put("threemonthssubscription", Collections.singletonList(new DataWrappers.ProductDetails("$9.99")));
        prices.put("monthlysubscription", Collections.singletonList(new DataWrappers.ProductDetails("$4.99")));
        prices.put("weeklysubscription", Collections.singletonList(new DataWrappers.ProductDetails("$1.99")));
        for (SubscriptionServiceListener store : store(paywall)) {
            store.onPricesUpdated(prices);
        }
        assertEquals("$9.99", paywall.binding.yearprice.getText().toString());
        assertEquals("$4.99", paywall.binding.monthprice.getText().toString());
        assertEquals("$1.99", paywall.binding.weekprice.getText().toString());

        prices.put("threemonthssubscription", Collections.singletonList(new DataWrappers.ProductDetails("$8.99")));
        // The second report changes the year and weekly prices and drops monthly. The assertions
        // show the year price updating to $8.99, monthly keeping $4.99 and weekly keeping $1.99
        // despite the new $0.99.
        prices.remove("monthlysubscription");
        prices.put("weeklysubscription", Collections.singletonList(new DataWrappers.ProductDetails("$0.99")));
        for (SubscriptionServiceListener store : store(paywall)) {
            store.onPricesUpdated(prices);
        }
        assertEquals("$8.99", paywall.binding.yearprice.getText().toString());
        assertEquals("$4.99", paywall.binding.monthprice.getText().toString());
        assertEquals("$1.99", paywall.binding.weekprice.getText().toString());
    }

    private In_app_purchase open() {
        In_app_purchase paywall = Robolectric.buildActivity(In_app_purchase.class,
                new Intent(context, In_app_purchase.class)).setup().get();
        // Lets the billing connection arrive and moves the clock past the 1 s tap debounce.
        idle(2);
        return paywall;
    }

    /** Footer, then the dialog's purchase button; waits out the debounce for the next tap. */
    private void purchase(In_app_purchase paywall) {
        paywall.binding.footer.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.butn_purchase).performClick();
        assertFalse(dialog.isShowing());
        idle(2);
    }

    private static List<SubscriptionServiceListener> store(In_app_purchase paywall) {
        // A copy of the connector's listeners, so changes to that collection during a callback
        // cannot disturb the loop over it.
        return new ArrayList<>(paywall.iapConnector.getSubscriptionListeners());
    }

    /** The connector logs each subscribe call as "subscribe <sku>: ..." (debug is on). */
    private static List<String> subscribedSkus() {
        List<String> skus = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IapConnector")) {
            if (item.msg.startsWith("subscribe ")) {
                // Splitting "subscribe weeklysubscription: ..." on space or colon puts the sku at
                // index 1.
                skus.add(item.msg.split("[ :]")[1]);
            }
        }
        return skus;
    }

    private static String lastSubscribedSku() {
        List<String> skus = subscribedSkus();
        // Null when no subscribe call was logged.
        return skus.isEmpty() ? null : skus.get(skus.size() - 1);
    }

    private static int subscribeCalls() {
        return subscribedSkus().size();
    }

    private static boolean shows(View card, int drawable) {
        // Drawables inflated from the same resource share one ConstantState, so comparing states
        // tells which resource is the card's background.
        return card.getBackground().getConstantState() == card.getResources().getDrawable(drawable, null).getConstantState();
    }

    private InAppSubscriptionHelp help() {
        return InAppSubscriptionHelp.getInstance(context);
    }

    private boolean subscribed() {
        // Reads the key the paywall writes, defaulting to false when nothing is saved.
        return help().getBooleanFromSp(help().subscriptionKey, false);
    }

    private static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
