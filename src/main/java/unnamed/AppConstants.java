/*
 * Holds only constants and process-wide statics, with no methods. Many names are aliases assigned
 * from another constant, so one screen can write an extra or preference under one name and another
 * can read it under a different one, and both still meet on the same string or number. Changing a
 * base value moves all of its aliases with it, but changing an alias to a literal splits them
 * apart. The mutable strings at the end hold flags as text and last only as long as the process.
 */
package unnamed;

/**
 * Keys, request codes and shared values of the app. Where the code reads one value under two names
 * (an intent extra written by one screen and read by another), the second name is the first one's value.
 */
public class AppConstants {

    public static final String APP_VERSION = "1.0";
    /** The app's version code (AndroidManifest versionCode), compared with the server's customer_app_version. */
    public static final String APP_VERSION_CODE = "1";
    public static final String REQUEST_SOURCE = "customer";
    /**
     * An alias, so both names carry "customer".
     */
    public static final String CLIENT_TYPE = REQUEST_SOURCE;

    // ApplyNowActivity's extras: the product (tab) position and the kind of form (screen).
    public static final String EXTRA_TAB_POSITION = "tab_position";
    public static final String EXTRA_SCREEN_POSITION = "screen_position";
    /**
     * PRODUCT_POSITION_KEY, loanPosition and FLOW_TYPE all equal "tab_position". APPLY_TYPE_KEY,
     * loanTypePosition and SCREEN_TYPE all equal "screen_position". An extra put under any name in
     * a group is found under the others.
     */
    public static final String PRODUCT_POSITION_KEY = EXTRA_TAB_POSITION;
    public static final String APPLY_TYPE_KEY = EXTRA_SCREEN_POSITION;
    public static final String loanPosition = EXTRA_TAB_POSITION;
    public static final String loanTypePosition = EXTRA_SCREEN_POSITION;
    public static final String FLOW_TYPE = EXTRA_TAB_POSITION;
    public static final String SCREEN_TYPE = EXTRA_SCREEN_POSITION;

    // Kinds of ApplyNowActivity form.
    public static final int TYPE_SELF = 2;
    /**
     * Three more names for 2. OPEN_TYPE_LOGGED_IN is also 2 but is a separate literal, so changing
     * TYPE_SELF leaves it alone.
     */
    public static final int APPLY_NOW_TYPE = TYPE_SELF;
    public static final int APPLY_LOAN_SOURCE = TYPE_SELF;
    public static final int APPLY_NOW_SOURCE = TYPE_SELF;
    public static final int TYPE_SAATHI = 3;
    public static final int SAATHI_TYPE = TYPE_SAATHI;
    /** SaathiStatusActivity's Refer button: the referral form. */
    public static final int applyNowType = TYPE_SAATHI;
    public static final int TYPE_PRODUCT = 4;
    /** ProductList/ProductDescription "openType" of a signed-in user. */
    public static final int OPEN_TYPE_LOGGED_IN = 2;

    // Request codes.
    public static final int REQUEST_CODE = 1001;
    /**
     * The request codes stay distinct (1001, 1002, 1003 and 1005) so a result can be traced back
     * to the request that opened it. REQUEST_CODE_FINISH is 1001, and the four names after
     * APPLY_NOW_RESULT_OTP all resolve to 1003.
     */
    public static final int REQUEST_CODE_FINISH = REQUEST_CODE;
    public static final int APPLY_NOW_RESULT_OTP = 1002;
    public static final int SUCCESS_REQUEST_CODE = 1003;
    public static final int REQUEST_SUCCESS = SUCCESS_REQUEST_CODE;
    public static final int REQ_CODE_SUCCESS = SUCCESS_REQUEST_CODE;
    public static final int successRequestCode = SUCCESS_REQUEST_CODE;
    public static final int LANGUAGE_REQUEST_CODE = 1005;

    // TermsAndPolicyActivity.
    public static final String EXTRA_TYPE = "type";
    public static final int TYPE_TERMS = 1;
    public static final int TYPE_PRIVACY = 2;

