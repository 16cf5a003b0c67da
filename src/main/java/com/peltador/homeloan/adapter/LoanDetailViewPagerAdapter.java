/*
 * Builds the tabs of a loan's detail pager. The constructor fixes two switches: whether a LoanDpd
 * was given, and a flag taken from the loan product. getCount, getItem and getPageTitle all branch
 * on that same pair, so the tab count, the fragment at each index and its title stay in step. With
 * a LoanDpd there are three or four tabs; without one there are one or two. Each getItem call
 * creates a new fragment, and the adapter keeps none of them.
 */
package com.peltador.homeloan.adapter;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peltador.homeloan.R;
import com.peltador.homeloan.fragments.ItCertificateFragment;
import com.peltador.homeloan.fragments.LoandetailsFragment;
import com.peltador.homeloan.fragments.OutStandingFragment;
import com.peltador.homeloan.fragments.RequestFragment;
import com.peltador.homeloan.model.LoanDpd;
import com.peltador.homeloan.model.UserLoans;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LoanDetailViewPagerAdapter extends FragmentStatePagerAdapter {

    public FragmentManager fragmentManager;

    public Context context;

    public LoanDpd loanDpd;

    public boolean itCertificateEnabled;

    public UserLoans userLoans;

    public LoanDetailViewPagerAdapter(
            FragmentManager fm,
            Context context,
            LoanDpd loanDpd,
            UserLoans userLoans) {
        super(fm);
        // Each Intrinsics parameter check throws a NullPointerException on null before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(fm, "fragmentManager");
        Intrinsics.checkNotNullParameter(context, "context");
        this.fragmentManager = fm;
        this.context = context;
        this.loanDpd = loanDpd;
        this.userLoans = userLoans;
        // userLoans must not be null; the check throws before getLoan_product is read.
        Intrinsics.checkNotNull(userLoans);
        // Lower-casing with Locale.ROOT keeps the comparison the same whatever the device language
        // is.
        String lowerCase = userLoans.getLoan_product().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        this.itCertificateEnabled = Intrinsics.areEqual(lowerCase, "notShow");
    }

    /**
     * The base is 1 without a LoanDpd (requests only) or 3 with one (details, dues, requests),
     * plus one tab when the flag is set. For example, a LoanDpd with the flag set gives 4.
     */
    public int getCount() {
        if (loanDpd == null) {
            return itCertificateEnabled ? 2 : 1;
        } else {
            return itCertificateEnabled ? 4 : 3;
        }
    }

    public Fragment getItem(int position) {
        // Logs every requested position at error level under the tag "p0".
        Log.e("p0", "p0   " + position);
        if (loanDpd == null) {
            if (position == 0 && itCertificateEnabled) {
                return ItCertificateFragment.Companion.newInstance("", "");
            } else if (position == 0 && !itCertificateEnabled) {
                return RequestFragment.Companion.newInstance("", loanDpd);
            } else {
                return RequestFragment.Companion.newInstance("", loanDpd);
            }
        } else {
            // Index 2 gives the certificate fragment only when the flag is set. Otherwise any
            // index from 2 up falls to RequestFragment, so requests sit at index 3 with the flag
            // and at index 2 without it.
            if (position == 0) {
                return LoandetailsFragment.Companion.newInstance("", loanDpd);
            } else if (position == 1) {
                return OutStandingFragment.Companion.newInstance("", loanDpd);
            } else if (position == 2&&itCertificateEnabled) {
                return ItCertificateFragment.Companion.newInstance("", "");
            } else {
                return RequestFragment.Companion.newInstance("", loanDpd);
            }
        }

    }

    /**
     * Titles follow getItem index for index. With a LoanDpd, each title gets one space added on
     * each side; without one, titles are returned bare.
     */
    public CharSequence getPageTitle(int position) {
        if (loanDpd == null) {
            if (position == 0) {
                if (itCertificateEnabled) {
                    return context.getResources().getString(R.string.it_certificated);
                }
                return context.getResources().getString(R.string.requests);
            } else {
                return context.getResources().getString(R.string.requests);
            }
        } else {
            if (position == 0) {
                return " " + context.getResources().getString(R.string.details) + " ";
            } else if (position == 1) {
                return " " + context.getResources().getString(R.string.dues) + " ";
            } else if (position == 2) {
                return " " + (itCertificateEnabled
                        ? context.getResources().getString(R.string.it_certificated)
                        : context.getResources().getString(R.string.requests)) + " ";
            } else {
                return " " + context.getResources().getString(R.string.requests) + " ";
            }
        }
    }

}
