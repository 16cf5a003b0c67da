/*
 * Ties a bus to a parent node by registering a BusListener for this manager with the parent;
 * getBus reads the bus statically.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SubscriptionManager2 {

    public EventHub.Bus bus;

    public ParentNode parent;

    public BusListener listener;

    public Set subscribers;

    public SubscriptionManager2(ParentNode parent, EventHub.Bus bus) {
        this.bus = bus;
        this.parent = parent;
        this.listener = new BusListener(this);
        // subscribers is still null while register runs.
        this.parent.register(this.listener);
        this.subscribers = new HashSet();
    }

    public static EventHub.Bus getBus(SubscriptionManager2 subscriptionManager) {
        return subscriptionManager.bus;
    }
}
