package unnamed;

public abstract class FlowUtils {

    public static final CancelAction defaultKeySelector = o -> defaultKey(o);
    public static final Equivalence defaultEquivalence = (o, o1) -> defaultEquals(o, o1);

    public static final boolean defaultEquals(Object o, Object o1) {
        return RuntimeChecks.areEqual(o, o1);
    }

    public static final Object defaultKey(Object o) {
        return o;
    }

    // State streams never repeat a value, so they are returned unchanged.
    public static final ValueStream deduplicate(ValueStream stream) {
        if (stream instanceof StateStream) {
            return stream;
        }
        return deduplicateBy(stream, defaultKeySelector, defaultEquivalence);
    }

    // Reuses the stream when it is already deduplicated with the same selector and equivalence.
    public static final ValueStream deduplicateBy(ValueStream stream, CancelAction keySelector, Equivalence equivalence) {
        return ((stream instanceof DeduplicatedStream) && ((DeduplicatedStream) stream).keySelector == keySelector && ((DeduplicatedStream) stream).equivalence == equivalence) ? stream : new DeduplicatedStream(stream, keySelector, equivalence);
    }
}
