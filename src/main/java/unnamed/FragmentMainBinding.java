/*
 * Binds the main-screen layout, rooted at a CoordinatorLayout, into one holder of plain views plus
 * three nested bindings for included sub-layouts. bind walks 23 ids in a fixed order. For each
 * include it first finds the include's root by id, then hands that view to the nested binding's
 * own bind. Any absent direct child aborts the whole call with an exception, and anything thrown
 * by a nested bind propagates unchanged. A returned holder therefore has every field filled.
 * rootView and rootLayout are the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltador.homeloan.R;
import com.rd.PageIndicatorView;

/** Typed holder for the views of R.layout.fragment_main, as the view binding plugin writes it. */
public final class FragmentMainBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    /**
     * Holds the same object as rootView. bind passes the root for both fields rather than
     * searching for it by id.
     */
    public final CoordinatorLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextView greetingText;
    public final FrameLayout notificationIcon;
    public final ImageView cartBadge;
    public final TextView loanCountText;
    public final LinearLayout userLoanSection;
    public final RecyclerView loanList;
    public final LinearLayout noLoanLayout;
    public final ViewPager sliderViewPager;
    public final PageIndicatorView pageIndicator;
    /**
     * Stores the nested binding objects rather than the raw views of the includes. Callers reach
     * the included children through these objects.
     */
    public final IncludeMainLoanOptionsBinding loanOptions;
    public final IncludeMainQuickActionsBinding quickActions;
    public final TextView branchLocator;
    public final TextView product;
    public final TextView emiCal;
    public final LinearLayout whatsAppLayout;
    public final SwitchCompat whatsAppSwitch;
    public final SliderView videoList;
    public final IncludeMainFooterMenuBinding footerMenu;
    public final ProgressBar pbr;
    /**
     * Typed as a plain View, so any view class carrying the backgroundSheet id is accepted without
     * a cast failure.
     */
    public final View backgroundSheet;
    public final LinearLayout bottomSheet;
    public final RecyclerView bottomSheetLoanList;

    public FragmentMainBinding(CoordinatorLayout rootView, CoordinatorLayout rootLayout,
            NestedScrollView scrollView, TextView greetingText, FrameLayout notificationIcon,
            ImageView cartBadge, TextView loanCountText, LinearLayout userLoanSection, RecyclerView loanList,
            LinearLayout noLoanLayout, ViewPager sliderViewPager, PageIndicatorView pageIndicator,
            IncludeMainLoanOptionsBinding loanOptions, IncludeMainQuickActionsBinding quickActions,
            TextView branchLocator, TextView product, TextView emiCal, LinearLayout whatsAppLayout,
            SwitchCompat whatsAppSwitch, SliderView videoList, IncludeMainFooterMenuBinding footerMenu,
            ProgressBar pbr, View backgroundSheet, LinearLayout bottomSheet,
            RecyclerView bottomSheetLoanList) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.greetingText = greetingText;
        this.notificationIcon = notificationIcon;
        this.cartBadge = cartBadge;
        this.loanCountText = loanCountText;
        this.userLoanSection = userLoanSection;
        this.loanList = loanList;
        this.noLoanLayout = noLoanLayout;
        this.sliderViewPager = sliderViewPager;
        this.pageIndicator = pageIndicator;
        this.loanOptions = loanOptions;
        this.quickActions = quickActions;
        this.branchLocator = branchLocator;
        this.product = product;
        this.emiCal = emiCal;
        this.whatsAppLayout = whatsAppLayout;
        this.whatsAppSwitch = whatsAppSwitch;
        this.videoList = videoList;
        this.footerMenu = footerMenu;
        this.pbr = pbr;
        this.backgroundSheet = backgroundSheet;
        this.bottomSheet = bottomSheet;
        this.bottomSheetLoanList = bottomSheetLoanList;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. When attachToParent is true, the root is added to
        // parent before binding, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the CoordinatorLayout of this layout and must hold all 23 ids below among
     * its descendants. The three included subtrees must also satisfy their own binding classes.
     */
    public static FragmentMainBinding bind(View rootView) {
        int id;
        missingId: {
            // The search covers all descendants of rootView, not only its direct children.
            // scroll_view and the views that may sit inside it are each found independently,
            // whatever their nesting depth.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.greeting_text;
            TextView greetingText = ViewBindings.findChildViewById(rootView, id);
            if (greetingText == null) {
                break missingId;
            }

            id = R.id.notification_icon;
            FrameLayout notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.cart_badge;
            ImageView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            id = R.id.loan_count_text;
            TextView loanCountText = ViewBindings.findChildViewById(rootView, id);
            if (loanCountText == null) {
                break missingId;
            }

            id = R.id.user_loan_section;
            LinearLayout userLoanSection = ViewBindings.findChildViewById(rootView, id);
            if (userLoanSection == null) {
                break missingId;
            }

            id = R.id.loan_list;
            RecyclerView loanList = ViewBindings.findChildViewById(rootView, id);
            if (loanList == null) {
                break missingId;
            }

            id = R.id.no_loan_layout;
            LinearLayout noLoanLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLoanLayout == null) {
                break missingId;
            }

            id = R.id.slider_view_pager;
            ViewPager sliderViewPager = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewPager == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.loan_options;
            // The include's root is fetched as a plain View, so only its presence is checked here;
            // its concrete class is left to the nested binding.
            View loanOptions = ViewBindings.findChildViewById(rootView, id);
            if (loanOptions == null) {
                break missingId;
            }
            // Delegation happens at once, before quick_actions is searched. Anything the nested
            // bind throws leaves this method immediately and pre-empts any later missing id.
            IncludeMainLoanOptionsBinding binding_loanOptions = IncludeMainLoanOptionsBinding.bind(loanOptions);

            id = R.id.quick_actions;
            View quickActions = ViewBindings.findChildViewById(rootView, id);
            if (quickActions == null) {
                break missingId;
            }
            // Uses the same two-step pattern as loan_options: the include root must exist, then
            // the nested binding takes over that subtree.
            IncludeMainQuickActionsBinding binding_quickActions = IncludeMainQuickActionsBinding.bind(quickActions);

            id = R.id.branch_locator;
            TextView branchLocator = ViewBindings.findChildViewById(rootView, id);
            if (branchLocator == null) {
                break missingId;
            }

            id = R.id.product;
            TextView product = ViewBindings.findChildViewById(rootView, id);
            if (product == null) {
                break missingId;
            }

            id = R.id.emi_cal;
            TextView emiCal = ViewBindings.findChildViewById(rootView, id);
            if (emiCal == null) {
                break missingId;
            }

            id = R.id.whats_app_layout;
            LinearLayout whatsAppLayout = ViewBindings.findChildViewById(rootView, id);
            if (whatsAppLayout == null) {
                break missingId;
            }

            id = R.id.whats_app_switch;
            SwitchCompat whatsAppSwitch = ViewBindings.findChildViewById(rootView, id);
            if (whatsAppSwitch == null) {
                break missingId;
            }

            id = R.id.video_list;
            SliderView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            id = R.id.footer_menu;
            View footerMenu = ViewBindings.findChildViewById(rootView, id);
            if (footerMenu == null) {
                break missingId;
            }
            // footer_menu is the third include. Its nested binding is built between video_list and
            // pbr, so anything it throws surfaces before a missing pbr or bottom-sheet view would
            // be reported.
            IncludeMainFooterMenuBinding binding_footerMenu = IncludeMainFooterMenuBinding.bind(footerMenu);

            id = R.id.pbr;
            ProgressBar pbr = ViewBindings.findChildViewById(rootView, id);
            if (pbr == null) {
                break missingId;
            }

            id = R.id.backgroundSheet;
            // Declared as View, so this lookup can fail only when the id is absent, never because
            // of the view's type.
            View backgroundSheet = ViewBindings.findChildViewById(rootView, id);
            if (backgroundSheet == null) {
                break missingId;
            }

            id = R.id.bottom_sheet;
            LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheet == null) {
                break missingId;
            }

            // This is the last of the 23 direct lookups. Getting past this check means every
            // argument the constructor needs is non-null.
            id = R.id.bottom_sheet_loan_list;
            RecyclerView bottomSheetLoanList = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetLoanList == null) {
                break missingId;
            }

            // The root is cast only after all lookups and nested binds have succeeded. The same
            // root fills both rootView and rootLayout.
            return new FragmentMainBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView,
                    scrollView, greetingText, notificationIcon, cartBadge, loanCountText, userLoanSection,
                    loanList, noLoanLayout, sliderViewPager, pageIndicator, binding_loanOptions,
                    binding_quickActions, branchLocator, product, emiCal, whatsAppLayout, whatsAppSwitch,
                    videoList, binding_footerMenu, pbr, backgroundSheet, bottomSheet, bottomSheetLoanList);
        }
        // id holds the last value assigned before the break. Exceptions from the nested bind calls
        // never reach this line, because they leave the method directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout that was passed to bind, which is also the object held in
        // rootLayout.
        return rootView;
    }
}
