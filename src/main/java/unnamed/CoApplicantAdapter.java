/*
 * Binds each CoApplicant to an item_co_applicant row showing name, mobile number and email. Taps
 * on the row's verify and change links go to the CoApplicantClickListener given at construction.
 * The holder looks up its five TextViews once, and onBindViewHolder sets the texts and replaces
 * both click listeners on every bind. The list belongs to the caller and is read live, so changes
 * need an adapter notification.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.CoApplicant;

import java.util.ArrayList;

/** The loan's co-applicants on the profile: name, mobile number and email, with verify and change links. */
public class CoApplicantAdapter extends RecyclerView.Adapter<CoApplicantAdapter.CoApplicantHolder> {
    public final Context context;
    public final ArrayList<CoApplicant> applicants;
    public final CoApplicantClickListener listener;

    public CoApplicantAdapter(Context context, ArrayList applicants, CoApplicantClickListener listener) {
        this.context = context;
        this.applicants = applicants;
        this.listener = listener;
    }

    @Override
    public CoApplicantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoApplicantHolder(LayoutInflater.from(context).inflate(R.layout.item_co_applicant, parent, false));
    }

    @Override
    public void onBindViewHolder(CoApplicantHolder holder, int position) {
        CoApplicant applicant = applicants.get(position);
        holder.name.setText(applicant.getName());
        holder.mobile.setText(applicant.getMobileNumber());
        holder.email.setText(applicant.getEmail());
        // The position is read at click time with getAdapterPosition rather than captured in
        // onBindViewHolder, so it stays correct after rows move. It can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.verifyMobile.setOnClickListener(v -> listener.onMobileVerify(v, holder.getAdapterPosition()));
        holder.changeEmail.setOnClickListener(v -> listener.onEmailChange(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return applicants.size();
    }

    public static class CoApplicantHolder extends RecyclerView.ViewHolder {
        public final TextView name, mobile, email, verifyMobile, changeEmail;

        public CoApplicantHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.coApplicantName);
            mobile = itemView.findViewById(R.id.coApplicantMobile);
            email = itemView.findViewById(R.id.coApplicantEmail);
            verifyMobile = itemView.findViewById(R.id.coApplicantVerifyMobile);
            changeEmail = itemView.findViewById(R.id.coApplicantChangeEmail);
        }
    }
}
