// Stand-in for the com.limurse.iap billing library, which no registry here serves; it never
// charges and reports no purchase.
package com.limurse.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects at once and answers as for a user who owns nothing: no subscription is restored, no
 * prices are reported, and subscribe buys nothing.
 */
public class IapConnector {
    private static final String TAG = "IapConnector";
    /**
     * Billing response code for success.
     */
    private static final int RESPONSE_OK = 0;

    private final boolean debug;
    private final Handler mainHandler;
    private final List<BillingClientConnectionListener> connectionListeners = new ArrayList<>();
    private final List<SubscriptionServiceListener> subscriptionListeners = new ArrayList<>();

    /**
     * Tells the connection listeners registered by then that billing is connected.
     */
    private final Runnable connect = new Runnable() {
        @Override
        public void run() {
            log("connected");
            for (BillingClientConnectionListener listener : new ArrayList<>(connectionListeners)) {
                listener.onConnected(true, RESPONSE_OK);
            }
        }
    };

    /**
     * The product lists and key are taken as the callers pass them; nothing is sold here, so they
     * are not kept. The connection is posted on the main looper, so listeners added right after
     * construction hear it, on the main thread.
     */
    public IapConnector(Context context, List<String> nonConsumableKeys, List<String> consumableKeys, List<String> subscriptionKeys, String key, boolean debug) {
        this.debug = debug;
        this.mainHandler = new Handler(context.getMainLooper());
        mainHandler.post(connect);
    }

    public void addBillingClientConnectionListener(BillingClientConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void addSubscriptionListener(SubscriptionServiceListener listener) {
        subscriptionListeners.add(listener);
    }

    /**
     * The registered subscription listeners, for test code that plays the store's part.
     */
    public List<SubscriptionServiceListener> getSubscriptionListeners() {
        return subscriptionListeners;
    }

    /**
     * Starts no purchase flow and reports nothing: the user stays unsubscribed.
     */
    public void subscribe(Activity activity, String sku, String accountTag, String profileTag) {
        log("subscribe " + sku + ": nothing bought");
    }

    /**
     * Drops a connection still pending and all listeners.
     */
    public void destroy() {
        mainHandler.removeCallbacks(connect);
        connectionListeners.clear();
        subscriptionListeners.clear();
    }

    private void log(String message) {
        if (debug) {
            Log.d(TAG, message);
        }
    }
}
