/*
 * A plain holder of a single long with no checks, so a negative delay is stored as given.
 */
package unnamed;

/**
 * Settings for the items of a com.peltador.homeloan.helptext.ShowcaseSequence: the pause in
 * milliseconds before each item is shown (none unless set).
 */
public class ShowcaseConfig {
    private long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getDelay() {
        return delay;
    }
}
