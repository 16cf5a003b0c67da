/*
 * Runs the pre-login home screen of the loan app. onCreate inflates the layout and calls
 * initViews, which sends every tile to the single onClick switch and starts the asynchronous loads
 * for bot config, videos and banners. onCreate then starts the forced-update check and the FCM
 * token flow. Each network method checks connectivity first, then enqueues a Retrofit call whose
 * callback fills a slider or writes values into PrefsHelper, and shows a snackbar when offline or,
 * in most calls, on failure. The botUrl field is shared state: it starts empty, fetchBotConfig
 * replaces it, and it gates both chat entry points in onClick. A language change comes back
 * through onActivityResult and restarts the activity, so attachBaseContext applies the new locale.
 */
package com.peltador.homeloan.PreLoginDevlop;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.AboutUsActivity;
import com.peltador.homeloan.activities.BranchLocatorActivity;
import com.peltador.homeloan.activities.EMICalculatorActivity;
import com.peltador.homeloan.activities.FAQActivity;
import com.peltador.homeloan.activities.LanguageSelectionNavActivity;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.activities.ProductListActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.fragments.VerfyMobileNo;
import com.peltador.homeloan.helptext.MaterialShowcaseView;
import com.peltador.homeloan.helptext.ShowcaseSequence;
import com.peltador.homeloan.model.SystemConfigResponse;
import com.peltador.homeloan.model.VideoList;
import com.peltador.homeloan.model.VideoResponse;
import com.peltador.homeloan.model.network.response.GatewayParentResponse;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.BannerSliderAdapter;
import unnamed.PopupPosition;
import unnamed.LeadSubmitListener;
import unnamed.VideoListAdapter;
import unnamed.MainViewModel;
import com.bumptech.glide.RequestBuilder;
import unnamed.LocaleHelper;
import unnamed.PopupBuilder;
import com.smarteist.autoimageslider.SliderAnimations;
import com.google.android.gms.tasks.Task;
import unnamed.AppUtils;
import unnamed.ShowcaseConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import unnamed.PrefsHelper;

/**
 * Implements View.OnClickListener so one onClick switch serves every tile. Implements
 * LeadSubmitListener so the rating popup built in onResume reports back through onLeadSubmitted.
 */
public class MainLandingScreen extends MasterActivity implements View.OnClickListener, LeadSubmitListener {
    public ImageView mainImage;
    public ExtendedFloatingActionButton faqButton;
    public LinearLayout applyLoanLayout;
    public LinearLayout loanProductLayout;
    public LinearLayout emiCalculatorLayout;
    public LinearLayout applicationStatusLayout;
    public CardView loginCard;
    public LinearLayout FindBranch;
    public LinearLayout creditScoreLayout;
    public LinearLayout aboutUsLayout;
    public LinearLayout connectWithUsLayout;
    public SliderView mainSlider;
    public SliderView blogSlider;
    public VideoListAdapter videoAdapter;
    public ConstraintLayout rootLayout;
    public CoordinatorLayout coordinatorLayout;
    public TextView showLangText, changeLangText;
    /**
     * Read only in onConfigurationChanged, which does nothing while this field is null.
     */
    public Locale selectedLocale;
    /**
     * Application instance, cast in onCreate before initViews. The track* analytics calls in
     * onClick and in the video item listener all go through it.
     */
    public MyApplication app;
    public LinearLayout permissionLayout;
    public Button askAgainButton;
    public TextView descriptionText;
    /**
     * Created in onCreate after initViews returns. Only the branch-locator case in onClick uses
     * it.
     */
    public MainViewModel viewModel;
    public LinearLayout peltadorAssistLayout;
    public FragmentManager fragmentManager = getSupportFragmentManager();
    public WebView videoWebView;
    /**
     * Chat URL shared by fetchBotConfig, which replaces it when the server enables the bot, and by
     * the two chat tiles in onClick, which open FAQActivity only when it is non-empty. It starts
     * empty, and initViews writes that empty value to PrefsHelper before the fetch begins.
     */
    public String botUrl = "";

    /**
     * Both callbacks call openLoginDialog, so a proceed or a retry shows the verify-mobile dialog
     * again. showVerifyMobileDialog builds its own listener with the same behaviour rather than
     * passing this field.
     */
    public VerfyMobileNo.SmsDialogListener verifyMobileListener = new VerfyMobileNo.SmsDialogListener() {
        @Override
        public void onProceedWithOtp() {
            openLoginDialog(MainLandingScreen.this);
        }

        @Override
        public void onRetry() {
            openLoginDialog(MainLandingScreen.this);
        }
    };

