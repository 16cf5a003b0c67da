/*
 * Callback for co-applicant row taps, where pos is the row's adapter position at the moment of the
 * tap.
 */
package unnamed;

import android.view.View;

/** Taps on a co-applicant row of the profile: verify the mobile number or change the email. */
public interface CoApplicantClickListener {
    void onMobileVerify(View view, int pos);

    void onEmailChange(View view, int pos);
}
