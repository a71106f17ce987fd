/*
 * Takes a pair of snapshots, first from the back camera and then from the front camera, and shows
 * each one in its own preview view. It then draws the whole layout into one bitmap and saves it as
 * a JPEG in the folder named after the app. The field click holds the state that links the capture
 * button, the two camera listeners and onResume: 0 means the back camera shoots next and 1 means
 * the front camera does. The chosen filter is applied to both cameras. The thumbnail shows a file
 * from that folder and opens CreationActivity.
 */
package aldelio.frontback.camera.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.filter.Filters;
import com.yalantis.ucrop.util.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.adapter.FilterAdapter;
import aldelio.frontback.camera.databinding.ActivityCameraBinding;
import aldelio.frontback.camera.utils.Resizer;
import aldelio.frontback.camera.utils.StorageUtils;

public class CameraActivity extends BaseActivity implements FilterAdapter.OnClickFilter {
    ActivityCameraBinding binding;
    /**
     * Holds every Filters value; clickFilter uses the adapter position as an index into this
     * array.
     */
    Filters[] arrayList;
    FilterAdapter filterAdapter;
    /**
     * Which camera takes the next shot (0 back, 1 front). The back listener sets it to 1, the
     * front listener resets it to 0, and onResume reads it to reopen the matching camera.
     */
    public int click = 0;
    /**
     * Shared by the capture and preview buttons, so a tap on either within 1000 ms of the last
     * accepted tap is ignored. For example, a capture at 5000 ms followed by a preview tap at 5600
     * ms gives a gap of 600, which is less than 1000, so the second tap is dropped.
     */
    private long mLastClickTime = 0;
    ArrayList<File> arrayListFile = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Resizer.getheightandwidth(CameraActivity.this);
        Resizer.setSize(binding.header, 1080, 156, true);
        Resizer.setSize(binding.back, 31, 54, true);
        Resizer.setSize(binding.capture, 276, 276, true);
        Resizer.setSize(binding.footer, 1080, 476, true);
        Resizer.setSize(binding.preview, 121, 121, true);
        Resizer.setSize(binding.effect, 121, 121, true);

        arrayList = Filters.values();
        // Starting state matches click == 0: only the back camera view is visible and both preview
        // views are hidden.
        binding.cameraBack.setVisibility(View.VISIBLE);
        binding.cameraFront.setVisibility(View.GONE);
        binding.previewFront.setVisibility(View.GONE);
        binding.previewBack.setVisibility(View.GONE);

