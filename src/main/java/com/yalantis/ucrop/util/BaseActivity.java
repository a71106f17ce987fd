package com.yalantis.ucrop.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the app's screens. Each screen starts in the stored language (SpManager.getLanguageCode).
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * attachBaseContext runs before any onCreate, also SplashActivity's, so the preferences are
     * opened here to read the stored language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        SpManager.initializingSharedPreference(newBase);
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(SpManager.getLanguageCode()));
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

    /**
     * Applies the language to the given context's resources at once. Screens opened later take it
     * from the stored code in attachBaseContext.
     */
    public void setLocale(Context context, String languageCode) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(languageCode));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    // getActiveNetworkInfo returns null when there is no default network, which counts as offline.
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
