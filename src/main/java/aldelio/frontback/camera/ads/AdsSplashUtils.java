/*
 * Drives a splash screen's startup sequence: it loads cached ad settings into the static fields of
 * AdsVariable, refreshes them from a text endpoint when online, requests user-messaging consent,
 * initializes the Mobile Ads SDK and then chooses which full-screen ad, if any, to show before
 * handing off to the host through SplashInterface.nextActivity. Everything starts from the
 * constructor. Each stage calls the next from its completion callback, so stages run one after
 * another, and failures fall through to the following stage. AdsVariable is the shared state:
 * later stages here and other screens read the values written in getOnlineIds.
 */
package aldelio.frontback.camera.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import aldelio.frontback.camera.R;
import aldelio.frontback.camera.in_app_purchase.InAppSubscriptionUtils;

public class AdsSplashUtils {
    Activity activity;
    SplashInterface splashInterface;
    SharedPreferences sharedPreferences;
    /**
     * Opened in getOnlineIds and committed from the network callback; fetched values go through it
     * only after a successful response.
     */
    SharedPreferences.Editor myEdit;
    String serverLink;
    /**
     * Set in next() and read again inside the consent form callback to check whether ads may be
     * requested.
     */
    private ConsentInformation consentInformation;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    /**
     * Whole seconds left on the splash timer, rounded up in onTick; reset to zero in goToMain and
     * onFinish.
     */
    private long secondsRemaining;
    /**
     * Shows the splash interstitial on the interstitial path of goToMain and on the timer's
     * fallback paths.
     */
    AdsLoadUtil adsLoadUtil;


