/*
 * Shows a ListView of loans as a single-choice dialog. create builds it, and setData fills the
 * rows and wires the tap handler. A tap writes the loan into the public statics before calling the
 * callback, so the callback reads the new pick there. The statics are shared by every dialog
 * instance and keep the last pick until another tap overwrites them.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.peltador.homeloan.model.UserLoans;

import java.util.ArrayList;

/**
 * Lists the customer's loans (number and account); a tap keeps the chosen loan in the statics,
 * tells the callback and closes the dialog.
 */
public class LoanSelectDialog extends Dialog {
    /**
     * Empty until the first pick; after that each tap overwrites all four together.
     */
    public static String loanId = "";
    public static String accountNo = "";
    public static String loanNo = "";
    public static String amount = "";

    private final LoanSelectCallback callback;
    private final ListView list;

    private LoanSelectDialog(Activity activity, LoanSelectCallback callback) {
        super(activity);
        this.callback = callback;
        list = new ListView(activity);
        setContentView(list);
    }

    public static LoanSelectDialog create(Activity activity, LoanSelectCallback callback) {
        return new LoanSelectDialog(activity, callback);
    }

    /** Fills the list; the row whose account number is {@code selected} is shown checked. */
    public void setData(ArrayList loans, String selected) {
        ArrayList<String> rows = new ArrayList<>();
        for (Object item : loans) {
            UserLoans loan = (UserLoans) item;
            rows.add(loan.getLoan_no() + " (" + loan.getAccount_no() + ")");
        }
        // Single choice mode makes setItemChecked below mark at most one row with a radio button.
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, rows));
        for (int i = 0; i < loans.size(); i++) {
            // If several loans share the selected account number, single choice mode leaves only
            // the last of them checked.
            list.setItemChecked(i, ((UserLoans) loans.get(i)).getAccount_no().equals(selected));
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            UserLoans loan = (UserLoans) loans.get(position);
            loanId = loan.getLoan_id();
            accountNo = loan.getAccount_no();
            loanNo = loan.getLoan_no();
            // A loan without loan_detail stores an empty amount rather than null.
            amount = loan.getLoan_detail() == null ? "" : loan.getLoan_detail().getLoan_Amount();
            callback.onLoanSelected();
            dismiss();
        });
    }
}
