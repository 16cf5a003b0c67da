/*
 * A mutable public int that starts at 0, shared by whoever holds this object.
 */
package unnamed;

/** The page SaathiStatusActivity's pager shows, kept for its previous / next buttons. */
public class PageIndexRef {
    public int index;
}
