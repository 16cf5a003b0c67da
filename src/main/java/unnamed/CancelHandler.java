/*
 * Callback contract with one method taking a cause that may be null. UserSupplied implements it by
 * passing that cause to a wrapped CancelAction's invoke, and its toString shows the action's class
 * name and this object's hex address.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancelHandler extends CancelCallback {

    void a(@Nullable Throwable cause);

    final class UserSupplied implements CancelHandler {
        @NotNull
        public final CancelAction a;

        public UserSupplied(@NotNull CancelAction handler) {
            this.a = handler;
        }

        @Override
        public void a(@Nullable Throwable cause) {
            a.invoke(cause);
        }

        @Override
        @NotNull
        public String toString() {
            return "CancelHandler.UserSupplied[" + DebugStrings.className(a) + '@' + DebugStrings.hexAddress(this) + ']';
        }
    }
}
