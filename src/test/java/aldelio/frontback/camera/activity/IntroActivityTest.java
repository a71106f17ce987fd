/*
 * Robolectric tests drive the intro screen through its pager and check the page count, the page
 * reached after each tap, the first-time flag and which screen Done starts. setUp makes every test
 * start as a first-time non-subscriber with no preloaded intro ad. start builds the activity and
 * drains the main looper. button and click find a page's Next/Done button by the title that page
 * shows, not by pager index. The ad tests put a different intro ad id and a preloaded native ad
 * into the static ad settings before starting.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yalantis.ucrop.util.SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsPreloadUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.in_app_purchase.InAppSubscriptionHelp;
import aldelio.frontback.camera.in_app_purchase.In_app_purchase;

/** The intro screen: its pages, Next, and Done on the last page. */
@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    /**
     * Application context, used by setUp and by tests that change the subscription flag or build
     * ad helpers.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SpManager.initializingSharedPreference(context);
        // Set to true so each Done test can show that finishing the intro clears it.
        SpManager.setIsFirstTime(true);
        // Non-subscriber by default; the subscriber test overwrites this key before starting the
        // activity.
        InAppSubscriptionHelp.getInstance(context).saveBooleanInSp("subscriptionkey", false);
        // These ad settings are static, so they are set before every test to give the same
        // starting ad state, with no preloaded intro ad.
        AdsVariable.adsPreloadUtilsIntro = null;
        AdsVariable.native_intro_full_screen = "11";
        AdsVariable.native_main = "11";
    }

    private Intro_Activity start() {
        Intro_Activity activity = Robolectric.buildActivity(Intro_Activity.class).setup().get();
        // Runs work the activity posted to the main thread during setup, so the pager has its
        // pages before the test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // The Next/Done button of the page showing the given title.
    private static View button(Intro_Activity activity, String title) {
        // A ViewPager only holds the pages it has laid out, normally the current one and its
        // neighbours, so a page must be current or adjacent before its button can be found; the
        // tests move the pager first for that reason.
        ViewGroup pager = activity.binding.screenViewpager;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Pages are matched by the text of their title view, so the ad page is found the same
            // way, by the title "AdsView" it shows.
            if (title.equals(((TextView) page.findViewById(R.id.intro_title)).getText().toString())) {
                return page.findViewById(R.id.btn_next);
            }
        }
        // Fails the test when no laid-out page shows that title.
        throw new AssertionError("no page " + title);
    }

    private static void click(Intro_Activity activity, String title) {
        button(activity, title).performClick();
        // Lets the page change or the activity start settle before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threePages_nextMovesOn_doneOpensPaywallForNonSubscriber() {
        Intro_Activity activity = start();
        // With no loaded intro ad the pager has exactly the three intro pages.
        assertEquals(3, activity.binding.screenViewpager.getAdapter().getCount());

        click(activity, activity.getString(R.string.intro_1));
        assertEquals(1, activity.binding.screenViewpager.getCurrentItem());
        click(activity, activity.getString(R.string.intro_2));
        assertEquals(2, activity.binding.screenViewpager.getCurrentItem());
        // Only the last page's button reads Done; the earlier two move the pager on.
        assertEquals(activity.getString(R.string.done), ((TextView) button(activity, activity.getString(R.string.intro_3))).getText().toString());
        click(activity, activity.getString(R.string.intro_3));

        assertFalse(SpManager.getIsFirstTime());
        assertEquals(In_app_purchase.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A non-subscriber sees the paywall on top, and the intro stays open under it.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void subscriber_doneOnLastPageOpensStartScreen() {
        InAppSubscriptionHelp.getInstance(context).saveBooleanInSp("subscriptionkey", true);
        Intro_Activity activity = start();
        // Jumps to the last page without animation, so its button is laid out and can be clicked.
        activity.binding.screenViewpager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        click(activity, activity.getString(R.string.intro_3));

        assertFalse(SpManager.getIsFirstTime());
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A subscriber goes straight to the start screen, and the intro closes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadedIntroAd_addsAdPageBeforeTheLastOne() {
        // With this id and a preloaded native ad, the pager gains a fourth page for the ad.
        AdsVariable.native_intro_full_screen = "intro-ad";
        AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(context);
        // A minimal native ad with fixed headline, body and call to action and no icon.
        AdsVariable.adsPreloadUtilsIntro.fullNativeAdmob = new NativeAd() {
            public String getHeadline() { return "Ad"; }
            public String getBody() { return "Body"; }
            public String getCallToAction() { return "Install"; }
            public Image getIcon() { return null; }
        };
        Intro_Activity activity = start();
        assertEquals(4, activity.binding.screenViewpager.getAdapter().getCount());
        // Index 2 is the ad page, so the ad sits between the second intro page and the last one.
        activity.binding.screenViewpager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        // The ad page moves on with Next; Done is on the fourth page.
        click(activity, "AdsView");
        // Next on the ad page moves to index 3, the third intro page, whose button is Done.
        assertEquals(3, activity.binding.screenViewpager.getCurrentItem());
        click(activity, activity.getString(R.string.intro_3));
        assertEquals(In_app_purchase.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introAdNotLoaded_keepsThreePages() {
        AdsVariable.adsPreloadUtilsIntro = new AdsPreloadUtils(context);
        // Ad helper present but nothing loaded, so no ad page is added even with the ad id set.
        AdsVariable.adsPreloadUtilsIntro.fullNativeAdmob = null;
        AdsVariable.native_intro_full_screen = "intro-ad";

        assertEquals(3, start().binding.screenViewpager.getAdapter().getCount());
    }
}
