/*
 * Builds one loan card page per entry of the loans list for a ViewPager and wires the card's taps
 * to analytics and navigation. instantiateItem inflates the card, fills it from the loan and its
 * loan detail, and hides the card when the product is "deal". Tapping the partial-disbursement
 * label calls checkTrancheStatus, which fetches tranche details over the network and then either
 * opens PDAutomationActivity or shows the tranche status through showAlert and showMessageDialog.
 * Tapping the details link or the loan number starts LoadDetailsActivityNew. The loan and loanNo
 * fields are overwritten on every page build or tap.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.DecimalFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peltador.homeloan.R;
import com.peltador.homeloan.activities.LoadDetailsActivityNew;
import com.peltador.homeloan.application.MyApplication;
import com.peltador.homeloan.model.ChequeList;
import com.peltador.homeloan.model.UnreleasedChequeResponse;
import com.peltador.homeloan.model.UserLoans;
import com.peltador.homeloan.model.network.response.GetTrancheResponse;
import com.peltador.homeloan.pdautomation.PDAutomationActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanCardPagerAdapter extends PagerAdapter {
    /**
     * Kept by reference from the constructor; getCount and every tap handler read this list by
     * position.
     */
    public List<UserLoans> loans;
    public MyApplication app;

    public Analytics tracker;

    /**
     * Copy taken once in the constructor, so later changes to loans do not reach it.
     */
    public ArrayList<UserLoans> loanCopy;
    public LayoutInflater inflater;
    public String loanNo;
    /**
     * Groups the integer part in twos above the last three digits; 1234567.5 formats as
     * 12,34,567.50.
     */
    public DecimalFormat amountFormat = new DecimalFormat("##,##,##,##0.00");
    public Activity activity;
    /**
     * Holds the loan of the most recently built page, which need not be the visible one because
     * ViewPager builds neighbouring pages ahead of time.
     */
    public UserLoans loan;


    public LoanCardPagerAdapter(List<UserLoans> loans, Activity activity, Analytics tracker) {
        this.loans = loans;
        this.activity = activity;
        this.loanCopy = new ArrayList<>();
        loanCopy.addAll(loans);
        this.tracker = tracker;

    }

    @Override
    public int getCount() {

       // One page per loan, including "deal" loans whose card is hidden.
       return loans.size();
    }

    /**
     * Shows the custom alert_dialog layout as a single-button message box that the back key can
     * close but an outside tap cannot.
     */
    private void showMessageDialog(String title, String message) {
        final Dialog dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestWindowFeature has to run before setContentView, or Android throws when the
        // feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        TextView textMsg = dialog.findViewById(R.id.textMessage);
        textMsg.setText(message);
        TextView alertTitle = dialog.findViewById(com.razorpay.R.id.alertTitle);
        alertTitle.setText(title);
        TextView alertBtnCancel = dialog.findViewById(R.id.alertButtoncancel);
        // Hiding the cancel button leaves OK as the only visible way to dismiss besides the back
        // key.
        alertBtnCancel.setVisibility(View.GONE);

        TextView alertBtnOk = dialog.findViewById(R.id.alertButton);
        alertBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        alertBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Widens the window to the full screen width, while the height follows the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Counterpart of the addView in instantiateItem; the object passed here is the page view
     * returned there.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // identifies the page.
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view is attached to the pager at the end of this method.
        View itemView = inflater.inflate(R.layout.custom_loancard, null);

        CardView mLoanCard = itemView.findViewById(R.id.loanCard);
        TextView mPartialDisbursementLoan = itemView.findViewById(R.id.Partial_Disbursement_Loan);
        TextView viewLoanDetails = itemView.findViewById(R.id.viewLoanDetails);
        TextView loanTypeTxt = itemView.findViewById(R.id.Card_LoneType);
        TextView loanStatusTxt = itemView.findViewById(R.id.Card_LoneStatus);
        LinearLayout loanNoLay = itemView.findViewById(R.id.ll_LoanNo);
        TextView loanNoTxt = itemView.findViewById(R.id.Card_LoneNo);
        TextView loanNoAccountNo = itemView.findViewById(R.id.Card_LoneAccountNo);
        TextView loanAmountTxt = itemView.findViewById(R.id.Card_LoneAmount);
        TextView loanMonthTxt = itemView.findViewById(R.id.Card_LoneMonth);
        TextView loanEMIDateTxt = itemView.findViewById(R.id.Card_LoneEMIDate);
        TextView dateLabel = itemView.findViewById(R.id.DateTextLable);
        ProgressBar progressBar = itemView.findViewById(R.id.progress);




        loan = loans.get(position);
        // A "deal" loan only hides the card; the listeners below are still attached and the page
        // is still added, so the pager shows an empty page for it.
        if (loan.getLoan_product()!=null && loan.getLoan_product().equals("deal")){
            mLoanCard.setVisibility(View.GONE);
        }
        else {
            //parsing loan no
            if (loan.getLoan_no() == null || loan.getLoan_no().isEmpty()) {
                loanNoLay.setVisibility(View.GONE);
            } else {
                loanNoTxt.setText(loan.getLoan_no());
            }
            loanNoAccountNo.setText(loan.getAccount_no());
            loanStatusTxt.setText(loan.getLoan_branch());
            String loanAmount = loan.getLoan_detail().getLoan_Amount();
            // The amount arrives as a string and is parsed before formatting, so "1234567.5" shows
            // as a currency sign, a space and 12,34,567.50; a non-numeric string makes
            // Double.parseDouble throw.
            if (loanAmount != null)
                loanAmountTxt.setText("\u20B9" + " " + amountFormat.format(Double.parseDouble(loanAmount)));
            else loanAmountTxt.setText("");
            // The first figure is always 0; a tenure of 240 shows as "0 / 240".
            loanMonthTxt.setText("0" + " / " + loan.getLoan_detail().getLoan_tenure());
            loanTypeTxt.setText(loan.getLoan_purpose());
            //parsing next due date
            if (loan.getLoan_detail().getNext_due_date() == null || loan.getLoan_detail().getNext_due_date().equals("") || loan.getLoan_detail().getNext_due_date().equals("null") || loan.getLoan_detail().getNext_due_date().equals(null)) {
                dateLabel.setVisibility(View.GONE);
                loanEMIDateTxt.setText(loan.getLoan_detail().getNext_due_date());

            } else {
                dateLabel.setVisibility(View.VISIBLE);
                loanEMIDateTxt.setText(loan.getLoan_detail().getNext_due_date());

            }

            // The partial-disbursement link appears only for the exact status "Partially
            // Disbursed".
            if (loan.getDisbursal_status() != null && loan.getDisbursal_status().equals("Partially Disbursed")) {
                mPartialDisbursementLoan.setVisibility(View.VISIBLE);
            } else {
                mPartialDisbursementLoan.setVisibility(View.GONE);
            }
        }

        // Each handler reads loans.get(position) at tap time instead of using the loan field,
        // which later page builds overwrite.
        mPartialDisbursementLoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app = (MyApplication) getActivity().getApplicationContext();
                app.trackGamification("view_pd_details");
                tracker.trackEvent("view_pd_details", "post_login", PrefsHelper.getString("999"));
                UserLoans loanUser = loans.get(position);
                loanNo = loanUser.getLoan_no();
               // loanNo is recorded before the asynchronous tranche check starts.
               checkTrancheStatus(loanUser.getAccount_no(), loanUser);
            }
        });

        viewLoanDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                app = (MyApplication) getActivity().getApplicationContext();
                app.trackGamification("view_loan_details");
                tracker.trackEvent("view_loan_details", "post_login", PrefsHelper.getString("999"));

                // Sends the loan id, number and account number as extras to the details screen.
                UserLoans loanUser = loans.get(position);
                Intent i = new Intent(getActivity(), LoadDetailsActivityNew.class);
                i.putExtra("loan_id", loanUser.getLoan_id());
                i.putExtra("loan_no", loanUser.getLoan_no());
                i.putExtra("loan_account_no", loanUser.getAccount_no());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(i);
            }
        });
        // Opens the same details screen with the same extras as the details link, but records no
        // analytics event.
        loanNoTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserLoans loanUser = loans.get(position);
                Intent i = new Intent(getActivity(), LoadDetailsActivityNew.class);
                i.putExtra("loan_id", loanUser.getLoan_id());
                i.putExtra("loan_no", loanUser.getLoan_no());
                i.putExtra("loan_account_no", loanUser.getAccount_no());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(i);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loans.get(position).getLoan_no();

            }
        });


        ((ViewPager) container).addView(itemView, 0);
        return itemView;
    }

    /**
     * Returns the activity given to the constructor; the listeners and network callbacks use it as
     * their Context.
     */
    private Activity getActivity() {
        return activity;
    }

    /**
     * Asks the API for unreleased cheques on the account, sending the stored auth token. When
     * there are none, or the result is null, it opens PDAutomationActivity with the loan. When
     * there are some, it shows the first cheque's amount and date in a dialog.
     */
    public void openPdAutomation(String accountNo, UserLoans loanUser) {
        // Without a network connection no request is made and only a toast appears.
        if (AppUtils.isNetworkAvailable(activity)) {

            Call<UnreleasedChequeResponse> call = MyApplication.apiService.getUnreleasedCheques(PrefsHelper.getString("AUTH_TOKEN"), accountNo);
            Log.e("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<UnreleasedChequeResponse>() {
                @Override
                public void onResponse(Call<UnreleasedChequeResponse> call, Response<UnreleasedChequeResponse> response) {

                    // When body() is null, as Retrofit gives for non-2xx responses, nothing is
                    // shown at all.
                    if (response.body() != null) {
                        UnreleasedChequeResponse chequeResponse = response.body();
                        // The HTTP call can succeed while the payload code is not 200; that case
                        // shows a generic toast.
                        if (chequeResponse.getCode() == 200) {
                            if (response.body() != null && response.body().getResult() != null) {
                                ArrayList<ChequeList> chequeList = chequeResponse.getResult();
                                // An empty cheque list means nothing is pending, so the user goes
                                // straight to the automation screen.
                                if (chequeList.size() == 0) {
                                    Intent i = new Intent(getActivity(), PDAutomationActivity.class);
                                    i.putExtra("loanUser", loanUser);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getActivity().startActivity(i);
                                } else {
                                    Log.e("chequeList", "->" + new Gson().toJson(chequeList));
                                    // Only the first cheque in the list is used for the message.
                                    String amount = chequeList.get(0).getChequeAmount();
                                    String disbursalDate = chequeList.get(0).getDisbursalDate();
                                    String chequeMsg;
                                    // Both the amount and the date must be present; otherwise the
                                    // message template is filled with two empty strings.
                                    if (amount != null & disbursalDate != null) {
                                        chequeMsg = String.format(getActivity().getResources().getString(R.string.cheque_msg), amount, disbursalDate);

                                    } else {
                                        String empty = "";
                                        chequeMsg = String.format(getActivity().getResources().getString(R.string.cheque_msg), empty, empty);

                                    }

                                    new MaterialAlertDialogBuilder(getActivity())
                                            .setTitle(R.string.part_disbursement_title)
                                            .setMessage(chequeMsg)
                                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                }
                            } else {
                                Intent i = new Intent(getActivity(), PDAutomationActivity.class);
                                i.putExtra("loanUser", loanUser);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getActivity().startActivity(i);
                            }
                        } else {
                            Toast.makeText(getActivity().getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<UnreleasedChequeResponse> call, Throwable t) {
                    Toast.makeText(getActivity().getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Shows a blocking progress dialog, then fetches tranche details for the account and decides
     * from the first record. A status of "Rejected" or "Disbursed" opens PDAutomationActivity.
     * Otherwise, a record type of "Subsequent Disbursement Request" shows its name and status in a
     * dialog. Any other record, or an empty list, also opens the automation screen.
     */
    public void checkTrancheStatus(String accountNo, UserLoans loan) {
        if (AppUtils.isNetworkAvailable(activity)) {


            // The progress dialog is dismissed in both onResponse and onFailure, so it stays up
            // only while the request is running.
            final ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.please_wait));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            Call<ArrayList<GetTrancheResponse>> call = MyApplication.selsforceApi.getTrancheDetails("API_ID_PLACEHOLDER", "API_KEY_PLACEHOLDER", accountNo);
            Log.e("call", "->" + call.request().url().uri());
            call.enqueue(new Callback<ArrayList<GetTrancheResponse>>() {
                @Override
                public void onResponse(Call<ArrayList<GetTrancheResponse>> call, Response<ArrayList<GetTrancheResponse>> response) {
                    progressDialog.dismiss();
                    // A non-200 code or a missing body shows a generic toast instead of
                    // navigating.
                    if (response.code() == 200 && response.body() != null) {
                        Log.e("PD loan", "->" + new Gson().toJson(loan));
                        ArrayList<GetTrancheResponse> trancheResponse = response.body();
                        if (!trancheResponse.isEmpty()) {
                            //success response


                            if (trancheResponse.get(0).getTrancheStatus().equals("Rejected")) {
                                Intent i = new Intent(getActivity(), PDAutomationActivity.class);
                                i.putExtra("loanUser", loan);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getActivity().startActivity(i);
                            }else if(trancheResponse.get(0).getTrancheStatus().equals("Disbursed")) {
                                Intent i = new Intent(getActivity(), PDAutomationActivity.class);
                                i.putExtra("loanUser", loan);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getActivity().startActivity(i);
                            }else if(trancheResponse.get(0).getRecordTypeName().equals("Subsequent Disbursement Request")){
                                // Fills the pd_status template with the tranche name and then its
                                // status, in that order.
                                String finalStatus = String.format(getActivity().getResources().getString(R.string.pd_status),trancheResponse.get(0).getTrancheName(), trancheResponse.get(0).getTrancheStatus());

                                showAlert(LoanCardPagerAdapter.this,"Tranche Status", finalStatus);

                            }else {
                                Intent i = new Intent(getActivity(), PDAutomationActivity.class);
                                i.putExtra("loanUser", loan);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getActivity().startActivity(i);
                            }
                        } else {
                            // An empty tranche list is treated like having no pending request.
                            Intent i = new Intent(getActivity(), PDAutomationActivity.class);
                            i.putExtra("loanUser", loan);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getActivity().startActivity(i);
                        }
                    } else {
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();

                    }
                }
                @Override
                public void onFailure(Call<ArrayList<GetTrancheResponse>> call, Throwable t) {
                    // Network or conversion failures land here; the user sees a toast and the
                    // progress dialog is dismissed.
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();

                }
            });
        } else {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Uses status as the dialog title and finalStatus as its message.
     */
    private void showAlert(LoanCardPagerAdapter loanCardPagerAdapter,String status, String finalStatus) {
        showMessageDialog(status, finalStatus);

    }
}
