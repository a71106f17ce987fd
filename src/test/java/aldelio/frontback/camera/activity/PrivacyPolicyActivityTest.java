/*
 * Robolectric tests that build the privacy policy screen through its full lifecycle. They check
 * that its web view was pointed at a bundled asset page that really has content, and that system
 * back and both back views finish the activity.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;

/** The privacy policy screen: the bundled page loads, and back or the back icons close the screen. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    /**
     * setup() runs create, start and resume, so the binding and its click listeners exist before a
     * test touches them.
     */
    private static PrivacyPolicyActivity start() {
        return Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    @Test
    public void loadsPolicyPageFromAssets() throws IOException {
        PrivacyPolicyActivity activity = start();

        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(activity.binding.web).getLastLoadedUrl());
        // The loaded URL alone would still match if the asset were missing; opening it and reading
        // one byte proves the page ships with the app and is not empty.
        try (InputStream page = activity.getAssets().open("privacy_policy.html")) {
            assertTrue(page.read() != -1);
        }
    }

    @Test
    public void backAndBackIconsCloseTheScreen() {
        PrivacyPolicyActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        for (boolean row : new boolean[]{true, false}) {
            // Each icon gets a newly built activity, because the previous one is already
            // finishing.
            activity = start();
            View icon = row ? activity.binding.rlback : activity.binding.back;
            icon.performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
