/*
 * Lets the user edit one picture, given as a file path in the launching intent, then save the
 * edited screen as a JPEG. onCreate reads the path and calls initPhotoEditor, which decodes the
 * file into the bitmap field, shows it, builds a PhotoEditManager over the editing views and wires
 * the toolbar. Each filter handler records an index in selectFilter and starts a FilterAsyncTask,
 * which always filters the decoded bitmap and posts the result to the image view. Cropping runs
 * CropActivity for a result and reloads the editor from the returned URI. Saving runs
 * ProcessAsyncTask, which captures the composed view, writes it, and then uses static ad state and
 * a static counter to decide whether an interstitial comes before CreationActivity opens.
 */
package aldelio.frontback.camera.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.uvstudio.him.photofilterlibrary.PhotoFilter;
import com.yalantis.ucrop.util.BaseActivity;

import java.net.URISyntaxException;
import java.util.Random;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.ads.AdsLoadUtil;
import aldelio.frontback.camera.ads.AdsPreloadUtils;
import aldelio.frontback.camera.ads.AdsVariable;
import aldelio.frontback.camera.databinding.ActivityEditBinding;
import aldelio.frontback.camera.databinding.BrushSizeChangeLayoutBinding;
import aldelio.frontback.camera.dialog.AddTextDialog;
import aldelio.frontback.camera.edit_img.OnTextSelete;
import aldelio.frontback.camera.edit_img.PhotoEditManager;
import aldelio.frontback.camera.edit_img.Take_text;
import aldelio.frontback.camera.utils.Resizer;
import aldelio.frontback.camera.utils.StorageUtils;

import yuku.ambilwarna.AmbilWarnaDialog;

public class EditActivity extends BaseActivity {
    /**
     * Created in onCreate after initPhotoEditor. FilterAsyncTask calls it only for filter indexes
     * 7 and 9 to 15.
     */
    PhotoFilter photoFilter;
    ActivityEditBinding binding;
    Context context;
    /**
     * Starts as the intent's "imagePath" extra. After a successful crop it holds the file path
     * that getPath resolved. initPhotoEditor reads it each time it runs.
     */
    private String imagePath;
    /**
     * onBackPressed checks and dismisses this instance. showDialogAddText creates its own dialog
     * objects and does not use this field.
     */
    AddTextDialog addTextDialog;
    /**
     * Static, so one value is shared by every EditActivity instance. showDialogAddText sets it
     * before its dialog shows, and the dialog's dismiss listener or the back arrow clears it.
     */
    public static boolean checkAddText = false;
    /**
     * Rebuilt on every initPhotoEditor call, so after a crop it is a new manager bound to the same
     * views.
     */
    public PhotoEditManager photoEditManager;
    AdsLoadUtil adsLoadUtil;
    AdsPreloadUtils adsPreloadUtils;
    private enum EDIT_MODE {
        NORMAL, ADDTEXT, BRUSH
    }
    /**
     * One colour is shared by brush strokes and newly added text. Only the colour picker's OK
     * changes it, and cancelling leaves it as it was.
     */
    public int currentColor = Color.BLACK;
    /**
     * Toolbar handlers set this back to NORMAL when they close their own panel.
     */
    public EDIT_MODE currentMODE = EDIT_MODE.NORMAL;
    /**
     * True while the filter thumbnail strip is open. The colour picker reads it to decide whether
     * to hide the rely panel.
     */
    boolean flg_btnFilter = false;

    /**
     * The order matters here. The binding must exist before any view is touched, and imagePath
     * must be read before initPhotoEditor decodes it. setFilter and resize run last, after the
     * toolbar views have their listeners.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        adsLoadUtil=new AdsLoadUtil(this);
        adsPreloadUtils=new AdsPreloadUtils(this);
        // The interstitial request starts early, so it can be ready by the time the user saves.
        callAds();
        this.addTextDialog = new AddTextDialog(this);
        this.imagePath = getIntent().getStringExtra("imagePath");
        this.context = this;
        // While an add-text flow is flagged open, the back arrow pops the fragment back stack and
        // clears the flag instead of closing the screen. A second tap then finishes the activity.
        this.binding.rlback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (checkAddText) {
                    EditActivity.this.getSupportFragmentManager().popBackStack();
                    checkAddText = false;
                    return;
                }
                EditActivity.this.finish();
            }
        });
        initPhotoEditor();
        photoFilter = new PhotoFilter();
        this.binding.btnKeybroad.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditActivity.this.showDialogAddText();
            }
        });
        // selectFilter is still 0 here, so only the "none" thumbnail is drawn as selected.
        setFilter(this.selectFilter);
        resize();
    }
    /**
     * A request is made only when the static slot holds no ad. The callback stores the loaded ad
     * in that slot. ProcessAsyncTask empties the slot after showing or failing to show it, so the
     * next EditActivity requests a fresh one.
     */
    public void callAds() {
        if (AdsVariable.editInterstitialAdmob==null) {
            adsPreloadUtils.callPreloadInterstitialUpdate(AdsVariable.fullscreen_edit_activity, new AdsPreloadUtils.PreloadAds() {
                @Override
                public void nextActivity(InterstitialAd ads) {
                    AdsVariable.editInterstitialAdmob=ads;
                }
            }); }
    }

    /**
     * A showing add-text dialog is closed first. Only when none is showing does back fall through
     * to the default, which finishes the activity.
     */
    public void onBackPressed() {
        if (this.addTextDialog == null || !this.addTextDialog.isShowing()) {
            super.onBackPressed();
        } else {
            this.addTextDialog.dismissDialog();
        }
    }

