/*
 * Starts CropActivity on a picture in the app folder and answers its uCrop request with results
 * that carry no cropped picture. A cancel, and an OK whose intent lacks the output uri, both
 * finish CropActivity with RESULT_CANCELED and no data. The picture is made by
 * EditActivityTest.savePicture inside the folder the FileProvider shares.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.utils.StorageUtils;

/** CropActivity passes uCrop's answer back to the editor; cropping from the editor is tested in EditActivityTest. */
@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    private Application app;
    private File photo;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // FileProvider keeps the roots it has read in a static map, but each test has its own folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // A gallery picture, in the folder the camera saves to.
        photo = EditActivityTest.savePicture(new File(StorageUtils.create_folder(app.getString(R.string.app_name)), "Image_1.png"), 200, 300, Color.RED);
    }

    @Test
    public void cancelledCrop_finishesWithoutResult() {
        CropActivity crop = startCrop();
        // CropActivity starts uCrop for a result as soon as it starts. The recorded intent is the
        // request this answer is matched against.
        Intent toUCrop = shadowOf(crop).getNextStartedActivityForResult().intent;

        shadowOf(crop).receiveResult(toUCrop, Activity.RESULT_CANCELED, null);

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        assertNull(shadowOf(crop).getResultIntent());
    }

    @Test
    public void cropWithoutOutputUri_finishesWithoutResult() {
        CropActivity crop = startCrop();
        Intent toUCrop = shadowOf(crop).getNextStartedActivityForResult().intent;

        // RESULT_OK alone is not enough: without UCrop's output uri in the intent, CropActivity
        // reports no result.
        shadowOf(crop).receiveResult(toUCrop, Activity.RESULT_OK, new Intent());

        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        assertNull(shadowOf(crop).getResultIntent());
    }

    private CropActivity startCrop() {
        Intent intent = new Intent(app, CropActivity.class).putExtra("imagePath", photo.getAbsolutePath());
        return Robolectric.buildActivity(CropActivity.class, intent).setup().get();
    }
}