    /**
     * Must run after setContentView, because every lookup expects the landing layout. The sliders
     * and faqButton are bound before the async loads at the end, since their callbacks write into
     * those views.
     */
    public void initViews() {
        mainSlider = findViewById(R.id.sliderHome);
        rootLayout = findViewById(R.id.clMain);
        videoWebView = findViewById(R.id.webView);

        faqButton = findViewById(R.id.faqImg);
        blogSlider = findViewById(R.id.blogSliderHome);
        coordinatorLayout = findViewById(R.id.coordinatorMLayout);
        changeLangText = findViewById(R.id.ChangeLeng);
        showLangText = findViewById(R.id.ShowLeng);
        loginCard = findViewById(R.id.MainLoginBtn);
        applyLoanLayout = findViewById(R.id.llApplyForLoan);
        applicationStatusLayout = findViewById(R.id.llApplicationStatus);
        loanProductLayout = findViewById(R.id.llLoanProduct);
        emiCalculatorLayout = findViewById(R.id.llLoanCalculator);
        FindBranch = findViewById(R.id.FindBranch);
        creditScoreLayout = findViewById(R.id.llCreditScore);
        aboutUsLayout = findViewById(R.id.llAboutUs);
        peltadorAssistLayout = findViewById(R.id.llPeltadorAssit);
        connectWithUsLayout = findViewById(R.id.llConnectWithUs);
        askAgainButton = findViewById(R.id.askAgain);
        permissionLayout = findViewById(R.id.permissionbox);
        descriptionText = findViewById(R.id.description);
        ImageView ivInstagram = findViewById(R.id.ivInstagram);
        ImageView ivYouTube = findViewById(R.id.ivYouTube);
        ImageView ivX = findViewById(R.id.ivX);
        ImageView ivLinkedIn = findViewById(R.id.ivLinkedIn);
        ImageView ivFacebook = findViewById(R.id.ivFacebook);
        // Each social icon opens a fixed profile page through openUrl, which shows a toast instead
        // of crashing when no app can handle the link.
        ivInstagram.setOnClickListener(v -> openUrl(this, "https://www.instagram.com/examplefinance/"));
        ivYouTube.setOnClickListener(v -> openUrl(this, "https://www.youtube.com/@ExampleFinanceLtd"));
        ivX.setOnClickListener(v -> openUrl(this, "https://x.com/ExampleFinance"));
        ivLinkedIn.setOnClickListener(v -> openUrl(this, "https://www.linkedin.com/company/examplefinanceltd"));
        ivFacebook.setOnClickListener(v -> openUrl(this, "https://www.facebook.com/ExampleFinanceLtd/"));


        // All of these views share this activity as their listener, and onClick dispatches on the
        // view id. rootLayout has no case in that switch, so its clicks fall through and do
        // nothing.
        changeLangText.setOnClickListener(this);
        loginCard.setOnClickListener(this);
        applyLoanLayout.setOnClickListener(this);
        loanProductLayout.setOnClickListener(this);
        emiCalculatorLayout.setOnClickListener(this);
        FindBranch.setOnClickListener(this);
        creditScoreLayout.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        applicationStatusLayout.setOnClickListener(this);
        connectWithUsLayout.setOnClickListener(this);
        faqButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        peltadorAssistLayout.setOnClickListener(this);
        // Overwrites any stored bot URL with the field's current value, which is empty on a fresh
        // instance. fetchBotConfig writes the real URL later, if the server enables the bot.
        PrefsHelper.putString(AppConstants.BOT_URL, botUrl);

        // Each of these calls returns at once. Their results arrive later on callbacks, in no
        // fixed order.
        fetchBotConfig();
        loadVideos();
        loadBanners();
        showIntroTour();
    }

