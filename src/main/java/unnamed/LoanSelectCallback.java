/*
 * Called by LoanSelectDialog after it stores the tapped loan and before it dismisses itself.
 */
package unnamed;

/** Told when the customer picks a loan in LoanSelectDialog; the pick is in its statics. */
public interface LoanSelectCallback {
    void onLoanSelected();
}
