/*
 * Robolectric tests cover the language picker: the list order, picking a row, confirming with
 * Done, and going back. setUp stores "en" as both the language code and the snip code and marks
 * the app as first-launched. The first-launch route is opened with the "from" extra set to 1. The
 * later-visit tests clear the first-time flag and send no extra. After a pick and Done or back,
 * tests check both stored codes, the locale of the activity's resources and the next started
 * screen. Some then build that next screen from the recorded intent to show it loads the chosen
 * language.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.yalantis.ucrop.util.SpManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;

import java.util.Collections;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsVariable;

/** The language screen: the list, the pick with Done, and back. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Application context, used for intents and the activity manager shadow.
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SpManager.initializingSharedPreference(context);
        // Every test starts from "en" in both stored codes, so a pick or a restore shows up as a
        // change from "en".
        SpManager.setIsFirstTime(true);
        SpManager.setLanguageCode("en");
        SpManager.setLanguageCodeSnip("en");
        AdsVariable.native_language_first = "11";
        AdsVariable.native_language_second_high = "11";
        AdsVariable.native_language_second = "11";
        AdsVariable.native_intro_full_screen = "11";
        // The preloaded language ads are static, so they are cleared before each test.
        AdsVariable.adsPreloadUtilsLanguage = null;
        AdsVariable.adsPreloadUtilsLanguage2 = null;
    }

    private LanguageActivity start(Intent intent) {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent firstLaunch() {
        // The "from" extra of 1 is what these tests use to open the first-launch route.
        return new Intent(context, LanguageActivity.class).putExtra("from", 1);
    }

    // Taps the row at the given list position.
    private void pick(LanguageActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // positions near the top of the list are tapped.
        activity.binding.languageRecycle.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String locale(Activity activity) {
        // The first locale of the activity's configuration, which is the language its resources
        // load.
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    @Config(qualifiers = "en-rIN")
    public void india_listsEighteenLanguagesWithHindiAndPunjabiAfterEnglish() {
        LanguageActivity activity = start(firstLaunch());

        assertEquals(18, activity.binding.languageRecycle.getAdapter().getItemCount());
        assertEquals("en", activity.languageList.get(0).lan_code);
        assertEquals("hi", activity.languageList.get(1).lan_code);
        assertEquals("pa", activity.languageList.get(2).lan_code);
        assertEquals("ms", activity.languageList.get(17).lan_code);
    }

    @Test
    public void firstLaunch_pickAndDone_storesBothCodesAndOpensIntroInThatLanguage() {
        LanguageActivity activity = start(firstLaunch());
        assertEquals(18, activity.binding.languageRecycle.getAdapter().getItemCount());
        // Without the Indian locale, the list begins en, de, es, fr, so positions 1, 2 and 3 below
        // pick German, Spanish and French.
        assertEquals("de", activity.languageList.get(1).lan_code);
        // On first launch Done and back stay hidden until a row is picked.
        assertEquals(View.INVISIBLE, activity.binding.done.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.rlback.getVisibility());

        pick(activity, 3);
        assertEquals(View.VISIBLE, activity.binding.done.getVisibility());
        activity.binding.done.performClick();

        assertEquals("fr", SpManager.getLanguageCode());
        assertEquals("fr", SpManager.getLanguageCodeSnip());
        // The picked language is applied to this activity's own resources as well as stored.
        assertEquals("fr", locale(activity));
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intro_Activity.class.getName(), next.getComponent().getClassName());
        // The screen opened after the pick shows the picked language.
        Intro_Activity intro = Robolectric.buildActivity(Intro_Activity.class, next).setup().get();
        assertEquals("fr", locale(intro));
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = intro.findViewById(R.id.intro_title);
        // The first intro title comes from the French strings, not the English default.
        assertEquals("Deux caméras à la fois", title.getText().toString());
    }

    @Test
    public void laterVisit_doneShownAtOnce_pickAndDoneOpensStartScreen() {
        // On a later visit, with the first-time flag cleared and no "from" extra, Done and back
        // are visible at once.
        SpManager.setIsFirstTime(false);
        LanguageActivity activity = start(new Intent(context, LanguageActivity.class));
        assertEquals(View.VISIBLE, activity.binding.done.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.rlback.getVisibility());

        pick(activity, 1);
        activity.binding.done.performClick();

        // Done stores the picked code, here German at position 1, as the snip code.
        assertEquals("de", SpManager.getLanguageCodeSnip());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertEquals("de", locale(start));
    }

    @Test
    public void firstLaunch_pickThenBack_restoresCodeAndClosesAppTasks() {
        // Registers one app task so back on first launch can be seen finishing and removing the
        // app's tasks.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        LanguageActivity activity = start(firstLaunch());

        pick(activity, 2);
        // Picking a row writes the language code at once, before Done.
        assertEquals("es", SpManager.getLanguageCode());
        activity.onBackPressed();

        // Back puts the code back to the value it had before the pick, here "en".
        assertEquals("en", SpManager.getLanguageCode());
        assertTrue(((ShadowAppTask) Shadow.extract(task)).isFinishedAndRemoved());
        // Back on first launch starts no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterVisit_pickThenBackControl_restoresSnipCodeAndOpensStartScreen() {
        SpManager.setIsFirstTime(false);
        // Both codes set to Japanese so the restore is told apart from the "en" default and from
        // the German pick.
        SpManager.setLanguageCode("ja");
        SpManager.setLanguageCodeSnip("ja");
        LanguageActivity activity = start(new Intent(context, LanguageActivity.class));

        pick(activity, 1);
        // The on-screen back control on a later visit restores the code and then opens the start
        // screen.
        activity.binding.rlback.performClick();

        assertEquals("ja", SpManager.getLanguageCode());
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        // The start screen loads Japanese, the restored language, not the picked one.
        assertEquals("ja", locale(start));
    }
}
