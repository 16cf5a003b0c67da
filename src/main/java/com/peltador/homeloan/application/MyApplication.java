/*
 * Sets up the app process once at start: preferences, analytics loggers, Koin modules, activity
 * callbacks and a set of Retrofit clients, then stores the LoanApiService proxies built from those
 * clients in static fields that other code reads. onCreate drives all of this in a fixed order.
 * Each client comes from a Companion getOrCreate method that builds it on first call and caches it
 * in a static field, and buildHttpClient supplies the pinned, TLS-restricted OkHttp client for
 * some of them. The Mixpanel key is fetched asynchronously through mainApiService, so the Mixpanel
 * track methods drop events until that call succeeds. serverUrl lets one system property replace
 * every base URL.
 */
package com.peltador.homeloan.application;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import com.peltador.homeloan.R;
import com.peltador.homeloan.fragments.VerfyMobileNo;
import com.peltador.homeloan.model.DeltaLoan;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.network.response.MixPanelResponse;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ApiInterceptor;
import com.facebook.appevents.AppEventsLogger;
import unnamed.AppLogger;
import unnamed.AppModules;
import unnamed.AppUtils;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import unnamed.ComponentInitializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.KoinApplication;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import unnamed.LoanApiService;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import unnamed.PrefsHelper;
import unnamed.SdkInitializer;
import unnamed.StartupInitializer;
import kotlin.Unit;

