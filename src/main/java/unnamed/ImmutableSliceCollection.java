/*
 * Base for read-only collections that expose the slice from getStartIndex() to getEndIndex() of a
 * backing array, or have no array at all. Every mutator throws UnsupportedOperationException.
 * toArray copies the slice straight from internalArray() when it must allocate and the array
 * exists, and otherwise has subclasses fill the target through copyInto.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableSliceCollection<T> extends AbstractCollection<T> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        // Passing the shared zero-length array makes toArray allocate a new array of size()
        // elements, but an empty collection gets EMPTY_ARRAY itself back.
        return this.toArray(EMPTY_ARRAY);
    }

    @Override
    public final <T2> T2[] toArray(T2[] goal) {
        Objects.requireNonNull(goal);
        final int size = size();
        if(goal.length < size) {
            final Object[] internal = internalArray();
            // Copies the range from start to end of the backing array directly, typed like goal;
            // with start 2 and end 5 the result holds three elements.
            if(internal != null)
                return (T2[]) Arrays.copyOfRange(internal, getStartIndex(), getEndIndex(), goal.getClass());
            // Truncating to zero before growing makes the next copyOf return an all-null array of
            // goal's type, so none of goal's old elements carry over before copyInto fills it.
            goal = Arrays.copyOf(goal, 0);
            goal = Arrays.copyOf(goal, size);
        } else {
            // As Collection.toArray requires, a larger array gets null right after the last
            // element; with length 5 and size 3, goal[3] becomes null.
            if(goal.length > size)
                goal[size] = null;
        }
        copyInto(goal, 0);
        return goal;
    }

    /**
     * Underlying array that this collection is based on. Can return null if the underlying type is not an array.
     * @return the underlying array.
     */
    public abstract Object[] internalArray();

    /**
     * Start index of the elements within {@link #internalArray()}.
     */
    public abstract int getStartIndex();

    /**
     * End index of the elements within {@link #internalArray()}.
     */
    public abstract int getEndIndex();

    public abstract IteratorHolder<T> createIterator();

    public abstract boolean isInternalArrayUsable();

    @Override
    public final boolean add(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies the elements into {@code goal}, starting at {@code startingIndex}.
     */
    public abstract int copyInto(Object[] goal, int startingIndex);

    @Override
    public final Spliterator<T> spliterator() {
        // Elements come from iterator() and the size from size(), and Spliterators adds SIZED and
        // SUBSIZED to the flags given here.
        return Spliterators.spliterator(this,
                Spliterator.ORDERED |
                        Spliterator.IMMUTABLE |
                        Spliterator.NONNULL);
    }
}
