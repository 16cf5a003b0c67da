/*
 * Binds a list of UserLoans to RecyclerView rows built from R.layout.item_loan. onCreateViewHolder
 * inflates a row, and LoanHolder looks up its two text views once. onBindViewHolder then hands the
 * loan at the position to LoanHolder.bind, and getItemCount reports the list size. The list is
 * held by reference and not copied, so changes to it show only after the adapter is notified.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltador.homeloan.R;
import com.peltador.homeloan.model.UserLoans;

import java.util.ArrayList;

/** The customer's loans: number and account, then purpose and status, one row each. */
public class LoanListAdapter extends RecyclerView.Adapter<LoanListAdapter.LoanHolder> {
    /**
     * Public so that LoanSelectionAdapter can read the loan at a bound position.
     */
    public final ArrayList<UserLoans> loans;
    public final Context context;

    public LoanListAdapter(ArrayList loans, Context context) {
        this.loans = loans;
        this.context = context;
    }

    @Override
    public LoanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params come from it.
        return new LoanHolder(LayoutInflater.from(context).inflate(R.layout.item_loan, parent, false));
    }

    @Override
    public void onBindViewHolder(LoanHolder holder, int position) {
        holder.bind(loans.get(position));
    }

    @Override
    public int getItemCount() {
        return loans.size();
    }

    public static class LoanHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView info;

        public LoanHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.loan_title);
            info = itemView.findViewById(R.id.loan_info);
        }

        public void bind(UserLoans loan) {
            // Example: loan number L1 on account A9 shows as "L1 (A9)".
            title.setText(loan.getLoan_no() + " (" + loan.getAccount_no() + ")");
            // The home's short loan list carries no purpose or status, only the borrower's name
            info.setText(loan.getLoan_purpose() != null ? loan.getLoan_purpose() + " · " + loan.getLoan_status() : loan.getCust_name());
        }
    }
}
