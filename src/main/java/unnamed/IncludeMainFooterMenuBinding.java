/*
 * Binds include_main_footer_menu, a LinearLayout root with two groups of menu entries each headed
 * by an action TextView, a divider and a LinearLayout container, plus a final about-us entry. The
 * inflate overloads create the tree detached, attach it to parent on request, and hand the root to
 * bind. bind looks up all thirteen child IDs in field order and builds the instance only when
 * every one exists; the first absent ID ends the walk and is named in the exception. The final
 * fields then give callers direct, cast-free access to each view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltador.homeloan.R;

/** Typed holder for the views of R.layout.include_main_footer_menu, as the view binding plugin writes it. */
public final class IncludeMainFooterMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView actionSettings;
    /**
     * Typed as plain View, so whatever class sits at settings_divider passes bind without a cast
     * failure.
     */
    public final View settingsDivider;
    /**
     * Field name follows the ID R.id.SettingLayout as it stands, capital first letter included.
     */
    public final LinearLayout SettingLayout;
    public final TextView changePasswordSetting;
    public final TextView changeLangSetting;
    public final TextView extraSetting;
    public final TextView actionHelp;
    public final View helpDivider;
    public final LinearLayout helpLayout;
    public final TextView callSetting;
    public final TextView faqSetting;
    public final TextView fac;
    public final TextView actionAboutUs;

    /**
     * Arguments are positional and eleven of them are TextViews, so swapping two still compiles;
     * the order here must stay in step with the call at the end of bind.
     */
    public IncludeMainFooterMenuBinding(LinearLayout rootView, TextView actionSettings, View settingsDivider,
            LinearLayout SettingLayout, TextView changePasswordSetting, TextView changeLangSetting,
            TextView extraSetting, TextView actionHelp, View helpDivider, LinearLayout helpLayout,
            TextView callSetting, TextView faqSetting, TextView fac, TextView actionAboutUs) {
        this.rootView = rootView;
        this.actionSettings = actionSettings;
        this.settingsDivider = settingsDivider;
        this.SettingLayout = SettingLayout;
        this.changePasswordSetting = changePasswordSetting;
        this.changeLangSetting = changeLangSetting;
        this.extraSetting = extraSetting;
        this.actionHelp = actionHelp;
        this.helpDivider = helpDivider;
        this.helpLayout = helpLayout;
        this.callSetting = callSetting;
        this.faqSetting = faqSetting;
        this.fac = fac;
        this.actionAboutUs = actionAboutUs;
    }

    public static IncludeMainFooterMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeMainFooterMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params of
        // the parent's type for the root.
        View root = inflater.inflate(R.layout.include_main_footer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeMainFooterMenuBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in field order; the first missing ID stops the walk, so a later missing
            // view is reported only after every earlier one exists.
            id = R.id.action_settings;
            // Each typed local inserts a cast on the result, so a view of the wrong class under a
            // right ID throws ClassCastException instead of breaking out as missing.
            TextView actionSettings = ViewBindings.findChildViewById(rootView, id);
            if (actionSettings == null) {
                break missingId;
            }

            id = R.id.settings_divider;
            View settingsDivider = ViewBindings.findChildViewById(rootView, id);
            if (settingsDivider == null) {
                break missingId;
            }

            id = R.id.SettingLayout;
            LinearLayout SettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (SettingLayout == null) {
                break missingId;
            }

            id = R.id.change_password_setting;
            TextView changePasswordSetting = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordSetting == null) {
                break missingId;
            }

            id = R.id.change_lang_setting;
            TextView changeLangSetting = ViewBindings.findChildViewById(rootView, id);
            if (changeLangSetting == null) {
                break missingId;
            }

            id = R.id.extra_setting;
            TextView extraSetting = ViewBindings.findChildViewById(rootView, id);
            if (extraSetting == null) {
                break missingId;
            }

            id = R.id.action_help;
            TextView actionHelp = ViewBindings.findChildViewById(rootView, id);
            if (actionHelp == null) {
                break missingId;
            }

            id = R.id.help_divider;
            // Like settingsDivider, typed as plain View, so only its absence can fail this step.
            View helpDivider = ViewBindings.findChildViewById(rootView, id);
            if (helpDivider == null) {
                break missingId;
            }

            id = R.id.helpLayout;
            LinearLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpLayout == null) {
                break missingId;
            }

            id = R.id.call_setting;
            TextView callSetting = ViewBindings.findChildViewById(rootView, id);
            if (callSetting == null) {
                break missingId;
            }

            id = R.id.faq_setting;
            TextView faqSetting = ViewBindings.findChildViewById(rootView, id);
            if (faqSetting == null) {
                break missingId;
            }

            id = R.id.fac;
            TextView fac = ViewBindings.findChildViewById(rootView, id);
            if (fac == null) {
                break missingId;
            }

            id = R.id.action_about_us;
            TextView actionAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (actionAboutUs == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the cast needs the layout's root
            // element to be a LinearLayout.
            return new IncludeMainFooterMenuBinding((LinearLayout) rootView, actionSettings, settingsDivider,
                    SettingLayout, changePasswordSetting, changeLangSetting, extraSetting, actionHelp,
                    helpDivider, helpLayout, callSetting, faqSetting, fac, actionAboutUs);
        }
        // If help_divider is absent, id still holds R.id.help_divider, since no later assignment
        // ran, and the message ends in id/help_divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
