package aldelio.frontback.camera.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Shows a small native ad in the flNativeAds of native_admob_small.
 */
public class AdsNativeSmallUtils extends AdsNativeUtils {

    public AdsNativeSmallUtils(Context context) {
        super(context);
    }

    /**
     * Shows the ad preloaded in adsPreloadUtils.smallNativeAdmob, or loads one.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String id, Activity activity, AdsInterface adsInterface) {
        showOrLoad(adsPreloadUtils == null ? null : adsPreloadUtils.smallNativeAdmob, frameLayout, id, activity, adsInterface);
    }

    public interface AdsInterface extends Callback {
    }
}
