/*
 * Turns a pager's scroll position into a pair of adjacent pages plus a fraction and reports it
 * through onPagePositionSelected. Pages left behind are reported through onPageDeselected.
 * previousFrom and previousTo hold the last reported pair, start at -1, and change only when a
 * valid pair exists.
 */
package unnamed;

import java.util.Iterator;

public abstract class PagerOffsetTracker {
    public int previousFrom = -1;
    public int previousTo = -1;

    public abstract int getPageCount();

    public abstract void onPageDeselected(int position);

    public abstract void onPagePositionSelected(int from, int to, float offset);

    public final void onPageScrolled(int position, float offset) {
        float base = (float) position;
        float current = offset + base;
        float lastIndex = (float) (getPageCount() - 1);
        // Stay just below the last page so that a following page exists
        if (current == lastIndex) {
            // With 5 pages, position 4 and offset 0 give 4.0, lowered to 3.9999, so from is 3, to
            // is 4 and the fraction is near 1.
            current = lastIndex - 0.0001f;
        }
        int from = (int) current;
        int to = from + 1;
        // With a single page, to exceeds lastIndex, so nothing is reported and the state is kept.
        if (((float) to) <= lastIndex && from >= 0) {
            onPagePositionSelected(from, to, current % 1.0f);
            if (this.previousFrom != -1) {
                // Moving forward deselects the pages in Spans.between(previousFrom, from).
                if (from > this.previousFrom) {
                    Iterator it = Spans.between(this.previousFrom, from).iterator();
                    while (it.hasNext()) {
                        onPageDeselected(((IntCursor) it).nextInt());
                    }
                }
                // Moving back deselects previousTo, then the pages in IntSpan(from + 2,
                // previousTo).
                if (to < this.previousTo) {
                    onPageDeselected(this.previousTo);
                    Iterator it2 = new IntSpan(from + 2, this.previousTo).iterator();
                    while (it2.hasNext()) {
                        onPageDeselected(((IntCursor) it2).nextInt());
                    }
                }
            }
            this.previousFrom = from;
            this.previousTo = to;
        }
    }
}