        binding.capture.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Stays disabled until the matching listener's onBitmapReady enables it again, so only
            // one snapshot is in flight at a time.
            binding.capture.setEnabled(false);
            if (click == 0) {
                Log.d("TAG", "onCreate: 1 " + click);
                binding.cameraBack.takePictureSnapshot();
            } else {
                Log.d("TAG", "onCreate: 2 " + click);
                binding.cameraFront.takePictureSnapshot();
            }
        });

        binding.effect.setOnClickListener(view -> {
            // Toggles the filter list and adjusts the footer height to match: 341 while the list
            // is hidden and 476 while it is shown, which is the same 476 set at startup.
            if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                binding.recyclerView.setVisibility(View.GONE);
                Resizer.setSize(binding.footer, 1080, 341, true);
            } else {
                binding.recyclerView.setVisibility(View.VISIBLE);
                Resizer.setSize(binding.footer, 1080, 476, true);
            }
        });

        filterAdapter = new FilterAdapter(this, arrayList, this);
        binding.recyclerView.setAdapter(filterAdapter);

        binding.preview.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Resets the shared ad counter to 0. In CreationActivity.clickItem, 0 is even, so the
            // first item tapped there goes through the interstitial path.
            StartActivity.start_AdFlag = 0;
            // TYPE 1 makes CreationActivity send back navigation to CameraActivity and open
            // PreviewActivity without the "Type" extra.
            startActivity(new Intent(CameraActivity.this, CreationActivity.class).putExtra("TYPE", 1).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
        binding.back.setOnClickListener(view -> finish());
        binding.rlback.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the folder on every resume, so the thumbnail shows whichever file getfolderdata
        // lists first at that moment. If the folder is empty or the result is null, the thumbnail
        // is left unchanged.
        arrayListFile = StorageUtils.getfolderdata(StorageUtils.create_folder(getResources().getString(R.string.app_name)));
        if (arrayListFile != null && arrayListFile.size() > 0) {
            Glide.with(this).load(arrayListFile.get(0).getAbsolutePath()).into(binding.preview);
        }


        // Reopens only the camera that click selects. A resume between the back shot and the front
        // shot therefore continues with the front camera.
        if (click == 0) {
            binding.cameraBack.setLifecycleOwner(this);
            // Removing the listener before adding it keeps a single registration across repeated
            // resumes, so each picture is handled once.
            binding.cameraBack.removeCameraListener(cameraListenerBack);
            binding.cameraBack.addCameraListener(cameraListenerBack);
            binding.cameraBack.setUseDeviceOrientation(false);
            binding.cameraBack.setFacing(Facing.BACK);
            binding.cameraBack.open();
        } else {
            binding.cameraFront.setLifecycleOwner(this);
            binding.cameraFront.removeCameraListener(cameraListenerFront);
            binding.cameraFront.addCameraListener(cameraListenerFront);
            binding.cameraFront.setUseDeviceOrientation(false);
            binding.cameraFront.setFacing(Facing.FRONT);
            binding.cameraFront.open();
        }
    }

    /**
     * Handles the first shot of a pair. It turns the snapshot into a bitmap, shows it in
     * previewBack, sets click to 1, closes the back camera and opens the front camera with the
     * front listener attached.
     */
    CameraListener cameraListenerBack = new CameraListener() {
        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            result.toBitmap(new BitmapCallback() {
                @Override
                public void onBitmapReady(@Nullable Bitmap bitmap) {
                    // Acts only when the back camera was the expected source; otherwise the bitmap
                    // is dropped and the capture button stays disabled.
                    if (click == 0) {
                        Log.d("TAG", "onCreate: 3 " + click);
                        binding.capture.setEnabled(true);
                        Glide.with(CameraActivity.this).load(bitmap).into(binding.previewBack);
                        binding.previewFront.setVisibility(View.GONE);
                        binding.previewBack.setVisibility(View.VISIBLE);
                        click = 1;
                        binding.cameraBack.setVisibility(View.GONE);
                        binding.cameraBack.close();
                        binding.cameraFront.setVisibility(View.VISIBLE);
                        binding.cameraFront.setLifecycleOwner(CameraActivity.this);
                        binding.cameraFront.removeCameraListener(cameraListenerFront);
                        binding.cameraFront.addCameraListener(cameraListenerFront);

                        binding.cameraFront.setUseDeviceOrientation(false);
                        binding.cameraFront.setFacing(Facing.FRONT);
                        binding.cameraFront.open();
                    }
                }
            });
        }
    };

    /**
     * Handles the second shot. It shows the bitmap in previewFront, resets click to 0 so the next
     * pair starts on the back camera, closes the front camera, and starts the save after a 500 ms
     * delay.
     */
    CameraListener cameraListenerFront = new CameraListener() {
        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            result.toBitmap(new BitmapCallback() {
                @Override
                public void onBitmapReady(@Nullable Bitmap bitmap) {
                    if (click == 1) {
                        Log.d("TAG", "onCreate: 4 " + click);
                        binding.capture.setEnabled(true);
                        Glide.with(CameraActivity.this).load(bitmap).into(binding.previewFront);
                        binding.previewFront.setVisibility(View.VISIBLE);
                        click = 0;
                        binding.cameraFront.setVisibility(View.GONE);
                        binding.cameraFront.close();
                        final Handler handler = new Handler();
                        // The task draws mainLl in onPreExecute, so the saved image contains both
                        // preview views as they stand when the task starts, 500 ms after this
                        // call.
                        handler.postDelayed(() -> new ProcessAsyncTask().execute(), 500);
                    }
                }
            });
        }
    };

    @Override
    public void clickFilter(int position) {
        // Each camera view gets its own newInstance rather than sharing one filter object.
        binding.cameraBack.setFilter(arrayList[position].newInstance());
        binding.cameraFront.setFilter(arrayList[position].newInstance());
    }

    /**
     * Draws mainLl at its current size into an ARGB_8888 bitmap. The layout must already be
     * measured, because Bitmap.createBitmap throws IllegalArgumentException when the width or
     * height is 0.
     */
    public Bitmap getBitmapFromView() {
        Bitmap returnedBitmap = Bitmap.createBitmap(binding.mainLl.getWidth(), binding.mainLl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        binding.mainLl.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Saves the composite. The dialog and the bitmap are prepared on the UI thread, the JPEG is
     * written in the background, and then the screen is returned to its starting state.
     */
    class ProcessAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        Bitmap bitmap;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = ProgressDialog.show(CameraActivity.this, "ProgressDialog", "Wait!");
            // Views may only be drawn on the UI thread; the background only writes the JPEG.
            bitmap = getBitmapFromView();
        }

        @Override
        protected String doInBackground(String[] params) {
            // The name uses the current time in milliseconds, giving Image_<millis>.jpg, so
            // successive saves get distinct names.
            String fname = "Image_" + System.currentTimeMillis() + ".jpg";
            String file_fullName = StorageUtils.create_folder((getResources().getString(R.string.app_name)));
            // Returns whatever saveimage returns; onPostExecute ignores this value and lists the
            // folder again instead.
            return StorageUtils.saveimage(CameraActivity.this, bitmap, file_fullName, fname);
        }

        @Override
        protected void onPostExecute(String result) {
            arrayListFile = StorageUtils.getfolderdata(StorageUtils.create_folder((getResources().getString(R.string.app_name))));
            if (arrayListFile != null && arrayListFile.size() > 0) {
                Glide.with(CameraActivity.this).load(arrayListFile.get(0).getAbsolutePath()).into(binding.preview);
            }
            progressDialog.dismiss();
            binding.previewFront.setVisibility(View.GONE);
            binding.previewBack.setVisibility(View.GONE);
            // Returns to the starting layout. click is already 0 from the front listener, so the
            // back camera is reopened for the next pair.
            binding.cameraBack.setVisibility(View.VISIBLE);
            binding.cameraBack.open();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause:123 ");
        // Both cameras are closed here, but onResume reopens only the one that click selects.
        binding.cameraFront.close();
        binding.cameraBack.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.cameraFront.close();
        binding.cameraBack.close();
    }
}
