/*
 * Reuses LoanListAdapter's rows and adds a click handler to each bound row, which reports that
 * row's loan to an optional listener.
 */
package unnamed;

import android.content.Context;

import com.peltador.homeloan.model.UserLoans;

import java.util.ArrayList;

/** The loan picker of the home screen's bottom sheet: the loan rows, each tap handed to the listener. */
public class LoanSelectionAdapter extends LoanListAdapter {
    private OnLoanClickListener onLoanClickListener;

    public interface OnLoanClickListener {
        void onLoanClicked(UserLoans loan);
    }

    public LoanSelectionAdapter(ArrayList loans, Context context) {
        super(loans, context);
    }

    public void setOnLoanClickListener(OnLoanClickListener listener) {
        onLoanClickListener = listener;
    }

    @Override
    public void onBindViewHolder(LoanHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        UserLoans loan = loans.get(position);
        // The loan is captured at bind time, and a recycled row gets a new listener on its next
        // bind. With no listener set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onLoanClickListener != null) {
                onLoanClickListener.onLoanClicked(loan);
            }
        });
    }
}
