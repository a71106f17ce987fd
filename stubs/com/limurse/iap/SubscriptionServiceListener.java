// Stand-in for the com.limurse.iap billing library, which no registry here serves; it never
// charges and reports no purchase.
package com.limurse.iap;

import java.util.List;
import java.util.Map;

/**
 * Subscription events of an IapConnector. The stand-in connector itself never calls these; only
 * test code reaching the listeners through IapConnector.getSubscriptionListeners does.
 */
public interface SubscriptionServiceListener {

    /**
     * A subscription the user already owns.
     */
    void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo);

    /**
     * A subscription just bought.
     */
    void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo);

    /**
     * Store details per subscription sku.
     */
    void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> map);
}
