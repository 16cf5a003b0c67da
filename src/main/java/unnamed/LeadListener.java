package unnamed;

/** The screen that shows LeadStatusAdapter's rows; the adapter calls nothing on it so far. */
public interface LeadListener {
}
