package aldelio.frontback.camera.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The media permission of the running Android version, as the manifest declares them:
 * READ_MEDIA_IMAGES from API 33, READ_EXTERNAL_STORAGE on 30-32, and read plus write external
 * storage up to 29.
 */
public class PermissionUtils {
    // StartActivity.onRequestPermissionsResult checks this code.
    public static final int MEDIA_PERMISSION_REQUEST_CODE = 9898988;

    private static String[] getMediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static boolean isMediaPermissionGranted(Context context) {
        for (String permission : getMediaPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestMediaPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, getMediaPermissions(), MEDIA_PERMISSION_REQUEST_CODE);
    }
}
