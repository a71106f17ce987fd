// Stand-in for the com.limurse.iap billing library, which no registry here serves; it never
// charges and reports no purchase.
package com.limurse.iap;

/**
 * Told once the connector has connected to billing, on the main thread.
 */
public interface BillingClientConnectionListener {

    void onConnected(boolean status, int billingResponseCode);
}
