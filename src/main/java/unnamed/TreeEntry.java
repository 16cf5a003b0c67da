/*
 * Key-value entry owned by a Tree. It is ordered by key alone, while equality and hash use both
 * key and value, so it equals any Map.Entry whose key and value are equal to its own. Only the
 * value can change, through setValue, which first calls Tree.checkMutable on the owner.
 */
package unnamed;

import java.util.Map;

public final class TreeEntry<K extends Comparable<K>, V> implements
        Map.Entry<K, V>, Comparable<TreeEntry<K, V>> {

    public TreeEntry(Tree<K, V> owner, K key, V value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public TreeEntry(Tree<K, V> owner, final Map.Entry<K, V> entry) {
        this(owner, entry.getKey(), entry.getValue());
    }

    /**
     * Entries with equal keys compare as 0 even when their values differ, and a null key here
     * throws NullPointerException.
     */
    @Override
    public int compareTo(TreeEntry<K, V> o) {
        return getKey().compareTo(o.getKey());
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Map.Entry) {
            return equalsNullSafe(key, ((Map.Entry) o).getKey())
                    && equalsNullSafe(value, ((Map.Entry) o).getValue());
        } else {
            return false;
        }
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == null) {
            return b == null;
        } else {
            return a.equals(b);
        }
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    /**
     * The hash is the XOR of the key and value hashes, with null counted as 0, so an entry with a
     * null key and a null value hashes to 0.
     */
    @Override
    public final int hashCode() {
        return (key == null ? 0 : key.hashCode())
                ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public final V setValue(final V value) {
        // If this check throws, the old value is kept.
        Tree.checkMutable(owner);
        final V oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    @Override
    public final String toString() {
        return key + "=" + value;
    }

    public final K key;

    public V value;

    public final Tree<K, V> owner;

}
