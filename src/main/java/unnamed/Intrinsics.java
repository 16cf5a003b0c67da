package unnamed;

/**
 * kotlin.jvm.internal.Intrinsics with one member still under its R8 name (g). Callers that use
 * only the real names import kotlin.jvm.internal.Intrinsics; the callers of g (models,
 * RazorPayActivity, ScratchViewActivity) import this class, so it also hands on the one real
 * name those callers use beside g.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    // checkNotNullParameter
    public static void g(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }
}
