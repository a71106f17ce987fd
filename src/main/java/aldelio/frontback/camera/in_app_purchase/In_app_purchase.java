/*
 * Runs the subscription screen, where the user picks one of three store subscription products,
 * buys it through IapConnector, and sees which plans they already own. The store listener records
 * restored or purchased products in three marker fields and in InAppSubscriptionUtils, and fills
 * in the price labels. Each tap on a plan tile checks the network, sets btnClick to the chosen
 * product or to 0 if that product is already owned, and redraws the tile backgrounds. The footer
 * opens a confirmation dialog, and its purchase button reads btnClick to decide which product id
 * goes to subscribe. All clicks and callbacks share these fields on the main thread.
 */
package aldelio.frontback.camera.in_app_purchase;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.limurse.iap.DataWrappers;
import com.limurse.iap.IapConnector;
import com.limurse.iap.SubscriptionServiceListener;
import com.yalantis.ucrop.util.BaseActivity;

import java.util.List;
import java.util.Map;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.activity.PrivacyPolicyActivity;
import aldelio.frontback.camera.activity.StartActivity;
import aldelio.frontback.camera.databinding.ActivityInAppPurchaseBinding;
import aldelio.frontback.camera.utils.Resizer;

public class In_app_purchase extends BaseActivity {

    private static final String TAG = "AppSubscriptionActivity";
    ActivityInAppPurchaseBinding binding;
    /**
     * Ownership markers, one per product: activityPlanOne becomes 1 for the three-month product,
     * activityPlanTwo becomes 2 for monthly, and activityPlanThree becomes 3 for weekly. Each
     * stays 0 until a restore or purchase callback reports that product, and nothing in this class
     * resets them.
     */
    int activityPlanOne = 0, activityPlanTwo = 0, activityPlanThree = 0;

    IapConnector iapConnector;
    InAppSubscription inAppSubscription;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    /**
     * Holds the PurchaseInfo from the latest restore or purchase callback.
     */
    DataWrappers.PurchaseInfo mPurchaseInfo;
    /**
     * Pending choice read by the dialog's purchase button: 1 is three-month, 2 is monthly, 3 is
     * weekly, and 0 means the last tapped tile was already owned. It starts at 3, so confirming
     * before tapping any tile subscribes to the weekly product unless that product is owned.
     */
    int btnClick = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInAppPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A single Dialog is reused: every footer tap sets its content view again, sizes its views
        // and binds fresh listeners.
        Dialog dialog = new Dialog(this);
        Resizer.getheightandwidth(this);
        Resizer.setSize(binding.subLogo, 1080, 612, true);
        Resizer.setSize(binding.close, 72, 72, true);
        Resizer.setSize(binding.weekLay, 290, 336, true);
        Resizer.setSize(binding.monthLay, 290, 336, true);
        Resizer.setSize(binding.yearLay, 290, 336, true);
        Resizer.setSize(binding.footer, 954, 150, true);
        Resizer.setSize(binding.img, 74, 63, true);


