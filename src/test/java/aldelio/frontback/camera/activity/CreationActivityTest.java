/*
 * Opens CreationActivity on the app picture folder, with the interstitial turned off through
 * AdsVariable. It checks the list contents, the tap into PreviewActivity and the back routes. The
 * TYPE extra passed to open decides both the tap and the back route. With 0 (start screen), taps
 * pass Type 0 and back returns to StartActivity. With 1 (camera), taps send no Type and back
 * returns to CameraActivity. Pictures get set modification times, so StorageUtils.getfolderdata's
 * newest-first order can be checked against names that run the other way.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.utils.StorageUtils;

/** The gallery: the app folder's pictures, newest first, and where its back actions lead. */
@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {
    private String folder;

    @Before
    public void setUp() {
        // These AdsVariable fields are static and outlive a single test, so each test sets them
        // again, with no AdMob interstitial loaded and the ad counter at 0.
        AdsVariable.fullscreen_creation = "11";
        AdsVariable.banner_creation = "11";
        AdsVariable.startScreenFlagOnline = "1";
        AdsVariable.creationInterstitialAdmob = null;
        StartActivity.start_AdFlag = 0;
        folder = StorageUtils.create_folder(RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void fromStartScreen_tapOpensNewestPictureWithType0() throws IOException {
        // The modification times are 1,000,000 and 3,000,000 ms, so Image_2 is newer and becomes
        // item 0.
        picture("Image_1.jpg", 1_000_000L);
        File newest = picture("Image_2.jpg", 3_000_000L);
        CreationActivity activity = open(0);
        assertEquals(View.GONE, activity.binding.noData.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());

        // Item 0 is the newest file. Because the gallery came from the start screen, the preview
        // also receives Type 0.
        Intent next = tapItem(activity, 0);
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newest.getAbsolutePath(), next.getStringExtra("Path"));
        assertEquals(0, next.getIntExtra("Type", -1));
    }

    @Test
    public void fromCamera_listIsOrderedByTimeNotName() throws IOException {
        // Names run opposite to times. Sorting names descending would give Image_9, Image_5,
        // Image_1, while sorting by time, newest first, gives Image_1, Image_5, Image_9.
        File oldest = picture("Image_9.jpg", 1_000_000L);
        File newest = picture("Image_1.jpg", 3_000_000L);
        File middle = picture("Image_5.jpg", 2_000_000L);
        // notes.txt is the newest file, but it is not jpg, jpeg or png, so getfolderdata drops it
        // and only 3 items remain.
        picture("notes.txt", 4_000_000L);
        CreationActivity activity = open(1);
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());

        assertEquals(newest.getAbsolutePath(), tapItem(activity, 0).getStringExtra("Path"));
        assertEquals(middle.getAbsolutePath(), tapItem(activity, 1).getStringExtra("Path"));
        Intent last = tapItem(activity, 2);
        assertEquals(oldest.getAbsolutePath(), last.getStringExtra("Path"));
        // When the gallery was opened from the camera (TYPE 1), the preview intent carries no Type
        // extra at all.
        assertFalse(last.hasExtra("Type"));
    }

    @Test
    public void emptyFolder_showsNoData() {
        // Nothing has been written to the folder, so the no-data view shows in place of the list.
        CreationActivity activity = open(0);

        assertEquals(View.VISIBLE, activity.binding.noData.getVisibility());
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());
    }

    @Test
    public void backActions_returnToTheScreenNamedByType() {
        CreationActivity activity = open(0);
        activity.binding.back.performClick();
        assertReturnedTo(activity, StartActivity.class);

        activity = open(1);
        activity.binding.rlback.performClick();
        assertReturnedTo(activity, CameraActivity.class);

        activity = open(0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertReturnedTo(activity, StartActivity.class);

        activity = open(1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertReturnedTo(activity, CameraActivity.class);
    }

    private static CreationActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreationActivity.class).putExtra("TYPE", type);
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class, intent).setup().get();
        // Runs whatever the activity posted while starting, so the list is bound before the test
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Taps the thumbnail after the 1000 ms between taps; the ad is off, so Preview opens at once.
    private static Intent tapItem(CreationActivity activity, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // R.id.preview inside the item view is the thumbnail that handles taps.
        activity.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.preview).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertReturnedTo(CreationActivity activity, Class<?> screen) {
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private File picture(String name, long modified) throws IOException {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 4×4 JPEG, so the file can be decoded if the list or the preview loads it.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // setLastModified returns false when the time cannot be set. Asserting it ensures the
        // ordering checks rest on the intended times.
        assertTrue(file.setLastModified(modified));
        return file;
    }
}
