package aldelio.frontback.camera.edit_img;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists files shipped in the app assets.
 */
public class AssetPicker {
    private static final String TAG = "AssetPicker";
    private final Context context;

    public AssetPicker(Context context) {
        this.context = context;
    }

    /**
     * Returns "folder/name" for each entry of the assets folder, in the order AssetManager lists
     * them, so each path can go straight to Typeface.createFromAsset. A folder that cannot be read
     * gives an empty list.
     */
    public ArrayList<String> listAssetFiles(String folder) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(folder);
            if (names != null) {
                for (String name : names) {
                    paths.add(folder + "/" + name);
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "listAssetFiles: " + e.getMessage());
        }
        return paths;
    }
}
