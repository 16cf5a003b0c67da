/*
 * Each constant carries its star count, from ONE as 1 to FIVE as 5.
 */
package unnamed;

/** The rating from which PopupBuilder sends the customer to the store instead of asking for feedback. */
public enum PopupPosition {
    ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5);

    public final int stars;

    PopupPosition(int stars) {
        this.stars = stars;
    }
}
