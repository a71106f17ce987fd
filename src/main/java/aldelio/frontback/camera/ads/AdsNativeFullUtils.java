package aldelio.frontback.camera.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Shows a full native ad in the flNativeAds of native_admob_full.
 */
public class AdsNativeFullUtils extends AdsNativeUtils {

    public AdsNativeFullUtils(Context context) {
        super(context);
    }

    /**
     * Shows the ad preloaded in adsPreloadUtils.fullNativeAdmob, or loads one.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String id, Activity activity, AdsInterface adsInterface) {
        showOrLoad(adsPreloadUtils == null ? null : adsPreloadUtils.fullNativeAdmob, frameLayout, id, activity, adsInterface);
    }

    public interface AdsInterface extends Callback {
    }
}
