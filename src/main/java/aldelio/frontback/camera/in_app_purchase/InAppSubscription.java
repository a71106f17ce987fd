/*
 * Builds a billing connection for three subscription product ids and mirrors its connection status
 * into LiveData that observers can watch.
 */
package aldelio.frontback.camera.in_app_purchase;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.limurse.iap.BillingClientConnectionListener;
import com.limurse.iap.IapConnector;

import java.util.Arrays;
import java.util.List;

public class InAppSubscription {

    private IapConnector iapConnector;
    private  List nonConsumablesList = Arrays.asList("");
    private  List consumablesList = Arrays.asList("");
    private  List subsList = Arrays.asList("weeklysubscription", "monthlysubscription", "threemonthssubscription");
    /**
     * Set from the connection listener with the reported status; it holds no value until the first
     * callback arrives.
     */
    public MutableLiveData<Boolean> isBillingClientConnected = new MutableLiveData<>();


    public IapConnector getIapConnector(Context context){
        // Each call builds a fresh connector and overwrites the field, so the listener is attached
        // only to the newest connector.
        iapConnector = CreateIapConn(context);
        iapConnector.addBillingClientConnectionListener(new BillingClientConnectionListener() {
            @Override
            public void onConnected(boolean status, int billingResponseCode) {
                isBillingClientConnected.setValue(status);
            }
        });
        return iapConnector;
    }

    private IapConnector CreateIapConn(Context context){
        return new IapConnector(context,
                nonConsumablesList,
                consumablesList,
                subsList,
                "YOUR_PLAY_LICENSE_KEY",
                true);
    }


}
