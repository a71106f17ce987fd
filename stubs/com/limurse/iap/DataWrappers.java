// Stand-in for the com.limurse.iap billing library, which no registry here serves; it never
// charges and reports no purchase.
package com.limurse.iap;

/**
 * Plain value holders handed to SubscriptionServiceListener.
 */
public class DataWrappers {

    /**
     * One owned subscription. Plain fields, so Gson can save and restore it.
     */
    public static class PurchaseInfo {
        private String sku;
        private String purchaseToken;

        public PurchaseInfo(String sku, String purchaseToken) {
            this.sku = sku;
            this.purchaseToken = purchaseToken;
        }

        public String getSku() {
            return sku;
        }

        public String getPurchaseToken() {
            return purchaseToken;
        }
    }

    /**
     * Store details of one subscription; the price is the formatted text to show.
     */
    public static class ProductDetails {
        private String price;

        public ProductDetails(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }
    }
}
