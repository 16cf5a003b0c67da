/*
 * The single field is final and set in the constructor, so the listener always reads the same
 * EditText.
 */
package unnamed;

import android.widget.EditText;

/**
 * The views of the pay-amount dialog (pay_amount_dialog) that its click listener reads.
 */
public final class AmountDialogViews {
    public final EditText amountInput;

    public AmountDialogViews(EditText amountInput) {
        this.amountInput = amountInput;
    }
}
