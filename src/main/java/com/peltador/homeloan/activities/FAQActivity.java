/*
 * Shows a single-column list of frequently asked questions, pairing each question from a
 * string-array resource with an HTML answer that the code picks by device language. onCreate finds
 * the views, calls loadFaqItems to fill faqItems, and only then hands that list to a FaqAdapter on
 * the RecyclerView, so the list must exist before the adapter is built. The back button, a field
 * inherited from MasterActivity, logs an analytics event and closes the screen. Companion builds
 * an Intent that opens TnCActivity with a URL and an "FAQ" type, not an Intent for this activity.
 */
package com.peltador.homeloan.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.FaqItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.Analytics2;
import unnamed.AnalyticsEvent;
import unnamed.FaqAdapter;
import unnamed.SpacingItemDecoration;

/**
 * Acts as the click listener for its own back button, so taps arrive in onClick and are told apart
 * by view id.
 */
public class FAQActivity extends MasterActivity implements View.OnClickListener {
    /**
     * Raw list of FaqItem objects. It is null until loadFaqItems runs, and each call to that
     * method replaces it with a new list.
     */
    public ArrayList faqItems;
    /**
     * Holds this activity and serves as the Context for the layout manager, the adapter and
     * resource lookups.
     */
    public Activity activity;
    public FaqAdapter adapter;
    public RecyclerView recyclerView;
    public TextView headerTitle;

    /**
     * This static instance lets callers write FAQActivity.Companion.newIntent(...) without
     * creating the activity.
     */
    public static final Companion Companion = new Companion();

    /**
     * The landing screen's chat entry: the bot's page, shown view-only by TnCActivity's "FAQ" mode
     * (the page, a close button, no accept).
     */
    public static final class Companion {
        /**
         * The Intent targets TnCActivity rather than FAQActivity. botUrl goes under the key
         * "url_passed" and the literal "FAQ" goes under "url_passed_type", so the receiving
         * activity must read exactly these key strings.
         */
        public Intent newIntent(Context context, String botUrl) {
            return new Intent(context, TnCActivity.class).putExtra("url_passed", botUrl).putExtra("url_passed_type", "FAQ");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below; otherwise they return null
        // and the later setOnClickListener and setLayoutManager calls throw.
        setContentView(R.layout.activity_faq);
        activity = this;
        recyclerView = (RecyclerView) findViewById(R.id.faqRecyclerView);
        // backButton is declared in MasterActivity
        backButton = (RelativeLayout) findViewById(R.id.backButton);
        headerTitle = (TextView) findViewById(R.id.header_title);
        // With this registered as the listener, back-button taps reach onClick, where the
        // R.id.backButton case handles them.
        backButton.setOnClickListener(this);
        // This must run before the adapter is built, because the adapter receives the faqItems
        // reference when it is constructed; if the order were swapped, the adapter would get null.
        loadFaqItems();

        // A column count of one makes GridLayoutManager lay items out as a plain vertical list.
        // The same variable goes to the spacing decoration, so the layout and the spacing always
        // agree on the column count.
        int mNoOfColumns = 1;
        recyclerView.setLayoutManager(new GridLayoutManager(activity, mNoOfColumns));
        adapter = new FaqAdapter(faqItems, activity);
        recyclerView.addItemDecoration(new SpacingItemDecoration(mNoOfColumns, 15, false));
        recyclerView.setAdapter(adapter);

        // The header comes from a string resource, so Android's resource localisation chooses its
        // language, unlike the answers, which a Locale check chooses.
        headerTitle.setText(activity.getResources().getString(R.string.faq));
    }

