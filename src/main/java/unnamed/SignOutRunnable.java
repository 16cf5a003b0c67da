/*
 * When run, takes the held connection's client session and disconnects its client with a message
 * made of the client's class name and a signed-out reason.
 */
package unnamed;

import java.util.Objects;

public final class SignOutRunnable implements Runnable {
   public final ConnectionHolder client;

   public SignOutRunnable(ConnectionHolder client) {
      Objects.requireNonNull(client);
      this.client = client;
   }

   @Override
   public final void run() {
      ClientSession client = this.client.session;
      String name = client.getClient().getClass().getName();
      String message = name.concat(" disconnecting because it was signed out.");
      client.getClient().disconnect(message);
   }
}
