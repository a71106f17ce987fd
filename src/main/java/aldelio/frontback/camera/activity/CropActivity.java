/*
 * Crops the image whose path arrives in the "imagePath" extra. It starts uCrop with a FileProvider
 * content URI for that file as input and Crop.jpg in the cache directory as output. A successful
 * crop is returned as a URI string in the "imagePath" result extra with RESULT_OK. Other outcomes
 * finish without setting a result, so the caller receives the default RESULT_CANCELED.
 * onActivityResult also handles camera and gallery request codes, and both of these call cropImage
 * again.
 */
package aldelio.frontback.camera.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import java.io.File;

import aldelio.frontback.camera.databinding.ActivityCropBinding;

public class CropActivity extends AppCompatActivity {

    private static final String TAG = "CropActivity";

    /**
     * Request codes: 0 for a camera capture and 1 for a gallery pick, checked in onActivityResult
     * alongside UCrop.REQUEST_CROP.
     */
    public static final int REQUEST_GALLERY_IMAGE = 1;

    public static final int REQUEST_IMAGE_CAPTURE = 0;

    /**
     * Name of the captured file inside the external cache "camera" folder, read in the
     * REQUEST_IMAGE_CAPTURE case; nothing in this class assigns it.
     */
    public static String fileName;

    ActivityCropBinding binding;

    Uri sourceUri;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sourceUri = Uri.parse(getIntent().getStringExtra("imagePath"));
        Log.e("TAG123456789", "onCreate: " + sourceUri);
        // After a recreation the crop screen started before is still open, and its result comes
        // back to this instance.
        if (savedInstanceState != null) {
            return;
        }
        if (sourceUri != null) {
            cropImage(sourceUri);
        } else {
            Toast.makeText(this, "Try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                if (resultCode == RESULT_OK) {
                    Uri temp = getCacheImagePath(fileName);
                    cropImage(temp);
                } else {
                    setResultCancelled();
                }
                break;

            case REQUEST_GALLERY_IMAGE:
                if (resultCode == RESULT_OK) {
                    cropImage(data.getData());
                } else {
                    setResultCancelled();
                }
                break;

            case UCrop.REQUEST_CROP:
                Log.d(TAG, "onActivityResult::Result Code::" + resultCode);
                if (resultCode == RESULT_OK) {
                    handleUCropResult(data);
                } else {
                    Log.d(TAG, "onActivityResult::Result Cancelled");
                    setResultCancelled();
                }
                break;

            default:
                setResultCancelled();
        }

        // uCrop reports failure with RESULT_ERROR; the error is logged here before the activity
        // finishes.
        if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            Log.e(TAG, "Crop error: " + cropError);
            setResultCancelled();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // The source is always taken from the "imagePath" extra; the uri argument is not used.
    private void cropImage(Uri sourceUri) {
        // The output name is always Crop.jpg, so each crop replaces the previous file. A caller
        // that needs to keep a result must copy it before the next crop.
        File file = new File(this.getCacheDir(), "Crop" + ".jpg");
        String FilePath = file.getAbsolutePath();
        if (file.exists()) {
            file.delete();
        }
        // The authority must match a FileProvider declared as package name plus ".provider";
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri data = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(getIntent().getStringExtra("imagePath")));
        UCrop uCrop = UCrop.of(data, Uri.fromFile(new File(FilePath)));
        uCrop.start(CropActivity.this, UCrop.REQUEST_CROP);
    }

    /**
     * With no data, the screen finishes without a result. When uCrop supplies an output URI, its
     * string is returned under "imagePath" with RESULT_OK.
     */
    private void handleUCropResult(Intent data) {
        if (data == null) {
            setResultCancelled();
            return;
        }
        final Uri resultUri = UCrop.getOutput(data);
        if (resultUri != null) {
            final Intent intent = new Intent();
            intent.putExtra("imagePath", resultUri.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
        finish();
    }

    /**
     * Only finishes the activity, so the caller sees the default RESULT_CANCELED with no data.
     */
    private void setResultCancelled() {
        finish();
    }

    /**
     * Creates the external cache "camera" folder when it is missing and returns a FileProvider URI
     * for the named file in it.
     */
    private Uri getCacheImagePath(String fileName) {
        File path = new File(getExternalCacheDir(), "camera");
        if (!path.exists()) path.mkdirs();

        File image = new File(path, fileName);
        Uri imagePath = FileProvider.getUriForFile(this, getPackageName() + ".provider", image);
        return imagePath;
    }


}
