/*
 * Task helpers: a direct executor that runs work on the calling thread, and race, which passes
 * whichever of two tasks settles first into a new task.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TaskUtils {

    public static final Executor directExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            runnable.run();
        }
    };

    // Completes with the first result or error of either task; cancels only once both were cancelled.
    public static ResultTask race(ResultTask task, ResultTask otherTask) {
        final CancelSource cancelSource = new CancelSource();
        final ResultTaskSource taskSource = new ResultTaskSource(cancelSource.getToken());
        final AtomicBoolean cancelledOnce = new AtomicBoolean(false);
        // This runs through the direct executor on whatever thread completes each input. The first
        // cancellation only flips cancelledOnce from false to true; getAndSet returns true only on
        // the second, so cancelSource.cancel runs at most once.
        final TaskContinuation continuation = completed -> {
            if (completed.isSuccessful()) {
                taskSource.setResult(completed.getResult());
            } else if (completed.getException() != null) {
                taskSource.setException(completed.getException());
            } else if (cancelledOnce.getAndSet(true)) {
                cancelSource.cancel();
            }
            return ResultTasks.forResult(null);
        };
        Executor executor = directExecutor;
        task.continueWith(executor, continuation);
        otherTask.continueWith(executor, continuation);
        return taskSource.getTask();
    }
}
