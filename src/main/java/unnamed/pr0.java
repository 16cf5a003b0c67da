package unnamed;

/**
 * kotlin.jvm.internal.DefaultConstructorMarker under the name R8 gave it: the type of the unused
 * last argument of a Kotlin companion's synthetic constructor. That class can't be subclassed or
 * made, so this stands for it by name only.
 */
public final class pr0 {

    private pr0() {
    }
}
