/*
 * Binds a RecyclerView list of loan leads: non-null entries become lead rows and null entries
 * become a rating prompt row. For a lead row, onBindViewHolder clears recycled text, fills the
 * name and id, then passes the lead's stage and status to bindProgress. bindProgress reloads the
 * status table from preferences, finds the matching entry, and paints five step circles, a result
 * icon, labels and a weighted progress bar. The rating row's buttons move a stored STATUS value
 * from 0 through 1 or 2 to 3, removing list index 1 when it reaches 3.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.customviews.CustomedTextView;
import com.peltador.homeloan.model.LeadResponse;
import com.peltador.homeloan.model.LeadStatus;
import com.google.gson.Gson;

import java.util.ArrayList;

public class LeadStatusAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * These are the backing rows. A null element marks the rating row (view type 1), and any other
     * element is cast to LeadResponse when bound. The rating buttons remove index 1 from this list
     * in place.
     */
    public ArrayList leads;
    /**
     * Status table entries pairing a stage, a status and a front-end key. bindProgress overwrites
     * this field on every call with the list stored under LEAD_STATUS, so the constructor's list
     * only lasts until the first bind.
     */
    public ArrayList<LeadStatus> statuses;
    public Context context;
    public LeadListener listener;
    /**
     * Keeps the caller's list references rather than copies, so removals made by the rating
     * buttons also change the caller's lists.
     */
    public LeadStatusAdapter(ArrayList leads, ArrayList statuses, final Context context, LeadListener listener) {
        this.leads = leads;
        this.context = context;
        this.statuses = statuses;
        this.listener = listener;
    }

    /**
     * Maps an exact, case-sensitive display key to a string resource. Any other key, such as
     * "Duplicate" or "sanction", shows status_no_status. stage must not be null, because a switch
     * on a null String throws NullPointerException.
     */
    public void setStageText(String stage, TextView statusView) {
        switch (stage) {

            case "Sanction":
                statusView.setText(R.string.status_sanction);
                break;

            case "Disbursed":
                statusView.setText(R.string.status_disbursed);
                break;

            case "Credit Assessment":
                statusView.setText(R.string.status_credit_assessment);
                break;

            case "Application Processing":
                statusView.setText(R.string.status_application_processing);
                break;

            case "Rejected":
                statusView.setText(R.string.status_lead_rejected);
                break;

            case "Lead Submitted":
                statusView.setText(R.string.status_lead_submitted);
                break;

            default:
                statusView.setText(R.string.status_no_status);
        }
    }

    /**
     * Paints one lead row. With a non-empty status, it finds the first table entry whose stage
     * equals status, ignoring case. Otherwise it finds the first entry whose status equals step.
     * The matched entry's stage picks one of five levels. Circles up to that level get a green
     * background and tick, later ones a blue background, and the bar weight becomes 0 to 4. A
     * terminal step word then overrides part of this. If no entry matches, no view is touched.
     */
    public void bindProgress(
            TextView statusMessageView,
            String status,
            String step,
            View weightView,
            ImageView firstIcon,
            ImageView secondIcon,
            ImageView thirdIcon,
            ImageView fourthIcon,
            ImageView fifthIcon,
            ImageView loanIconView,
            TextView statusView) {

        // The table is reloaded on every call and logged as JSON, so the stored list, not the
        // constructor argument, decides the match.
        statuses = PrefsHelper.getArrayList("LEAD_STATUS", LeadStatus.class);
        AppLogger.log("Lead Status", new Gson().toJson(statuses));

        // A non-empty stage selects matching by stage. A null or empty stage falls through to
        // matching by step.
        if (status != null && !status.isEmpty()) {
            for (int i = 0; i < statuses.size(); i++) {
                // Compares the whole stage string, ignoring case. The loop returns at the first
                // match, so later duplicate entries are never used.
                if (statuses.get(i).getSFDCStages() != null && statuses.get(i).getSFDCStages().toString().equalsIgnoreCase(status)) {

                    // The entry's front-end key sets the message first. For a terminal step it is
                    // replaced below.
                    setStageText(statuses.get(i).getFrontEndView(), statusMessageView);
                    // Zero width plus a weight makes the parent LinearLayout size the bar in
                    // proportion to its weight against the other weighted children.
                    LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    String stages = statuses.get(i).getSFDCStages();
                    String viewValue = statuses.get(i).getSFDCStatus();


                    // Substring tests run from the latest level to the earliest, so a stage
                    // containing two keywords takes the furthest one. Disbursement or Cheque
                    // Released ticks all five circles, shows a green result tick and sets weight
                    // 4.
                    if (stages != null && (stages.contains("Disbursement") || stages.contains("Cheque Released"))) {
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        thirdIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        fourthIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        fifthIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        loanIconView.setImageResource(R.drawable.ic_green_tick);
                        statusView.setText("Disbursement");
                        weightParams.weight = 4f;

                    } else if (stages != null && (stages.contains("Sanction") || stages.contains("Agreement Signing"))) {
                        // Sanction or Agreement Signing ticks four circles and leaves the fifth
                        // blue with its image cleared; weight 3.
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        thirdIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        fourthIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fifthIcon.setImageResource(0);
                        loanIconView.setImageResource(R.drawable.ic_green_tick);
                        weightParams.weight = 3f;
                        statusView.setText("Sanction");

                    } else if (stages != null && (stages.contains("Credit Assessment") || stages.contains("Verify deviations & charges") || stages.contains("Credit Review") || stages.contains("Credit Approval"))) {

                        // Credit stages tick three circles; the last two become blue.
                        // setImageResource(0) removes any tick that a recycled row may still show.
                        // Weight 2.
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        thirdIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fourthIcon.setImageResource(0);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fifthIcon.setImageResource(0);
                        loanIconView.setImageResource(R.drawable.ic_green_tick);
                        statusView.setText("Credit Assessment");
                        weightParams.weight = 2f;

                    } else if (stages != null && (stages.contains("Draft") || stages.contains("Application Processing"))) {
                        // Draft or Application Processing ticks two circles, leaves the rest blue
                        // and cleared, and sets weight 1.
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        thirdIcon.setImageResource(0);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fourthIcon.setImageResource(0);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fifthIcon.setImageResource(0);
                        weightParams.weight = 1f;
                        statusView.setText("Application Processing");
                        loanIconView.setImageResource(R.drawable.ic_green_tick);

                    } else {
                        // Any other stage, including a null one, ticks only the first circle and
                        // gives the second a green background with no image. Weight 0 gives the
                        // bar no share.
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(0);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        thirdIcon.setImageResource(0);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fourthIcon.setImageResource(0);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fifthIcon.setImageResource(0);
                        weightParams.weight = 0f;
                    }

                    // Terminal steps (Duplicate, Rejected, Lost, Cancelled) are matched by
                    // substring, so "Lead Rejected" counts. The message is reset from the step
                    // itself, which setStageText maps only when it is exactly "Rejected". The
                    // circle just after the completed ones turns red with a cross. If the stage
                    // fits none of the four groups, only the message changes.
                    if (step != null && (step.contains("Duplicate") ||
                            step.contains("Rejected") ||
                            step.contains("Lost") || step.contains("Cancelled"))) {
                        setStageText(step, statusMessageView);
                        //DISBURSED Status
                        if (status.contains("Disbursement") || status.contains("Cheque Released")) {
                            // Ended after disbursement: four green ticks, the fifth red with a
                            // cross, weight 4.
                            fifthIcon.setBackgroundResource(R.drawable.red_circle);
                            fifthIcon.setImageResource(R.drawable.ic_clear_black_24dp);
                            firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            thirdIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            thirdIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            fourthIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            fourthIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            loanIconView.setImageResource(R.drawable.ic_red_tick);
                            statusView.setText("Disbursement");
                            loanIconView.setImageResource(R.drawable.ic_green_tick);
                            weightParams.weight = 4f;

                        //SANCTION Status
                        } else if (status.contains("Sanction") || status.contains("Agreement Signing")) {
                            // Ended at sanction: three green ticks, the fourth red, the fifth
                            // reset to a blue background, weight 3.
                            fourthIcon.setBackgroundResource(R.drawable.red_circle);
                            fourthIcon.setImageResource(R.drawable.ic_clear_black_24dp);
                            fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            thirdIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            thirdIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            statusView.setText("Sanction");
                            weightParams.weight = 3f;
                            loanIconView.setImageResource(R.drawable.ic_green_tick);

                        //CREDIT ASSESSMENT Status
                        } else if (status.contains("Credit Assessment") || status.contains("Verify deviations & charges") || stages.contains("Credit Review") || stages.contains("Credit Approval")) {
                            // Ended in credit review: two green ticks, the third red, the fourth
                            // and fifth blue, weight 2.
                            thirdIcon.setBackgroundResource(R.drawable.red_circle);
                            thirdIcon.setImageResource(R.drawable.ic_clear_black_24dp);
                            fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                            fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            statusView.setText("Credit Assessment");
                            loanIconView.setImageResource(R.drawable.ic_green_tick);
                            weightParams.weight = 2f;

                        //APPLICATION PROCESSING Status
                        } else if (status.contains("Draft") || status.contains("Application Processing")) {
                            // Ended during processing: the first ticked, the second red, the rest
                            // blue, weight 1.
                            secondIcon.setBackgroundResource(R.drawable.red_circle);
                            secondIcon.setImageResource(R.drawable.ic_clear_black_24dp);
                            fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);

                            firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                            firstIcon.setImageResource(R.drawable.ic_done_black_24dp);

                            thirdIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            statusView.setText("Application Processing");
                            loanIconView.setImageResource(R.drawable.ic_green_tick);
                            weightParams.weight = 1f;
                        }
                    }
                    // The params object is applied only once all branches have run, so the weight
                    // set last is the one shown.
                    weightView.setLayoutParams(weightParams);
                    // Stops after the first matching entry.
                    return;
                }
            }

        } else {
            // Fallback when the stage is missing: match step against each entry's status.
            // equalsIgnoreCase(null) is false, so a null step paints nothing.
            for (int i = 0; i < statuses.size(); i++) {
                if (statuses.get(i).getSFDCStatus() != null && statuses.get(i).getSFDCStatus().toString().equalsIgnoreCase(step)) {
                    setStageText(statuses.get(i).getFrontEndView(), statusMessageView);
                    LinearLayout.LayoutParams weightParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                    String stages = statuses.get(i).getSFDCStages();
                    String viewValue = statuses.get(i).getSFDCStatus();

                    // Uses the same level table as the stage path, keyed on the matched entry's
                    // stage. For example, an entry with stage "Credit Approval" ticks three
                    // circles and sets weight 2.
                    if (stages != null && (stages.contains("Disbursement") || stages.contains("Cheque Released"))) {
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        thirdIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        fourthIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        fifthIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        statusView.setText("Disbursement");
                        loanIconView.setImageResource(R.drawable.ic_green_tick);
                        weightParams.weight = 4f;

                    } else if (stages != null && (stages.contains("Sanction") || stages.contains("Agreement Signing"))) {
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        thirdIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        fourthIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fifthIcon.setImageResource(0);
                        statusView.setText("Sanction");
                        loanIconView.setImageResource(R.drawable.ic_green_tick);
                        weightParams.weight = 3f;

                    }

                    else if (stages != null && (stages.contains("Credit Assessment") || stages.contains("Verify deviations & charges") || stages.contains("Credit Review") || stages.contains("Credit Approval"))) {
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        thirdIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        statusView.setText("Credit Assessment");
                        loanIconView.setImageResource(R.drawable.ic_green_tick);
                        weightParams.weight = 2f;

                    } else if (stages != null && (stages.contains("Draft") || stages.contains("Application Processing"))) {
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        secondIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        statusView.setText("Application Processing");
                        loanIconView.setImageResource(R.drawable.ic_green_tick);
                        weightParams.weight = 1f;

                    } else {
                        firstIcon.setBackgroundResource(R.drawable.application_status_green_circle);
                        firstIcon.setImageResource(R.drawable.ic_done_black_24dp);
                        secondIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        thirdIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                        weightParams.weight = 0f;
                    }
                    // step is non-null here because it equalled a stored status. In this branch
                    // status is always null or empty, so any terminal step sets the first circle
                    // red with a cross, the rest blue, a red result icon, the label "Rejected" and
                    // weight 0.
                    if (step.contains("Duplicate") ||
                            step.contains("Rejected") ||
                            step.contains("Lost") || step.contains("Cancelled")) {
                        if (status == null || status.isEmpty()) {
                            firstIcon.setBackgroundResource(R.drawable.red_circle);
                            firstIcon.setImageResource(R.drawable.ic_clear_black_24dp);
                            secondIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            thirdIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            fourthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            fifthIcon.setBackgroundResource(R.drawable.application_status_blue_circle);
                            loanIconView.setImageResource(R.drawable.ic_red_tick);
                            statusView.setText("Rejected");
                            weightParams.weight = 0f;
                        }

                    }
                    // Applies the chosen weight and stops at the first match.
                    weightView.setLayoutParams(weightParams);
                    return;
                }

            }
        }
    }

    @Override
    public int getItemCount() {
        // Null rating entries count as rows too.
        return leads.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a lead row and 1 is the rating row. onCreateViewHolder relies on exactly
        // these values.
        if (leads.get(position) != null)
        {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recycled holders keep the previous row's text, so fields are cleared first. Otherwise
        // the early return below would leave another lead's values on screen.
        if (holder instanceof LeadViewHolder) {
            LeadViewHolder holderV = (LeadViewHolder) holder;

            holderV.potentialView.setText("");
            holderV.incentiveView.setText("");

            holderV.statusView.setText("");
            holderV.applicationStatusIcon.setImageDrawable(null);
            LeadResponse item = (LeadResponse) leads.get(position);

            holderV.userNameView.setText(item.getFirstName());

            holderV.paymentStatusIcon.setVisibility(View.GONE);
            // Removes the "Lead-" prefix, so "Lead-1042" becomes "Lead Id : 1042". Both id views
            // get the same text.
            holderV.leadIdView.setText("Lead Id : " + item.getLeadNumber().replace("Lead-", ""));
            holderV.leadNumberView.setText("Lead Id : " + item.getLeadNumber().replace("Lead-", ""));


            // With neither status nor stage there is nothing to paint, and the row shows only the
            // name and id.
            if (item.getLoanStatus() == null && item.getLoanStage() == null) {
                return;
            }

            // When both loan status and loan stage are present, the stage is passed as
            // bindProgress's status and the loan status as its step, so matching goes by stage.
            if (item.getLoanStatus() != null && !item.getLoanStatus().isEmpty() && item.getLoanStage() != null && !item.getLoanStage().isEmpty()) {
                // The lead icon acts as the first circle, the four percentage icons as the second
                // to fifth, and the application status icon receives the result tick.
                bindProgress(holderV.statusMessageView,
                        item.getLoanStage(),
                        item.getLoanStatus(),
                        holderV.innerWeightView,
                        holderV.leadIcon,
                        holderV.twentyFiveProgress, holderV.fiftyProgress,
                        holderV.seventyFiveProgress,
                        holderV.hundredProgress,
                        holderV.applicationStatusIcon,
                        holderV.statusView);
                return;
            }
            // Otherwise the general status becomes the step. If the stage is also missing,
            // bindProgress matches on this status.
            bindProgress(holderV.statusMessageView,
                    item.getLoanStage(),
                    item.getStatus(),
                    holderV.innerWeightView,
                    holderV.leadIcon,
                    holderV.twentyFiveProgress,
                    holderV.fiftyProgress,
                    holderV.seventyFiveProgress,
                    holderV.hundredProgress,
                    holderV.applicationStatusIcon,
                    holderV.statusView);


        } else if (!(holder instanceof LeadRatingViewHolder)) {
            // A rating row needs no binding. Any other holder type is handed off and binding fails
            HolderFallback.handle(holder);
            throw null;
        }


    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any type other than 1 inflates a lead row. Type 1 inflates the rating row.
        if (viewType != 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lead_status_item, null);
            vh = new LeadViewHolder(v);
            return vh;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lead_list_item_rating, null);
            vh = new LeadRatingViewHolder(view);
            return vh;
        }
    }

    /**
     * Looks up the lead row's child views by id once per holder, so each bind reuses the cached
     * references.
     */
    public class LeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView potentialView, incentiveView, statusView, leadNumberView, leadIdView, userNameView, statusMessageView, step1Label, step2Label, step3Label, step4Label, step5Label, statusMessageAltView;
        public ImageView twentyFiveProgress, fiftyProgress, seventyFiveProgress, hundredProgress;
        public View innerWeightView;
        public ImageView applicationStatusIcon, paymentStatusIcon, leadIcon;
        public LinearLayout parentLayout;

        public LeadViewHolder(View view) {
            super(view);
            paymentStatusIcon = (ImageView) view.findViewById(R.id.paymentStatus);
            potentialView = (TextView) view.findViewById(R.id.potential);
            incentiveView = (TextView) view.findViewById(R.id.incentive);
            innerWeightView = (View) view.findViewById(R.id.innerWeightView);
            statusMessageView = (TextView) view.findViewById(R.id.leadStatusMessage);
            userNameView = (TextView) view.findViewById(R.id.userName);
            leadNumberView = (TextView) view.findViewById(R.id.leadNumber);
            // Uses the same id as statusMessageView, so both fields point to one view.
            statusMessageAltView = (TextView) view.findViewById(R.id.leadStatusMessage);
            leadIdView = (TextView) view.findViewById(R.id.tvLeadId);
            step1Label = (TextView) view.findViewById(R.id.tv1);
            step2Label = (TextView) view.findViewById(R.id.tv2);
            step3Label = (TextView) view.findViewById(R.id.tv3);
            step4Label = (TextView) view.findViewById(R.id.tv4);
            step5Label = (TextView) view.findViewById(R.id.tv5);
            twentyFiveProgress = (ImageView) view.findViewById(R.id.twentyfiveProgress);
            leadIcon = (ImageView) view.findViewById(R.id.ivLead);
            fiftyProgress = (ImageView) view.findViewById(R.id.fiftyProgress);
            seventyFiveProgress = (ImageView) view.findViewById(R.id.seventyFiveProgress);
            hundredProgress = (ImageView) view.findViewById(R.id.hundredProgress);
            parentLayout = (LinearLayout) view.findViewById(R.id.parentLayout);
            statusView = (TextView) view.findViewById(R.id.tvStatus);
            applicationStatusIcon = (ImageView) view.findViewById(R.id.ivApplicationStatus);


        }

        @Override
        public void onClick(View view) {
        }
    }

    /**
     * Rating prompt row with a title and two buttons whose clicks advance the STATUS preference.
     */
    public class LeadRatingViewHolder extends RecyclerView.ViewHolder {
        public CustomedTextView rightButton, leftButton, titleText;

        public LeadRatingViewHolder(View view) {
            super(view);
            titleText = (CustomedTextView) view.findViewById(R.id.customedTextView);
            leftButton = (CustomedTextView) view.findViewById(R.id.left);
            rightButton = (CustomedTextView) view.findViewById(R.id.right);

            // Left button: from 0 it moves to 2. From 1 or 2 it moves to 3 and removes list index
            // 1. At 3 nothing changes.
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PrefsHelper.getInt("STATUS") == 0) {
                        PrefsHelper.putInt("STATUS", 2);

                    } else if (PrefsHelper.getInt("STATUS") == 2) {
                        PrefsHelper.putInt("STATUS", 3);
                        leads.remove(1);
                        notifyItemRemoved(1);

                    } else if (PrefsHelper.getInt("STATUS") == 1) {
                        PrefsHelper.putInt("STATUS", 3);
                        leads.remove(1);
                        notifyItemRemoved(1);
                    }
                    // Position 1 is refreshed after every click. After a removal, that is the row
                    // that moved up.
                    notifyItemChanged(1);
                }
            });

            // Right button: from 0 it moves to 1. From 1 it moves to 3, opens this app's store
            // page and removes index 1. From 2 it moves to 3, removes index 1 and opens an email
            // chooser.
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PrefsHelper.getInt("STATUS") == 0) {
                        PrefsHelper.putInt("STATUS", 1);

                    } else if (PrefsHelper.getInt("STATUS") == 1) {
                        PrefsHelper.putInt("STATUS", 3);
                        final String appPackageName = context.getPackageName();
                        try {
                            // The market: URI needs an installed store app. If none handles it,
                            // the caught ActivityNotFoundException falls back to the store's web
                            // page for the same package id.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        // The removal comes after the launch attempt, so the row is removed even
                        // when the web fallback runs.
                        leads.remove(1);
                        notifyItemRemoved(1);

                    } else if (PrefsHelper.getInt("STATUS") == 2) {
                        PrefsHelper.putInt("STATUS", 3);

                        leads.remove(1);
                        notifyItemRemoved(1);

                        // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. The
                        // recipient and subject travel as extras, and the body starts empty.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        intent.setData(Uri.parse("mailto:"));
                        context.startActivity(Intent.createChooser(intent, "Send Email"));

                    }
                    notifyItemChanged(1);
                }
            });
        }
    }
}