    public static final String MAIN_EXTRA_KEY = "from";
    public static final String MAIN_EXTRA_VALUE = "setup_password";
    public static final String CONTENT_TYPE_IMAGE = "image";

    // Notifications: the SIM-verification notification, cancelled once the login goes on.
    public static final int NOTIFICATION_ID = 1;
    /**
     * Both aliases are 1. Android identifies a notification by its id, so cancelling under either
     * alias removes the one posted under NOTIFICATION_ID.
     */
    public static final int notificationId = NOTIFICATION_ID;
    public static final int AUTH_NOTIFICATION_ID = NOTIFICATION_ID;

    // Preference keys.
    public static final String LOAN_ID = "LOAN_ID";
    public static final String BOT_URL = "BOT_URL";
    public static final String POPUP_LOAN_FLAG = "POPUP_LOAN_FLAG";
    public static final String KEY_RATING_FLAG = "RATING_FLAG";
    public static final String PHONE_DETAIL = "PHONE_DETAIL";
    public static final String phoneDetailKey = PHONE_DETAIL;
    public static final String isFirstTimeKey = "IS_FIRST_TIME";
    public static final String isSecondTimeKey = "IS_SECOND_TIME";
    public static final String RATING_TYPE = "rating";

    /** The lender's number that the SIM verification SMS goes to. */
    public static final String MSG_NUM = "+919000000000";

    /*
     * Snackbar: AppUtils.showSnackbar takes (background colour, duration); callers pass these names in
     * either slot. The background names hold a dark colour; the text-colour and duration names hold 0,
     * which is the default background in the colour slot and Snackbar.LENGTH_LONG in the duration slot.
     */
    public static final int SNACKBAR_BACKGROUND = 0xFF323232;
    /**
     * SNACKBAR_BACKGROUND is written as ARGB with alpha FF, which is fully opaque. The literal is
     * above Integer.MAX_VALUE, so Java stores it as a negative int, the usual form of an Android
     * colour int.
     */
    public static final int SNACKBAR_BACKGROUND_COLOR = SNACKBAR_BACKGROUND;
    public static final int SNACKBAR_BG_COLOR = SNACKBAR_BACKGROUND;
    public static final int SNACKBAR_COLOR = SNACKBAR_BACKGROUND;
    public static final int snackbarBackground = SNACKBAR_BACKGROUND;
    public static final int snackbarBackgroundColor = SNACKBAR_BACKGROUND;
    public static final int snackbarBgColor = SNACKBAR_BACKGROUND;
    public static final int snackbarColor = SNACKBAR_BACKGROUND;
    /**
     * NO_INTERNET and ERROR_STATUS hold the same colour value as the rest of this group.
     */
    public static final int NO_INTERNET = SNACKBAR_BACKGROUND;
    public static final int ERROR_STATUS = SNACKBAR_BACKGROUND;
    public static final int SNACKBAR_TEXT_COLOR = 0;
    public static final int SNACKBAR_ACTION_COLOR = 0;
    public static final int snackbarTextColor = 0;
    public static final int backGroundColor = 0;
    public static final int SNACKBAR_DURATION = 0;
    public static final int SNACKBAR_LENGTH = 0;
    public static final int SNACKBAR_TYPE = 0;
    public static final int snackbarDuration = 0;

    // State of this run of the app.
    public static String LEAD_SUBMITTED = "false";
    /**
     * These flags are the strings "true" and "false", so compare them with equals; a misspelt
     * value matches neither. Because they are static and non-final, any screen can change them,
     * and they return to these defaults when the process starts again.
     */
    public static String CRIF_GENERATED = "false";
    public static String deepLinkStatus = "";
    public static String loanNumber = "";
    public static String disbursalStatus = "";
    public static String applyNowSubmitted = "false";
    public static String referralSubmitted = "false";
    public static String successOpened = "false";
    public static String trancheCreated = "false";
    public static String leadMobileNumber = "";
    public static String leadPhoneNumber = "";
}
