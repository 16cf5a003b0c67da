package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * GoogleApiClient under its shortened names: a, b and c are its Builder, ConnectionCallbacks and
 * OnConnectionFailedListener, d() is connect(). Each hands on to
 * com.google.android.gms.common.api.GoogleApiClient, which it also is, so it can be passed to the
 * Play services calls that take a client.
 */
public final class ou1 extends GoogleApiClient {
    private final GoogleApiClient client;

    private ou1(GoogleApiClient client) {
        this.client = client;
    }

    /** connect() */
    public void d() {
        connect();
    }

    @Override
    public void connect() {
        client.connect();
    }

    @Override
    public Context getContext() {
        return client.getContext();
    }

    /** GoogleApiClient.ConnectionCallbacks: p = onConnected, r = onConnectionSuspended. */
    public interface b {
        void p(Bundle connectionHint);

        void r(int cause);
    }

    /** GoogleApiClient.OnConnectionFailedListener */
    public interface c {
        void a(pg0 result);
    }

    /** GoogleApiClient.Builder */
    public static final class a {
        private final GoogleApiClient.Builder builder;

        public a(Context context) {
            builder = new GoogleApiClient.Builder(context);
        }

        /** addApi(api) */
        public a a(Api api) {
            builder.addApi(api);
            return this;
        }

        /** addConnectionCallbacks(callbacks) */
        public a b(b callbacks) {
            builder.addConnectionCallbacks(new ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle connectionHint) {
                    callbacks.p(connectionHint);
                }

                @Override
                public void onConnectionSuspended(int cause) {
                    callbacks.r(cause);
                }
            });
            return this;
        }

        /** addOnConnectionFailedListener(listener) */
        public a c(c listener) {
            builder.addOnConnectionFailedListener(result -> listener.a(new pg0(result)));
            return this;
        }

        /** build() */
        public ou1 d() {
            return new ou1(builder.build());
        }
    }
}
