/*
 * Drives EditActivity on a single-colour 200×300 PNG and checks each tool through the views,
 * dialogs and managers it changes. setUp switches the interstitial off, resets the static flags,
 * makes AsyncTasks run on the calling thread and clears FileProvider's root cache. startEditor
 * then waits until Glide shows the picture, before any tool is touched. Colour, brush size and
 * text go through the real dialogs. The save tests compare the written JPEG with parentEditView.
 * The crop test follows the picture out through CropActivity and uCrop and back into the editor.
 * savePicture is shared with CropActivityTest, and the thread helpers come from
 * CameraActivityTest.
 */
package aldelio.frontback.camera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.dialog.AddTextDialog;
import aldelio.frontback.camera.utils.StorageUtils;

/**
 * The editor's tools (filters, brush, text, crop, save) on a picture saved as a file, and the rules
 * they rest on. Legacy graphics, as native graphics has no Linux Arm runtime: bitmap pixels set
 * and read per pixel are real, canvas drawing is checked through the recorded paths.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class EditActivityTest {
    /**
     * A colour with three different channels, so each filter's effect on red, green and blue can
     * be told apart.
     */
    private static final int PHOTO = Color.rgb(10, 200, 30);

    private Application app;
    private File photo;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // These statics outlive a single test. Each test starts with no interstitial, an ad
        // counter of 0 and checkAddText false.
        AdsVariable.fullscreen_edit_activity = "11";
        AdsVariable.editInterstitialAdmob = null;
        AdsVariable.startScreenFlagOnline = "1";
        StartActivity.start_AdFlag = 0;
        EditActivity.checkAddText = false;
        // AsyncTasks run their work at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps the roots it has read in a static map, but each test has its own folders.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // The default picture sits in the cache dir, outside the app picture folder. The crop test
        // writes its own picture where the FileProvider can share it.
        photo = savePicture(new File(app.getCacheDir(), "photo.png"), 200, 300, PHOTO);
    }

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance with its own threads. Tearing it down stops one
        // test's loads from reaching the next test.
        Glide.tearDown();
    }

    @Test
    public void filterThumbnail_showsFilteredPicture_normalRestoresIt() {
        EditActivity edit = startEditor();
        edit.binding.btnFilter.performClick();

        edit.binding.fil1.performClick();
        idle();
        // fil1 inverts each channel to 255 minus its value, so rgb(10, 200, 30) becomes rgb(245,
        // 55, 225) at the centre pixel.
        assertEquals(Color.rgb(245, 55, 225), shownPixel(edit));
        // The chosen thumbnail switches to its selected icon and Normal switches to its unselected
        // one.
        assertShows(edit, edit.binding.fil1, R.drawable.f1_selected);
        assertShows(edit, edit.binding.filterNor, R.drawable.none_unselected);

        edit.binding.filterNor.performClick();
        idle();
        // Normal brings back the unfiltered picture, exactly PHOTO.
        assertEquals(PHOTO, shownPixel(edit));
        assertShows(edit, edit.binding.filterNor, R.drawable.none_selected);
        assertShows(edit, edit.binding.fil1, R.drawable.f1_unselected);
    }

    @Test
    public void brush_sizeColourStrokesAndDelete() {
        EditActivity edit = startEditor();
        edit.binding.btnBrush.performClick();
        // Seek bar progress 0 gives a brush size of 5, not 0, while progress 12 gives exactly 12.
        assertEquals(5.0f, chooseBrushSize(edit, 0), 0f);
        assertEquals(12.0f, chooseBrushSize(edit, 12), 0f);
        int colour = pickColour(edit);

        View brush = edit.binding.brushDrawingView;
        // One stroke from (20,50) through (60,50) to (100,50) records one path with the picked
        // colour and width 12. The path's bounds are exactly its end points, with zero height.
        stroke(brush, 20, 50, 100, 50);
        ShadowCanvas drawn = drawingOf(brush);
        assertEquals(1, drawn.getPathPaintHistoryCount());
        assertEquals(colour, drawn.getDrawnPathPaint(0).getColor());
        assertEquals(12.0f, drawn.getDrawnPathPaint(0).getStrokeWidth(), 0f);
        RectF bounds = new RectF();
        drawn.getDrawnPath(0).computeBounds(bounds, true);
        assertEquals(new RectF(20, 50, 100, 50), bounds);

        edit.binding.btnDelete.performClick();
        // Delete clears every stroke, so a fresh draw records no paths.
        assertEquals(0, drawingOf(brush).getPathPaintHistoryCount());
    }

    @Test
    public void text_emptyIsRefused_okAddsInColourAndFont_delete2RemovesIt() throws IOException {
        EditActivity edit = startEditor();
        int colour = pickColour(edit);
        // Child count before any text is added. Each accepted text becomes one new child of
        // parentEditView.
        int children = edit.binding.parentEditView.getChildCount();
        edit.binding.btnAddText.performClick();
        edit.binding.btnKeybroad.performClick();
        idle();
        AddTextDialog dialog = (AddTextDialog) ShadowDialog.getLatestDialog();
        // The font list holds one entry for each file in assets/fonts.
        assertEquals(app.getAssets().list("fonts").length, dialog.binding.rvFont.getAdapter().getItemCount());

        // OK with empty input shows a toast and adds no view.
        dialog.binding.fontokshot.performClick();
        assertEquals(app.getString(R.string.add_text_dialog_toast_1), ShadowToast.getTextOfLatestToast());
        assertEquals(children, edit.binding.parentEditView.getChildCount());

        Typeface before = dialog.binding.etInput.getTypeface();
        // Picking font 1 changes the input's typeface. That same Typeface object must end up on
        // the added text.
        dialog.binding.rvFont.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_font).performClick();
        Typeface chosen = dialog.binding.etInput.getTypeface();
        assertNotEquals(before, chosen);
        dialog.binding.etInput.setText("Hello");
        dialog.binding.fontokshot.performClick();

        assertFalse(dialog.isShowing());
        assertEquals(children + 1, edit.binding.parentEditView.getChildCount());
        TextView added = (TextView) edit.binding.parentEditView.getChildAt(children);
        assertEquals("Hello", added.getText().toString());
        assertEquals(colour, added.getCurrentTextColor());
        assertSame(chosen, added.getTypeface());

        // delete2 takes the text view out of parentEditView, not just out of sight.
        edit.binding.btnDelete2.performClick();
        assertEquals(children, edit.binding.parentEditView.getChildCount());
        assertNull(added.getParent());

        // With no font picked, the text goes in the font the input shows.
        edit.binding.btnKeybroad.performClick();
        idle();
        // btnKeybroad builds a new dialog, so the latest dialog is the new instance and not the
        // one just closed.
        dialog = (AddTextDialog) ShadowDialog.getLatestDialog();
        dialog.binding.etInput.setText("Hi");
        dialog.binding.fontokshot.performClick();
        assertSame(dialog.binding.etInput.getTypeface(), ((TextView) edit.binding.parentEditView.getChildAt(children)).getTypeface());
    }

    @Test
    public void crop_goesThroughUCrop_andEditorReloadsCroppedPicture() throws IOException {
        // A gallery picture, in the folder the camera saves to.
        photo = savePicture(new File(StorageUtils.create_folder(app.getString(R.string.app_name)), "Image_1.png"), 200, 300, PHOTO);
        EditActivity edit = startEditor();
        edit.binding.crop.performClick();
        ShadowActivity.IntentForResult toCrop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), toCrop.intent.getComponent().getClassName());
        // The editor passes CropActivity a file path, not a uri.
        assertEquals(photo.getAbsolutePath(), toCrop.intent.getStringExtra("imagePath"));

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, toCrop.intent).setup().get();
        ShadowActivity.IntentForResult toUCrop = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), toUCrop.intent.getComponent().getClassName());
        // A non-null resolve shows that UCropActivity is declared in the manifest, so the intent
        // can start it on a device.
        assertNotNull(app.getPackageManager().resolveActivity(toUCrop.intent, 0));
        Uri input = toUCrop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        // The input uri is the FileProvider form of the file: the provider authority, the pictures
        // root, then the encoded app folder name and the file name.
        assertEquals("content://aldelio.frontback.camera.provider/pictures/" + Uri.encode(app.getString(R.string.app_name)) + "/Image_1.png", input.toString());

        // uCrop writes the cropped picture to the output uri it was given and returns that uri.
        Uri output = toUCrop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A 120×120 blue picture is written at the output uri's path, standing in for uCrop's
        // work.
        savePicture(new File(output.getPath()), 120, 120, Color.BLUE);
        shadowOf(crop).receiveResult(toUCrop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // The old drawable is kept, so waitForPicture waits for Glide to replace it and not just
        // for any drawable.
        Drawable old = edit.binding.imvEditPhoto.getDrawable();
        shadowOf(edit).receiveResult(toCrop.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitForPicture(edit, old);
        // The editor reloaded the cropped file: it is 120 wide, blue at the centre, and shown
        // square.
        assertEquals(120, edit.bitmap.getWidth());
        assertEquals(Color.BLUE, edit.bitmap.getPixel(60, 60));
        Drawable shown = edit.binding.imvEditPhoto.getDrawable();
        assertEquals(shown.getIntrinsicWidth(), shown.getIntrinsicHeight());
    }

    @Test
    public void save_writesEditViewAsJpeg_thenOpensCreations() throws IOException {
        // The folder is emptied first, so the single file after saving is the one this save wrote.
        File folder = emptyPictureFolder();
        EditActivity edit = startEditor();
        // The probe inside parentEditView records the thread of the draw that renders the saved
        // picture.
        List<Thread> drawnOn = CameraActivityTest.drawThreads(edit.binding.parentEditView);
        idle();
        // The save task works on its own thread here, as on a device.
        ShadowPausedAsyncTask.overrideExecutor(command -> new Thread(command).start());
        edit.binding.save.performClick();
        // The toast appears only after the background write has finished, so it marks when the
        // save is complete.
        CameraActivityTest.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        CameraActivityTest.assertOnlyMainThread(drawnOn);
        assertEquals(app.getString(R.string.edit_toast_1), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(CreationActivity.class.getName(), next.getComponent().getClassName());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(0xFFD8, (in.read() << 8) | in.read());
        }
        // The saved picture is parentEditView, which holds the picture, the strokes and the texts.
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        // Decoded size equals parentEditView's laid-out size, so the whole view was rendered into
        // the file.
        assertEquals(edit.binding.parentEditView.getWidth(), jpeg.getWidth());
        assertEquals(edit.binding.parentEditView.getHeight(), jpeg.getHeight());
    }

    @Test
    public void saveThatCannotWrite_saysTryAgainAndKeepsTheEdits() throws IOException {
        // A file where the picture folder should be: no picture can be written into it.
        File folder = emptyPictureFolder();
        folder.delete();
        assertTrue(folder.createNewFile());
        EditActivity edit = startEditor();
        // The write into a plain file fails. The editor shows try again, starts no screen and
        // stays open, so the edits are still there.
        edit.binding.save.performClick();
        idle();

        assertEquals(app.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void unreadablePicture_filtersLeaveTheScreenAsItIs() {
        // As on a device, a file that is missing decodes to no bitmap.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        Intent intent = new Intent(app, EditActivity.class).putExtra("imagePath", new File(app.getCacheDir(), "missing.png").getAbsolutePath());
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        idle();
        edit.binding.btnFilter.performClick();
        // This is the drawable shown before filtering. Filters on the missing bitmap must neither
        // replace it nor close the screen.
        Drawable shown = edit.binding.imvEditPhoto.getDrawable();

        edit.binding.fil5.performClick();
        edit.binding.fil9.performClick();
        idle();
        assertSame(shown, edit.binding.imvEditPhoto.getDrawable());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void panels_toggleAndSwitchBrushDrawing() {
        EditActivity edit = startEditor();
        View brush = edit.binding.brushDrawingView;

        edit.binding.btnFilter.performClick();
        // Opening filters hides rlOption and turns drawing off, so the brush view refuses the down
        // event.
        assertEquals(View.VISIBLE, edit.binding.scrolls.getVisibility());
        assertEquals(View.GONE, edit.binding.rlOption.getVisibility());
        assertFalse("no strokes while filters show", touch(brush, MotionEvent.ACTION_DOWN, 10, 10));
        edit.binding.btnFilter.performClick();
        assertEquals(View.GONE, edit.binding.scrolls.getVisibility());

        // Brush opens rlBrush, hides rely and turns drawing on, so the down event is taken.
        edit.binding.btnBrush.performClick();
        assertEquals(View.VISIBLE, edit.binding.rlBrush.getVisibility());
        assertEquals(View.GONE, edit.binding.rely.getVisibility());
        assertTrue(touch(brush, MotionEvent.ACTION_DOWN, 10, 10));

        // The text panel replaces the brush panel and turns drawing off again. A second tap on the
        // same panel button closes it.
        edit.binding.btnAddText.performClick();
        assertEquals(View.VISIBLE, edit.binding.rlText.getVisibility());
        assertEquals(View.GONE, edit.binding.rlBrush.getVisibility());
        assertFalse(touch(brush, MotionEvent.ACTION_DOWN, 10, 10));
        edit.binding.btnAddText.performClick();
        assertEquals(View.GONE, edit.binding.rlText.getVisibility());
    }

    @Test
    public void ownFilters_pixelMaths() {
        // The activity is built but not created: the static filters need no views, and
        // invertRedToGray is an instance method.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).get();
        Bitmap src = Bitmap.createBitmap(new int[]{Color.rgb(10, 200, 30), Color.rgb(100, 100, 100), Color.rgb(200, 200, 200), Color.RED}, 4, 1, Bitmap.Config.ARGB_8888);

        Bitmap inverted = EditActivity.invertColors(src);
        assertEquals(Color.rgb(245, 55, 225), inverted.getPixel(0, 0));
        // invertRedToGray takes 255 minus red for all three channels. Red 10 gives rgb(245, 245,
        // 245).
        assertEquals(Color.rgb(245, 245, 245), edit.invertRedToGray(src).getPixel(0, 0));

        Bitmap sepia = EditActivity.sepia(src);
        // Sepia turns grey 100 into rgb(210, 165, 120). Grey 200 already reaches 255 on red and
        // green.
        assertEquals(Color.rgb(210, 165, 120), sepia.getPixel(1, 0));
        assertEquals(Color.rgb(255, 255, 220), sepia.getPixel(2, 0));

        // Legacy graphics keep canvas drawing out of the pixels: the vignette is drawn on a copy,
        // and that copy is what comes back.
        assertNotSame(src, EditActivity.vignette(src));

        // Noise only adds: for each of the four pixels, including pure red, every channel stays at
        // or above its input and alpha stays 255.
        Bitmap noisy = EditActivity.noise(src);
        for (int x = 0; x < 4; x++) {
            int in = src.getPixel(x, 0);
            int out = noisy.getPixel(x, 0);
            assertEquals(255, Color.alpha(out));
            assertTrue(Color.red(out) >= Color.red(in) && Color.green(out) >= Color.green(in) && Color.blue(out) >= Color.blue(in));
        }
    }

    @Test
    public void getPath_ofFileUri_isItsPath() throws Exception {
        // A file uri resolves to the file's own absolute path.
        assertEquals(photo.getAbsolutePath(), EditActivity.getPath(app, Uri.fromFile(photo)));
    }

    private File emptyPictureFolder() {
        File folder = new File(StorageUtils.create_folder(app.getString(R.string.app_name)));
        // Any files already in the folder are deleted, so later counts start from zero.
        for (File f : folder.listFiles()) {
            f.delete();
        }
        return folder;
    }

    private EditActivity startEditor() {
        Intent intent = new Intent(app, EditActivity.class).putExtra("imagePath", photo.getAbsolutePath());
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // With null as the old drawable, any shown drawable ends the wait.
        waitForPicture(edit, null);
        return edit;
    }

    /** Glide loads the picture on its own threads; waits until it is shown. */
    private static void waitForPicture(EditActivity edit, Drawable old) {
        long end = System.currentTimeMillis() + 10000;
        ImageView view = edit.binding.imvEditPhoto;
        // The loop ends when a drawable other than old is shown or after 10 s of real time. The
        // final assertion only requires that some drawable is shown.
        while ((view.getDrawable() == null || view.getDrawable() == old) && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertNotNull(view.getDrawable());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int shownPixel(EditActivity edit) {
        Bitmap shown = ((BitmapDrawable) edit.binding.imvEditPhoto.getDrawable()).getBitmap();
        // Reads the centre pixel of the bitmap actually on screen.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    private static void assertShows(EditActivity edit, ImageView view, int drawable) {
        // Drawables from one resource share a constant state, so equal states mean the view shows
        // that resource.
        assertSame(edit.getResources().getDrawable(drawable).getConstantState(), view.getDrawable().getConstantState());
    }

    /** Opens the size dialog, sets the seek bar and presses OK; returns the brush size then. */
    private static float chooseBrushSize(EditActivity edit, int progress) {
        edit.binding.btnBrushSize.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekbarSize)).setProgress(progress);
        dialog.findViewById(R.id.fontokshot).performClick();
        assertFalse(dialog.isShowing());
        // Read from photoEditManager after OK, so the value is what the dialog applied.
        return edit.photoEditManager.getBrushSize();
    }

    /** Opens the colour picker, touches the top right of its square (full colour) and presses OK. */
    private static int pickColour(EditActivity edit) {
        edit.binding.btnColorPicker.performClick();
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The top right of the saturation and brightness square is full saturation and full
        // brightness. A down and an up there set the picker's colour.
        touch(square, MotionEvent.ACTION_DOWN, square.getWidth(), 0);
        touch(square, MotionEvent.ACTION_UP, square.getWidth(), 0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNotEquals(Color.BLACK, edit.currentColor);
        return edit.currentColor;
    }

    private static boolean touch(View view, int action, float x, float y) {
        // The event is built with times 0 and meta state 0, and recycled after dispatch. The
        // return value is whether the view consumed it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean taken = view.dispatchTouchEvent(event);
        event.recycle();
        return taken;
    }

    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        // The middle move goes through the midpoint. For (20,50) to (100,50) that is (60,50).
        touch(view, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
    }

    /** What the view draws: the paths with their paints. */
    private static ShadowCanvas drawingOf(View view) {
        // Drawing into a new canvas of the view's size lets ShadowCanvas record the paths and
        // paints the view draws in legacy graphics mode.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    static File savePicture(File file, int width, int height, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so any pixel read later is the given colour.
        bitmap.eraseColor(colour);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colour is read back exactly. The app folder is made above if
            // it is missing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
