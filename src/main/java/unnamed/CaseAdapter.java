/*
 * Shows a list of CaseRequestResponse records in a RecyclerView, one row per record, each inflated
 * from CaseItemBinding. onCreateViewHolder builds a CaseViewHolder and onBindViewHolder hands it
 * to bindCase, which fills the row from the record at that position. The holder is an inner class,
 * so it reads the same cases list, finding its record by its current adapter position when the
 * download view is clicked. On that click, parseUrl builds a value into the holder's url field.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.network.response.CaseRequestResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import kotlin.jvm.internal.Intrinsics;

public final class CaseAdapter extends RecyclerView.Adapter {

    /**
     * Context object.
     */
    public Context context;

    /**
     * DateFormat object.
     */
    public SimpleDateFormat inputFormat, outputFormat;

    /**
     * List of all the cases.
     */
    public ArrayList<CaseRequestResponse> cases;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it appear here
     * once the RecyclerView rebinds.
     */
    public CaseAdapter(Context context, ArrayList<CaseRequestResponse> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        this.context = context;
        this.cases = list;
        // Both formats are built once and reused by every bind: a stored year-month-day string is
        // parsed with the input pattern and printed with the output pattern, so it shows with the
        // day first and the year last.
        inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        outputFormat = new SimpleDateFormat("dd-MM-yyyy");

    }

    public final ArrayList<CaseRequestResponse> getCases() {
        return this.cases;
    }

    /**
     * Every field is set again because a recycled holder may still show an earlier record.
     */
    public void bindCase(CaseAdapter.CaseViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "p0");
        holder.getBinding().caseNumber.setText(cases.get(position).getCaseNumber());
        holder.getBinding().caseCategory.setText(cases.get(position).getCaseCategory());
        holder.getBinding().caseNumber.setText(cases.get(position).getCaseNumber());
        holder.getBinding().status.setText(cases.get(position).getStatus());
        holder.getBinding().mobileNumber.setText(cases.get(position).getMobileNumber());
        holder.getBinding().caseType.setText(cases.get(position).getCaseType());
        try {
            String createdDate = cases.get(position).getCreatedDate();
            // A null created date gives a null Date, and setText(null) then leaves the date view
            // empty instead of throwing.
            Date date = createdDate != null ? inputFormat.parse(createdDate) : null;
            holder.getBinding().createdDate.setText(date != null ? outputFormat.format(date) : null);
        } catch (ParseException e) {
            // A string that does not match the input pattern ends up here, and the date view keeps
            // whatever text it had before.
            e.printStackTrace();
        }
        Log.e("urllll", "-------------->>>>" + cases.get(position).getDeliverableLinks());
        // Visibility is reset first because a recycled holder may have been hidden for an earlier
        // record.
        holder.getBinding().downloadUrl.setVisibility(View.VISIBLE);
        String deliverableLinks = cases.get(position).getDeliverableLinks();
        // Null and empty link strings both hide the download view, so it cannot be clicked for
        // such a record.
        if (deliverableLinks == null || deliverableLinks.length() == 0) {
            holder.getBinding().downloadUrl.setVisibility(View.GONE);
        } else {
            Log.e("url of case", cases.get(position).getDeliverableLinks());
            Log.e("download is visible", "----------->>>>");
            holder.getBinding().downloadUrl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CaseAdapter.CaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "p0");
        // attachToRoot is false because the RecyclerView adds the row itself.
        CaseItemBinding binding = CaseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new CaseViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.cases.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCase((CaseViewHolder) holder, position);
    }


    public final class CaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * CaseItemBinding contains the variables of the layout.
         */
        public final CaseItemBinding binding;

        /**
         * String to store the download url.
         */
        public String url;

        public CaseViewHolder(CaseItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // The holder is its own listener for the download view, so onClick has to check the
            // view id.
            binding.downloadUrl.setOnClickListener(this);
            // url stays empty until a click on the download view runs parseUrl.
            this.url = "";
        }

        /**
         * Example: the links text ["ab\cd"] splits on quotes into [, ab\cd and ]. The first token
         * is skipped, and ab\cd splits on backslashes into ab and cd, so url becomes abcd; any
         * fifth or later piece is dropped. Text with nothing before its first quote, or with no
         * second token, makes nextToken throw, and onClick catches that.
         */
        public final void parseUrl(String caseType) {
            final String[] urlStrings = new String[4];
            Log.e("i am in url ", "->>>>>>>>");
            Log.e("url", "------>>>>>" + cases.get(getAdapterPosition()).getDeliverableLinks());
            String chk = cases.get(getAdapterPosition()).getDeliverableLinks();
            Log.e("url", "------>>>>>" + chk);
            // Takes the first quoted part of the links and joins its backslash-separated pieces.
            StringTokenizer stringTokenizer = new StringTokenizer(chk, "\"");
            stringTokenizer.nextToken();
            StringTokenizer stringTokenizer2;
            String firstString = stringTokenizer.nextToken();
            stringTokenizer2 = new StringTokenizer(firstString, "\\");
            urlStrings[0] = stringTokenizer2.nextToken();
            if (stringTokenizer2.hasMoreTokens())
                urlStrings[1] = stringTokenizer2.nextToken();
            else
                urlStrings[1] = "";
            if (stringTokenizer2.hasMoreTokens())
                urlStrings[2] = stringTokenizer2.nextToken();
            else
                urlStrings[2] = "";
            if (stringTokenizer2.hasMoreTokens())
                urlStrings[3] = stringTokenizer2.nextToken();
            else
                urlStrings[3] = "";

            Log.e("first string", "------>>>" + urlStrings[0]);
            Log.e("first string", "------>>>" + firstString);
            Log.e("first string", "------>>>" + urlStrings[2]);
            Log.e("first string", "------>>>" + urlStrings[3]);
            url = urlStrings[0] + urlStrings[1] + urlStrings[2] + urlStrings[3];
            Log.e("final url", "----->>>" + url);

        }

        public final CaseItemBinding getBinding() {
            return this.binding;
        }

        @Override
        public void onClick(View v) {
            try {
                Intrinsics.checkNotNull(v);
                if (v.getId() == R.id.download_url) {
                    // A null link string throws here and the catch below swallows it; so does
                    // get(-1) when getAdapterPosition reports no position.
                    if ((cases.get(getAdapterPosition()).getDeliverableLinks()).length() > 0) {
                        String caseType = cases.get(getAdapterPosition()).getCaseType() + "";
                        parseUrl(caseType);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
             }
        }

    }

}