    /**
     * Logs a Firebase Analytics event whose only parameter is the screen label, stored under the
     * key Screen_name.
     */
    public void logScreenEvent(String eventName, String screenName) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Screen_name", screenName); // This sets up the screen name
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Compares the server's customer app version with AppConstants.APP_VERSION_CODE as integers
     * and shows the non-cancelable update dialog when the server's value is higher. For example,
     * server 42 against local 41 shows the dialog, and 41 against 41 does not. When offline or on
     * failure, a snackbar is shown instead.
     */
    public final void checkForceUpdate() {

        if (AppUtils.isNetworkAvailable(currentActivity)) {

            Call<SystemConfigResponse> call = MyApplication.mainApiService.getSystemConfig();

            call.enqueue(new Callback<SystemConfigResponse>() {
                @Override
                public void onResponse(Call<SystemConfigResponse> call, Response<SystemConfigResponse> response) {
                    if (response.body() != null) {
                        SystemConfigResponse systemConfigResponse = response.body();
                        Log.e("Force Update Response", new Gson().toJson(systemConfigResponse));


                        // Only a body code of 200 is checked further. Both version strings must
                        // parse as integers, or parseInt throws inside the callback.
                        if (systemConfigResponse.getCode() == 200) {
                            if (Integer.parseInt(systemConfigResponse.getResult().getCustomer_app_version()) > Integer.parseInt(AppConstants.APP_VERSION_CODE)) {

                                // The reply can arrive after the user has left the screen. Showing
                                // a Dialog on a finishing or destroyed activity fails, so in that
                                // case the alert is skipped.
                                if (!isFinishing() && !isDestroyed()) {
                                    showAlert(MainLandingScreen.this,
                                            "Update Alert!",
                                            "Please update the app to proceed.");
                                }
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<SystemConfigResponse> call, Throwable t) {
                    AppUtils.showSnackbar(currentActivity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                }
            });


        } else {
            AppUtils.showSnackbar(currentActivity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
        }
    }

    /**
     * Reads only the first entry of the gateway reply. It stores POPUP_LOAN_FLAG as true when that
     * entry's flag is non-null and true, and as false otherwise. When the bot is enabled, it saves
     * the entry's URL into botUrl and PrefsHelper. A failure, a non-200 reply or no network leaves
     * both untouched and shows no message.
     */
    public final void fetchBotConfig() {

        if (AppUtils.isNetworkAvailable(currentActivity)) {

            Call<GatewayParentResponse> temp = MyApplication.mainApiService.getBotConfig(
                    "", "test"
            );
            // Logs the resolved request URL before enqueueing. request() builds the request
            // without sending it.
            AppLogger.debug("Bot URL", new Gson().toJson(temp.request().url().url()));
            temp.enqueue(new Callback<GatewayParentResponse>() {

                @Override
                public void onResponse(Call<GatewayParentResponse> call, Response<GatewayParentResponse> response) {
                    GatewayParentResponse parentResponse = response.body();

                    // getCode returns a boxed Integer, so it is null-checked before the == 200
                    // comparison unboxes it.
                    if (parentResponse != null && parentResponse.getCode() != null && parentResponse.getCode() == 200) {
                        AppLogger.debug("BotResponse", new Gson().toJson(parentResponse));

                        // An empty result list skips the flag and URL updates, and only hides the
                        // FAQ button.
                        if (parentResponse.getResult().size() != 0) {
                            if (parentResponse.getResult().get(0).getPopUpLoanFlag() != null && parentResponse.getResult().get(0).getPopUpLoanFlag()) {

                                Log.e("pop", parentResponse.getResult().get(0).getPopUpLoanFlag().toString());
                                PrefsHelper.putBoolean(AppConstants.POPUP_LOAN_FLAG, true);
                                Log.e("pop 11", String.valueOf(PrefsHelper.getBoolean(AppConstants.POPUP_LOAN_FLAG)));
                            } else {
                                PrefsHelper.putBoolean(AppConstants.POPUP_LOAN_FLAG, false);
                            }
                            // Every branch of this block hides the floating FAQ button. The chat
                            // stays reachable through the peltadorAssistLayout tile, which reads
                            // the same botUrl.
                            if (parentResponse.getResult().get(0).getBotEnable() != null) {
                                if (parentResponse.getResult().get(0).getBotEnable() != null && Boolean.TRUE.equals(parentResponse.getResult().get(0).getBotEnable())) {
                                    Boolean isEnable = parentResponse.getResult().get(0).getBotEnable();
                                    if (isEnable != null && isEnable) {
                                        // This is the only place botUrl changes after initViews.
                                        // The chat tiles in onClick read the new value on their
                                        // next tap.
                                        botUrl = parentResponse.getResult().get(0).getUrl();
                                        PrefsHelper.putString(AppConstants.BOT_URL, botUrl);
                                        getFaqButton(MainLandingScreen.this).setVisibility(View.GONE);
                                    } else {
                                        getFaqButton(MainLandingScreen.this).setVisibility(View.GONE);
                                    }
                                } else {
                                    getFaqButton(MainLandingScreen.this).setVisibility(View.GONE);
                                }
                            } else {
                                getFaqButton(MainLandingScreen.this).setVisibility(View.GONE);
                            }
                        } else {
                            getFaqButton(MainLandingScreen.this).setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onFailure(Call<GatewayParentResponse> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Fetches banners with the stored AUTH_TOKEN sent as a Bearer header and binds them to
     * blogSlider. Because the Call is raw, the body is cast straight to ArrayList for
     * BannerSliderAdapter. An unsuccessful response or a null body leaves the slider unchanged.
     */
    public final void loadBanners() {
        if (AppUtils.isNetworkAvailable(currentActivity)) {

            Call featuredNews = MyApplication.mainApiService.getBanners("Bearer " + PrefsHelper.getString("AUTH_TOKEN"));

            featuredNews.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful() && response.body() != null) {
                        ArrayList banner = (ArrayList) response.body();
                        BannerSliderAdapter bannerSliderAdapter = new BannerSliderAdapter(currentActivity, banner);
                        getBlogSlider(MainLandingScreen.this).setSliderAdapter(bannerSliderAdapter);
                        // The blog slider auto-cycles every 4 seconds without the infinite
                        // adapter, so it does not wrap through a looping copy of the list.
                        getBlogSlider(MainLandingScreen.this).setInfiniteAdapterEnabled(false);
                        getBlogSlider(MainLandingScreen.this).setAutoCycleDirection(2);
                        getBlogSlider(MainLandingScreen.this).setScrollTimeInSec(4);
                        getBlogSlider(MainLandingScreen.this).startAutoCycle();
                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    AppUtils.showSnackbar(currentActivity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                }
            });
        } else {
            AppUtils.showSnackbar(currentActivity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
        }
    }

    /**
     * Fetches a token only while FCM_DEVICE_KEY holds no stored value. After one successful fetch,
     * later launches skip both the fetch and the server registration.
     */
    public void fetchFcmToken() {
        // Logs only whether a token is stored, never the token itself.
        Log.e("TTTTOKEN", "FCM token stored: " + !"".equals(PrefsHelper.getString("FCM_DEVICE_KEY")));
        if (PrefsHelper.getString("FCM_DEVICE_KEY").equals("")) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // A failed fetch is logged and stores nothing, so the next call of this method
                    // tries again.
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    // Get new FCM registration token
                    String token = (String) task.getResult();
                    // The token is saved before sendFcmTokenToServer runs, because that method
                    // reads it back from PrefsHelper instead of taking it as an argument.
                    PrefsHelper.putString("FCM_DEVICE_KEY", token);
                    sendFcmTokenToServer();
                }
            });
        }

    }

    /**
     * Loads the video list with the stored AUTH_TOKEN sent as-is, without the Bearer prefix that
     * loadBanners adds, and binds it to mainSlider. Tapping an item records a pre-login event and
     * plays the video in the page's WebView.
     */
    public void loadVideos() {
        if (AppUtils.isNetworkAvailable(currentActivity)) {
            Call<VideoResponse> call = MyApplication.mainApiService.getVideos(PrefsHelper.getString("AUTH_TOKEN"));
            call.enqueue(new Callback<VideoResponse>() {
                @Override
                public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {

                    if (response.body() != null) {
                        VideoResponse videoResponse = response.body();
                        ArrayList<VideoList> videoLists = videoResponse.getResult();
                        // The adapter and slider are set up only when the body code is 200.
                        // Otherwise the slider keeps whatever adapter it already had.
                        if (videoResponse.getCode() == 200) {
                            videoAdapter = new VideoListAdapter(getApplicationContext(), videoLists,
                                    new VideoListAdapter.VideoItemClickListener() {
                                        @Override
                                        public void onItemClick(VideoList item) {
                                            app.trackPreLogin("video_play");
                                            playVideo(item);
                                            // After playVideo, the item click also runs the
                                            // interface's default onItemClick.
                                            VideoListAdapter.VideoItemClickListener.super.onItemClick(item);
                                        }
                                    });
                            getMainSlider(MainLandingScreen.this).setSliderAdapter(videoAdapter);
                            getMainSlider(MainLandingScreen.this).setInfiniteAdapterEnabled(false);
                            getMainSlider(MainLandingScreen.this).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                            getMainSlider(MainLandingScreen.this).setAutoCycleDirection(2);
                            getMainSlider(MainLandingScreen.this).setIndicatorSelectedColor(Color.WHITE);
                            getMainSlider(MainLandingScreen.this).setIndicatorUnselectedColor(Color.GRAY);
                            getMainSlider(MainLandingScreen.this).setScrollTimeInSec(4);
                            getMainSlider(MainLandingScreen.this).startAutoCycle();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VideoResponse> call, Throwable t) {
                    AppUtils.showSnackbar(currentActivity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                }
            });
        } else {
            AppUtils.showSnackbar(currentActivity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
        }
    }

    /**
     * Keeps only the last path segment of the link as the media id and embeds it in a full-page
     * autoplay iframe. For example, a link ending in /medias/abc123 yields an iframe for abc123.
     * String.split drops trailing empty strings, so a link ending in a slash still uses its last
     * non-empty segment.
     */
    public final String buildVideoHtml(String videoUrl) {
        String[] split = videoUrl.split("/");
        String VIDEO_HTML = "<html><body style='margin:0;padding:0;'>" +
                "<iframe src='https://fast.wistia.net/embed/iframe/" + split[split.length - 1] + "?autoPlay=true' " +
                "style='width:100%;height:100%;border:0;' allowfullscreen></iframe>" +
                "</body></html>";
        return VIDEO_HTML;
    }

    /**
     * Scans the services that ActivityManager reports as running and matches them by fully
     * qualified class name. Returns false when the system service is unavailable. On newer Android
     * versions getRunningServices reports only the caller's own services.
     */
    public boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            // Integer.MAX_VALUE asks for the whole list with no cap on its size.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the VerfyMobileNo dialog with the argument type set to Login. Its proceed and retry
     * callbacks come back through openLoginDialog to this method, so each of them shows a fresh
     * dialog.
     */
    public final void showVerifyMobileDialog() {
        VerfyMobileNo dialogFragment = VerfyMobileNo.newInstance(new VerfyMobileNo.SmsDialogListener() {
            @Override
            public void onProceedWithOtp() {
                openLoginDialog(MainLandingScreen.this);
            }

            @Override
            public void onRetry() {
                openLoginDialog(MainLandingScreen.this);
            }
        });
        Bundle args = new Bundle();
        args.putString("type", "Login");
        dialogFragment.setArguments(args);
        // The dialog is shown under the tag VerifyMobileDialog through the support fragment
        // manager, and the screen event is logged each time it is shown.
        dialogFragment.show(getSupportFragmentManager(), "VerifyMobileDialog");
        logScreenEvent("pre_click_login_", "Pre login button view");
    }


    /**
     * Any exception from startActivity, such as ActivityNotFoundException when nothing can handle
     * the link, becomes a short toast instead of a crash.
     */
    public final void openUrl(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(context, "No app found to open link", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Binds the WebView again, makes it visible and loads the iframe page built from the item's
     * link. JavaScript, DOM storage and playback without a user gesture are enabled so the
     * embedded player can start on its own. VideoChromeClient takes over when the player asks for
     * a fullscreen view.
     */
    public void playVideo(VideoList item) {
        videoWebView = (WebView) findViewById(R.id.webView);
        videoWebView.setVisibility(View.VISIBLE);
        String videoID = item.getVideoLink();

        WebSettings webSettings = videoWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString("1");
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        videoWebView.setWebChromeClient(new VideoChromeClient(this));
        // The item link goes through buildVideoHtml, so only its last path segment reaches the
        // page.
        videoWebView.loadData(buildVideoHtml(videoID), "text/html", "utf-8");

    }

    /**
     * Starts a fresh MainLandingScreen in a new task while clearing the old one, then finishes the
     * caller. The new instance passes through attachBaseContext again, which is how a changed
     * locale takes effect.
     */
    public void restartActivity(Activity activity) {
        Intent intent = new Intent(activity, MainLandingScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Runs only on API 33 and above. When the posting permission is missing, both notification
     * permissions are requested together under code 123, which onRequestPermissionsResult handles.
     */
    public final void requestNotificationPermissions() {
        ArrayList<String> permissionsToRequest = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY);
                permissionsToRequest.add(Manifest.permission.POST_NOTIFICATIONS);

            }
        }

        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    permissionsToRequest.toArray(new String[0]),
                    123 // Request code
            );
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Change locale
        Context context = LocaleHelper.onAttach(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Registers the stored FCM_DEVICE_KEY with the backend. The reply body is only logged and
     * changes no state, and a snackbar appears only when offline or when the call fails.
     */
    public void sendFcmTokenToServer() {
        if (AppUtils.isNetworkAvailable(currentActivity)) {

            Call call = MyApplication.mainApiService.registerFcmToken(
                    PrefsHelper.getString("FCM_DEVICE_KEY")
            );

            Log.e("request", "=>>" + call.request().url().uri());
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    // Serializing the body to JSON is wrapped in try/catch, so an error there is
                    // printed rather than thrown out of the callback.
                    try {

                        Log.e("gcm", "FCMResponse" + new Gson().toJson(response.body()));
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    AppUtils.showSnackbar(currentActivity.getResources().getString(R.string.something_went_wrong), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
                }
            });

        } else {
            AppUtils.showSnackbar(currentActivity.getResources().getString(R.string.no_internet), coordinatorLayout, AppConstants.SNACKBAR_BACKGROUND, AppConstants.SNACKBAR_TEXT_COLOR);
        }
    }


    /**
     * Builds a non-cancelable dialog from alert_dialog with the cancel button hidden. Its only
     * action is the Update button, which opens the store listing for this package. The button does
     * not dismiss the dialog.
     */
    public final void showUpdateDialog(String title, String message) {
        final Dialog dialog = new Dialog(this);
        // The transparent window background lets the layout's own shape show through.
        // FEATURE_NO_TITLE must be requested before setContentView, or requestWindowFeature
        // throws.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);

        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView text = (TextView) dialog.findViewById(R.id.textMessage);
        text.setText(message);

        TextView TitleText = (TextView) dialog.findViewById(R.id.alertTitle);
        TitleText.setText(title);

        TextView dialogButton = (TextView) dialog.findViewById(R.id.alertButtoncancel);
        dialogButton.setVisibility(View.GONE);

        TextView dialogButtonoK = (TextView) dialog.findViewById(R.id.alertButton);
        dialogButtonoK.setText(getResources().getString(R.string.update));
        dialogButtonoK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the market URI first, which the Play Store app handles. When no
                    // activity accepts it, the code falls back to the store's web page for the
                    // same package id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
        dialog.show();
        // Stretches the shown dialog to the full screen width, with a height that wraps its
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Queues spotlight steps over the main tiles under a fixed sequence id. The config delays each
     * step by half a second, and each step offers both a dismiss text and a skip text.
     */
    private void showIntroTour() {
        ShowcaseConfig config = new ShowcaseConfig();
        config.setDelay(500L); // half second between each showcase view

        ShowcaseSequence sequence = new ShowcaseSequence(this, "Alex_Sample_Pre");
        sequence.setOnItemShownListener(new ShowcaseSequence.ShowcaseListener() {
            @Override
            public void onShowcaseShown(MaterialShowcaseView showcaseView, int itemPosition) {


            }
        });
        sequence.setConfig(config);

        MaterialShowcaseView firstSequence = new MaterialShowcaseView.Builder(this).setTarget(findViewById(R.id.MainLoginBtn)).setTitleText(getResources().getString(R.string.login)).setContentText(getResources().getString(R.string.login_help)).setDismissText(getResources().getString(R.string.gotit)).setSkipText(getResources().getString(R.string.skip)).build();

        MaterialShowcaseView secondSequence = new MaterialShowcaseView.Builder(this).setTarget(findViewById(R.id.llApplyForLoan)).setTitleText(getResources().getString(R.string.apply_for_loan)).setContentText(getResources().getString(R.string.apply_loan_help)).setDismissText(getResources().getString(R.string.gotit)).setSkipText(getResources().getString(R.string.skip)).build();

        MaterialShowcaseView thirdSequence = new MaterialShowcaseView.Builder(this).setTarget(findViewById(R.id.llLoanProduct)).setTitleText(getResources().getString(R.string.loneproduct)).setContentText(getResources().getString(R.string.product_help)).setDismissText(getResources().getString(R.string.gotit)).setSkipText(getResources().getString(R.string.skip)).build();

        MaterialShowcaseView fourthSequence = new MaterialShowcaseView.Builder(this).setTarget(findViewById(R.id.FindBranch)).setTitleText(getResources().getString(R.string.findbranch)).setContentText(getResources().getString(R.string.findbranch_help)).setDismissText(getResources().getString(R.string.gotit)).setSkipText(getResources().getString(R.string.skip)).build();

        MaterialShowcaseView fifthSequence = new MaterialShowcaseView.Builder(this).setTarget(findViewById(R.id.llCreditScore)).setTitleText(getResources().getString(R.string.credit_score)).setContentText(getResources().getString(R.string.credit_score_status_help)).setDismissText(getResources().getString(R.string.gotit)).setSkipText(getResources().getString(R.string.skip)).build();

        MaterialShowcaseView sixthSequence = new MaterialShowcaseView.Builder(this).setTarget(findViewById(R.id.llConnectWithUs)).setTitleText(getResources().getString(R.string.connect_with_us)).setContentText(getResources().getString(R.string.connect_with_us_help)).setDismissText(getResources().getString(R.string.gotit)).setSkipText(getResources().getString(R.string.skip)).build();

        // The steps appear in the order they are added: login, apply for loan, loan products, find
        // branch, credit score, connect with us.
        sequence.addSequenceItem(firstSequence);
        sequence.addSequenceItem(secondSequence);
        sequence.addSequenceItem(thirdSequence);
        sequence.addSequenceItem(fourthSequence);
        sequence.addSequenceItem(fifthSequence);
        sequence.addSequenceItem(sixthSequence);
        sequence.start();
    }

    @Override
    public void onLeadSubmitted(String output) {
        if (AppConstants.LEAD_SUBMITTED.equals("true")) {
            app.trackRating("lead_submit");
            AppUtils.submitFeedback(this, AppConstants.RATING_TYPE, "Pre Login Lead Submit", output);
        } else if (AppConstants.CRIF_GENERATED.equals("true")) {
            app.trackRating("crif_report");
            AppUtils.submitFeedback(this, AppConstants.RATING_TYPE, "Crif Generation", output);
        } else {
            AppUtils.submitFeedback(this, AppConstants.RATING_TYPE, "true", output);
        }


        // Reset to False. onResume compares against lowercase true, so any value other than true
        // keeps the popup from being built.
        AppConstants.LEAD_SUBMITTED = "False";
        AppConstants.CRIF_GENERATED = "False";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Check if the request code matches
        if (requestCode == AppConstants.LANGUAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                String selectedLanguage = data.getStringExtra("SELECTED_LANGUAGE");

                if (!selectedLanguage.equals(Locale.getDefault().getLanguage())) {

                    if (selectedLanguage.equals("hi")) {
                        LocaleHelper.setLocale(this, "hi");
                        restartActivity(this);
                    } else if (selectedLanguage.equals("en")) {
                        LocaleHelper.setLocale(this, "en");
                        restartActivity(this);
                    }
                }

            }

        } else if (requestCode == 100 && data != null) {
            String status = data.getStringExtra("status");
            if (status != null) {
                status.equals("100");
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Passes the current language to the picker and also stores it under
            // SELECTED_LANGUAGE. The picker's reply returns to onActivityResult with
            // LANGUAGE_REQUEST_CODE.
            case R.id.ChangeLeng: {

                Intent intent = new Intent(this, LanguageSelectionNavActivity.class);
                intent.putExtra("SELECTED_LANGUAGE", Locale.getDefault().getLanguage());
                startActivityForResult(intent, AppConstants.LANGUAGE_REQUEST_CODE);
                PrefsHelper.putString("SELECTED_LANGUAGE", Locale.getDefault().getLanguage());
                Log.e("select langauge", "---->>>SELECTED_LANGUAGE " + Locale.getDefault().getLanguage() + "     " + AppConstants.LANGUAGE_REQUEST_CODE);
                break;
            }
            case R.id.MainLoginBtn:
                app.trackLogin("login_button");

                // While SimVerification is running as a service, login is blocked with a long
                // toast and the method returns early, skipping both the dialog and the break.
                if (isServiceRunning(this, SimVerification.class)) {
                    Toast.makeText(this, "Please wait your sim verification is in progress. We'll notify you as soon as the process is completed.", Toast.LENGTH_LONG).show();
                    return;
                }
                showVerifyMobileDialog();
                break;
            case R.id.llApplyForLoan: {
                app.trackPreLogin("apply_for_loan");
                AppUtils.openApplyNow(currentActivity, -1, AppConstants.APPLY_LOAN_SOURCE, "");
                logScreenEvent("pre_view_applyForLoan", "ApplyForLoan screen view");
                break;
            }
            case R.id.llLoanProduct: {
                app.trackPreLogin("loan_products");
                Intent loanInt = new Intent(this, ProductListActivity.class);
                loanInt.putExtra("openType", 2);

                startActivity(loanInt);
                logScreenEvent("pre_view_loanProducts", "ProductList screen view");
                break;
            }
            case R.id.faqImg: {
                app.trackPreLogin("chatbot");


                // The FAQ button and the assist tile share this check. With no bot URL from
                // fetchBotConfig, the tap only records events and opens nothing.
                if (botUrl != null && !botUrl.isEmpty()) {
                    Intent i = FAQActivity.Companion.newIntent(this, botUrl);
                    startActivity(i);
                }
                logScreenEvent("pre_view_faq", "Frequently ask question");
                break;
            }

            case R.id.llLoanCalculator: {
                app.trackPreLogin("calculators");
                startActivity(new Intent(MainLandingScreen.this, EMICalculatorActivity.class));
                logScreenEvent("pre_view_emiCalculator", "EMI calculator screen view");
                break;
            }
            case R.id.llCreditScore: {
                app.trackPreLogin("credit_score");
                startActivity(new Intent(MainLandingScreen.this, CreditScoreActivity.class));
                logScreenEvent("pre_click_credit_score", "Credit Score");
                break;
            }
            case R.id.FindBranch: {
                app.trackPreLogin("branch_locator");

                // Branch locator is the only tile that is also tracked through the view model,
                // with a null third argument.
                viewModel.trackEvent("branch_locator", "pre_login", null);

                startActivity(new Intent(MainLandingScreen.this, BranchLocatorActivity.class));
                logScreenEvent("pre_view_branchLocator", "BranchLocator screen view");
                break;
            }
            case R.id.llConnectWithUs: {
                app.trackPreLogin("connect_with_us");
                startActivity(new Intent(MainLandingScreen.this, ConnectWithUs.class));
                logScreenEvent("pre_view_connectWithUs", "Connect with us view");
                break;
            }
            case R.id.llAboutUs: {
                app.trackPreLogin("about_us");
                startActivity(new Intent(MainLandingScreen.this, AboutUsActivity.class));
                logScreenEvent("about_us", "About Us");
                break;
            }
            case R.id.llApplicationStatus: {
                app.trackPreLogin("application_status");
                startActivity(new Intent(MainLandingScreen.this, ApplicationStatusMobileActivity.class));
                logScreenEvent("pre_application_status", "Application Status");
                break;
            }
            case R.id.llPeltadorAssit: {
                app.trackPreLogin("chatbot");

                if (botUrl != null && !botUrl.isEmpty()) {
                    Intent i = FAQActivity.Companion.newIntent(this, botUrl);
                    startActivity(i);
                }
                logScreenEvent("pre_view_chat", "Example Assist");

                break;
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Reapply the selected locale when configuration changes
        if (selectedLocale != null) {
            Locale.setDefault(selectedLocale);

            newConfig.setLocale(selectedLocale);


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_landing_screen);
        app = (MyApplication) getApplicationContext();
        mainImage = findViewById(R.id.ivMain);
        initViews();
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        Log.e("Pop response", String.valueOf(PrefsHelper.getBoolean(AppConstants.POPUP_LOAN_FLAG)));

        checkForceUpdate();
        fetchFcmToken();

        ImageView imgCreditScore = findViewById(R.id.imgCreditScore);
        // Glide decodes the raw credit-score resource as an animated GIF into the credit score
        // image.
        RequestBuilder glide = Glide.with(this).asGif();
        glide.load(R.raw.crif_score_gif).into(imgCreditScore);

        // Notification permission is requested only on API 33 and above, where POST_NOTIFICATIONS
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermissions();
        }

        // The login dialog opens at start only when the deep-link status is Partially Disbursed or
        // the loan number is non-empty. For example, an empty loanNumber with any other status
        // returns here.
        if (!AppConstants.deepLinkStatus.equals("Partially Disbursed") && AppConstants.loanNumber.isEmpty()) {
            return;
        }
        showVerifyMobileDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 123) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        if (requestCode == 100) {
            boolean hasDenied = false;
            boolean permanentlyDenied = false;

            if (grantResults.length > 0 && permissions.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        hasDenied = true;
                        // shouldShowRequestPermissionRationale returns false once the user has
                        // chosen not to be asked again. A denial with no rationale is therefore
                        // treated as permanent, and the ask-again button and description switch to
                        // a settings prompt.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            permanentlyDenied = true;
                        }
                    }
                }
                if (hasDenied && permanentlyDenied) {
                    askAgainButton.setText("Go To Settings");
                    descriptionText.setText("Please allow the requested permission for the app. Without this permission, the app will not function as intended.\n\nKindly approve permissions from settings to use Example Loan App.");
                }
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!AppConstants.LEAD_SUBMITTED.equals("true") && !AppConstants.CRIF_GENERATED.equals("true")) {
            return;
        }
        // Ask for a rating after a lead submission or a credit report
        new PopupBuilder(this).setMinDays(5).setMinLaunches(7).setRemindDays(5).setRemindLaunches(10)
                .setCancelable(true).setListener(this).setPosition(PopupPosition.FOUR).show();
    }

    /**
     * These static accessors let anonymous callbacks reach the activity's fields and dialogs
     * through an explicit instance.
     */
    public static void showAlert(MainLandingScreen mainLandingScreen, String s, String s1) {
        mainLandingScreen.showUpdateDialog(s, s1);
    }

    public static SliderView getBlogSlider(MainLandingScreen mainLandingScreen) {
        return mainLandingScreen.blogSlider;
    }

    /**
     * Both SmsDialogListener implementations call this to show the verify dialog again.
     */
    public static void openLoginDialog(MainLandingScreen mainLandingScreen) {
        mainLandingScreen.showVerifyMobileDialog();
    }

    public static WebView getVideoWebView(MainLandingScreen mainLandingScreen) {
        return mainLandingScreen.videoWebView;
    }

    public static VideoListAdapter getVideoAdapter(MainLandingScreen mainLandingScreen) {
        return mainLandingScreen.videoAdapter;
    }

    public static VideoListAdapter setVideoAdapter(MainLandingScreen mainLandingScreen, VideoListAdapter videoListAdapter) {
        mainLandingScreen.videoAdapter = videoListAdapter;
        return videoListAdapter;
    }

    public static MyApplication getAppInstance(MainLandingScreen mainLandingScreen) {
        return mainLandingScreen.app;
    }

    public static SliderView getMainSlider(MainLandingScreen mainLandingScreen) {
        return mainLandingScreen.mainSlider;
    }

    /**
     * fetchBotConfig hides the FAQ button through this accessor.
     */
    public static ExtendedFloatingActionButton getFaqButton(MainLandingScreen mainLandingScreen) {
        return mainLandingScreen.faqButton;
    }
}
