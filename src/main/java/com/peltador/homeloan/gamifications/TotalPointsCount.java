/*
 * Shows the signed-in user's coin balance, points history and membership tier, and opens
 * lead-progress, redeem, TDS and tips dialogs. onCreate binds the views and starts the FAQ/tips
 * lookup and the points fetch. The points response writes the balance texts directly, posts the
 * history rows to pointsLiveData, and passes the disbursal amount and counts to refreshTierStatus.
 * The observer registered in onStart turns each posted list into a new adapter. Tapping a history
 * row whose name contains "Lead" stores that lead's name and points in fields, then fetches its
 * stage details, and showGameInfoDialog reads those fields when the response arrives.
 */
package com.peltador.homeloan.gamifications;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.MasterActivity;
import com.peltador.homeloan.activities.TnCActivity;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.customviews.CustomedButton;
import com.peltador.homeloan.model.GamificationPoints;
import com.peltador.homeloan.model.UserPoint;
import com.peltador.homeloan.model.network.response.FAQAndTipsToEarn;
import com.peltador.homeloan.model.network.response.GamificationLeadDeatilsResponse;
import com.peltador.homeloan.model.network.response.GamificationPointsResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ActivityTotalPointsCountBinding;
import unnamed.AppConstants;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.LoadingDialog;
import unnamed.PointsHistoryAdapter;
import unnamed.PrefsHelper;

/**
 * Implements the adapter's row-click callback, so taps on history rows come back to onItemClick.
 */
public class TotalPointsCount extends AppCompatActivity implements PointsHistoryAdapter.OnItemClickListener {

    private MaterialTextView coinsText, redeemText;
    ImageView faqIcon, backIcon;
    private TextView pointsView;
    TextView tdsIcon;
    private RelativeLayout backButton;
    private CoordinatorLayout coordinatorLayout;
    private TextView lifeTimePointsView;
    private RecyclerView historyList;
    private LinearLayout noLeadsLayout;
    private MaterialCardView redeemButton;
    private MaterialCardView tipsToEarnCard, tipsToEarnButton, faqButton;
    /**
     * Filled by fetchFaqAndTips and read only when the FAQ or tips button is tapped, so a tap
     * passes whatever these fields hold at that moment.
     */
    private String faqUrl, tncUrl;
    ShapeableImageView iconImage;
    ShapeableImageView iconImage2;


    private MyApplication application;
    /**
     * Fed with postValue from fetchPoints and observed in onStart, where each new value replaces
     * the RecyclerView adapter.
     */
    private MutableLiveData<List<UserPoint>> pointsLiveData = new MutableLiveData<>();
    /**
     * Cleared and refilled from each successful points response; it is used only to count referral
     * rows for the tier screen.
     */
    ArrayList<UserPoint> userPoints = new ArrayList<>();
    /**
     * Starts true, is cleared by fetchPoints and set again in onPause. onResume fetches only while
     * it is true, so the first resume after onCreate does not repeat the onCreate fetch, but
     * returning to this screen does.
     */
    public boolean shouldRefresh = true;

    public static LoadingDialog sharedHelper = new LoadingDialog();

    private ActivityTotalPointsCountBinding binding;
    ConstraintLayout pbrStatusLayout;

    private String gamificationType;

    ArrayList<UserPoint> items = new ArrayList<>();
    /**
     * leadName and leadPoints are written by onItemClick before fetchLeadDetails runs, and the
     * lead dialog header shows them when the response arrives. They keep the values of the last
     * tapped lead.
     */
    String leadName = "";
    String leadPoints = "";
    int pendingCount=0;

    ConstraintLayout containerLayout;