public final class MyApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate before any client is built, because getOrCreateMulesoftRetrofit reaches
     * it through Companion.getApplication.
     */
    public static MyApplication instance;

    /**
     * Each Retrofit field stays null until its matching getOrCreate method in Companion first
     * runs, then keeps that first instance for the life of the process.
     */
    public static Retrofit mulesoftRetrofit;

    public static Retrofit otpClientRetrofit;

    public static Retrofit secureRetrofit;

    public static Retrofit salesforceRetrofit;
    public static Retrofit salesforceSecondaryRetrofit;

    public static Retrofit uatRetrofit;
    public static Retrofit otpRetrofit;

    /**
     * onCreate gives apiService the same proxy as mainApiService, so both names reach the client
     * from getOrCreateMulesoftRetrofit.
     */
    public static LoanApiService mainApiService;
    public static LoanApiService apiService;
    public static LoanApiService loanApi;

    /**
     * Built on the secure client; this field, not mainApiService, is what the static
     * getMainApiService and Companion.getMainApiService return.
     */
    public static LoanApiService mainApiServiceSecondary;


    public static Retrofit salesSitRetrofit;

    /**
     * onCreate also copies this proxy into loanApi, so the two fields share the client from
     * getOrCreateOtpRetrofit.
     */
    public  static LoanApiService unusedApi;


    public static Retrofit twoFactorRetrofit;
    public static LoanApiService twoFactorApi;

    public static LoanApiService salesforceSitApi;
    public static LoanApiService selsforceApi;
    public static LoanApiService S3SalesforceApi;
    public static LoanApiService easebuzzApi;
    public static LoanApiService paymentApi;

    /**
     * Shared stateless holder for the lazy builders and typed accessors; all of its members work
     * on MyApplication's static fields.
     */
    public static final Companion companion = new Companion(null);

    public static final String tag = MyApplication.class.getSimpleName();


    /**
     * Filled by Companion.setSecondaryApi with the proxy over the client from
     * getOrCreateUatRetrofit.
     */
    public static LoanApiService auxApi;


    /**
     * Stays null until the key request in initMixpanel succeeds; every Mixpanel method checks it
     * first.
     */
    public MixpanelAPI mixpanelAPI;
    public AppEventsLogger facebookLogger;

    public UserLoans userLoans = new UserLoans();


    /**
     * Starts as a placeholder built from empty strings and zeros, so readers of the field never
     * see null before setDeltaLoan replaces it; that setter rejects null.
     */
    public DeltaLoan deltaLoan = new DeltaLoan("", 0.0, "", "", 0, 0.0, 0.0, 0.0, 0, 0.0, 0.0);

    public final UserLoans getUserLoans() {
        return this.userLoans;
    }

    public VerfyMobileNo.SmsProgressView smsVerificationAction;

    /**
     * Unlike the Mixpanel methods, this getter does not tolerate an unset field: it throws
     * UninitializedPropertyAccessException naming smsVerificationAction, so callers must assign
     * the field first.
     */
    public final VerfyMobileNo.SmsProgressView getSmsVerificationAction() {
        VerfyMobileNo.SmsProgressView action = this.smsVerificationAction;
        if (action == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smsVerificationAction");
            action = null;
        }

        return action;
    }


    /*Initialize Facebook Logger*/
    public final void initFacebookLogger() {
        // Must run before trackEvent, whose call to getFacebookLogger throws while facebookLogger
        // is null; onCreate calls it right after setting instance.
        setFacebookLogger(AppEventsLogger.Companion.newLogger(this));
    }

    /*Initialize mixpanel*/
    public final void initMixpanel() {
        // When offline, the method shows the no_internet toast and sends no request, which leaves
        // mixpanelAPI null, so tracking stays off for this process unless initMixpanel runs again.
        if (AppUtils.isNetworkAvailable(this.getApplicationContext())) {
            LoanApiService service = mainApiService;
            // mainApiService is set earlier in onCreate; calling initMixpanel before that point
            // would make this check throw NullPointerException.
            Intrinsics.checkNotNull(service);
            LoanApiService loanApi = service;
            Call call = loanApi.getMixpanelKey();
            Intrinsics.checkNotNullExpressionValue(call, "getMixpanelKey(...)");
            // The callback runs later, so onCreate returns before the key arrives, and events
            // tracked in between are dropped by trackMixpanel.
            call.enqueue((Callback) (new Callback() {
                public void onFailure(Call call, Throwable t) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(t, "t");
                    Toast.makeText(MyApplication.this.getApplicationContext(), MyApplication.this.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                }

                public void onResponse(Call call, Response response) {
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // A null body, as Retrofit gives for a non-2xx status, produces neither a
                    // toast nor a Mixpanel setup; only a body with code 200 and a non-null result
                    // creates the instance.
                    if (response.body() != null) {
                        try {
                            Object body = response.body();
                            Intrinsics.checkNotNull(body);
                            MixPanelResponse mixPanelRes = (MixPanelResponse) body;
                            Integer code = mixPanelRes.getCode();
                            if (code != null && code == 200 && mixPanelRes.getResult() != null) {
                                String mixPanelKey = mixPanelRes.getResult();
                                setMixpanelApi(MyApplication.this, MixpanelAPI.getInstance(MyApplication.this.getApplicationContext(), mixPanelKey, true));
                                System.out.println("Mixpanel setup successfully");
                                return;
                            }
                            // Reached when a body arrived but its code is not 200 (for example
                            // 500) or its result is null; an exception from the cast or the
                            // Mixpanel call goes to the empty catch below and shows no toast.
                            Toast.makeText(MyApplication.this.getApplicationContext(), MyApplication.this.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                        } catch (Exception ignored) {
                        }
                    }

                }
            }));
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }


    }

    /*track Facebook Event*/
    public final void trackEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Throws UninitializedPropertyAccessException if initFacebookLogger has not run.
        this.getFacebookLogger().logEvent(event);
    }


    /*trackLogin Event*/
    public final void trackLogin(String user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Example: trackLogin("otp") sends the event "mob:login:otp"; like every prefix helper it
        // goes through trackMixpanel, so nothing is sent before the key arrives.
        this.trackMixpanel("mob:login:" + user);
    }

    /*track Mixpanel Event*/
    public final void trackMixpanel(String event) {
        // A null mixpanelAPI makes the call a no-op, so the throw branch below cannot run once
        // this check has passed.
        if (this.mixpanelAPI != null) {
            MixpanelAPI mixpanel = this.mixpanelAPI;
            if (mixpanel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                mixpanel = null;
            }

            mixpanel.track(event);
        }

    }

    /*First start Event*/
    public final void trackFirstTimeEvent(String event) {
        // The event is not null-checked here, so a null event yields "mob:first_time:null" through
        // Java string concatenation; the pre-login and rating helpers reject null instead.
        this.trackMixpanel("mob:first_time:" + event);
    }

    /*Post trackLogin Event*/
    public final void trackPostLogin(String event) {
        this.trackMixpanel("mob:post_login:" + event);
    }

    /*Pre trackLogin Event*/
    public final void trackPreLogin(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.trackMixpanel("mob:pre_login:" + event);
    }

    /*track Rating Event*/
    public final void trackRating(String rating) {
        Intrinsics.checkNotNullParameter(rating, "rating");
        this.trackMixpanel("mob:rating:" + rating);
    }

    /*trackGamification Event*/
    public final void trackGamification(String... action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The parts are joined with ":" and no limit (-1), so the "..." marker never appears; for
        // example trackGamification("quiz", "done") sends "mob:gamification:quiz:done", and a call
        // with no arguments sends "mob:gamification:".
        this.trackMixpanel("mob:gamification:" + ArraysKt.joinToString(action, ":", "", "", -1, "...", null));
    }

    /*identifyUser Using UserId*/
    public final void identifyUser(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (this.mixpanelAPI != null) {
            MixpanelAPI mixpanel = this.mixpanelAPI;
            if (mixpanel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                mixpanel = null;
            }

            // A call made before the key arrives is dropped, so a user identified at that point
            // stays unidentified unless identifyUser runs again.
            mixpanel.identify(userId);
        }

    }

    /*Gamification Event*/
    public final void trackGamificationEvent(String... event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.mixpanelAPI != null) {
            MixpanelAPI mixpanel = this.mixpanelAPI;
            if (mixpanel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mixpanelAPI");
                mixpanel = null;
            }

            // Produces the same event name as trackGamification for the same arguments, but calls
            // track directly instead of going through trackMixpanel.
            mixpanel.track("mob:gamification:" + ArraysKt.joinToString(event, ":", "", "", -1, "...", null));
        }

    }


    public final AppEventsLogger getFacebookLogger() {
        AppEventsLogger logger = this.facebookLogger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookLogger");
            logger = null;
        }

        return logger;
    }

    public final void setFacebookLogger(AppEventsLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "<set-?>");
        this.facebookLogger = logger;
    }


    public final void setDeltaLoan(DeltaLoan deltaLoan) {
        Intrinsics.checkNotNullParameter(deltaLoan, "<set-?>");
        this.deltaLoan = deltaLoan;
    }


    public final void setUserLoans(UserLoans userLoans) {
        Intrinsics.checkNotNullParameter(userLoans, "<set-?>");
        this.userLoans = userLoans;
    }

    /**
     * Null by default; while it is null, onConfigurationChanged only runs the superclass handling.
     */
    public Locale locale = null;

    /*FixLocale*/
    public void onConfigurationChanged(
            Configuration newConfig
    ) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        Locale currentLocale = this.locale;
        if (currentLocale != null) {
            // Writes the stored locale into both the JVM default and the incoming configuration,
            // so a system locale change does not replace this locale.
            Locale.setDefault(this.locale);
            newConfig.setLocales((LocaleList) (new LocaleList(this.locale)));
            Context config = this.getBaseContext();
            Intrinsics.checkNotNullExpressionValue(config, "getBaseContext(...)");
            // The context returned here is not stored; the lasting effects are the default locale
            // and the changed newConfig.
            config.createConfigurationContext(newConfig);
        }

    }

    /*Koin setup passed to startKoin*/
    public static final Unit initKoin(MyApplication application, KoinApplication koinApplication) {
        // Passed to startKoin in onCreate: it binds the application context, loads the two
        // AppModules modules and returns Unit because startKoin takes a Kotlin lambda.
        Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
        Context applicationContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        KoinExtKt.androidContext(koinApplication, applicationContext);
        koinApplication.modules(AppModules.getMainModule(), AppModules.getSecondaryModule());
        return Unit.INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters in onCreate: preferences and the startup initializer come first, instance
        // is set before the first client builder reads it through Companion.getApplication, Koin
        // starts before network setup, and initMixpanel runs last.
        PrefsHelper.Companion.init(getApplicationContext());
        StartupInitializer.init(this);

        instance = this;
        this.initFacebookLogger();
        SdkInitializer.initialize(this);

        ComponentInitializer.init(this);
        // Turns off remote inspection of WebView contents for the whole process.
        WebView.setWebContentsDebuggingEnabled(false);
        DefaultContextExtKt.startKoin(koinApplication -> initKoin(this, (KoinApplication) koinApplication));


        // Registers SecureWindowCallbacks so that it receives lifecycle events from the process's
        // activities.
        registerActivityLifecycleCallbacks(new SecureWindowCallbacks());

        // Every base URL passes through serverUrl, so setting homeloan.server before onCreate
        // points all of these clients at one host; because each getOrCreate caches its first
        // result, a later change to the property has no effect.
        Retrofit created = MyApplication.companion.getOrCreateMulesoftRetrofit(serverUrl("https://uat-api.lender.example/"));
        Intrinsics.checkNotNull(created);
        Retrofit retrofit = created;
        mainApiService = (LoanApiService) retrofit.create(LoanApiService.class);
        apiService = mainApiService;


        // Built directly rather than through a getOrCreate method, so no Retrofit is cached for
        // it; it still gets its own client from buildHttpClient, whose pins name only two other
        // hostnames, so this host gets the TLS limits but no pin check.
        created = (new Retrofit.Builder()).baseUrl(serverUrl("https://testpay.easebuzz.in/")).client(MyApplication.companion.buildHttpClient()).addConverterFactory(GsonConverterFactory.create()).build();
        Intrinsics.checkNotNull(created);
        paymentApi = (LoanApiService) created.create(LoanApiService.class);


        created = MyApplication.companion.getOrCreateSecureRetrofit(serverUrl("https://uat-api.lender.example/"));
        Intrinsics.checkNotNull(created);
        retrofit = created;
        // Uses the same default base URL as mainApiService but a separate Retrofit and OkHttp
        // client, cached in secureRetrofit.
        mainApiServiceSecondary = (LoanApiService) retrofit.create(LoanApiService.class);

        created = MyApplication.companion.getOrCreateTwoFactorRetrofit(serverUrl("https://2factor.in/"));
        Intrinsics.checkNotNull(created);
        retrofit = created;
        // This builder sets no OkHttp client, so Retrofit's default client and its default
        // timeouts serve it.
        twoFactorApi = (LoanApiService) retrofit.create(LoanApiService.class);
        created = MyApplication.companion.getOrCreateOtpRetrofit(serverUrl("https://uat-api.lender.example/"));
        Intrinsics.checkNotNull(created);
        retrofit = created;
        unusedApi = (LoanApiService) retrofit.create(LoanApiService.class);
        loanApi = unusedApi;

        created = MyApplication.companion.getOrCreateOtpClientRetrofit(serverUrl("https://accounts.xoxoday.com"));
        Intrinsics.checkNotNull(created);
        // Stores the proxy over getOrCreateOtpClientRetrofit's client in easebuzzApi, while
        // paymentApi keeps the proxy built at the start of this sequence.
        MyApplication.companion.setEasebuzzApi((LoanApiService) created.create(LoanApiService.class));

        created = MyApplication.companion.getOrCreateUatRetrofit(serverUrl("https://integration-lb.example:8084"));
        Intrinsics.checkNotNull(created);
        retrofit = created;
        MyApplication.companion.setSecondaryApi((LoanApiService) retrofit.create(LoanApiService.class));

        created = MyApplication.companion.getOrCreateSalesSitRetrofit(serverUrl("https://apis.lender.example/"));
        Intrinsics.checkNotNull(created);
        retrofit = created;
        // The last three builders share a default base URL but cache separate Retrofits: salesSit
        // uses Retrofit's default client, and the other two use a client with 180-second connect
        // and read timeouts.
        MyApplication.companion.setSalesforceSitApi((LoanApiService) retrofit.create(LoanApiService.class));

        created = MyApplication.companion.getOrCreateSalesforceSecondaryRetrofit(serverUrl("https://apis.lender.example/"));
        Intrinsics.checkNotNull(created);
        retrofit = created;
        MyApplication.companion.setSelsforceApi((LoanApiService) retrofit.create(LoanApiService.class));

        created = MyApplication.companion.getOrCreateSalesforceRetrofit(serverUrl("https://apis.lender.example/"));
        Intrinsics.checkNotNull(created);
        retrofit = created;
        MyApplication.companion.setS3SalesforceApi((LoanApiService) retrofit.create(LoanApiService.class));
        // Called last because its request goes through mainApiService, which is set above.
        initMixpanel();
    }

    /**
     * Both constructors only create the instance; the marker argument is ignored.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final Retrofit getOrCreateMulesoftRetrofit(String BaseUrl) {
            Intrinsics.checkNotNullParameter(BaseUrl, "BaseUrl");
            // The cache check ignores BaseUrl once the field is set, so getRetrofit with any URL
            // after onCreate returns the client bound to onCreate's URL.
            if (MyApplication.getMulesoftRetrofit() == null) {
                CertificatePinner isCertPin = (new CertificatePinner.Builder()).add("uat-api.lender.example", new String[]{"sha256/cTki6bUYf93joDWZnBFRAjLxiO/xhr34Yi3yiGhwkDY="}).add("api.lender.example", new String[]{"sha256/cTki6bUYf93joDWZnBFRAjLxiO/xhr34Yi3yiGhwkDY="}).build();
                (new OkHttpClient.Builder()).connectTimeout(180L, TimeUnit.SECONDS).callTimeout(180L, TimeUnit.SECONDS).readTimeout(180L, TimeUnit.SECONDS).writeTimeout(180L, TimeUnit.SECONDS).addInterceptor(new ApiInterceptor(this.getApplication())).build();
                // The stored client comes from buildHttpClient, so calls through it get the pinned
                // hosts, the TLS 1.2/1.3 limits and the 180-second timeouts.
                MyApplication.setMulesoftRetrofit((new Retrofit.Builder()).baseUrl(BaseUrl).client(this.buildHttpClient()).addConverterFactory(GsonConverterFactory.create()).build());
            }

            return MyApplication.getMulesoftRetrofit();
        }

        /**
         * The lock only guards this read of the static instance, which is null until onCreate
         * assigns it.
         */
        public final synchronized MyApplication getApplication() {
            return MyApplication.getInstance();
        }

        public final Retrofit getOrCreateTwoFactorRetrofit(String BaseUrl) {
            if (MyApplication.getTwoFactorRetrofit() == null) {
                // No client is set here, so Retrofit creates a default OkHttpClient, and none of
                // buildHttpClient's pins, TLS limits or timeouts apply.
                Retrofit retrofit = (new Retrofit.Builder()).baseUrl(BaseUrl).addConverterFactory(GsonConverterFactory.create()).build();
                MyApplication.setTwoFactorRetrofit(retrofit);
            }

            return MyApplication.getTwoFactorRetrofit();
        }

        public final LoanApiService getTwoFactorApi(

        ) {
            return MyApplication.getTwoFactorApi();
        }

        public final Retrofit getOrCreateOtpRetrofit(String BaseUrl) {
            // Logs the requested URL on every call, even when it returns a cached client that may
            // have been built for another URL.
            AppLogger.log("getOTPClient", "--->>" + BaseUrl);
            if (MyApplication.getOtpRetrofit() == null) {
                Retrofit retrofit = (new Retrofit.Builder()).baseUrl(BaseUrl).client(buildHttpClient()).addConverterFactory(GsonConverterFactory.create()).build();
                MyApplication.setOtpRetrofit(retrofit);
            }

            return MyApplication.getOtpRetrofit();
        }

        public final Retrofit getOrCreateSecureRetrofit(String BaseUrl) {
            // Follows the same lazy pattern but stays separate from mulesoftRetrofit even for the
            // same URL, each with its own OkHttp client.
            if (MyApplication.getSecureRetrofit() == null) {

                Retrofit retrofit = (new Retrofit.Builder())
                        .baseUrl(BaseUrl)
                        .client(this.buildHttpClient()).addConverterFactory(GsonConverterFactory.create()).build();
                MyApplication.setSecureRetrofit(retrofit);
            }

            return MyApplication.getSecureRetrofit();
        }

        /* getMainApiService */
        public final LoanApiService getMainApiService(
        ) {
            // Returns mainApiServiceSecondary through the static getter, not the mainApiService
            // field.
            return MyApplication.getMainApiService();
        }

        public final Retrofit getOrCreateSalesforceRetrofit(
                String BaseUrl
        ) {
            Intrinsics.checkNotNullParameter(BaseUrl, "BaseUrl");
            AppLogger.log("GetSaleForce", "--->> " + BaseUrl);
            if (MyApplication.getSalesforceRetrofit() == null) {

                Retrofit retrofit;
                // A plain client with 180-second connect and read timeouts; write and call
                // timeouts keep the OkHttp defaults, and it sets no pins or TLS limits.
                OkHttpClient okClient = (new OkHttpClient.Builder())
                        .connectTimeout(180L, TimeUnit.SECONDS)
                        .readTimeout(180L, TimeUnit.SECONDS)
                        .build();
                retrofit = (new Retrofit.Builder())
                        .baseUrl(BaseUrl)
                        .client(okClient)
                        .addConverterFactory(GsonConverterFactory.create()).build();
                MyApplication.setSalesforceRetrofit(retrofit);
            }

            return MyApplication.getSalesforceRetrofit();
        }

        public final LoanApiService getS3SalesforceApi(
        ) {
            // Throws UninitializedPropertyAccessException naming S3SelsforceAPIService while
            // onCreate has not stored the proxy; the throw always happens on that path, so the
            // return null after it is never reached.
            LoanApiService service = MyApplication.S3SalesforceApi;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("S3SelsforceAPIService");
                return null;
            } else {
                return service;
            }

        }

        public final Retrofit getOrCreateSalesSitRetrofit(String BaseUrl) {
            Intrinsics.checkNotNullParameter(BaseUrl, "BaseUrl");
            if (MyApplication.getSalesSitRetrofit() == null) {
                Retrofit retrofit = (new Retrofit.Builder()).baseUrl(BaseUrl).addConverterFactory(GsonConverterFactory.create()).build();
                MyApplication.setSalesSitRetrofit(retrofit);
            }

            // This check cannot fail, because the field was either just set or already cached; the
            // logged URL is the cached client's, which may differ from BaseUrl.
            Retrofit salesSit = MyApplication.getSalesSitRetrofit();
            Intrinsics.checkNotNull(salesSit);
            AppLogger.log("getSalesSitClient", "--->> " + salesSit.baseUrl().url());
            return MyApplication.getSalesSitRetrofit();
        }

        public final LoanApiService getSalesforceSitApi(
        ) {
            LoanApiService service = MyApplication.salesforceSitApi;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("SalesforceSitAPIService");
                return null;
            } else {
                return service;
            }
        }

        public final Retrofit getOrCreateUatRetrofit(String BaseUrl) {
            // Logs under the same "getOTPClient" tag as the other two OTP-named builders, so their
            // log lines differ only in the URL.
            AppLogger.log("getOTPClient", "--->>" + BaseUrl);
            if (MyApplication.getUatRetrofit() == null) {
                Retrofit retrofit = (new Retrofit.Builder()).baseUrl(BaseUrl).addConverterFactory(GsonConverterFactory.create()).build();
                MyApplication.setUatRetrofit(retrofit);
            }

            return MyApplication.getUatRetrofit();
        }

        public final Retrofit getOrCreateSalesforceSecondaryRetrofit(
                String BaseUrl
        ) {
            Intrinsics.checkNotNullParameter(BaseUrl, "BaseUrl");
            AppLogger.log("GetSaleForce", "--->> " + BaseUrl);
            if (MyApplication.getSalesforceSecondaryRetrofit() == null) {

                Retrofit retrofit;
                OkHttpClient okClient = (new OkHttpClient.Builder())
                        .connectTimeout(180L, TimeUnit.SECONDS)
                        .readTimeout(180L, TimeUnit.SECONDS)
                        .build();

                // Uses the same settings as getOrCreateSalesforceRetrofit but a separate field, so
                // the two have distinct Retrofit and OkHttp instances.
                retrofit = (new Retrofit.Builder()).baseUrl(BaseUrl).client(okClient).addConverterFactory(GsonConverterFactory.create()).build();
                MyApplication.setSalesforceSecondaryRetrofit(retrofit);
            }


            return MyApplication.getSalesforceSecondaryRetrofit();
        }

        public final LoanApiService getSelsforceApi(

        ) {
            // The same throwing pattern as getS3SalesforceApi, here for the proxy built on the
            // secondary client.
            LoanApiService service = MyApplication.selsforceApi;
            if (service == null) {
                Intrinsics.throwUninitializedPropertyAccessException("SelsforceAPIService");
                return null;
            } else {
                return service;

            }


        }


        public final String getTag() {
            return MyApplication.getTag();
        }

        public final Retrofit getOrCreateOtpClientRetrofit(String BaseUrl) {
            AppLogger.log("getOTPClient", "--->>" + BaseUrl);
            if (MyApplication.getOtpClientRetrofit() == null) {
                // Sets no client, so Retrofit's default OkHttpClient and its default timeouts
                // apply.
                Retrofit retrofit = (new Retrofit.Builder()).baseUrl(BaseUrl).addConverterFactory(GsonConverterFactory.create()).build();
                MyApplication.setOtpClientRetrofit(retrofit);
            }

            return MyApplication.getOtpClientRetrofit();
        }

        public final void setEasebuzzApi(LoanApiService service) {
            Intrinsics.checkNotNullParameter(service, "<set-?>");
            MyApplication.easebuzzApi = service;
        }

        public final OkHttpClient buildHttpClient() {
            // Pins both hostnames to a single SHA-256 public-key hash; a connection to either one
            // fails unless its certificate chain holds a key with that hash, and other hostnames
            // are not pinned.
            CertificatePinner isCertPin = (new CertificatePinner.Builder())
                    .add("uat-api.lender.example", "sha256/EKjeUm6UJKNIogCnyIJffdGY6oi5NZCbp1xnQgVZGRM=")
                    .add("api.lender.example", "sha256/EKjeUm6UJKNIogCnyIJffdGY6oi5NZCbp1xnQgVZGRM=")
                    .build();

            // Allows only TLS 1.2 and 1.3 with four ECDHE AES-GCM suites, so a server offering
            // neither version or none of these suites fails the handshake; callTimeout caps a
            // whole call at 180 seconds, covering connect, write and read together. Each call
            // builds a new client, so the Retrofits that use it do not share a connection pool.
            return (new OkHttpClient.Builder()).connectionSpecs(CollectionsKt.listOf(new ConnectionSpec[]{new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(new TlsVersion[]{TlsVersion.TLS_1_2, TlsVersion.TLS_1_3}).cipherSuites(new CipherSuite[]{CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384}).build()})).certificatePinner((CertificatePinner) isCertPin).connectTimeout(180L, TimeUnit.SECONDS).callTimeout(180L, TimeUnit.SECONDS).readTimeout(180L, TimeUnit.SECONDS).writeTimeout(180L, TimeUnit.SECONDS).build();
        }

        public final void setS3SalesforceApi(LoanApiService service) {
            Intrinsics.checkNotNullParameter(service, "<set-?>");
            MyApplication.S3SalesforceApi = service;
        }

        public final void setSecondaryApi(LoanApiService service) {
            Intrinsics.checkNotNullParameter(service, "<set-?>");
            // Stores the proxy in auxApi, even though the setter's name refers to a secondary API.
            MyApplication.auxApi = service;
        }

        public final void setSalesforceSitApi(LoanApiService service) {
            Intrinsics.checkNotNullParameter(service, "<set-?>");
            MyApplication.salesforceSitApi = service;
        }

        public final void setSelsforceApi(LoanApiService service) {
            Intrinsics.checkNotNullParameter(service, "<set-?>");
            MyApplication.selsforceApi = service;
        }
    }

    /**
     * Called from the Mixpanel response callback; once it stores a non-null instance, the track
     * methods start sending.
     */
    public static void setMixpanelApi(MyApplication application, MixpanelAPI mixpanelApi) {
        application.mixpanelAPI = mixpanelApi;
    }

    public static void setTwoFactorRetrofit(Retrofit retrofit) {
        twoFactorRetrofit = retrofit;
    }

    public static void setOtpRetrofit(Retrofit retrofit) {
        otpRetrofit = retrofit;
    }

    public static void setSecureRetrofit(Retrofit retrofit) {
        secureRetrofit = retrofit;
    }

    public static void setMulesoftRetrofit(Retrofit retrofit) {
        mulesoftRetrofit = retrofit;
    }

    public static void setSalesforceRetrofit(Retrofit retrofit) {
        salesforceRetrofit = retrofit;
    }

    public static void setUatRetrofit(Retrofit retrofit) {
        uatRetrofit = retrofit;
    }

    public static void setSalesSitRetrofit(Retrofit retrofit) {
        salesSitRetrofit = retrofit;
    }

    public static void setSalesforceSecondaryRetrofit(Retrofit retrofit) {
        salesforceSecondaryRetrofit = retrofit;
    }

    public static void setOtpClientRetrofit(Retrofit retrofit) {
        otpClientRetrofit = retrofit;
    }

    /**
     * The one base-URL setting: the system property homeloan.server, when set, stands for every
     * host the code names; unset, the code's own URL stands.
     */
    public static String serverUrl(String codeUrl) {
        String server = System.getProperty("homeloan.server");
        // An empty value counts as unset; when unset, the argument comes back unchanged, and when
        // set, every call returns that one value whatever host it was given.
        return server == null || server.isEmpty() ? codeUrl : server;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static LoanApiService getTwoFactorApi() {
        return twoFactorApi;
    }

    public static Retrofit getTwoFactorRetrofit() {
        return twoFactorRetrofit;
    }

    public static Retrofit getOtpRetrofit() {
        return otpRetrofit;
    }

    public static Retrofit getSecureRetrofit() {
        return secureRetrofit;
    }

    public static LoanApiService getMainApiService() {
        // Returns the proxy built on the secure client, not mainApiService.
        return mainApiServiceSecondary;
    }

    public static Retrofit getMulesoftRetrofit() {
        return mulesoftRetrofit;
    }

    public static Retrofit getSalesforceRetrofit() {
        return salesforceRetrofit;
    }

    public static Retrofit getUatRetrofit() {
        return uatRetrofit;
    }

    public static Retrofit getSalesSitRetrofit() {
        return salesSitRetrofit;
    }

    public static Retrofit getSalesforceSecondaryRetrofit() {
        return salesforceSecondaryRetrofit;
    }

    public static String getTag() {
        return tag;
    }

    public static Retrofit getOtpClientRetrofit() {
        return otpClientRetrofit;
    }

    /**
     * Goes through the mulesoft cache, so after onCreate it returns the existing client whatever
     * baseUrl is passed.
     */
    public static Retrofit getRetrofit(String baseUrl) {
        return companion.getOrCreateMulesoftRetrofit(baseUrl);
    }


}
