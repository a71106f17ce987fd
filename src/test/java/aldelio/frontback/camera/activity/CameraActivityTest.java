/*
 * Runs CameraActivity against two fake cameras and a granted camera permission, and advances fake
 * time between taps to get past the screen's 1000 ms tap guard. The capture test walks the
 * two-shot sequence. The first tap shoots the back camera and swaps it for its still. The second
 * tap shoots the front camera. After a 500 ms delay the whole mainLl layout is saved as one JPEG
 * in the app folder, and that path also feeds the gallery thumbnail. drawThreads,
 * assertOnlyMainThread and idleUntil are package-level helpers that EditActivityTest reuses. They
 * check that drawing stays on the UI thread and wait on work done by real background threads.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.size.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.utils.StorageUtils;

/**
 * The dual camera screen. Robolectric cannot produce a snapshot, so each shot is handed to the
 * CameraView's own dispatch path, which calls the listeners the activity registered on it.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private CameraActivity activity;

    @Before
    public void setUp() {
        // The CAMERA permission is granted, and two cameras are registered: id 0 facing back and
        // id 1 facing front. This way each CameraView finds a device of its own facing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        // Opening the gallery from here resets the shared ad counter.
        StartActivity.start_AdFlag = 1;
        // setup runs create, start and resume, so the views are laid out and clickable before any
        // test taps them.
        activity = Robolectric.buildActivity(CameraActivity.class, new Intent().setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)).setup().get();
    }

    @Test
    public void twoCaptures_showBothShotsAndSaveThemAsOneJpeg() throws IOException {
        // The probe inside backFL records the thread of every draw, including the draw that
        // renders the saved picture. These threads are checked once saving is done.
        List<Thread> drawnOn = drawThreads(activity.binding.backFL);
        tap(activity.binding.capture);
        // Capture stays disabled from the tap until the back shot has been decoded and shown.
        assertFalse(activity.binding.capture.isEnabled());
        takePicture(activity.binding.cameraBack);
        // The shot is decoded off the main thread, so the test polls until previewBack has a
        // drawable.
        idleUntil(() -> activity.binding.previewBack.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.binding.previewBack.getVisibility());
        // The back camera's live view is replaced by its still, and the front camera appears for
        // the second shot.
        assertEquals(View.GONE, activity.binding.cameraBack.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.cameraFront.getVisibility());
        assertTrue(activity.binding.capture.isEnabled());

        tap(activity.binding.capture);
        takePicture(activity.binding.cameraFront);
        idleUntil(() -> activity.binding.previewFront.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.binding.previewFront.getVisibility());
        assertEquals(View.GONE, activity.binding.cameraFront.getVisibility());

        // After the 500 ms delay mainLl is drawn and saved; the screen then returns to the back camera.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idleUntil(() -> activity.binding.cameraBack.getVisibility() == View.VISIBLE);
        File[] files = new File(appFolder()).listFiles();
        // There is only one file: the two shots are not written separately, only the combined
        // layout.
        assertEquals(1, files.length);
        // The Image_ followed by digits form is the name pattern that StorageUtils.getfolderdata's
        // same-time tie-break depends on.
        assertTrue(files[0].getName(), files[0].getName().matches("Image_\\d+\\.jpg"));
        byte[] saved = Files.readAllBytes(files[0].toPath());
        // The first two bytes, read as one big-endian number, must be the JPEG start-of-image
        // marker. For example, bytes FF and D8 give (0xFF << 8) | 0xD8 = 0xFFD8.
        assertEquals("JPEG start of image", 0xFFD8, (saved[0] & 0xFF) << 8 | (saved[1] & 0xFF));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the size. That size must equal mainLl's laid-out width and
        // height, not the 8×6 of a single shot.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(files[0].getAbsolutePath(), bounds);
        assertEquals(activity.binding.mainLl.getWidth(), bounds.outWidth);
        assertEquals(activity.binding.mainLl.getHeight(), bounds.outHeight);
        assertOnlyMainThread(drawnOn);
        assertEquals(View.GONE, activity.binding.previewBack.getVisibility());
        assertEquals(View.GONE, activity.binding.previewFront.getVisibility());
        // The saved file is what the gallery thumbnail loads.
        Object thumbnail = activity.binding.preview.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertNotNull(thumbnail);
        assertEquals(files[0].getAbsolutePath(), ReflectionHelpers.getField(thumbnail, "model"));
    }

    @Test
    public void filterTap_setsTheFilterOnBothCameras() {
        // The name view at position 2 of the filter list is the clickable target.
        View name = activity.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.name);
        name.performClick();

        // Classes are compared because each newInstance call builds a new filter object.
        Class<? extends Filter> chosen = Filters.values()[2].newInstance().getClass();
        assertSame(chosen, activity.binding.cameraBack.getFilter().getClass());
        assertSame(chosen, activity.binding.cameraFront.getFilter().getClass());
    }

    @Test
    public void effect_togglesTheFilterList() {
        // The list starts visible, so the first tap hides it and the second shows it again.
        activity.binding.effect.performClick();
        assertEquals(View.GONE, activity.binding.recyclerView.getVisibility());

        activity.binding.effect.performClick();
        assertEquals(View.VISIBLE, activity.binding.recyclerView.getVisibility());
    }

    @Test
    public void preview_opensGalleryOfTheCamera() {
        tap(activity.binding.preview);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreationActivity.class.getName(), next.getComponent().getClassName());
        // TYPE 1 is what makes the gallery's back actions return to CameraActivity (see
        // CreationActivityTest). The shared ad counter that setUp set to 1 is reset to 0, and the
        // camera screen finishes.
        assertEquals(1, next.getIntExtra("TYPE", -1));
        assertEquals(0, StartActivity.start_AdFlag);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void back_closesTheScreen() {
        activity.binding.back.performClick();

        assertTrue(activity.isFinishing());
    }

    private String appFolder() {
        // create_folder also makes the folder when it is missing, so listFiles in the capture test
        // gets an existing directory.
        return StorageUtils.create_folder(activity.getString(R.string.app_name));
    }

    // Taps after the 1000 ms that capture and preview wait between taps.
    private static void tap(View view) {
        // Only the looper's fake clock moves, so no real second is spent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    /**
     * Hands the camera a small JPEG as a snapshot result; CameraView posts it to its listeners.
     */
    private static void takePicture(CameraView camera) {
        Bitmap shot = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Built by reflection and filled in like a result from this camera: an 8×6 JPEG marked as
        // a snapshot, carrying the camera's own facing.
        PictureResult.Stub stub = ReflectionHelpers.callConstructor(PictureResult.Stub.class);
        stub.isSnapshot = true;
        stub.data = jpeg.toByteArray();
        stub.format = PictureFormat.JPEG;
        stub.size = new Size(8, 6);
        stub.facing = camera.getFacing();
        // dispatchOnPictureTaken on the view's internal callbacks object is the route a real
        // capture takes, so the activity's own listeners receive the result.
        Object callbacks = ReflectionHelpers.getField(camera, "mCameraCallbacks");
        ReflectionHelpers.callInstanceMethod(callbacks, "dispatchOnPictureTaken",
                ReflectionHelpers.ClassParameter.from(PictureResult.Stub.class, stub));
    }

    /** The threads a probe view in the group is drawn on; views may only be drawn on the UI thread. */
    static List<Thread> drawThreads(ViewGroup group) {
        // CopyOnWriteArrayList is used because draws may add entries from any thread while the
        // test thread reads the list.
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // The probe has a 1×1 size and is drawn whenever the group draws its children.
        group.addView(new View(group.getContext()) {
            @Override
            protected void onDraw(Canvas canvas) {
                threads.add(Thread.currentThread());
            }
        }, new ViewGroup.LayoutParams(1, 1));
        return threads;
    }

    static void assertOnlyMainThread(List<Thread> threads) {
        // An empty list is rejected: unless the probe was drawn at least once, the thread check
        // would prove nothing.
        assertFalse(threads.isEmpty());
        for (Thread thread : threads) {
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    // Bitmap decoding, Glide and the save task run on real background threads.
    static void idleUntil(BooleanSupplier done) {
        // The limit is 10 s of real time. On each pass the main looper is drained and the thread
        // sleeps 10 ms, so results posted from other threads get delivered.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // BooleanSupplier callers do not declare InterruptedException, so it is rethrown
                // as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