    public void loadFaqItems() {
        // The number of questions in this resource sets how many times the loop below runs, and so
        // how many FAQ entries appear.
        String[] faqQuestionsArray = getResources().getStringArray(R.array.faq_ques_array);
        String[] faqAnswersArray = null;
        // getLanguage returns only the language part, so regional forms such as hi-IN still match
        // "hi". Every other language, including any with no translation, takes the English branch.
        String currentLang = Locale.getDefault().getLanguage();
        boolean isHindi = currentLang.equals("hi");
        if (isHindi) {
            // Twelve Hindi answers, each a complete HTML document whose inline style loads the
            // Roboto font from app assets at 14px. The answer at position i must answer question i
            // of the resource array.
            faqAnswersArray = new String[]{
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>आप आवश्यक विवरण दर्ज करते हुए होम पेज पर \"आवेदन करें\" विकल्प का उपयोग कर लोन के लिए आवेदन कर सकते हैं।</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>अपना लोन आवेदन ट्रैक किनेके वलए होम पेज पि \"याविका की स्तिवि जानें\" विकल्प चुने लोन आवेदन की स्थिति के विभिन्न चरण देखें जा सकते हैं जैसे\"आवेदन जमा\" , \"फाइल लॉग इन की गयी\", \"समीक्षा में\" , \"स्वीकृत\",  \"संववतरित\" या \"अस्वीकृत\"। </body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body><p>Larkfield द्वारा विभिन्न प्रकार की लोन योजनाएं उपलब्ध कराई जाती हैं जैसे - \"गृह खरीद लोन\", \"भूमि खरीद एवं निर्माण लोन\", \"गृह नवीनीकरण लोन\", \"बैलेंस ट्रांसफर\", \"प्रॉपर्टी पर लोन\" एवं \"सूक्ष्म, लघु एवं मध्यम उद्यम लोन\"।  अधिक जानकारी के लिए होम पेज पर उपलब्ध \"लोन योजनाएं\" विकल्प का उपयोग करें।   </body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>'इक्वेटेड मंथली इन्सटॉलमेंट' या 'समीकृत मासिक किश्त' को संदर्भित करता है।  यह वो राशि है जिसका भुगतान आप Larkfield को प्रत्येक महीने की एक निश्चित तिथि पर लोन अवधि तक करते हैं।</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>निम्नलिखित व्यक्ति लोन के लिए सह-आवेदक हो सकते हैं : पति / पत्नी, सगे सम्बन्धी ( तत्काल परिवार के सदस्य )। सह-मालिक का लोन के लिए सह-आवेदक होना आवश्यक है ।</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body><p>वह संपत्ति जिसके संबंध में लोन लिया जाता है, उसे सुरक्षा के रूप में प्रदान किया जाना चाहिए। ऐसी सुरक्षा तब बनाई जाएगी जब उक्त संपत्ति का मूल दस्तावेज जमा किया जाएगा।</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body><p>हम आपके लोन प्रकार के अनुसार 2 तरह के ब्याज प्रमाण पत्र जारी करते हैं :\n1. प्रावधिक ब्याज प्रमाण पत्र \n2. पिछले वित्तीय वर्ष का ब्याज प्रमाण पत्र \nआप अपने होम लोन के प्रकार \" की पात्रता के अनुसार इस एप्लीकेशन के होम पेज पर  \"डाउनलोड सर्टिफिकेट\" टैब पर क्लिक करके निकाल सकते हैं | \nइसके अलावा आप होम पेज से अपने लोन विवरण पेज पर जाकर \" दस्तावेज \" टैब से भी अपना विभिन्न ब्याज प्रमाण पत्र निकाल सकते हैं | \n</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>आप नीचे दिए गए किसी भी माध्यम से हमसे संपर्क कर सकते हैं\n1.\tऐप में होम पेज पर \"सहायता चाहिए?\" विकल्प चुनकर अपनी समस्या के सन्दर्भ में निवेदन दर्ज करें। \n2.\tऐप में होम पेज पर \"ईमेल भेजे\" विकल्प चुनकर अपनी समस्या के सन्दर्भ में निवेदन दर्ज करें। \n3.\tऐप में होम पेज पर \"हमें कॉल करें - टोल फ्री\" विकल्प चुनकर हमारे टोल फ्री नंबर 18000000000 पर हमसे संपर्क करें | \nहमारी कस्टमर सर्विस टीम अतिशीघ्र आपकी समस्या का समाधान करेगी।\n\n</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>आपके मौजूदा लोन आवेदन में पंजीकृत मोबाइल नंबर एवं उल्लेखित जन्म तिथि दर्ज कर इस ऐप में लॉगिन कर सकते हैं | </body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>इस ऐप में लॉगिन के पश्चात आप होम पेज पर सूचीबद्ध अपने सक्रिय लोन एवं  इस एप्लीकेशन में  \"आवेदन करें\" विकल्प पर जाकर आप अपनी जरुरत के अनुसार लोन प्रकार का चयन करके लोन के लिए आवेदन कर सकते हैं। </body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>\"हाँ ! Larkfield का मौजूदा ग्राहक भी टॉप-अप या नए लोन के लिए आवेदन कर सकता है। इस एप्लिकेशन में ग्राहक लॉगिन कर,  लोन आवेदन स्क्रीन पर \"\"मायसेल्फ\"\" विकल्प का चयन करके लोन हेतु आवेदन कर सकता है।\n\"\n</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>यदि आपकी  EMI का भुगतान ठीक समय पर न हुआ हो तब आप इस ऐप के माध्यम से भुगतान कर सकते हैं।</body></html>"
            };
        } else {
            // The English set has the same twelve positions in the same order as the Hindi set. If
            // you add or reorder a question, update both arrays at the same index.
            faqAnswersArray = new String[]{
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>You can apply for a loan by simply signing into the the App and providing necessary details. Our team would contact you soon for further assistance.</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>Select the  \"Check Application Status \" option from the home page to check the latest status of your loan application. Loan application stages are Submitted, Good lead, In review, Approved and Disbursed. </body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body><p>Larkfield provides loans for various puposes such as  New Purchase, Construction , Purchase and Construction , Home Improvement , Balance Transfer, Loan Against Property ,Micro Small and Medium Enterprises(MSME) and Home Equity.For more details you can refer  to  \"Product\" option given  on the Home page.</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>EMI refer to ‘Equated Monthly Installment’ which is the amount to be paid by you to Larkfield on a specific date every month till the completion of the loan tenure.</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>Following person can be co-applicant for the loan:- Spouse, Blood relatives(immediate family members), Co-owner must be necessarily a co-applicant for the loan.</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>The property in respect of which a loan is availed should be provided as the security. Such security will be created when the  original title document of the said property is deposited.</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>We provide 2 types of Interest Certificates basis applicability on the loan type\n1. Provisional Certificate for the current year and\n2. Interest Certificate for the previous year\nYou can download the applicable certificate(s) from the app by selecting the ‘Download Certificate’\noption from the Home page and selecting the loan for which you want to download the certificate(s).\nAlternatively, you can also download the certificate(s) by going to the loan details from the home page\nof the application and selecting the ‘Documents’ Tab.</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>Please contact us through any of the below mediums for any issues/queries:\n1.\tSelect “Need help?” from the application home page and register your query. \n2.\tSelect “Drop a Mail” from the application home page and send us a mail with your query. \n3.\tSelect “Call us- Toll Free” from the application home page and give us a call at our toll free number 18000000000.\n\nOur customer service team will resolve your query on priority.\n\n</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>In order to login  in this app,you can use your registered mobile number(mentioned in your loan )</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>After you login-in into this app you can see your active loans listed on the home page . Go to the “Apply Loan” option in the app and select the loan product as per your requirement to apply.</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>Yes! Our existing customer can also apply for topup/new loan. Post login in this app customer can apply for a loan while selection the option \"Myself\" in the loan applications screen.</body></html>",
                    "<html><head><style type=\"text/css\">@font-face {font-family: MyFont; src: url(\"file:///android_asset/fonts/Roboto-Regular.ttf\")}body {font-family: MyFont;font-size: 14px;}</style></head><body>Payment can be made through this app only when you are overdue for payment.</body></html>"
            };
        }

        // Creating a new list on every call keeps repeated calls from adding duplicate entries.
        faqItems = new ArrayList();
        // The loop runs once per question and reads the answer at the same index. With twelve
        // answers, a question array of 13 entries throws ArrayIndexOutOfBoundsException at i = 12,
        // while one of 10 entries leaves the last two answers unused.
        for (int i = 0; i < faqQuestionsArray.length; i++) {
            FaqItem item = new FaqItem();
            item.setQuestion(faqQuestionsArray[i]);
            item.setAnswer(faqAnswersArray[i]);
            faqItems.add(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back-button id has a case. Any other view that registers this listener falls
        // through the switch and nothing happens.
        switch (v.getId()) {
            case R.id.backButton:
                // The event is logged before finish() so it is sent while the activity is still
                // running. It records the "backButtonClicked" action with "FAQClicked" labels and
                // the current time.
                Analytics2.logEvent(new AnalyticsEvent(this, "backButtonClicked", "FAQClicked", new Date(), "FAQClicked"));
                finish();
                break;
        }
    }

}