    /**
     * Single click handler for every listener set in onCreate. It compares the clicked view's id
     * with each field's id in turn, so each of those fields must be bound before a click can
     * arrive.
     */
    private void onClick(View v) {

        if (v.getId() == backIcon.getId()) {

            onBackPressed();
        } else if (v.getId() == tipsToEarnCard.getId()) {
            showTipsBottomSheet();
        } else if (v.getId() == redeemText.getId()) {

            application.trackGamification("track_peltador_coins", "click_redeem_button");

            // Redeem opens the dialog only when the balance text parses to a number above zero.
            // After a fetch, fetchPoints has written either a non-negative integer or "0" there,
            // so a zero or clamped negative balance opens nothing.
            if (!(coinsText.getText() == null || coinsText.getText().toString().isEmpty())) {
                if (Integer.parseInt(coinsText.getText().toString()) > 0) {
                    showRedeemDialog();

                }
            }
        } else if (v.getId() == tipsToEarnButton.getId()) {
            // The tips and FAQ buttons open the same web screen. The type extra tells it which
            // page the URL is for, and the tips button sends the tncUrl value.
            Intent intent2 = new Intent(this, TnCActivity.class);

            intent2.putExtra("url_passed", tncUrl);
            intent2.putExtra("url_passed_type", "TIPS");
            startActivity(intent2);
        } else if (v.getId() == faqButton.getId()) {
            Intent intent2 = new Intent(this, TnCActivity.class);

            intent2.putExtra("url_passed", faqUrl);
            intent2.putExtra("url_passed_type", "FAQ");
            startActivity(intent2);
        } else if (v.getId() == tdsIcon.getId()) {
            showTdsDialog();
        }

    }


