package unnamed;

/**
 * Static helpers that create or resume a coroutine through its interceptor. Any failure during
 * that step is routed to the completion continuation.
 */
public abstract class CoroutineStartersKt {

    /**
     * Resumes the completion with the given failure, then rethrows that failure.
     */
    public static final void resumeWithException(CoroutineContinuation completion, Throwable exception) {
        ResultValue.Companion companion = ResultValue.Companion;
        completion.resumeWith(ResultValue.of(ResultFailure.create(exception)));
        // The completion has already received the failure, and the same throwable still propagates
        // to the caller. sneakyThrow never returns; its return type only lets this line be written
        // as a throw.
        throw sneakyThrow(exception);
    }

    /**
     * Intercepts the continuation and resumes it with unit; a failure while doing so
     * is handed to the completion.
     */
    public static final void resumeIntercepted(CoroutineContinuation continuation, CoroutineContinuation completion) {
        try {
            // Interception must happen before resuming, so the resume is dispatched on the
            // interceptor's context and not on the calling thread.
            CoroutineContinuation intercepted = ContinuationIntrinsics.intercepted(continuation);
            ResultValue.Companion companion = ResultValue.Companion;
            ContinuationDispatch.resumeCancellableWith(intercepted, ResultValue.of(UnitValue.INSTANCE));
        } catch (Throwable failure) {
            resumeWithException(completion, failure);
        }
    }

    /**
     * Creates a coroutine from the block and receiver and starts it through its interceptor;
     * a failure while doing so is handed to the completion.
     */
    public static final void startCoroutine(BinaryFunction block, Object receiver, CoroutineContinuation completion) {
        try {
            // The coroutine is created around the completion first and then intercepted. Its first
            // resume with unit starts the block with the given receiver.
            CoroutineContinuation intercepted = ContinuationIntrinsics.intercepted(
                    ContinuationIntrinsics.createCoroutine(block, receiver, completion));
            ResultValue.Companion companion = ResultValue.Companion;
            ContinuationDispatch.resumeCancellableWith(intercepted, ResultValue.of(UnitValue.INSTANCE));
        } catch (Throwable failure) {
            // The completion gets the failure even though the coroutine may never have begun
            // running, and the throwable is rethrown afterwards.
            resumeWithException(completion, failure);
        }
    }

    // Rethrows any throwable without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged and no ClassCastException occurs.
        throw (T) thrown;
    }
}
