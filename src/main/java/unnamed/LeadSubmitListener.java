/*
 * A single abstract method, so callers may pass a lambda.
 */
package unnamed;

/** Told what the customer sent from the rating popup (PopupBuilder): the feedback text, or "" for a rating alone. */
public interface LeadSubmitListener {
    void onLeadSubmitted(String feedback);
}
