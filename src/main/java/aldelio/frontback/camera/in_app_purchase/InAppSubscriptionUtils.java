/*
 * Drives the subscription flow for one activity: it opens a billing connection, watches its
 * connection status tied to the activity's lifecycle, and records restored subscriptions in
 * preferences as a flag plus a JSON purchase record. disableAdsId later reads that flag and, when
 * it is set, overwrites shared ad settings and drops preloaded ad objects. startInCallService must
 * run before closeInAppSubscriptionService, which needs the connector it creates.
 */
package aldelio.frontback.camera.in_app_purchase;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;

import java.util.List;
import java.util.Map;

import aldelio.frontback.camera.ads.AdsVariable;

public class InAppSubscriptionUtils {

    String TAG = "InAppSubscriptionUtils";
    AppCompatActivity activity;

    public InAppSubscription inAppSubscription;

    IapConnector iapConnector;

    InAppSubscriptionHelp inAppSubscriptionHelp;

    public InAppSubscriptionUtils(AppCompatActivity activity) {
        this.activity = activity;

        // The helper is the shared preferences singleton, so flags saved here are seen by every
        // other user of it.
        inAppSubscriptionHelp = InAppSubscriptionHelp.getInstance(activity);
    }

    public void startInCallService() {
        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(activity);
        // Observing with the activity as lifecycle owner means updates stop when the activity is
        // destroyed, without manual removal.
        inAppSubscription.isBillingClientConnected.observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean status) {
                Log.e(TAG, "onChanged: ==> " + status);
                status.booleanValue();
            }
        });

        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionRestored: ==> ");
                // A restored subscription sets the flag first and then stores the purchase record,
                // both through the helper's shared editor.
                saveSubscriptionState(true);
                saveSubscriptionData(purchaseInfo);

            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                Log.e(TAG, "onSubscriptionPurchased: ==> ");


            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> map) {
                Log.e(TAG, "onSubscriptionPurchased: ==> " + map);

            }
        });
    }

    public void closeInAppSubscriptionService() {
        // Releases the connector built by startInCallService; the field stays null until that
        // method has run.
        iapConnector.destroy();
    }

    public void disableAdsId() {
        // Defaults to false, so ads stay configured until a subscription flag has been saved at
        // least once.
        if(inAppSubscriptionHelp.getBooleanFromSp(inAppSubscriptionHelp.subscriptionKey, false)) {
            Log.d(TAG, "disableAdsId: If ");
            AdsVariable.appOpen = "11";
            AdsVariable.appOpen_on_splash = "11";
            AdsVariable.pubId = "11";
            AdsVariable.full_Splash_Activity_high = "11";
            AdsVariable.fullscreen_main_click = "11";
            AdsVariable.fullscreen_creation = "11";
            AdsVariable.fullscreen_preview_activity = "11";
            AdsVariable.fullscreen_edit_activity = "11";
            AdsVariable.native_language_first = "11";
            AdsVariable.native_language_second_high = "11";
            AdsVariable.native_language_second = "11";
            AdsVariable.native_intro_full_screen = "11";
            AdsVariable.native_main = "11";
            AdsVariable.banner_preview_activity = "11";
            AdsVariable.banner_creation = "11";
            AdsVariable.startScreenFlagOnline = "1";
            AdsVariable.APP_VERSION = "V13";
            AdsVariable.splash_iap_counter = 1;
            // Nulling these holders drops references to any ads loaded earlier in the session.
            AdsVariable.adsPreloadUtilsLanguage = null;
            AdsVariable.adsPreloadUtilsLanguage2 = null;
            AdsVariable.adsPreloadUtilsIntro = null;
            AdsVariable.adsPreloadUtilsMain = null;
            AdsVariable.maniInterstitialAdmob = null;
            AdsVariable.creationInterstitialAdmob = null;
            AdsVariable.previewInterstitialAdmob = null;
            AdsVariable.editInterstitialAdmob = null;
        } else {
            Log.d(TAG, "disableAdsId: Else ");
        }
    }

    public void saveSubscriptionState(Boolean isSubscribed) {
        Log.d(TAG, "saveSubscriptionState: "+isSubscribed);
        // Stored under subscriptionKey, the same key that disableAdsId reads back.
        inAppSubscriptionHelp.saveBooleanInSp(inAppSubscriptionHelp.subscriptionKey, isSubscribed);

    }

    public void saveSubscriptionData(DataWrappers.PurchaseInfo data) {
        inAppSubscriptionHelp.saveSubscribeItem(data);

    }

    public DataWrappers.PurchaseInfo getSubscriptionData() {

        // Returns null when no record has been saved, as the helper's Gson read yields nothing for
        // the empty default.
        return inAppSubscriptionHelp.getSubscribeItem();
    }


}