    /**
     * Construction starts the whole sequence at once by calling getOnlineIds, so the activity and
     * SplashInterface must be ready to receive callbacks by then; the host learns the result
     * through SplashInterface, not a return value.
     */
    public AdsSplashUtils(Activity activity, String splashLink, InAppSubscriptionUtils inAppSubscriptionUtils, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = splashLink;
        this.inAppSubscriptionUtils = inAppSubscriptionUtils;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);
        getOnlineIds();
    }

    /**
     * Fills AdsVariable from cached preferences first, so later stages have values even when
     * offline or when the request fails, then fetches serverLink asynchronously if a network is
     * up. The no-network, failed-call, unsuccessful-status and parsed-body paths each end in a
     * call to next().
     */
    public void getOnlineIds() {
        // Preferences are keyed by the app_name string resource; the same file is read here and
        // rewritten after a successful fetch.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // app open start
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        // Seconds the splash waits for an app-open ad; goToMain passes it to createTimer.
        AdsVariable.appOpenSplashTime = sharedPreferences.getLong("appOpenSplashTime", 30);
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");

        // native start
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#FBFBFB");
        // These defaults replace AdsVariable's own initial colors whenever nothing is cached, so
        // the title color becomes #000000 rather than #ffffff.
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#000000");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#000000");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#FF8447");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#F9F9F9");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#FF8447");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#F9F9F9");

        // interstitial
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.fullscreen_main_click = sharedPreferences.getString("fullscreen_main_click", "11");
        AdsVariable.fullscreen_creation = sharedPreferences.getString("fullscreen_creation", "11");
        AdsVariable.fullscreen_preview_activity = sharedPreferences.getString("fullscreen_preview_activity", "11");
        AdsVariable.fullscreen_edit_activity = sharedPreferences.getString("fullscreen_edit_activity", "11");

        // native
        AdsVariable.native_language_first = sharedPreferences.getString("native_language_first", "11");
        AdsVariable.native_language_second_high = sharedPreferences.getString("native_language_second_high", "11");
        AdsVariable.native_language_second = sharedPreferences.getString("native_language_second", "11");
        AdsVariable.native_intro_full_screen = sharedPreferences.getString("native_intro_full_screen", "11");
        AdsVariable.native_main = sharedPreferences.getString("native_main", "11");

        // banner
        AdsVariable.banner_preview_activity = sharedPreferences.getString("banner_preview_activity", "11");
        AdsVariable.banner_creation = sharedPreferences.getString("banner_creation", "11");

        // With nothing cached, APP_VERSION reads as "11", not the "V13" initial value in
        // AdsVariable.
        AdsVariable.APP_VERSION = sharedPreferences.getString("APP_VERSION", "11");
        AdsVariable.splash_iap_counter = sharedPreferences.getInt("splash_iap_counter", 1);

        AdsVariable.startScreenFlagOnline = sharedPreferences.getString("startScreenFlagOnline", "11");


        // Without an active connection the fetch is skipped and the cached values stand.
        if (isNetworkAvailable()) {
            try {
                // A new client for this call; the request is a plain GET of serverLink.
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(serverLink).build();

                // enqueue runs the callbacks on an OkHttp worker thread, so each path posts next()
                // back to the UI thread through runOnUiThread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Connection errors and timeouts land here; the cached values stay in
                        // AdsVariable.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // A non-2xx status keeps the cached values; the response is closed here
                        // because its body is never read.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            response.close();
                            activity.runOnUiThread(() -> next());
                        } else {
                            // Headers are only printed to standard output; they play no part in
                            // parsing.
                            Headers responseHeaders = response.headers();
                            for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                                System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                            }

                            // string() reads the whole body into memory and closes it.
                            String body = response.body().string();

                            // body is a '#'-separated list of "key$value" entries
                            for (String line : body.trim().split("#")) {
                                // The text before the first '$' is the key; an entry
                                // "appOpenSplashTime$12" yields key appOpenSplashTime and value
                                // 12. Keys not in the switch, including the empty key that an
                                // empty body produces, are ignored, and a key sent twice keeps its
                                // last value.
                                String key = line.split("\\$")[0].trim();
                                switch (key) {
                                    case "appOpen":
                                        AdsVariable.appOpen = line.split("\\$")[1].trim();
                                        break;
                                    case "appOpen_on_splash":
                                        AdsVariable.appOpen_on_splash = line.split("\\$")[1].trim();
                                        break;
                                    case "appOpenSplashTime":
                                        try {
                                            // A non-numeric value is swallowed and the previous
                                            // splash time stays.
                                            AdsVariable.appOpenSplashTime = Long.parseLong(line.split("\\$")[1].trim());
                                        } catch (Exception e) {
                                        }
                                        break;
                                    case "pubId":
                                        AdsVariable.pubId = line.split("\\$")[1].trim();
                                        break;

                                    case "native_bg_color":
                                        // Because '#' separates entries, colors arrive without it
                                        // and it is added back here; "FF8447" becomes "#FF8447".
                                        AdsVariable.native_bg_color = "#" + line.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_title":
                                        AdsVariable.native_text_color_title = "#" + line.split("\\$")[1].trim();
                                        break;
                                    case "native_text_color_body":
                                        AdsVariable.native_text_color_body = "#" + line.split("\\$")[1].trim();
                                        break;
                                    case "native_button_color":
                                        AdsVariable.native_button_color = "#" + line.split("\\$")[1].trim();
                                        break;
                                    case "native_button_text_color":
                                        AdsVariable.native_button_text_color = "#" + line.split("\\$")[1].trim();
                                        break;
                                    case "native_ad_tag_bg":
                                        AdsVariable.native_ad_tag_bg = "#" + line.split("\\$")[1].trim();
                                        break;
                                    case "native_ad_tag_text":
                                        AdsVariable.native_ad_tag_text = "#" + line.split("\\$")[1].trim();
                                        break;

                                    case "full_Splash_Activity_high":
                                        AdsVariable.full_Splash_Activity_high = line.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_main_click":
                                        AdsVariable.fullscreen_main_click = line.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_creation":
                                        AdsVariable.fullscreen_creation = line.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_preview_activity":
                                        AdsVariable.fullscreen_preview_activity = line.split("\\$")[1].trim();
                                        break;
                                    case "fullscreen_edit_activity":
                                        AdsVariable.fullscreen_edit_activity = line.split("\\$")[1].trim();
                                        break;

                                    case "native_language_first":
                                        AdsVariable.native_language_first = line.split("\\$")[1].trim();
                                        break;
                                    case "native_language_second_high":
                                        AdsVariable.native_language_second_high = line.split("\\$")[1].trim();
                                        break;
                                    case "native_language_second":
                                        AdsVariable.native_language_second = line.split("\\$")[1].trim();
                                        break;
                                    case "native_intro_full_screen":
                                        AdsVariable.native_intro_full_screen = line.split("\\$")[1].trim();
                                        break;
                                    case "native_main":
                                        AdsVariable.native_main = line.split("\\$")[1].trim();
                                        break;
                                    case "banner_preview_activity":
                                        AdsVariable.banner_preview_activity = line.split("\\$")[1].trim();
                                        break;
                                    case "banner_creation":
                                        AdsVariable.banner_creation = line.split("\\$")[1].trim();
                                        break;
                                    case "APP_VERSION":
                                        AdsVariable.APP_VERSION = line.split("\\$")[1].trim();
                                        break;
                                    case "splash_iap_counter":
                                        // A value that is not a whole number leaves the counter
                                        // as it was.
                                        try {
                                            AdsVariable.splash_iap_counter = Integer.parseInt(line.split("\\$")[1].trim());
                                        } catch (Exception e) {
                                        }
                                        break;
                                    case "startScreenFlagOnline":
                                        AdsVariable.startScreenFlagOnline = line.split("\\$")[1].trim();
                                        break;
                                }
                            }

                            // All fields are written back, including ones the response did not
                            // mention, so after each successful fetch the cache matches
                            // AdsVariable.
                            myEdit.putString("appOpen", AdsVariable.appOpen);
                            myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                            myEdit.putLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
                            myEdit.putString("pubId", AdsVariable.pubId);

                            myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                            myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                            myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                            myEdit.putString("native_button_color", AdsVariable.native_button_color);
                            myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                            myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                            myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);

                            myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                            myEdit.putString("fullscreen_main_click", AdsVariable.fullscreen_main_click);
                            myEdit.putString("fullscreen_creation", AdsVariable.fullscreen_creation);
                            myEdit.putString("fullscreen_preview_activity", AdsVariable.fullscreen_preview_activity);
                            myEdit.putString("fullscreen_edit_activity", AdsVariable.fullscreen_edit_activity);

                            myEdit.putString("native_language_first", AdsVariable.native_language_first);
                            myEdit.putString("native_language_second_high", AdsVariable.native_language_second_high);
                            myEdit.putString("native_language_second", AdsVariable.native_language_second);
                            myEdit.putString("native_intro_full_screen", AdsVariable.native_intro_full_screen);
                            myEdit.putString("native_main", AdsVariable.native_main);

                            myEdit.putString("banner_preview_activity", AdsVariable.banner_preview_activity);
                            myEdit.putString("banner_creation", AdsVariable.banner_creation);
                            myEdit.putString("APP_VERSION", AdsVariable.APP_VERSION);
                            myEdit.putString("startScreenFlagOnline", AdsVariable.startScreenFlagOnline);

                            myEdit.putInt("splash_iap_counter", AdsVariable.splash_iap_counter);
                            // commit() writes synchronously on this worker thread, so the values
                            // are stored before next() is posted.
                            myEdit.commit();

                            activity.runOnUiThread(() -> next());
                        }
                    }
                });
            } catch (Exception e) {
                // Reached when building or enqueuing the request throws, for example on a
                // malformed serverLink; next() then runs on the calling thread.
                next();
            }
        } else {
            next();
        }
    }

    /**
     * Requests a consent status update with the user marked as not under the age of consent, shows
     * the consent form when the platform requires one, then initializes the ads SDK.
     */
    void next() {
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                e -> {
                                    // A form error still proceeds to initialization, so a failing
                                    // form does not stop the splash sequence.
                                    if (null != e) {
                                        initializeMobileAdsSdk();
                                        return;
                                    }
                                    // Without an error, initialization, and with it the rest of
                                    // the splash sequence, runs only when the stored consent
                                    // allows ad requests.
                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError e) {
                        // If the status update itself fails, the SDK is initialized anyway.
                        initializeMobileAdsSdk();
                    }
                });

    }

    /**
     * Both outcomes lead to goToMain: the completion callback on a normal start, or the catch when
     * initialize throws.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception e) {
            goToMain();
        }
    }

    /**
     * Picks the splash ad strategy. Online with appOpen_on_splash set to anything other than "11"
     * (compared ignoring case), it loads an app-open ad and races it against a timer; with "11" it
     * shows the splash interstitial; offline it moves on at once.
     */
    public void goToMain() {
        Log.d("TAG", "goToMain 1 : " + System.currentTimeMillis());
        inAppSubscriptionUtils.disableAdsId();


        if (isNetworkAvailable()) {
            // The host's native preload is started here, only when online, before either splash ad
            // path is chosen.
            splashInterface.callNativePreload();

            // Cleared so a count from an earlier timer does not carry over.
            secondsRemaining = 0;

            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {

                // A load starts only when the shared manager holds no ad, so one loaded earlier is
                // reused.
                if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
                }

                // The timer then checks the ad manager each second for up to appOpenSplashTime
                // seconds.
                createTimer(AdsVariable.appOpenSplashTime);

            } else {

                // Both outcomes of the interstitial, shown or failed to load, continue to the next
                // activity.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                nextactivity();
                            }
                        });
                    }
                });
            }
        } else {
            // Offline, no ad is attempted.
            nextactivity();
        }
    }

    /**
     * Counts down seconds × 1000 ms, ticking once a second. Each tick checks in order: connection
     * lost, app-open load failed, app-open ad ready. The first two checks cancel the timer and
     * return when they act; the ready check shows the app-open ad. If nothing hands off before
     * time runs out, onFinish decides.
     */
    private void createTimer(long seconds) {
        CountDownTimer countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Rounds up: with seconds = 30, a tick at 29,998 ms left gives 29 + 1 = 30, not
                // below 30, so no check runs. The next tick, near 28,998 ms, gives 29 and the
                // checks begin, so a tick right at the start does not act.
                secondsRemaining = millisUntilFinished / 1000 + 1;

                if (secondsRemaining < seconds) {

                    // Losing the connection falls back to the splash interstitial rather than
                    // waiting for the app-open ad.
                    if (!isNetworkAvailable()) {

                        // MyApplication.needToShow is cleared here before falling back; the
                        // failed-load check and the app-open completion listeners clear it too.
                        MyApplication.needToShow = false;

                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                nextactivity();
                            }
                        });

                        // Cancelling stops further ticks, so this fallback runs once.
                        cancel();
                        return;
                    }
                }

                if (secondsRemaining < seconds) {
                    // online -->  failed to load
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                        // The failed flag on the shared app-open manager is reset before the
                        // fallback, so it is no longer set the next time the manager is checked.
                        MyApplication.needToShow = false;
                        ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;

                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                nextactivity();
                            }
                        });

                        cancel();
                        return;
                    }
                }

                if (secondsRemaining < seconds) {
                    // online -->  ad load successfully
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                        Application application = activity.getApplication();
                        if (!(application instanceof MyApplication)) {

                            MyApplication.needToShow = false;

                            if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                });
                            } else {
                                nextactivity();
                            }

                            cancel();
                            return;
                        }

                        // When the manager also reports a failed load, the interstitial is used
                        // instead of the app-open ad.
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });
                        } else {

                            ((MyApplication) application).showAdIfAvailable(
                                    activity,
                                    new MyApplication.OnShowAdCompleteListener() {
                                        @Override
                                        public void onShowAdComplete() {
                                            MyApplication.needToShow = false;
                                            nextactivity();
                                        }
                                    });

                            // Cancelled right after the show request, so later ticks cannot
                            // request the app-open ad again.
                            cancel();
                        }
                    }
                }
            }

            // Runs when the full time passes without a tick cancelling the timer. It tries once
            // more: the interstitial after a failed load, otherwise it asks the application to
            // show the app-open ad if one is available.
            @Override
            public void onFinish() {
                secondsRemaining = 0;
                Application application = activity.getApplication();
                // If the application is not a MyApplication, no ad is attempted and the splash
                // ends at once.
                if (!(application instanceof MyApplication)) {
                    MyApplication.needToShow = false;
                    nextactivity();
                    return;
                }


                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            nextactivity();
                        }
                    });
                } else {
                    ((MyApplication) application).showAdIfAvailable(
                            activity,
                            new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    MyApplication.needToShow = false;
                                    nextactivity();
                                }
                            });
                }
            }

        };
        countDownTimer.start();
    }

    /**
     * The ad outcomes above reach the host's next screen through this method.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * True only when there is an active network that reports itself connected; a null active
     * network, as when offline, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Implemented by the host: callNativePreload is called when the splash is online after SDK
     * initialization, and nextActivity when the splash is done.
     */
    public interface SplashInterface {
        void callNativePreload();
        void nextActivity();
    }
}