        // The close button uses the same path as the back key, which opens StartActivity.
        binding.close.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.useLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view is dimmed before the debounce check, so a rejected double tap still
                // flickers. The posted runnable restores full opacity after 100 ms on the main
                // looper.
                binding.useLay.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.useLay.setAlpha(1.0f);
                    }
                }, 100);

                // Debounce shared with the terms, privacy and dialog purchase buttons through
                // mLastClickTime. For example, a tap at 5000 ms elapsed time followed by one at
                // 5600 ms gives 600 < 1000, so the second tap is ignored, even if it lands on a
                // different button.
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(In_app_purchase.this, StartActivity.class);
                startActivity(intent);


            }
        });
        binding.termasLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.termasLay.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.termasLay.setAlpha(1.0f);
                    }
                }, 100);
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Opens the store's subscription management page for this package.
                openPlaystoreAccount();
            }
        });


        // The connector comes from InAppSubscription and is built with the application context,
        // not the activity.
        inAppSubscription = new InAppSubscription();
        iapConnector = inAppSubscription.getIapConnector(getApplicationContext());
        inAppSubscriptionUtils = new InAppSubscriptionUtils(this);


        //observer for billing connection
        inAppSubscription.isBillingClientConnected.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });


        binding.privacyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the debounce check comes before the dimming, so a rejected tap leaves the
                // button unchanged.
                if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                binding.privacyLay.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.privacyLay.setAlpha(1.0f);
                    }
                }, 100);
                Intent intent1 = new Intent(In_app_purchase.this, PrivacyPolicyActivity.class);
                // CLEAR_TOP brings an existing PrivacyPolicyActivity in the task to the front and
                // removes the activities above it, so repeated taps do not stack new copies.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
            }
        });

        // The stored subscription state is set to false each time the screen is created. It
        // becomes true again only when the listener below reports a restored or new purchase.
        inAppSubscriptionUtils.saveSubscriptionState(false);
        //add inApp purchase listener
        iapConnector.addSubscriptionListener(new SubscriptionServiceListener() {
            @Override
            public void onSubscriptionRestored(DataWrappers.PurchaseInfo purchaseInfo) {

                Log.d(TAG, "onSubscriptionRestored: " + purchaseInfo.getSku());
                mPurchaseInfo = purchaseInfo;
                purchaseInfo.getPurchaseToken();
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();

                // Matches the product id exactly. The matching marker is set and that tile gets
                // the selected background, so owned plans stay highlighted.
                switch (purchaseInfo.getSku()) {
                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_week ");
                        activityPlanThree = 3;
                        binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));

                        break;
                    case "monthlysubscription":
                        Log.e(TAG, "onSubscriptionRestored: one_month ");
                        activityPlanTwo = 2;
                        binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                        break;
                    case "threemonthssubscription":
                        Log.e(TAG, "onSubscriptionRestored: premium ");
                        activityPlanOne = 1;
                        binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                        break;

                }
                // The button text changes only once all three markers are set. With only the
                // weekly and monthly products restored, activityPlanOne is still 0 and the text
                // stays as it is.
                if ((activityPlanOne == 1) && (activityPlanTwo == 2) && (activityPlanThree == 3)) {
                    binding.purchase.setText(getString(R.string.txt1));
                }
            }

            @Override
            public void onSubscriptionPurchased(DataWrappers.PurchaseInfo purchaseInfo) {
                inAppSubscriptionUtils.saveSubscriptionData(purchaseInfo);
                inAppSubscriptionUtils.saveSubscriptionState(true);
                inAppSubscriptionUtils.disableAdsId();

                mPurchaseInfo = purchaseInfo;
                switch (purchaseInfo.getSku()) {
                    case "weeklysubscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_week ");
                        activityPlanThree = 3;
                        binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));

                        break;
                    case "monthlysubscription":
                        Log.e(TAG, "onSubscriptionPurchased: one_month ");
                        activityPlanTwo = 2;
                        binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                        break;
                    case "threemonthssubscription":
                        Log.e(TAG, "onSubscriptionPurchased: premium ");
                        activityPlanOne = 1;
                        binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                        break;

                }

                if ((activityPlanOne == 1) && (activityPlanTwo == 2) && (activityPlanThree == 3)) {
                    binding.purchase.setText(getString(R.string.txt1));
                }
            }

            @Override
            public void onPricesUpdated(Map<String, ? extends List<DataWrappers.ProductDetails>> map) {
                try {
                    binding.yearprice.setText(map.get("threemonthssubscription").get(0).getPrice() + "");
                    binding.monthprice.setText(map.get("monthlysubscription").get(0).getPrice() + "");
                    binding.weekprice.setText(map.get("weeklysubscription").get(0).getPrice() + "");
                } catch (Exception e) {
                    Log.e(TAG, "onPricesUpdated: " + e);
                }
            }
        });


        //start to select plan
        binding.yearLay.setOnClickListener(view -> {
            // Tile taps are refused while offline, so neither btnClick nor any background changes.
            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }
            // Tapping an owned plan sets btnClick to 0, which makes the dialog's purchase button
            // show the select-a-plan message instead of subscribing. The other two tiles are
            // redrawn from their markers, which clears the highlight of any unowned plan picked
            // earlier.
            if (activityPlanOne == 1) {
                Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                btnClick = 0;
                if (activityPlanTwo == 2) {
                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                } else {
                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
                }
                if (activityPlanThree == 3) {
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                } else {
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
                }
                return;
            }

            // The chosen tile is highlighted. Each other tile stays highlighted only if it is
            // owned, so at most one unowned tile is shown as selected.
            btnClick = 1;
            binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            if (activityPlanTwo == 2) {
                binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            } else {
                binding.monthLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
            }
            if (activityPlanThree == 3) {
                binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            } else {
                binding.weekLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
            }

        });
        // Same pattern as the three-month tile, with 2 as the btnClick code and activityPlanTwo as
        // the ownership marker.
        binding.monthLay.setOnClickListener(view -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }
            if (activityPlanTwo == 2) {
                Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();

                if (activityPlanOne == 1) {
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                } else {
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
                }
                if (activityPlanThree == 3) {
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                } else {
                    binding.weekLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
                }
                btnClick = 0;
                return;
            }

            btnClick = 2;
            binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            if (activityPlanOne == 1) {
                binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            } else {
                binding.yearLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
            }
            if (activityPlanThree == 3) {
                binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            } else {
                binding.weekLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
            }

        });

        // Same pattern again, with 3 as the btnClick code and activityPlanThree as the ownership
        // marker. This is also the code btnClick holds before any tile is tapped.
        binding.weekLay.setOnClickListener(view -> {
            if (!isNetworkAvailable()) {
                Toast.makeText(this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                return;
            }
            if (activityPlanThree == 3) {
                Toast.makeText(this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();

                if (activityPlanOne == 1) {
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                } else {
                    binding.yearLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
                }
                if (activityPlanTwo == 2) {
                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
                } else {
                    binding.monthLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
                }

                btnClick = 0;
                return;
            }

            btnClick = 3;
            binding.weekLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            if (activityPlanOne == 1) {
                binding.yearLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            } else {
                binding.yearLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
            }
            if (activityPlanTwo == 2) {
                binding.monthLay.setBackground(getResources().getDrawable(R.drawable.select_plan_sub));
            } else {
                binding.monthLay.setBackground(getResources().getDrawable(R.drawable.unselect_plan_sub));
            }

        });

        binding.footer.setOnClickListener(view -> {
            // The width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT. The transparent
            // background lets the layout's own shape show. Because the dialog is not cancelable,
            // back presses and outside taps do not dismiss it, so only the close button or a
            // purchase tap does.
            dialog.setContentView(R.layout.purchase_dilaog);
            dialog.getWindow().setLayout(-1, -2);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            // Runs the same Resizer call before sizing views that onCreate runs before sizing its
            // own views, this time for the dialog's views, which exist only after setContentView.
            Resizer.getheightandwidth(this);
            Resizer.setSize(dialog.findViewById(R.id.sub_dialog), 897, 746, true);
            Resizer.setSize(dialog.findViewById(R.id.top_bar), 797, 100, true);
            Resizer.setSize(dialog.findViewById(R.id.close_dialog), 37, 37, true);
            Resizer.setSize(dialog.findViewById(R.id.butn_purchase), 604, 130, true);
            Resizer.setSize(dialog.findViewById(R.id.img), 74, 63, true);
            dialog.findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    dialog.findViewById(R.id.close_dialog).setAlpha(0.5f);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.findViewById(R.id.close_dialog).setAlpha(1.0f);
                        }
                    }, 100);
                    // Closing the dialog leaves btnClick as it is, so the selection carries over
                    // to the next time the dialog opens.
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.butn_purchase).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.findViewById(R.id.butn_purchase).setAlpha(0.5f);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.findViewById(R.id.butn_purchase).setAlpha(1.0f);
                        }
                    }, 100);
                    // Shares mLastClickTime with the activity's buttons. The dialog is dismissed
                    // only after the debounce passes, so a rejected tap leaves it open.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < NEXT_CLICK_TIME) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    dialog.dismiss();

                    // The network and ownership checks are repeated here because the connection or
                    // the owned products may have changed since the tile was tapped. For example,
                    // with btnClick 2 and a monthly purchase already reported, the user gets the
                    // already-purchased message and subscribe is not called.
                    if (btnClick == 1) {
                        if (!isNetworkAvailable()) {
                            Toast.makeText(In_app_purchase.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (activityPlanOne == 1) {
                            Toast.makeText(In_app_purchase.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                            return;

                        }
                        iapConnector.subscribe(In_app_purchase.this, "threemonthssubscription", null, null);

                    } else if (btnClick == 2) {
                        if (!isNetworkAvailable()) {
                            Toast.makeText(In_app_purchase.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (activityPlanTwo == 2) {
                            Toast.makeText(In_app_purchase.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                            return;

                        }

                        iapConnector.subscribe(In_app_purchase.this, "monthlysubscription", null, null);

                    } else if (btnClick == 3) {
                        if (!isNetworkAvailable()) {
                            Toast.makeText(In_app_purchase.this, getString(R.string.check_network_connection), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (activityPlanThree == 3) {
                            Toast.makeText(In_app_purchase.this, getString(R.string.already_purchase), Toast.LENGTH_SHORT).show();
                            return;

                        }
                        iapConnector.subscribe(In_app_purchase.this, "weeklysubscription", null, null);
                    } else if (activityPlanOne != 1 || activityPlanTwo != 2 || activityPlanThree != 3) {
                        Toast.makeText(In_app_purchase.this, getString(R.string.please_select_any_plan), Toast.LENGTH_SHORT).show();
                    }

                }

            });
        });
    }


    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Elapsed-realtime timestamp of the last tap accepted by any debounced button. Its starting
     * value of 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    /**
     * Minimum gap in milliseconds between accepted taps across all debounced buttons.
     */
    private long NEXT_CLICK_TIME = 1000; //1 sec

    /**
     * Sends a VIEW intent for the store's subscription page, built from this app's package name.
     * If no installed app can handle it, a toast is shown and the exception is printed instead of
     * crashing.
     */
    private void openPlaystoreAccount() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/account/subscriptions?sku&package="
                            + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, getResources().getString(R.string.privacy_policy5), Toast.LENGTH_SHORT).show();
            anfe.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

        startActivity(new Intent(In_app_purchase.this, StartActivity.class));
    }
}
