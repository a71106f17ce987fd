package com.yalantis.ucrop.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * App settings kept in one SharedPreferences file. Every getter and setter needs
 * initializingSharedPreference to have run first.
 */
public class SpManager {
    private static final String PREF_NAME = "sp_manager";
    private static final String IS_FIRST_TIME = "is_first_time";
    private static final String SUBS_CURRENT_COUNT = "subs_current_count";
    private static final String LANGUAGE_CODE = "language_code";
    private static final String LANGUAGE_CODE_SNIP = "language_code_snip";
    private static final String IS_FIRST_TIME_RATTING = "is_first_time_ratting";

    private static SharedPreferences sharedPreferences;

    public static void initializingSharedPreference(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    // True until the intro's last page is passed.
    public static boolean getIsFirstTime() {
        return sharedPreferences.getBoolean(IS_FIRST_TIME, true);
    }

    public static void setIsFirstTime(boolean isFirstTime) {
        sharedPreferences.edit().putBoolean(IS_FIRST_TIME, isFirstTime).apply();
    }

    // Launch counter for the purchase screen, 0 at first.
    public static int getSubsCurrentCount() {
        return sharedPreferences.getInt(SUBS_CURRENT_COUNT, 0);
    }

    public static void setSubsCurrentCount(int count) {
        sharedPreferences.edit().putInt(SUBS_CURRENT_COUNT, count).apply();
    }

    public static String getLanguageCode() {
        return sharedPreferences.getString(LANGUAGE_CODE, "en");
    }

    public static void setLanguageCode(String languageCode) {
        sharedPreferences.edit().putString(LANGUAGE_CODE, languageCode).apply();
    }

    // Copy of the language code written only by Done, used to restore it on back.
    public static String getLanguageCodeSnip() {
        return sharedPreferences.getString(LANGUAGE_CODE_SNIP, "en");
    }

    public static void setLanguageCodeSnip(String languageCode) {
        sharedPreferences.edit().putString(LANGUAGE_CODE_SNIP, languageCode).apply();
    }

    // True until the review flow completes.
    public static boolean getIsFirstTimeRatting() {
        return sharedPreferences.getBoolean(IS_FIRST_TIME_RATTING, true);
    }

    public static void setIsFirstTimeRatting(boolean isFirstTimeRatting) {
        sharedPreferences.edit().putBoolean(IS_FIRST_TIME_RATTING, isFirstTimeRatting).apply();
    }

    /**
     * True when the device's region is India. BaseActivity never changes the default locale, so
     * this stays the system region whatever language the app shows.
     */
    public static boolean isIndian() {
        return "IN".equalsIgnoreCase(Locale.getDefault().getCountry());
    }
}
