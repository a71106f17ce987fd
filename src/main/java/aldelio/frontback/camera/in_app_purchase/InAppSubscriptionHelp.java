/*
 * Wraps a private SharedPreferences file as a process-wide singleton for typed key-value reads and
 * writes, and stores a purchase record as JSON under a fixed key. The constructor fetches the
 * preferences and one editor, which every save method reuses and applies asynchronously.
 */
package aldelio.frontback.camera.in_app_purchase;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.limurse.iap.DataWrappers;

public class InAppSubscriptionHelp {

    private static InAppSubscriptionHelp sp_help;

    public final String MyPREFERENCES = "inAppSubscription";

    public SharedPreferences sharedpreferences;
    public SharedPreferences.Editor editor;

    Context context;

    public final String subscriptionKey = "subscriptionkey";

    public InAppSubscriptionHelp(Context context) {
        this.context = context;
        getsharedprefreences(context);
        // The editor must exist before any save method runs, since those methods dereference it
        // directly.
        getEditor(getsharedprefreences(context));
    }


    /**
     * Lazily creates the single instance; the context from the first call is the one kept, and
     * contexts passed on later calls are ignored.
     */
    public static InAppSubscriptionHelp getInstance(Context context) {
        if (sp_help == null) {
            sp_help = new InAppSubscriptionHelp(context);
        }
        return sp_help;
    }

    public SharedPreferences getsharedprefreences(Context context) {
        if (sharedpreferences == null) {
            sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        }
        return sharedpreferences;
    }

    public SharedPreferences.Editor getEditor(SharedPreferences sharedpreferences) {
        if (sharedpreferences != null) {
            editor = sharedpreferences.edit();
        }
        return editor;
    }


    public void saveStringInSp(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public void saveBooleanInSp(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void saveIntInSp(String key, Integer value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public void saveLongInSp(String key, Long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * Reads go straight to the preferences, so a value written with apply is visible at once
     * through this same instance.
     */
    public Long getLongFromSp(String key, Long defValue) {
        return sharedpreferences.getLong(key, defValue);
    }

    public String getStringFromSp(String key, String defValue) {
        return sharedpreferences.getString(key, defValue);
    }

    public boolean getBooleanFromSp(String key, Boolean defValue) {
        return sharedpreferences.getBoolean(key, defValue);
    }

    public int getintFromSp(String key, int defValue) {
        return sharedpreferences.getInt(key, defValue);
    }

    //daySelcted
    public void saveSubscribeItem(DataWrappers.PurchaseInfo  purchaseInfo) {
        // Gson turns the purchase into a JSON string, stored under the same key that
        // getSubscribeItem reads.
        String json = new Gson().toJson(purchaseInfo);
        editor.putString("daySelcted", json);
        editor.apply();
    }

    public DataWrappers.PurchaseInfo getSubscribeItem() {
        // With nothing saved, the empty default reaches Gson, which returns null for empty input,
        // so callers must handle a null record.
        String text = sharedpreferences.getString("daySelcted", "");
        return new Gson().fromJson(text, DataWrappers.PurchaseInfo.class);
    }

}
