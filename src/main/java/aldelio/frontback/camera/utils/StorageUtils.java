package aldelio.frontback.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The app's picture folder lies in the Pictures directory of the external storage root, the root
 * that the FileProvider's external-path names, so its files can be shared and cropped by content uri.
 */
public class StorageUtils {

    // Returns the folder's path, making the folder first if it is missing.
    public static String create_folder(String name) {
        File folder = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder.getAbsolutePath();
    }

    /**
     * The jpg, jpeg and png files in the folder, newest first. Files with the same time keep
     * the later name first, so Image_<millis> names still come newest first.
     */
    public static ArrayList<File> getfolderdata(String folderPath) {
        ArrayList<File> list = new ArrayList<>();
        File[] files = new File(folderPath).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                    list.add(file);
                }
            }
        }
        Collections.sort(list, (f1, f2) -> {
            int byTime = Long.compare(f2.lastModified(), f1.lastModified());
            return byTime != 0 ? byTime : f2.getName().compareTo(f1.getName());
        });
        return list;
    }

    /**
     * Writes the bitmap as a JPEG into the folder and asks the media scanner to index it. Returns
     * the file's path, or null when writing fails.
     */
    public static String saveimage(Context context, Bitmap bitmap, String folderPath, String fileName) {
        File file = new File(folderPath, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.d("TAG", "saveimage: " + e.getMessage());
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        return file.getAbsolutePath();
    }

    public static Bitmap getBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
