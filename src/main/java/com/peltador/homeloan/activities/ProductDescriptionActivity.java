/*
 * Shows the details of one loan product chosen by the integer "position" extra. onCreate binds the
 * views, then showFeatures inflates that product's feature layout into the features container. A
 * show* method then sets the collapsing toolbar title, banner and description, and loads a bundled
 * HTML page into the WebView, choosing the Hindi page when the default locale language is "hi".
 * Two section headers toggle the features and documentation areas through the shared ExpandState
 * flags. The apply button sends logged-in users (per the "opentype" extra) to the apply flow and
 * everyone else to the landing screen.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.peltador.homeloan.PreLoginDevlop.MainLandingScreen;
import com.peltador.homeloan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Locale;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ExpandState;

/**
 * Serves as the click listener for both section headers, the call button and the apply button; the
 * toolbar navigation icon gets its own listener in onCreate.
 */
public class ProductDescriptionActivity extends MasterActivity implements View.OnClickListener {

    public RelativeLayout featureContent, documentationContent, featureArrowLayout, featuresContainer;
    public Activity activity;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public Button callButton, validateButton;
    public ImageView bannerImage, featureArrowImage, documentationArrowImage;
    public Toolbar toolbar;
    public ActionBar actionBar;
    public CardView documentationCard;
    public ViewGroup.MarginLayoutParams cardLayoutParams;
    /**
     * Product index from the "position" extra, or -1 when the extra is absent; showFeatures maps 0
     * to 7 to products and ignores any other value.
     */
    public int position;
    public LayoutInflater inflater;
    public View currentFeaturesView;
    public TextView descriptionText;
    /**
     * Created in onCreate before updateArrowIcons and showFeatures run; its two flags are flipped
     * only in onClick and read by both of those methods.
     */
    public ExpandState expandState;
    /**
     * Asset pages loaded into documentationWebView by the show* methods; the Hindi fields below
     * are picked instead when Locale.getDefault() reports "hi".
     */
    public String homeLoanUrl = "file:///android_asset/html/home_loan.html";
    public String landPurchaseUrl = "file:///android_asset/html/land_purchase.html";
    public String homeImprovementUrl = "file:///android_asset/html/home_improvement.html";
    public String balanceTransferUrl = "file:///android_asset/html/bal_tranfer.html";
    public String homeEquityUrl = "file:///android_asset/html/home_equity.html";
    public String microSmallUrl = "file:///android_asset/html/micro_small.html";
    public String stsLoanUrl = "file:///android_asset/html/sts_loan.html";

    public String caseSalariedUrl = "file:///android_asset/html/case_salaried.html";

    public String homeLoanHindiUrl = "file:///android_asset/html/home_loan_hindi.html";
    public String landPurchaseHindiUrl = "file:///android_asset/html/land_purchase_hindi.html";
    public String homeImprovementHindiUrl = "file:///android_asset/html/home_improvement_hindi.html";
    public String balanceTransferHindiUrl = "file:///android_asset/html/bal_tranfer_hindi.html";
    public String homeEquityHindiUrl = "file:///android_asset/html/home_equity_hindi.html";
    public String microSmallHindiUrl = "file:///android_asset/html/micro_small_hindi.html";
    public String stsLoanHindiUrl = "file:///android_asset/html/sts_loan_hindi.html";
    public RelativeLayout arrowDocumentationLayout;
    public WebView documentationWebView;
    public AppBarLayout appBarLayout;
    /**
     * Read from the "opentype" extra, 0 when missing; compared with
     * AppConstants.OPEN_TYPE_LOGGED_IN when the apply button is tapped.
     */
    public int openType = 0;