    /**
     * Binds the views from the binding's root, records the screen-open event, then starts both
     * network calls before wiring the listeners. The calls are enqueued asynchronously, so their
     * callbacks arrive after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_points_count);
        binding = ActivityTotalPointsCountBinding.inflate(getLayoutInflater());
        // Replaces the layout set just above with the binding's root; the findViewById lookups
        // below and binding.saathiStatus all resolve against this root.
        setContentView(binding.getRoot());

        iconImage = findViewById(R.id.image_view_icon);
        iconImage2 = findViewById(R.id.image_view_icon_2);

        faqIcon = findViewById(R.id.ivFaq);

        backIcon = findViewById(R.id.ivBack);

        application = (MyApplication) getApplicationContext();
        application.trackGamificationEvent("track_peltador_coins");

        backButton = findViewById(R.id.backButton);
        TextView headerTitle = findViewById(R.id.header_title);

        coordinatorLayout = findViewById(R.id.co_ordinator_layout);
        // lifeTimePointsView and pointsView below are bound to the same id; fetchPoints writes the
        // inactivated points through pointsView.
        lifeTimePointsView = findViewById(R.id.text_view_life_time_points_number);
        coinsText = findViewById(R.id.tvCoins);
        redeemText = findViewById(R.id.redeem_green);
        historyList = findViewById(R.id.rvHistorySet);
        noLeadsLayout = findViewById(R.id.no_leads_message);
        containerLayout = findViewById(R.id.constraint_layout_container);

        redeemButton = findViewById(R.id.Redeem_Button);
        tipsToEarnButton = findViewById(R.id.tipsToEarn_Button);
        faqButton = findViewById(R.id.FAQ_Buttion);
        tipsToEarnCard = findViewById(R.id.cardViewTipsToEarnCoin);
        tipsToEarnCard.setVisibility(View.GONE);
        pointsView = findViewById(R.id.text_view_life_time_points_number);
        tdsIcon = findViewById(R.id.ivTDS);

        pbrStatusLayout = findViewById(R.id.pbr_status);

        if (getIntent() != null)
            gamificationType = getIntent().getStringExtra("GAMIFICATION");

        fetchFaqAndTips();
        fetchPoints();

        backIcon.setOnClickListener(this::onClick);
        redeemText.setOnClickListener(this::onClick);
        tipsToEarnCard.setOnClickListener(this::onClick);
        tipsToEarnButton.setOnClickListener(this::onClick);
        faqButton.setOnClickListener(this::onClick);
        tdsIcon.setOnClickListener(this::onClick);
    }

    /**
     * Records a closing gamification event under the same key used when the screen opened.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        application.trackGamification("track_peltador_coins");
    }

    /**
     * Loads balances, history and tier inputs in one call. A progress dialog that ignores outside
     * taps covers the screen until a response arrives, the call fails, or the offline check ends
     * it. shouldRefresh is cleared first, so the onResume that follows onCreate does not start a
     * second request.
     */
    public void fetchPoints() {

        shouldRefresh = false;

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The connectivity check runs after the dialog is shown, so the offline branch must
        // dismiss it as well.
        if (AppUtils.isNetworkAvailable(TotalPointsCount.this)) {
            Call<GamificationPointsResponse> call = MyApplication.mainApiService.getGamificationPoints
                    (PrefsHelper.getString("AUTH_TOKEN"));


            Log.e("TotalPointsCount", "onRequest: request" + call.request().url().url().toString());


            call.enqueue(new Callback<GamificationPointsResponse>() {
                @Override
                public void onResponse(Call<GamificationPointsResponse> call, Response<GamificationPointsResponse> response) {

                    // Retrofit leaves the body null for non-2xx responses, so those take the final
                    // else branch and only show a toast.
                    if (response.body() != null) {

                        if (response.body().getResult() != null) {
                            // History rows are posted before the code check below. A result that
                            // carries a non-200 code still updates the list, while the balances
                            // stay as they were.
                            pointsLiveData.postValue(response.body().getResult().getUserDetails());
                        }

                        if (dialog.isShowing())
                            dialog.dismiss();
                        Log.e("TotalPointsCount", "onResponse: response" + new Gson().toJson(response.body()));

                        GamificationPointsResponse gamificationRespones = response.body();

                        int responseCode = (gamificationRespones != null) ? gamificationRespones.getCode() : 0;


                        // These three start at zero and stay zero when a field is missing or not
                        // numeric, because every parse below swallows its exception;
                        // refreshTierStatus then receives those zeros.
                        long disbursalAmount = 0;
                        int promotionCount = 0;
                        int referralCount = 0;

                        if (responseCode == 200 && gamificationRespones.getResult() != null) {
                            GamificationPoints result = gamificationRespones.getResult();

                            containerLayout.setVisibility(View.VISIBLE);

                            if (result != null) {
                                // Each numeric field arrives as a string. A null or malformed
                                // value makes the parse throw, and the value stays 0; for example,
                                // "12a" gives 0.
                                int redeemedPoints = 0;
                                try {
                                    redeemedPoints = Integer.parseInt(result.getRedeemedPoints());
                                } catch (Exception e) {

                                }


                                int availablePoints = 0;
                                if (result.getAvailablePoints() != null) {
                                    try {
                                        availablePoints = Integer.parseInt(result.getAvailablePoints());
                                    } catch (Exception e) {

                                    }
                                }

                                try {
                                    disbursalAmount = Long.parseLong(result.getDisbursalAmount());
                                } catch (Exception e) {

                                }

                                try {
                                    // promotionCount comes from the current financial-year points
                                    // field and is passed to the tier screen as disbursal_count.
                                    promotionCount = Integer.parseInt(result.getPointsCurrentFY());
                                } catch (Exception e) {

                                }


                                // The lifetime-points text changes only when the inactivated field
                                // is present; a present but malformed value shows 0.
                                if (result.getInactivatedPoints() != null) {
                                    int inActivePoints = 0;
                                    try {
                                        inActivePoints = Integer.parseInt(result.getInactivatedPoints());
                                    } catch (Exception e) {

                                    }
                                    pointsView.setText(String.valueOf(inActivePoints));
                                }


                                // Negative balances show "0" with the grey button; for example,
                                // "-40" shows "0". A zero balance takes the else branch and also
                                // shows "0", and the check further down greys the button too.
                                if (availablePoints < 0) {
                                    coinsText.setText("0");
                                    redeemText.setBackground(getResources().getDrawable(R.drawable.gray_button));

                                } else {
                                    coinsText.setText(String.valueOf(availablePoints));
                                }

                                int totalpoint = 0;
                                try {
                                    totalpoint = Integer.parseInt(result.getTotalPoints());
                                } catch (Exception e) {

                                }


                                if (availablePoints == 0) {

                                    redeemText.setBackground(getResources().getDrawable(R.drawable.gray_button));

                                }
                            }


                            // userPoints is rebuilt on every response, so referral counts do not
                            // add up across the refreshes that onResume starts.
                            if (!userPoints.isEmpty()) {
                                userPoints.clear();
                            }
                            if (result.getUserDetails() != null) {

                                userPoints.addAll(result.getUserDetails());
                            }
                            // Every row whose name contains "Lead" counts as a referral, stage
                            // rows such as "Lead Login" included; the match is case-sensitive.
                            for (UserPoint userPoint : userPoints) {
                                if (userPoint.getName().contains("Lead"))
                                    referralCount++;
                            }
                            // Called only on this 200 path, so a failed or non-200 load leaves the
                            // tier markers as they were last drawn.
                            refreshTierStatus(disbursalAmount, promotionCount, referralCount);

                        } else {
                            Toast.makeText(TotalPointsCount.this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        Toast.makeText(TotalPointsCount.this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                    }

                }

                // A network or conversion failure hides the whole content container, whereas the
                // non-200 path leaves it visible and shows a toast.
                @Override
                public void onFailure(Call<GamificationPointsResponse> call, Throwable t) {
                    AppLogger.log(TAG, t.toString());
                    if (dialog.isShowing())
                        dialog.dismiss();

                    containerLayout.setVisibility(View.GONE);
                    AppUtils.showSnackbar(getString(R.string.something_went_wrong),
                            coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_BACKGROUND_COLOR);
                }
            });
        } else {
            // Offline, the dialog is dismissed at once, the content is hidden and a snackbar says
            // why.
            if (dialog.isShowing())
                dialog.dismiss();

            containerLayout.setVisibility(View.GONE);
            AppUtils.showSnackbar(getString(R.string.no_internet),
                    coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_BACKGROUND_COLOR);

        }

    }

    /**
     * Fetches the stage history of one lead, by the number that onItemClick takes from the tapped
     * row, and passes it to showGameInfoDialog on a 200 response. The dialog header reads leadName
     * and leadPoints rather than the response, so those fields must be set first. Failure or
     * offline hides the main content container, not only this dialog.
     */
    public void fetchLeadDetails(String leadId) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        if (AppUtils.isNetworkAvailable(TotalPointsCount.this)) {

            Call<GamificationLeadDeatilsResponse> call = MyApplication.mainApiService.getGamificationLeadDetails
                    (PrefsHelper.getString("AUTH_TOKEN"), leadId);


            Log.e("TotalPointsCount", "onRequest: request" + call.request().url().url().toString());

            call.enqueue(new Callback<GamificationLeadDeatilsResponse>() {
                @Override
                public void onResponse(Call<GamificationLeadDeatilsResponse> call, Response<GamificationLeadDeatilsResponse> response) {
                    dialog.dismiss();
                    // A null body dismisses the progress dialog without any message.
                    if (response.body() != null) {

                        Log.e("TotalPointsCount", "onResponse: response" + new Gson().toJson(response.body()));

                        GamificationLeadDeatilsResponse gamificationRespones = response.body();

                        int responseCode = (gamificationRespones != null) ? gamificationRespones.getCode() : 0;


                        // The code is read from the body, so an HTTP success whose body reports
                        // another code shows a toast instead of the dialog.
                        if (responseCode == 200 && gamificationRespones.getResult() != null) {
                            showGameInfoDialog(gamificationRespones.getResult());

                        } else {
                            Toast.makeText(TotalPointsCount.this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        }
                    }

                }

                @Override
                public void onFailure(Call<GamificationLeadDeatilsResponse> call, Throwable t) {
                    AppLogger.log(TAG, t.toString());
                    dialog.dismiss();
                    containerLayout.setVisibility(View.GONE);
                    AppUtils.showSnackbar(getString(R.string.something_went_wrong),
                            coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_BACKGROUND_COLOR);

                }
            });
        } else {
            dialog.dismiss();
            containerLayout.setVisibility(View.GONE);
            AppUtils.showSnackbar(getString(R.string.no_internet),
                    coordinatorLayout, AppConstants.SNACKBAR_TEXT_COLOR, AppConstants.SNACKBAR_BACKGROUND_COLOR);

        }

    }

    /**
     * Fetches the FAQ and tips page URLs into faqUrl and tncUrl. It shows no progress dialog, and
     * every failure only raises a short toast. The body handling is wrapped in try, so a body
     * without a result object is logged rather than thrown.
     */
    private void fetchFaqAndTips() {

        // Offline, this call shows a generic toast, while the other two calls show the no-internet
        // snackbar.
        if (AppUtils.isNetworkAvailable(TotalPointsCount.this)) {

            Call<FAQAndTipsToEarn> call = MyApplication.mainApiService.getFaqAndTips
                    (PrefsHelper.getString("AUTH_TOKEN"));
            AppLogger.log("response ->>", "-->> " + call.request().url().uri().toString());
            call.enqueue(new Callback<FAQAndTipsToEarn>() {
                @Override
                public void onResponse(Call<FAQAndTipsToEarn> call, Response<FAQAndTipsToEarn> response) {

                    try {

                        FAQAndTipsToEarn faqAndTipsResp;

                        if (response.isSuccessful() && response.body() != null) {
                            faqAndTipsResp = response.body();
                            // This is the code field inside the body, read directly rather than
                            // through a getter.
                            if (faqAndTipsResp.code == 200) {
                                faqUrl = faqAndTipsResp.result.faqUrl;
                                tncUrl = faqAndTipsResp.result.tncUrl;
                            } else {
                                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                            }
                        }

                    } catch (Exception e) {
                        AppLogger.log("Exception", "-->>>" + e);
                    }

                }

                @Override
                public void onFailure(Call<FAQAndTipsToEarn> call, Throwable t) {

                    Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Redraws the four-step tier bar from the disbursal amount. Every marker is hidden first; each
     * branch then marks the current tier's step with the letter and a gradient, shows higher steps
     * as plain markers, darkens the current label and shows ticks for the lower steps, whose
     * markers stay hidden. For example, Gold marks tv2, shows tv3 and tv4 plain and ticks step 1.
     * The final branch shows all four markers plain and no ticks, and leaves saathiStatus
     * unchanged.
     */
    private void refreshTierStatus(long disbursalAmount, int promotionCount, int referralCount) {


        // Get TextViews by ID
        TextView tvLearnMore = (TextView) findViewById(R.id.tv_learn_more);
        TextView tv1 = (TextView) findViewById(R.id.tv_1);
        TextView tv2 = (TextView) findViewById(R.id.tv_2);
        TextView tv3 = (TextView) findViewById(R.id.tv_3);
        TextView tv4 = (TextView) findViewById(R.id.tv_4);

        // Hide all tier markers first
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);

        TextView tvLabel1 = (TextView) findViewById(R.id.tv_label_1);
        TextView tvLabel2 = (TextView) findViewById(R.id.tv_label_2);
        TextView tvLabel3 = (TextView) findViewById(R.id.tv_label_3);
        TextView tvLabel4 = (TextView) findViewById(R.id.tv_label_4);

        ImageView tick1 = (ImageView) findViewById(R.id.tick_1);
        ImageView tick2 = (ImageView) findViewById(R.id.tick_2);
        ImageView tick3 = (ImageView) findViewById(R.id.tick_3);
        ImageView tick4 = (ImageView) findViewById(R.id.tick_4);

        TextView tvSaathiStatusText = (TextView) findViewById(R.id.tvSaathiStatusText);

        // Tier thresholds live in MembershipTier.fromAmount; the instanceof chain below checks
        // from Diamond down, and anything unmatched falls to the final branch.
        MembershipTier membershipTier = MembershipTier.fromAmount(disbursalAmount);

        if (membershipTier instanceof MembershipTier.DiamondTier) {
            tvSaathiStatusText.setText("Keep Shining Bright!\nYou've unlocked the Diamond status");
            binding.saathiStatus.setText("Hurray! You are Diamond member now");
            tvLabel4.setTextColor(getColor(R.color.blackColor));
            tv4.setText("A");
            tv4.setBackgroundResource(R.drawable.gradient_diamond_horizontal);
            tv4.setVisibility(View.VISIBLE);
            tick1.setVisibility(View.VISIBLE);
            tick2.setVisibility(View.VISIBLE);
            tick3.setVisibility(View.VISIBLE);
        } else if (membershipTier instanceof MembershipTier.PlatinumTier) {
            tvSaathiStatusText.setText("You are few referrals away from Diamond");
            binding.saathiStatus.setText("Hurray! You are Platinum member now");
            tvLabel3.setTextColor(getColor(R.color.blackColor));
            tv4.setVisibility(View.VISIBLE);
            tv3.setText("A");
            tv3.setBackgroundResource(R.drawable.gradient_platinum_horizontal);
            tv3.setVisibility(View.VISIBLE);
            tick1.setVisibility(View.VISIBLE);
            tick2.setVisibility(View.VISIBLE);
        } else if (membershipTier instanceof MembershipTier.GoldTier) {
            tvSaathiStatusText.setText("You are few referrals away from Platinum");
            binding.saathiStatus.setText("Hurray! You are Gold member now");
            tvLabel2.setTextColor(getColor(R.color.blackColor));
            tv4.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv2.setText("A");
            tv2.setBackgroundResource(R.drawable.gradient_gold_horizontal);
            tv2.setVisibility(View.VISIBLE);
            tick1.setVisibility(View.VISIBLE);
        } else if (membershipTier instanceof MembershipTier.SilverTier) {
            tvSaathiStatusText.setText("You are few referrals away from Gold");
            binding.saathiStatus.setText("Hurray! You are Silver member now");
            tvLabel1.setTextColor(getColor(R.color.blackColor));
            tv4.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setText("A");
            tv1.setBackgroundResource(R.drawable.gradient_silver_horizontal);
            tv1.setVisibility(View.VISIBLE);

        } else {
            tvSaathiStatusText.setText("You are few referrals away from Silver");
            tv4.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);

        }

        // The listener captures this call's values, so the tier screen gets the figures from the
        // latest refresh; the name comes from preferences, not from the response.
        tvLearnMore.setOnClickListener(v -> {
            Intent intent = new Intent(TotalPointsCount.this, SaathiStatusActivity.class);
            intent.putExtra("amount", disbursalAmount);
            intent.putExtra("disbursal_count", promotionCount);
            intent.putExtra("total_referral_count", referralCount);
            intent.putExtra("name", PrefsHelper.getString("USER_NAME"));
            startActivity(intent);
        });
    }


    /**
     * Builds the lead progress dialog. The header comes from leadName and leadPoints, the coin
     * texts are cleared, and then one pass over the stage rows sets coin texts, stage icons, the
     * status message and the weight of the progress fill.
     */
    private void showGameInfoDialog(ArrayList<UserPoint> resultDetails) {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.info_child_game);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView userName = dialog.findViewById(R.id.userName);
        TextView coins = dialog.findViewById(R.id.coins);
        TextView leadCoins = dialog.findViewById(R.id.leadCoin);
        TextView loginCoins = dialog.findViewById(R.id.loginCoin);
        TextView rejectedCoins = dialog.findViewById(R.id.rejectedCoin);
        TextView disbursedCoins = dialog.findViewById(R.id.disbursedCoin);
        TextView messageText = dialog.findViewById(R.id.leadStatusMessage);

        ImageView leadStageIcon = dialog.findViewById(R.id.ivLead);
        ImageView loginStageIcon = dialog.findViewById(R.id.twentyfiveProgress);
        ImageView rejectedStageIcon = dialog.findViewById(R.id.fiftyProgress);
        ImageView disbursedStageIcon = dialog.findViewById(R.id.seventyFiveProgress);

        ImageView closeBTN = dialog.findViewById(R.id.Close);
        View innerWeightView = dialog.findViewById(R.id.innerWeightView);

        userName.setText(leadName);
        coins.setText(leadPoints);

        leadCoins.setText("");
        loginCoins.setText("");
        rejectedCoins.setText("");
        disbursedCoins.setText("");

        // One params object with zero width is shared by all branches, and its weight sets how far
        // the fill reaches: 1 for login, 2 for rejection, 3 for cheque handover. Rows apply in
        // list order and overwrite what they touch. For example, [Lead, Lead Login] ends on the
        // login message with weight 1, while [Lead Login, Lead] ends on the lead message but keeps
        // weight 1.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < resultDetails.size(); i++) {
            // "Lead Login" is tested before "Lead" because any name containing the first also
            // contains the second and would otherwise take the lead branch.
            if (resultDetails.get(i).getName().contains("Lead Login")) {
                loginCoins.setText(resultDetails.get(i).getPoints());
                rejectedCoins.setText("");
                loginStageIcon.setBackgroundResource(R.drawable.blue_circle);
                loginStageIcon.setImageResource(R.drawable.ic_done_black_24dp);
                leadStageIcon.setBackgroundResource(R.drawable.blue_circle);
                param.weight = 1;
                messageText.setText(getString(R.string.loan_login_stage));
                innerWeightView.setLayoutParams(param);
            } else if (resultDetails.get(i).getName().contains("Lead")) {
                leadCoins.setText(resultDetails.get(i).getPoints());
                rejectedCoins.setText("");
                leadStageIcon.setImageResource(R.drawable.ic_done_black_24dp);
                leadStageIcon.setBackgroundResource(R.drawable.blue_circle);
                messageText.setText(getString(R.string.loan_lead_stage));
            } else if (resultDetails.get(i).getName().contains("Cheque handover")) {
                disbursedCoins.setText(resultDetails.get(i).getPoints());
                rejectedCoins.setText("");
                loginStageIcon.setBackgroundResource(R.drawable.blue_circle);
                loginStageIcon.setImageResource(R.drawable.ic_done_black_24dp);
                leadStageIcon.setBackgroundResource(R.drawable.blue_circle);
                disbursedStageIcon.setBackgroundResource(R.drawable.blue_circle);
                disbursedStageIcon.setImageResource(R.drawable.ic_done_black_24dp);
                leadStageIcon.setImageResource(R.drawable.ic_done_black_24dp);
                param.weight = 3;
                messageText.setText(getString(R.string.loan_disbursed_stage));
                innerWeightView.setLayoutParams(param);
            } else if (resultDetails.get(i).getName().contains("Deal Reject")) {
                leadCoins.setText("");
                loginCoins.setText("");
                rejectedCoins.setText(resultDetails.get(i).getPoints());
                disbursedCoins.setText("");
                leadStageIcon.setBackgroundResource(R.drawable.blue_circle);
                rejectedStageIcon.setBackgroundResource(R.drawable.red_circle);
                leadStageIcon.setImageResource(R.drawable.ic_done_black_24dp);
                rejectedStageIcon.setImageResource(R.drawable.ic_clear_black_24dp);
                loginStageIcon.setBackgroundResource(R.drawable.blue_circle);
                loginStageIcon.setImageResource(R.drawable.ic_done_black_24dp);

                param.weight = 2;
                messageText.setText(getString(R.string.loan_rejected_stage));
                innerWeightView.setLayoutParams(param);
            }
        }

        closeBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.show();
        // The size is applied after show so that the dialog spans the screen width.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows a fixed message dialog that back presses and outside taps cannot cancel; only its done
     * button closes it.
     */
    private void showRedeemDialog() {

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.redeem_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        CustomedButton final_yes = (CustomedButton) dialog.findViewById(R.id.done);

        final_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Reuses a layout that has its own header and back button. The back button is hidden and the
     * title set to the TDS heading, which leaves the cancel button as the only way to close this
     * non-cancelable dialog.
     */
    private void showTdsDialog() {

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.tds_dialog_layout);

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout backBtn = dialog.findViewById(R.id.backButton);
        backBtn.setVisibility(View.GONE);
        TextView headerTile = dialog.findViewById(R.id.header_title);
        CustomedButton final_yes = (CustomedButton) dialog.findViewById(R.id.cancel);


        headerTile.setText(getString(R.string.why_tds));
        final_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Inflates the tips layout without a parent and gives it to the bottom sheet; the views are
     * then found through the dialog, and both the close icon and the button only dismiss it.
     */
    private void showTipsBottomSheet() {


        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);

        View view = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.tip_to_earn_bottom_sheet,
                null
        );

        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        ImageView cancelImg = bottomSheetDialog.findViewById(R.id.ivclose);
        Button proceedBtn = bottomSheetDialog.findViewById(R.id.btnBackBtn);

        proceedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }


    /**
     * Arms a refetch for the next onResume, so coming back to this screen reloads the balances and
     * history.
     */
    @Override
    protected void onPause() {
        super.onPause();
        shouldRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (shouldRefresh)
            fetchPoints();

    }

    private static final String TAG = "TotalPointsCount";

    /**
     * Registers the history observer with this activity as lifecycle owner, so posted lists are
     * delivered only while the activity is at least started. A value posted while it was stopped
     * arrives once it becomes active again.
     */
    @Override
    protected void onStart() {
        super.onStart();

        pointsLiveData.observe(this, new Observer<List<UserPoint>>() {
            @Override
            public void onChanged(List<UserPoint> userPoints) {

                Objects.toString(userPoints);
                // Each list gets a new adapter with this activity as its click listener; the cast
                // requires the posted list to be an ArrayList.
                PointsHistoryAdapter adapter = new PointsHistoryAdapter(TotalPointsCount.this, (ArrayList<UserPoint>) userPoints);
                adapter.setOnItemClickListener(TotalPointsCount.this);
                historyList.setAdapter(adapter);

                // The empty-state message appears for two rows or fewer and sits alongside those
                // rows; for example, a list of 2 shows it, and a list of 3 hides it.
                if (userPoints.size() <= 2) {
                    noLeadsLayout.setVisibility(View.VISIBLE);

                } else {
                    noLeadsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Only rows with a non-null name containing "Lead" open lead details. The lead's name and
     * points are stored first, because the response handler in fetchLeadDetails builds the dialog
     * header from these fields.
     */
    @Override
    public void onItemClick(UserPoint userPoint) {

        if (userPoint.getName() != null) {
            if (userPoint.getName().contains("Lead")) {
                userPoint.getName().split("", 7);
                leadName = userPoint.getLeadName();
                leadPoints = userPoint.getPoints();

                fetchLeadDetails(userPoint.getLeadNumber());
            }
        }
    }
}
