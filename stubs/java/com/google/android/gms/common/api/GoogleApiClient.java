// Stand-in for com.google.android.gms.common.api.GoogleApiClient (Google Play services base). The
// APIs it serves here (location) run on the device itself, so connecting always succeeds: the
// callbacks hear onConnected on the main thread, and the failure listener is never called.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public abstract class GoogleApiClient {

    /**
     * The stub has no disconnect, so each client connects once; Play services lets a disconnected
     * client connect again.
     */
    public abstract void connect();

    public abstract Context getContext();

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        /**
         * Never called here, since the stub never drops a connection; Play services calls it when
         * its service connection is lost.
         */
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final List<Api> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();

        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public GoogleApiClient build() {
            if (apis.isEmpty()) {
                throw new IllegalStateException("must call addApi() to add at least one API");
            }
            return new LocalClient(context, new ArrayList<>(callbacks));
        }
    }

    private static final class LocalClient extends GoogleApiClient {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final Context context;
        private final List<ConnectionCallbacks> callbacks;
        private boolean connected;

        LocalClient(Context context, List<ConnectionCallbacks> callbacks) {
            this.context = context;
            this.callbacks = callbacks;
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void connect() {
            if (connected) {
                return;
            }
            connected = true;
            mainHandler.post(() -> {
                for (ConnectionCallbacks c : callbacks) {
                    c.onConnected(null);
                }
            });
        }
    }
}