    /**
     * Applies fixed size figures through Resizer to the bars, buttons and thumbnails.
     * getheightandwidth runs before every setSize call on this context. The top bar, footer and
     * bottom bar all use width 1080, and each filter thumbnail is 110 wide.
     */
    private void resize() {
        Resizer.getheightandwidth(this.context);
        Resizer.setSize(this.binding.topbarEdit, 1080, 156, true);
        Resizer.setSize(this.binding.back, 31, 54, true);
        Resizer.setSize(this.binding.save, 64, 45, true);
        Resizer.setWidth(this.context, this.binding.parentEditView, 800);
        Resizer.setSize(this.binding.imvEditPhoto, 855, 1294, true);
        Resizer.setSize(this.binding.footer, 1080, 410, true);
        Resizer.setSize(this.binding.btnBrushSize, 158, 158, true);
        Resizer.setSize(this.binding.btnKeybroad, 149, 148, true);
        Resizer.setSize(this.binding.btnDelete, 158, 158, true);
        Resizer.setSize(this.binding.btnDelete2, 138, 138, true);
        Resizer.setSize(this.binding.filterNor, 110, 158, true);
        Resizer.setSize(this.binding.fil1, 110, 150, true);
        Resizer.setSize(this.binding.fil2, 110, 150, true);
        Resizer.setSize(this.binding.fil3, 110, 150, true);
        Resizer.setSize(this.binding.fil4, 110, 150, true);
        Resizer.setSize(this.binding.fil5, 110, 150, true);
        Resizer.setSize(this.binding.fil6, 110, 150, true);
        Resizer.setSize(this.binding.fil7, 110, 150, true);
        Resizer.setSize(this.binding.fil8, 110, 150, true);
        Resizer.setSize(this.binding.fil9, 110, 150, true);
        Resizer.setSize(this.binding.fil10, 110, 150, true);
        Resizer.setSize(this.binding.fil11, 110, 150, true);
        Resizer.setSize(this.binding.fil12, 110, 150, true);
        Resizer.setSize(this.binding.fil13, 110, 150, true);
        Resizer.setSize(this.binding.fil14, 110, 150, true);
        Resizer.setSize(this.binding.fil15, 110, 150, true);
        Resizer.setSize(this.binding.bottomBarEdit, 1080, 180, true);
        Resizer.setSize(this.binding.btnColorPicker, 158, 158, true);
        Resizer.setSize(this.binding.btnBrush, 158, 158, true);
        Resizer.setSize(this.binding.btnAddText, 158, 158, true);
        Resizer.setSize(this.binding.btnFilter, 158, 158, true);
        Resizer.setSize(this.binding.crop, 158, 158, true);
        Resizer.setMargins(this.binding.save, 30, 0, 30, 0);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    Bitmap bitmap;

    /**
     * Runs from onCreate and again after a crop. Each run re-decodes imagePath, shows the result,
     * replaces photoEditManager and re-attaches the save and toolbar listeners. Brush drawing is
     * switched on at the end, so touches draw until a panel turns it off.
     */
    private void initPhotoEditor() {
        try {
            // A file that cannot be read leaves bitmap null. Glide then loads null, and the filters
            // leave the screen as it is.
            this.bitmap = StorageUtils.getBitmapFromFile(this.imagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Glide's memory and disk caches are both skipped, so each call shows the bitmap decoded
        // just above and not an earlier cached image.
        Glide.with(getApplicationContext()).load(this.bitmap).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this.binding.imvEditPhoto);
        this.photoEditManager = new PhotoEditManager.PhotoEditorSDKBuilder(this).parentView(this.binding.parentEditView).childView(this.binding.imvEditPhoto).deleteView(this.binding.deleteViewEdit).brushDrawingView(this.binding.brushDrawingView).buildPhotoEditorSDK();
        // A size of 5 is also the fallback that showDialogSize applies when the slider is left at
        // zero.
        this.photoEditManager.setBrushSize(5.0f);
        // Saving goes through ProcessAsyncTask, which snapshots the parent view, so the saved
        // image is whatever is currently on screen.
        this.binding.save.setOnClickListener(view -> new ProcessAsyncTask().execute());
        this.photoEditManager.setBrushDrawingMode(true);
        initEventToolBar();
    }

    /**
     * Called on the UI thread through runOnUiThread from FilterAsyncTask. A null result leaves the
     * current image in place.
     */
    public void showFilteredBitmap(Bitmap newBitmap) {
        if (newBitmap != null) {
            this.binding.imvEditPhoto.setImageBitmap(newBitmap);
            this.binding.imvEditPhoto.invalidate();
        }
    }

    /**
     * Darkens the edges with a radial gradient centred on the image. For a 1200x800 bitmap the
     * centre is (600,400) and the radius is 1200/1.2 = 1000. The centre colour 0 is fully
     * transparent, and the edge is opaque black. CLAMP keeps the edge colour beyond the radius.
     * width/2 and height/2 are integer divisions, so a width of 1201 still centres at 600.
     */
    public static Bitmap vignette(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] colors = {0, 1426063360, Color.BLACK};
        float[] positions = {0.0f, 0.5f, 1.0f};
        RadialGradient gradient = new RadialGradient(width / 2, height / 2, (float) (width / 1.2d), colors, positions, Shader.TileMode.CLAMP);
        // The work happens on a mutable ARGB_8888 copy, so src itself is never drawn on.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        // An alpha of 1 out of 255 leaves the copy almost unchanged.
        canvas.drawARGB(1, 0, 0, 0);
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setColor(Color.BLACK);
        p.setShader(gradient);
        Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
        // The gradient covers the whole copy. It is transparent near the centre and increasingly
        // dark towards the edges.
        canvas.drawRect(new RectF(rect), p);
        // With DST_OVER, src is drawn beneath what the canvas already holds, so the gradient stays
        // on top.
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        canvas.drawBitmap(src, rect, rect, p);
        return result;
    }

    /**
     * Each output red, green and blue is the same weighted sum 0.213R+0.715G+0.072B, and alpha
     * passes through unchanged. For pure red 255, every channel becomes about 54, a dark grey. The
     * result is a new ARGB_8888 bitmap of the same size.
     */
    public static Bitmap grayscale(Bitmap original) {
        ColorMatrix cm = new ColorMatrix(new float[]{0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        Bitmap finalImage = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalImage);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        canvas.drawBitmap(original, 0.0f, 0.0f, paint);
        return finalImage;
    }

    /**
     * Works pixel by pixel through getPixel and setPixel, which is why it runs inside
     * FilterAsyncTask's background step. The grey value is 0.3R+0.59G+0.11B, truncated, and then
     * 110, 65 and 20 are added to red, green and blue, each capped at 255. For (100,150,200), grey
     * is 140.5, truncated to 140, giving (250,205,160). White clamps to (255,255,255). Alpha is
     * kept.
     */
    public static Bitmap sepia(Bitmap filterbitmap) {
        int width = filterbitmap.getWidth();
        int height = filterbitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, filterbitmap.getConfig());
        int x = 0;
        while (x < width) {
            int y = 0;
            while (y < height) {
                int pixel = filterbitmap.getPixel(x, y);
                int alphaLevel = Color.alpha(pixel);
                int gry = (int) ((((double) Color.red(pixel)) * 0.3d) + (((double) Color.green(pixel)) * 0.59d) + (((double) Color.blue(pixel)) * 0.11d));
                int red = gry + 110;
                if (red > 255) {
                    red = 255;
                }
                int green = gry + 65;
                if (green > 255) {
                    green = 255;
                }
                int blue = gry + 20;
                if (blue > 255) {
                    blue = 255;
                }
                output.setPixel(x, y, Color.argb(alphaLevel, red, green, blue));
                y++;
            }
            x++;
        }
        return output;
    }

    /**
     * Only the red channel is read. It is inverted and copied into all three channels, so red 200
     * gives grey (55,55,55) whatever green and blue were. Alpha is kept, and the output takes the
     * input's config.
     */
    public Bitmap invertRedToGray(Bitmap filterbitmap) {
        int width = filterbitmap.getWidth();
        int height = filterbitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, filterbitmap.getConfig());
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int pixel = filterbitmap.getPixel(x, y);
                int alphaLevel = Color.alpha(pixel);
                int red = 255 - Color.red(pixel);
                output.setPixel(x, y, Color.argb(alphaLevel, red, red, red));
            }
        }
        return output;
    }

    /**
     * Each colour channel becomes 255 minus itself, and alpha is kept. For example, (10,200,255)
     * becomes (245,55,0). Rows are walked in the outer loop, but every pixel is visited once
     * either way.
     */
    public static Bitmap invertColors(Bitmap filterbitmap) {
        Bitmap output = Bitmap.createBitmap(filterbitmap.getWidth(), filterbitmap.getHeight(), filterbitmap.getConfig());
        int aH = filterbitmap.getHeight();
        int aW = filterbitmap.getWidth();
        for (int y = 0; y < aH; y++) {
            for (int x = 0; x < aW; x++) {
                int pixel = filterbitmap.getPixel(x, y);
                output.setPixel(x, y, Color.argb(Color.alpha(pixel), 255 - Color.red(pixel), 255 - Color.green(pixel), 255 - Color.blue(pixel)));
            }
        }
        return output;
    }

    /**
     * All pixels are read into one array in a single call, indexed y*width+x, so on a 4-wide image
     * pixel (1,2) is index 9. Each pixel is ORed with a random colour whose channels are 0 to 254.
     * Color.rgb sets alpha to 255, so every result pixel is opaque, and channel bits can only be
     * turned on: 0x40 OR 0x21 gives 0x61. A new Random per call gives a different result each
     * time.
     */
    public static Bitmap noise(Bitmap filterbitmap) {
        int width = filterbitmap.getWidth();
        int height = filterbitmap.getHeight();
        int[] pixels = new int[(width * height)];
        filterbitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Random random = new Random();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = (y * width) + x;
                pixels[index] = pixels[index] | Color.rgb(random.nextInt(255), random.nextInt(255), random.nextInt(255));
            }
        }
        // The output uses the input's config, and the whole modified array is written back in one
        // call.
        Bitmap output = Bitmap.createBitmap(width, height, filterbitmap.getConfig());
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    /**
     * Range 0 to 15. It matches the thumbnail order set up in setFilter and the branch order in
     * FilterAsyncTask, so all three must change together.
     */
    public int selectFilter = 0;

    /**
     * Each of the sixteen handlers follows the same order. It stores its index, redraws the
     * thumbnails, then starts a new task. The index must be written before execute, because
     * doInBackground reads selectFilter when it runs. execute queues tasks on AsyncTask's default
     * serial executor, so the tasks run one after another.
     */
    public void Normal(View view) {
        this.selectFilter = 0;
        setFilter(0);
        new FilterAsyncTask().execute();
    }

    /**
     * Index 1 runs invertColors on the decoded bitmap.
     */
    public void invert(View view) {
        this.selectFilter = 1;
        setFilter(1);
        new FilterAsyncTask().execute();
    }

    /**
     * This overloads the static sepia(Bitmap). Java picks the overload by argument type, so a View
     * argument reaches this handler and a Bitmap argument reaches the filter. Index 2 runs that
     * filter.
     */
    public void sepia(View view) {
        this.selectFilter = 2;
        setFilter(2);
        new FilterAsyncTask().execute();
    }

    /**
     * Index 3 runs noise, so choosing it again gives a different random result.
     */
    public void noises(View view) {
        this.selectFilter = 3;
        setFilter(3);
        new FilterAsyncTask().execute();
    }

    /**
     * Index 4 runs the colour-matrix grayscale.
     */
    public void grayscales(View view) {
        this.selectFilter = 4;
        setFilter(4);
        new FilterAsyncTask().execute();
    }

    /**
     * Index 5 runs vignette.
     */
    public void vignettes(View view) {
        this.selectFilter = 5;
        setFilter(5);
        new FilterAsyncTask().execute();
    }

    /**
     * Index 6 runs invertRedToGray.
     */
    public void inverts1(View view) {
        this.selectFilter = 6;
        setFilter(6);
        new FilterAsyncTask().execute();
    }

    /**
     * Index 7 runs the PhotoFilter library's ten filter in the background.
     */
    public void sketchs(View view) {
        this.selectFilter = 7;
        setFilter(7);
        new FilterAsyncTask().execute();
    }

    /**
     * Index 8 runs invertRedToGray in FilterAsyncTask.
     */
    public void applyGscales(View view) {
        this.selectFilter = 8;
        setFilter(8);
        new FilterAsyncTask().execute();
    }

    /**
     * Indexes 9 to 15 each run one library filter in the background and then photoFilter.one
     * inside the UI-thread runnable.
     */
    public void bright1(View view) {
        this.selectFilter = 9;
        setFilter(9);
        new FilterAsyncTask().execute();
    }

    public void lib_fil2(View view) {
        this.selectFilter = 10;
        setFilter(10);
        new FilterAsyncTask().execute();
    }

    public void lib_fil3(View view) {
        this.selectFilter = 11;
        setFilter(11);
        new FilterAsyncTask().execute();
    }

    public void lib_fil4(View view) {
        this.selectFilter = 12;
        setFilter(12);
        new FilterAsyncTask().execute();
    }

    public void lib_fil5(View view) {
        this.selectFilter = 13;
        setFilter(13);
        new FilterAsyncTask().execute();
    }

    public void lib_fil6(View view) {
        this.selectFilter = 14;
        setFilter(14);
        new FilterAsyncTask().execute();
    }

    public void lib_fil7(View view) {
        this.selectFilter = 15;
        setFilter(15);
        new FilterAsyncTask().execute();
    }

    /**
     * Each of the sixteen thumbnail views gets its selected drawable only when its index equals
     * filter, and its unselected drawable otherwise. Values 0 to 15 mark one thumbnail, and any
     * other value leaves all of them unselected. getDrawable loads a fresh drawable each time.
     */
    public void setFilter(int filter) {
        this.binding.filterNor.setImageDrawable(getResources().getDrawable(filter == 0 ? R.drawable.none_selected:R.drawable.none_unselected));
        this.binding.fil1.setImageDrawable(getResources().getDrawable(filter == 1 ? R.drawable.f1_selected:R.drawable.f1_unselected));
        this.binding.fil2.setImageDrawable(getResources().getDrawable(filter == 2 ? R.drawable.f2_selected:R.drawable.f2_unselected));
        this.binding.fil3.setImageDrawable(getResources().getDrawable(filter == 3 ? R.drawable.f3_selected:R.drawable.f3_unselected));
        this.binding.fil4.setImageDrawable(getResources().getDrawable(filter == 4 ? R.drawable.f4_selected:R.drawable.f4_unselected));
        this.binding.fil5.setImageDrawable(getResources().getDrawable(filter == 5 ? R.drawable.f5_selected:R.drawable.f5_unselected));
        this.binding.fil6.setImageDrawable(getResources().getDrawable(filter == 6 ? R.drawable.f6_selected:R.drawable.f6_unselected));
        this.binding.fil7.setImageDrawable(getResources().getDrawable(filter == 7 ? R.drawable.f7_selected:R.drawable.f7_unselected));
        this.binding.fil8.setImageDrawable(getResources().getDrawable(filter == 8 ? R.drawable.f8_selected:R.drawable.f8_unselected));
        this.binding.fil9.setImageDrawable(getResources().getDrawable(filter == 9 ? R.drawable.f9_selected:R.drawable.f9_unselected));
        this.binding.fil10.setImageDrawable(getResources().getDrawable(filter == 10 ? R.drawable.f10_selected:R.drawable.f10_unselected));
        this.binding.fil11.setImageDrawable(getResources().getDrawable(filter == 11 ? R.drawable.f11_selected:R.drawable.f11_unselected));
        this.binding.fil12.setImageDrawable(getResources().getDrawable(filter == 12 ? R.drawable.f12_selected:R.drawable.f12_unselected));
        this.binding.fil13.setImageDrawable(getResources().getDrawable(filter == 13 ? R.drawable.f13_selected:R.drawable.f13_unselected));
        this.binding.fil14.setImageDrawable(getResources().getDrawable(filter == 14 ? R.drawable.f14_selected:R.drawable.f14_unselected));
        this.binding.fil15.setImageDrawable(getResources().getDrawable(filter == 15 ? R.drawable.f4_selected:R.drawable.f4_unselected));
    }

    /**
     * There are four panels (rely, rlOption, rlText, rlBrush) plus the scrolls strip. Each toolbar
     * button opens its own panel, hides the others and resets the other buttons' icons. A second
     * tap on the same button hides its panel and sets NORMAL. These listeners are attached again
     * each time initPhotoEditor runs.
     */
    private void initEventToolBar() {
        // Opening shows rely and scrolls and switches brush drawing off, so touches on the picture
        // do not draw while filters are chosen. Closing does not switch drawing back on.
        this.binding.btnFilter.setOnClickListener(view -> {
            EditActivity.this.binding.rely.setVisibility(View.VISIBLE);
            EditActivity.this.binding.rlOption.setVisibility(View.GONE);
            EditActivity.this.binding.rlText.setVisibility(View.GONE);
            EditActivity.this.binding.rlBrush.setVisibility(View.GONE);
            EditActivity.this.binding.btnBrush.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.bruch__unselect));
            EditActivity.this.binding.btnAddText.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.text__unselect));
            // Whether the strip is currently visible decides if this tap opens or closes it.
            if (EditActivity.this.binding.scrolls.getVisibility() == View.VISIBLE) {
                EditActivity.this.binding.scrolls.setVisibility(View.GONE);
                EditActivity.this.flg_btnFilter = false;
                EditActivity.this.binding.btnFilter.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.edit_unselect));
                EditActivity.this.currentMODE = EDIT_MODE.NORMAL;
                return;
            }
            EditActivity.this.binding.scrolls.setVisibility(View.VISIBLE);
            EditActivity.this.flg_btnFilter = true;
            EditActivity.this.binding.btnFilter.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.edit_select));
            EditActivity.this.photoEditManager.setBrushDrawingMode(false);
        });
        // Opening shows rlOption and rlText and switches drawing off. Closing hides rlText but
        // leaves rlOption visible.
        this.binding.btnAddText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditActivity.this.binding.rely.setVisibility(View.GONE);
                EditActivity.this.binding.rlOption.setVisibility(View.VISIBLE);
                EditActivity.this.binding.rlBrush.setVisibility(View.GONE);
                EditActivity.this.binding.scrolls.setVisibility(View.GONE);
                EditActivity.this.flg_btnFilter = false;
                EditActivity.this.binding.btnBrush.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.bruch__unselect));
                EditActivity.this.binding.btnFilter.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.edit_unselect));
                if (EditActivity.this.binding.rlText.getVisibility() == View.VISIBLE) {
                    EditActivity.this.binding.rlText.setVisibility(View.GONE);
                    EditActivity.this.binding.btnAddText.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.text__unselect));
                    EditActivity.this.currentMODE = EDIT_MODE.NORMAL;
                    return;
                }
                EditActivity.this.binding.rlText.setVisibility(View.VISIBLE);
                EditActivity.this.binding.btnAddText.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.text__select));
                EditActivity.this.photoEditManager.setBrushDrawingMode(false);
            }
        });
        this.binding.btnBrushSize.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditActivity.this.showDialogSize();
            }
        });
        // This button removes brush strokes only. Added text and images are cleared by btnDelete2.
        this.binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditActivity.this.photoEditManager.clearBrushAllViews();
            }
        });
        // The brush button decides drawing mode directly: opening the brush panel turns drawing on
        // and closing it turns drawing off. Outside initPhotoEditor, this handler and the colour
        // picker's OK are the only code here that turns drawing on.
        this.binding.btnBrush.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditActivity.this.binding.rely.setVisibility(View.GONE);
                EditActivity.this.binding.rlOption.setVisibility(View.VISIBLE);
                EditActivity.this.binding.rlText.setVisibility(View.GONE);
                EditActivity.this.binding.scrolls.setVisibility(View.GONE);
                EditActivity.this.flg_btnFilter = false;
                EditActivity.this.binding.btnAddText.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.text__unselect));
                EditActivity.this.binding.btnFilter.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.edit_unselect));
                if (EditActivity.this.binding.rlBrush.getVisibility() == View.VISIBLE) {
                    EditActivity.this.binding.rlBrush.setVisibility(View.GONE);
                    EditActivity.this.binding.btnBrush.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.bruch__unselect));
                    EditActivity.this.currentMODE = EDIT_MODE.NORMAL;
                    EditActivity.this.photoEditManager.setBrushDrawingMode(false);
                    return;
                }
                EditActivity.this.binding.rlBrush.setVisibility(View.VISIBLE);
                EditActivity.this.binding.btnBrush.setImageDrawable(EditActivity.this.getResources().getDrawable(R.drawable.bruch__select));
                EditActivity.this.photoEditManager.setBrushDrawingMode(true);
            }
        });
        // If the filter strip was flagged open, the rely panel is hidden and the flag cleared
        // before the picker opens. The picker starts at currentColor.
        this.binding.btnColorPicker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (EditActivity.this.flg_btnFilter) {
                    EditActivity.this.binding.rely.setVisibility(View.GONE);
                    EditActivity.this.flg_btnFilter = false;
                }
                new AmbilWarnaDialog(EditActivity.this, EditActivity.this.currentColor, false, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // The new colour is applied to the brush at once and is used for the next
                    // added text. Drawing is turned back on only when the brush panel is visible,
                    // so picking a colour from another panel does not start drawing.
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        EditActivity.this.currentColor = color;
                        EditActivity.this.photoEditManager.setBrushColor(EditActivity.this.currentColor);
                        if (EditActivity.this.binding.rlBrush.getVisibility() == View.VISIBLE) {
                            EditActivity.this.photoEditManager.setBrushDrawingMode(true);
                        } else {
                            EditActivity.this.photoEditManager.setBrushDrawingMode(false);
                        }
                    }

                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                }).show();
            }
        });
        // Removes the added text and image views through the manager. Brush strokes are handled by
        // btnDelete.
        this.binding.btnDelete2.setOnClickListener(view -> EditActivity.this.photoEditManager.clearAllImageAndTextViews());
        // Opens CropActivity for a result with request code 1230, the code onActivityResult
        // checks. FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top instead of stacking a
        // second one.
        this.binding.crop.setOnClickListener(view -> {
            Intent intent = new Intent(EditActivity.this.getApplicationContext(), CropActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("imagePath", EditActivity.this.getIntent().getStringExtra("imagePath"));
            EditActivity.this.startActivityForResult(intent, 1230);
        });
    }

    /**
     * requestFeature must come before setContentView, because the platform rejects window features
     * once content is added. The transparent background lets the layout's own background show. The
     * slider runs from 0 to 30 and starts at the current size truncated, so 5.0 shows as 5.
     */
    public void showDialogSize() {
        final BrushSizeChangeLayoutBinding brushSizeLayoutBinding = BrushSizeChangeLayoutBinding.inflate(getLayoutInflater());
        final Dialog brushSizeDialog = new Dialog(this);
        brushSizeDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        brushSizeDialog.setContentView(brushSizeLayoutBinding.getRoot());
        brushSizeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Resizer.setSize(brushSizeLayoutBinding.brushSizeDialogParent, 965, 633, true);
        Resizer.setSize(brushSizeLayoutBinding.tvCurrentSize, 117, 117, true);
        Resizer.setSize(brushSizeLayoutBinding.fontokshot, 418, 121, true);
        brushSizeDialog.show();
        brushSizeLayoutBinding.seekbarSize.setMax(30);
        brushSizeLayoutBinding.seekbarSize.setProgress((int) this.photoEditManager.getBrushSize());
        brushSizeLayoutBinding.tvCurrentSize.setText("" + ((int) this.photoEditManager.getBrushSize()));
        brushSizeLayoutBinding.seekbarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            // Only the label follows the slider. The brush size changes on OK, and closing the
            // dialog any other way leaves it unchanged.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                brushSizeLayoutBinding.tvCurrentSize.setText("" + progress);
            }
        });
        brushSizeLayoutBinding.fontokshot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A slider at 0 applies 5 instead. The current colour is also re-applied to the
                // brush.
                EditActivity.this.photoEditManager.setBrushSize(brushSizeLayoutBinding.seekbarSize.getProgress() == 0 ? 5.0f : (float) brushSizeLayoutBinding.seekbarSize.getProgress());
                EditActivity.this.photoEditManager.setBrushColor(EditActivity.this.currentColor);
                brushSizeDialog.dismiss();
            }
        });
        this.currentMODE = EDIT_MODE.ADDTEXT;
    }

    /**
     * Menu item id 1 starts the same save as the save button, and the home item acts like back.
     * Other ids go straight to the default handling.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 1) {
            new ProcessAsyncTask().execute();
        } else if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The static flag is set before the dialog shows, and its dismiss listener clears it however
     * the dialog closes. Each call builds a new dialog.
     */
    public void showDialogAddText() {
        checkAddText = true;
        final AddTextDialog dialog = new AddTextDialog(this);
        dialog.setOnDismissListener(d -> checkAddText = false);
        dialog.show(new OnTextSelete() {
            public void sendText(Take_text takeText) {
                // Drawing is switched off before the text view is added. The text then takes
                // currentColor plus the typeface, style flags and size chosen in the dialog.
                EditActivity.this.photoEditManager.setBrushDrawingMode(false);
                EditActivity.this.photoEditManager.addText(takeText.getText(), EditActivity.this.currentColor, takeText.getTypeface(), takeText.isBold(), takeText.isItalic(), takeText.isUnderline(), takeText.getTextsize());
                dialog.dismiss();
            }
        });
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the crop request (1230, the code used in the crop listener) with
        // RESULT_OK and data present are handled. The crop screen is expected to return a URI
        // string under "imagePath", not a plain file path.
        if (requestCode == 1230 && resultCode == RESULT_OK && data != null) {
            // The crop result's extra is parsed as a URI and then turned into a file path.
            Uri imageuri = Uri.parse(data.getStringExtra("imagePath"));
            try {
                // On success the whole editor is rebuilt from the new file, which also replaces
                // photoEditManager and re-attaches the toolbar listeners. Any exception from
                // parsing or resolving the path leads to the toast below, and the current image
                // stays.
                this.imagePath = getPath(this, imageuri);
                initPhotoEditor();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Something is wrong please select another picture", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Resolves the URI in three stages. Document URIs are mapped by authority. A content URI is
     * then queried for its _data column. A file URI returns its path directly. Anything else, or a
     * query without a row, returns null. The KITKAT check guards DocumentsContract, which was
     * added in API 19.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        Uri contentUri = uri;
        String selection = null;
        String[] selectionArgs = null;
        // Document URIs are resolved by their provider authority. External-storage ids are assumed
        // to be "volume:relative/path". An id without a colon makes split[1] throw, and a
        // non-numeric downloads id makes Long.parseLong throw. onActivityResult catches those
        // exceptions and shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                // For an id like "primary:DCIM/a.jpg", split[1] is "DCIM/a.jpg" and the result is
                // the external storage directory plus "/DCIM/a.jpg". The volume part before the
                // colon is not used.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(uri)));
            } else if (isMediaDocument(uri)) {
                // An id like "image:42" selects the images collection and queries _id = "42". For
                // a type other than image, video or audio, contentUri stays the document URI but
                // the selection is still applied.
                String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                String type = split2[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split2[1]};
            }
        }
        if ("content".equalsIgnoreCase(contentUri.getScheme())) {
            String[] projection = {"_data"};
            // try-with-resources closes the cursor on every exit. A null cursor throws at
            // getColumnIndexOrThrow, and the catch below turns that into a null return.
            try (Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs, null)) {
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                // no readable path; fall through to null
            }
        } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
            // A file URI needs no lookup, because its path is the file path.
            return contentUri.getPath();
        }
        return null;
    }

    /**
     * An exact, case-sensitive authority match. A URI with no authority gives false. The two
     * checks below work the same way.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * onPreExecute runs on the UI thread and captures the view. doInBackground writes the file.
     * onPostExecute dismisses the dialog and decides between an ad and opening CreationActivity.
     * out holds the view's drawing-cache bitmap between the first two steps.
     */
    class ProcessAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        Bitmap out;

        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = ProgressDialog.show(EditActivity.this, "ProgressDialog", "Please Wait");
            // This captures parentEditView as currently drawn, on the UI thread, so the saved JPEG
            // includes the photo, the brush strokes and the added text together.
            EditActivity.this.binding.parentEditView.setDrawingCacheEnabled(true);
            EditActivity.this.binding.parentEditView.buildDrawingCache();
            this.out = EditActivity.this.binding.parentEditView.getDrawingCache();
        }

        protected String doInBackground(String[] arg0) {
            // The millisecond timestamp keeps file names distinct between saves.
            try {
                // The file is named after the app and put in the app-named folder. Any exception
                // becomes null, which onPostExecute reports with a toast.
                return StorageUtils.saveimage(EditActivity.this, out, StorageUtils.create_folder(EditActivity.this.getResources().getString(R.string.app_name)), "Image_" + System.currentTimeMillis() + "_" + ".jpg");
            } catch (Exception e) {
                Log.d("TAG", "doInBackground: " + e.getMessage());
                return null;
            }
        }

        protected void onPostExecute(String result) {
            this.progressDialog.dismiss();
            // A picture that could not be written keeps the editor open, with its edits.
            if (result == null) {
                Toast.makeText(EditActivity.this, EditActivity.this.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                return;
            }
            // On success the "type" extra only chooses which branch runs. In each branch, a remote
            // flag of "0" first resets the static counter to 0, so every save then tries an ad.
            // Otherwise an ad is tried only when the counter is even. For example, counter 3 opens
            // CreationActivity directly and becomes 4, and the next save tries an ad.
            Toast.makeText(EditActivity.this, EditActivity.this.getString(R.string.edit_toast_1), Toast.LENGTH_SHORT).show();
            if (EditActivity.this.getIntent().getIntExtra("type",-1)==0){
                if (AdsVariable.startScreenFlagOnline.equalsIgnoreCase("0"))
                    StartActivity.start_AdFlag=0;
                if (StartActivity.start_AdFlag%2== 0){
                    // Both callbacks empty the static ad slot and then open CreationActivity and
                    // finish, so whether the ad shows or fails does not change where the user
                    // goes.
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.editInterstitialAdmob, AdsVariable.fullscreen_edit_activity, EditActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            // Clearing the slot makes callAds in the next EditActivity request a
                            // new ad.
                            AdsVariable.editInterstitialAdmob=null;
                            Intent intent = new Intent(EditActivity.this.getApplicationContext(), CreationActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            EditActivity.this.startActivity(intent);
                            EditActivity.this.finish();
                        }

                        @Override
                        public void loadToFail() {
                            AdsVariable.editInterstitialAdmob=null;
                            Intent intent = new Intent(EditActivity.this.getApplicationContext(), CreationActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            EditActivity.this.startActivity(intent);
                            EditActivity.this.finish();
                        }
                    });
                }
                else {
                    // On an odd counter no ad is attempted.
                    Intent intent = new Intent(EditActivity.this.getApplicationContext(), CreationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    EditActivity.this.startActivity(intent);
                    EditActivity.this.finish();
                }
                // The counter advances as soon as the ad call has been started, not when it
                // completes.
                StartActivity.start_AdFlag++;

            }
            else {
                // The same counter rule applies when "type" is absent or not 0.
                if (AdsVariable.startScreenFlagOnline.equalsIgnoreCase("0"))
                    StartActivity.start_AdFlag=0;
                if (StartActivity.start_AdFlag%2== 0){
                    adsLoadUtil.callAdMobAdsUpdate(AdsVariable.editInterstitialAdmob, AdsVariable.fullscreen_edit_activity, EditActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            AdsVariable.editInterstitialAdmob=null;
                            Intent intent = new Intent(EditActivity.this.getApplicationContext(), CreationActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            EditActivity.this.startActivity(intent);
                            EditActivity.this.finish();
                        }

                        @Override
                        public void loadToFail() {
                            AdsVariable.editInterstitialAdmob=null;
                            Intent intent = new Intent(EditActivity.this.getApplicationContext(), CreationActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            EditActivity.this.startActivity(intent);
                            EditActivity.this.finish();
                        }
                    });
                }
                else {
                    Intent intent = new Intent(EditActivity.this.getApplicationContext(), CreationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    EditActivity.this.startActivity(intent);
                    EditActivity.this.finish();
                }
                StartActivity.start_AdFlag++;
            }
        }
    }

    /**
     * Every run filters the decoded bitmap field and never the image on screen, so picking filters
     * in a row does not stack them. Results reach the screen through runOnUiThread inside
     * doInBackground instead of a return value. The progress dialog covers the screen for the
     * whole run.
     */
    class FilterAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;

        protected void onPreExecute() {
            super.onPreExecute();
            this.progressDialog = ProgressDialog.show(EditActivity.this, "ProgressDialog", "Wait!");
        }

        protected String doInBackground(String[] arg0) {
            // A picture that could not be read has nothing to filter.
            if (EditActivity.this.bitmap == null) {
                return null;
            }
            // Index 0 puts the decoded bitmap back. The parent view is invalidated too, so the
            // layers above the photo redraw.
            if (EditActivity.this.selectFilter == 0) {
                EditActivity.this.runOnUiThread(() -> {
                    EditActivity.this.binding.imvEditPhoto.setImageBitmap(EditActivity.this.bitmap);
                    EditActivity.this.binding.imvEditPhoto.invalidate();
                    EditActivity.this.binding.parentEditView.invalidate();
                });
            } else if (EditActivity.this.selectFilter == 1) {
                // The filter itself is computed here on the background thread. Only setting the
                // bitmap is posted to the UI thread.
                final Bitmap imagebitmap = EditActivity.invertColors(EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> EditActivity.this.showFilteredBitmap(imagebitmap));
            } else if (EditActivity.this.selectFilter == 2) {
                final Bitmap imagebitmap = EditActivity.sepia(EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> EditActivity.this.showFilteredBitmap(imagebitmap));
            } else if (EditActivity.this.selectFilter == 3) {
                final Bitmap imagebitmap = EditActivity.noise(EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> EditActivity.this.showFilteredBitmap(imagebitmap));
            } else if (EditActivity.this.selectFilter == 4) {
                final Bitmap imagebitmap = EditActivity.grayscale(EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> EditActivity.this.showFilteredBitmap(imagebitmap));
            } else if (EditActivity.this.selectFilter == 5) {
                final Bitmap imagebitmap = EditActivity.vignette(EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> EditActivity.this.showFilteredBitmap(imagebitmap));
            } else if (EditActivity.this.selectFilter == 6) {
                final Bitmap imagebitmap = EditActivity.this.invertRedToGray(EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> EditActivity.this.showFilteredBitmap(imagebitmap));
            } else if (EditActivity.this.selectFilter == 7) {
                final Bitmap imagebitmap = EditActivity.this.photoFilter.ten(EditActivity.this.getApplicationContext(), EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> EditActivity.this.showFilteredBitmap(imagebitmap));
            } else if (EditActivity.this.selectFilter == 8) {
                final Bitmap imagebitmap = EditActivity.this.invertRedToGray(EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> EditActivity.this.showFilteredBitmap(imagebitmap));
            } else if (EditActivity.this.selectFilter == 9) {
                // Here the first library call runs in the background. The photoFilter.one call
                // inside the runnable runs on the UI thread on top of that result.
                final Bitmap tempBitmap = EditActivity.this.photoFilter.one(EditActivity.this.getApplicationContext(), EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> {
                    EditActivity.this.binding.imvEditPhoto.setImageBitmap(EditActivity.this.photoFilter.one(EditActivity.this.getApplicationContext(), tempBitmap));
                    EditActivity.this.binding.imvEditPhoto.invalidate();
                });
            } else if (EditActivity.this.selectFilter == 10) {
                // Indexes 10 to 15 follow the same two-pass pattern. Each runs its own first
                // filter (two, sixteen, four, eleven, six, two) in the background and then
                // photoFilter.one on the UI thread.
                final Bitmap tempBitmap = EditActivity.this.photoFilter.two(EditActivity.this.getApplicationContext(), EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> {
                    EditActivity.this.binding.imvEditPhoto.setImageBitmap(EditActivity.this.photoFilter.one(EditActivity.this.getApplicationContext(), tempBitmap));
                    EditActivity.this.binding.imvEditPhoto.invalidate();
                });
            } else if (EditActivity.this.selectFilter == 11) {
                final Bitmap tempBitmap = EditActivity.this.photoFilter.sixteen(EditActivity.this.getApplicationContext(), EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> {
                    EditActivity.this.binding.imvEditPhoto.setImageBitmap(EditActivity.this.photoFilter.one(EditActivity.this.getApplicationContext(), tempBitmap));
                    EditActivity.this.binding.imvEditPhoto.invalidate();
                });
            } else if (EditActivity.this.selectFilter == 12) {
                final Bitmap tempBitmap = EditActivity.this.photoFilter.four(EditActivity.this.getApplicationContext(), EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> {
                    EditActivity.this.binding.imvEditPhoto.setImageBitmap(EditActivity.this.photoFilter.one(EditActivity.this.getApplicationContext(), tempBitmap));
                    EditActivity.this.binding.imvEditPhoto.invalidate();
                });
            } else if (EditActivity.this.selectFilter == 13) {
                final Bitmap tempBitmap = EditActivity.this.photoFilter.eleven(EditActivity.this.getApplicationContext(), EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> {
                    EditActivity.this.binding.imvEditPhoto.setImageBitmap(EditActivity.this.photoFilter.one(EditActivity.this.getApplicationContext(), tempBitmap));
                    EditActivity.this.binding.imvEditPhoto.invalidate();
                });
            } else if (EditActivity.this.selectFilter == 14) {
                final Bitmap tempBitmap = EditActivity.this.photoFilter.six(EditActivity.this.getApplicationContext(), EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> {
                    EditActivity.this.binding.imvEditPhoto.setImageBitmap(EditActivity.this.photoFilter.one(EditActivity.this.getApplicationContext(), tempBitmap));
                    EditActivity.this.binding.imvEditPhoto.invalidate();
                });
            } else if (EditActivity.this.selectFilter == 15) {
                final Bitmap tempBitmap = EditActivity.this.photoFilter.two(EditActivity.this.getApplicationContext(), EditActivity.this.bitmap);
                EditActivity.this.runOnUiThread(() -> {
                    EditActivity.this.binding.imvEditPhoto.setImageBitmap(EditActivity.this.photoFilter.one(EditActivity.this.getApplicationContext(), tempBitmap));
                    EditActivity.this.binding.imvEditPhoto.invalidate();
                });
            }
            // The return value is never used. The filtered images were already posted above.
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground finishes, and only dismisses the dialog.
         */
        protected void onPostExecute(String result) {
            this.progressDialog.dismiss();
        }
    }
}
