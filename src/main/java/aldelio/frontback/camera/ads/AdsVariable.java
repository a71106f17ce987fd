/*
 * Holds process-wide, mutable static ad settings and preloaded ads, which AdsSplashUtils fills at
 * startup and other screens read. The string "11" is the common default; for appOpen_on_splash,
 * AdsSplashUtils takes it as choosing the interstitial over the app-open ad.
 */
package aldelio.frontback.camera.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdsVariable {
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static long appOpenSplashTime = 30;
    public static String pubId = "11";


    /**
     * These colors last only until AdsSplashUtils.getOnlineIds runs and replaces them with cached
     * values or its own defaults, such as #FBFBFB for the background.
     */
    public static String native_bg_color = "#282b3a";
    public static String native_text_color_title = "#ffffff";
    public static String native_text_color_body = "#ffffff";
    public static String native_button_color = "#e958ff";
    public static String native_button_text_color = "#000000";
    public static String native_ad_tag_bg = "#3d3f4c";
    public static String native_ad_tag_text = "#e7e7e8";

    public static String full_Splash_Activity_high = "11";
    public static String fullscreen_main_click = "11";
    public static String fullscreen_creation = "11";
    public static String fullscreen_preview_activity = "11";
    public static String fullscreen_edit_activity = "11";

    public static String native_language_first = "11";
    public static String native_language_second_high = "11";
    public static String native_language_second = "11";
    public static String native_intro_full_screen = "11";
    public static String native_main = "11";
    public static String banner_preview_activity = "11";
    public static String banner_creation = "11";
    /**
     * Also replaced at startup; with nothing cached it becomes "11".
     */
    public static String APP_VERSION = "V13";
    public static int splash_iap_counter = 1;
    public static String startScreenFlagOnline = "1";

    // preload interstitial
    public static InterstitialAd editInterstitialAdmob;
    public static InterstitialAd previewInterstitialAdmob;
    public static InterstitialAd maniInterstitialAdmob;
    public static InterstitialAd creationInterstitialAdmob;

    // preload native
    public static AdsPreloadUtils adsPreloadUtilsIntro;
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsLanguage2;
    public static AdsPreloadUtils adsPreloadUtilsMain;

}