    /**
     * Each show* method fills the same four views for one product: toolbar title, banner drawable,
     * description text and the documentation page. All of them need onCreate to have bound those
     * views first.
     */
    public final void showCaseSalaried() {
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.case_salaried));
        bannerImage.setImageResource(R.drawable.peltador_loan_app_product_banners_cash_salaried);
        descriptionText.setText(activity.getResources().getString(R.string.case_salaried_description));

        if (Locale.getDefault().getLanguage().equals("hi")) {
            documentationWebView.loadUrl(caseSalariedUrl);
        } else {
            documentationWebView.loadUrl(caseSalariedUrl);
        }
    }

    public final void showBalanceTransfer() {
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.balance_transfer));
        bannerImage.setImageResource(R.drawable.bal_trans_large);
        descriptionText.setText(activity.getResources().getString(R.string.balance_transfer_description));
        // The locale is read on every call, so the language in effect when the product is shown
        // decides which page loads.
        if (Locale.getDefault().getLanguage().equals("hi")) {
            documentationWebView.loadUrl(balanceTransferHindiUrl);
        } else {
            documentationWebView.loadUrl(balanceTransferUrl);
        }

    }

    public final void showConstructionLoan() {
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.construction_loan));
        bannerImage.setImageResource(R.drawable.peltador_loan_app_product_banners_construction_loan);
        // Position 0 uses the land purchase description string and the land purchase HTML pages.
        descriptionText.setText(activity.getResources().getString(R.string.land_purchase_description));

        if (Locale.getDefault().getLanguage().equals("hi")) {
            documentationWebView.loadUrl(landPurchaseHindiUrl);
        } else {
            documentationWebView.loadUrl(landPurchaseUrl);
        }
    }

    public final void showHomeEquity() {
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.home_equity));
        bannerImage.setImageResource(R.drawable.home_equity_large);
        descriptionText.setText(activity.getResources().getString(R.string.home_equity_description));
        if (Locale.getDefault().getLanguage().equals("hi")) {
            documentationWebView.loadUrl(homeEquityHindiUrl);
        } else {
            documentationWebView.loadUrl(homeEquityUrl);
        }
    }

    public final void showHomeImprovement() {
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.home_imrovement_loan));
        bannerImage.setImageResource(R.drawable.home_imp_large);
        descriptionText.setText(activity.getResources().getString(R.string.home_imrovement_loan_description));
        if (Locale.getDefault().getLanguage().equals("hi")) {
            documentationWebView.loadUrl(homeImprovementHindiUrl);
        } else {
            documentationWebView.loadUrl(homeImprovementUrl);
        }
    }

    public final void showHomeLoan() {
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.home_loan));
        // This banner drawable is shared with showStsLoan.
        bannerImage.setImageResource(R.drawable.peltador_loan_app_product_banners_small_ticket_size_loan);
        descriptionText.setText(activity.getResources().getString(R.string.home_loan_description));
        if (Locale.getDefault().getLanguage().equals("hi")) {
            documentationWebView.loadUrl(homeLoanHindiUrl);
        } else {
            documentationWebView.loadUrl(homeLoanUrl);
        }
    }

    public final void showMicroLoan() {
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.micro_loan));
        bannerImage.setImageResource(R.drawable.msme_banner);
        descriptionText.setText(activity.getResources().getString(R.string.micro_loan_description));
        if (Locale.getDefault().getLanguage().equals("hi")) {
            documentationWebView.loadUrl(microSmallHindiUrl);
        } else {
            documentationWebView.loadUrl(microSmallUrl);
        }
    }

    public final void showStsLoan() {
        collapsingToolbarLayout.setTitle(activity.getResources().getString(R.string.sts_loan_spinner));
        bannerImage.setImageResource(R.drawable.peltador_loan_app_product_banners_small_ticket_size_loan);
        descriptionText.setText(activity.getResources().getString(R.string.sts_description));
        if (Locale.getDefault().getLanguage().equals("hi")) {
            documentationWebView.loadUrl(stsLoanHindiUrl);
        } else {
            documentationWebView.loadUrl(stsLoanUrl);
        }
    }

    /**
     * Sizes the banner to the full display width with a 16:9 height. The integer division runs
     * before the multiply, so a 1080 px wide display gives 1080 / 16 = 67, then 67 * 9 = 603 px
     * rather than 607.
     */
    public void setBannerHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.x / 16 * 9;

        // These new params replace the banner's params from the layout file, so any margins set
        // there are dropped.
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(width, height);
        bannerImage.setLayoutParams(params);
    }

    /**
     * Syncs both arrow images with ExpandState: a true flag shows arrow_down and a false flag
     * shows arrow_up, the same mapping onClick applies. It dereferences expandState, so it must
     * run after onCreate creates it.
     */
    public final void updateArrowIcons() {
        if (expandState.isFeaturesExpanded)
            featureArrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_down));
        else
            featureArrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_up));

        if (expandState.isDocumentationExpanded)
            documentationArrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_down));
        else
            documentationArrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_up));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen started with REQUEST_CODE_FINISH that returns RESULT_OK makes this screen
        // pass RESULT_OK to its own caller and close, so a chain of screens can unwind together.
        if (requestCode == AppConstants.REQUEST_CODE_FINISH && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.arrowFeatureLayout:
                // The flag is flipped first and the branch tests the new value. True hides
                // featuresContainer and shows arrow_down; false shows it again with arrow_up.
                expandState.isFeaturesExpanded = !expandState.isFeaturesExpanded;
                if (expandState.isFeaturesExpanded) {
                    featureArrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_down));
                    featuresContainer.setVisibility(View.GONE);
                } else {
                    featureArrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_up));
                    featuresContainer.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.arrowDocumentationLayout:
                expandState.isDocumentationExpanded = !expandState.isDocumentationExpanded;
                if (expandState.isDocumentationExpanded) {
                    documentationArrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_down));
                    documentationContent.setVisibility(View.GONE);
                    // requestLayout asks the card to re-measure so its height follows the
                    // documentation content being hidden or shown.
                    documentationCard.requestLayout();

                } else {
                    documentationArrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.arrow_up));
                    documentationContent.setVisibility(View.VISIBLE);
                    documentationCard.requestLayout();
                }
                break;

            case R.id.callBtn:
                AppUtils.dialCustomerCare(this);
                break;

            case R.id.validatePhone:
                // Logged-in users go straight to the apply flow for this product's position; any
                // other openType opens the landing screen instead.
                if (openType == AppConstants.OPEN_TYPE_LOGGED_IN) {
                    AppUtils.openApplyNow(this, position, openType, "");
                } else {
                    Intent intent = new Intent(activity, MainLandingScreen.class);
                    activity.startActivity(intent);
                }
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description);


        // activity is simply this screen; it is used for view lookups, resources and starting
        // other screens.
        activity = ProductDescriptionActivity.this;
        // -1 matches no case in showFeatures, so a missing extra leaves the features area, title,
        // banner and documentation page unfilled.
        position = getIntent().getIntExtra("position", -1);
        openType = getIntent().getIntExtra("opentype", 0);
        toolbar = findViewById(R.id.collapsing_toolbar);
        documentationCard = activity.findViewById(R.id.documentationCard);
        // This cast needs the card's parent to supply MarginLayoutParams; any other parent type
        // would throw ClassCastException here.
        cardLayoutParams = (ViewGroup.MarginLayoutParams) documentationCard.getLayoutParams();
        documentationContent = activity.findViewById(R.id.documentationContent);
        arrowDocumentationLayout = activity.findViewById(R.id.arrowDocumentationLayout);
        // The header listeners are attached before expandState exists. That works because clicks
        // are only delivered on the main thread after onCreate returns.
        arrowDocumentationLayout.setOnClickListener(this);
        documentationArrowImage = activity.findViewById(R.id.downArrowDocumentation);
        featureContent = activity.findViewById(R.id.featureContent);
        featureArrowLayout = activity.findViewById(R.id.arrowFeatureLayout);
        featureArrowLayout.setOnClickListener(this);
        featureArrowImage = activity.findViewById(R.id.downArrowFeature);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        bannerImage = findViewById(R.id.collapsing_toolbar_image_view);
        appBarLayout = findViewById(R.id.appBarLayout);


        descriptionText = activity.findViewById(R.id.descriptionText);
        featuresContainer = activity.findViewById(R.id.containerfeaturesLayout);
        callButton = activity.findViewById(R.id.callBtn);
        validateButton = activity.findViewById(R.id.validatePhone);
        documentationWebView = activity.findViewById(R.id.documentationHtmlText);
        setSupportActionBar(toolbar);
        // The next call replaces this listener, so tapping the navigation icon ends up calling
        // onBackPressed.
        toolbar.setNavigationOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        actionBar = getSupportActionBar();
        // getSupportActionBar can return null; the up arrow is only enabled when a bar is present.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        collapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
        collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);

        // Must run after bannerImage is bound above, since it sets that view's layout params.
        setBannerHeight();
        setupAppBarListener(appBarLayout);

        // Must exist before updateArrowIcons runs and before any header click reaches onClick.
        expandState = new ExpandState();
        inflater = LayoutInflater.from(activity);
        callButton.setOnClickListener(this);
        validateButton.setOnClickListener(this);

        documentationWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press handling
                // does not run; setLongClickable(false) below turns long clicks off as well.
                return true;
            }
        });
        documentationWebView.setLongClickable(false);
        documentationWebView.setVerticalScrollBarEnabled(false);
        documentationWebView.getSettings().setJavaScriptEnabled(true);

        updateArrowIcons();
        // Runs last because it needs the inflater, featuresContainer, descriptionText, bannerImage
        // and the WebView set above.
        showFeatures(position);
    }

    /**
     * Adds right padding to the collapsing toolbar while it is fully collapsed.
     */
    public void setupAppBarListener(AppBarLayout appBarLayout) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // isShowMessage records that the collapsed padding may still be applied. Padding is
            // then cleared once on leaving the collapsed state, not on every offset change.
            boolean isShowMessage = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and cached for all later
                // calls.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 when fully expanded to minus the scroll range when
                // fully collapsed. With a range of 400, an offset of -400 sums to 0 and applies a
                // 140 px right padding.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setPadding(0, 0, 140, 0);
                    isShowMessage = true;
                } else if (isShowMessage) {
                    collapsingToolbarLayout.setPadding(0, 0, 0, 0);
                    isShowMessage = false;
                }
            }
        });
    }

    /**
     * Inflates the product's feature layout, appends it to featuresContainer and then fills the
     * header and documentation. Positions outside 0 to 7 do nothing. Each call appends another
     * view, so calling it twice leaves two feature views in the container.
     */
    public final void showFeatures(int position) {
        switch (position) {

            case 0: { //Construction Loan product
                // With a null root, the layout's root params are not applied at inflate time;
                // addView gives the view the container's default params.
                currentFeaturesView = inflater.inflate(R.layout.land_purchase_features, null, false);
                featuresContainer.addView(currentFeaturesView);
                showConstructionLoan();
            }
            break;

            case 1:  //Home Loan product
            {
                currentFeaturesView = inflater.inflate(R.layout.home_loan_features, null, false);
                featuresContainer.addView(currentFeaturesView);
                showHomeLoan();
            }
            break;

            case 2: //MSME Loan product
            {
                currentFeaturesView = inflater.inflate(R.layout.micro_small_medium_features, null, false);
                featuresContainer.addView(currentFeaturesView);
                showMicroLoan();
            }
            break;

            case 3: //Home Equity product
            {
                currentFeaturesView = inflater.inflate(R.layout.home_equity_features, null, false);
                featuresContainer.addView(currentFeaturesView);
                showHomeEquity();
            }
            break;

            case 4:  //Home Improvement product
            {
                currentFeaturesView = inflater.inflate(R.layout.home_improvmnt_features, null, false);
                featuresContainer.addView(currentFeaturesView);
                showHomeImprovement();
            }
            break;

            case 5: //Balance Transfer product
            {
                currentFeaturesView = inflater.inflate(R.layout.balnc_transfer_features, null, false);
                featuresContainer.addView(currentFeaturesView);
                showBalanceTransfer();
            }
            break;

            case 6:
            {    //STS product
                currentFeaturesView = inflater.inflate(R.layout.sts_loan_features, null, false);
                featuresContainer.addView(currentFeaturesView);
                showStsLoan();
            }
            break;

            case 7:
            {    //Cash Salaried product
                currentFeaturesView = inflater.inflate(R.layout.case_salaried_loan_features, null, false);
                featuresContainer.addView(currentFeaturesView);
                showCaseSalaried();
            }
            break;
        }

    }

}
