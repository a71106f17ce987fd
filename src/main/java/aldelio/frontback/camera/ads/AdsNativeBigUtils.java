package aldelio.frontback.camera.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Shows a big native ad in the flNativeAds of native_admob_big.
 */
public class AdsNativeBigUtils extends AdsNativeUtils {

    public AdsNativeBigUtils(Context context) {
        super(context);
    }

    /**
     * Shows the ad preloaded in adsPreloadUtils.bigNativeAdmob, or loads one.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String id, Activity activity, AdsInterface adsInterface) {
        showOrLoad(adsPreloadUtils == null ? null : adsPreloadUtils.bigNativeAdmob, frameLayout, id, activity, adsInterface);
    }

    public interface AdsInterface extends Callback {
    }
}
