/*
 * A deferred call bound to an AnalyticsHost that asks the host's event-id service to generate an
 * id for the receiver, reporting null to it on failure.
 */
package unnamed;

public final class AnalyticsEventIdCallback extends AnalyticsHost.Call {
    public final EventIdReceiver callback;
    public final AnalyticsHost host;

    public AnalyticsEventIdCallback(final AnalyticsHost host, final EventIdReceiver callback) {
        host.super();
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void execute() {
        ((EventIdService) InstanceChecks.requireNonNull(AnalyticsHost.getService(this.host))).generateEventId(this.callback);
    }

    @Override
    public final void handleFailure() {
        callback.onResult(null);
    }
}
