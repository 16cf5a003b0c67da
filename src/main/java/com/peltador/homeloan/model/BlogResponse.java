/*
 * List of BlogResponseItem elements built on ArrayList. Its Object-typed contains, indexOf,
 * lastIndexOf and remove first test the argument's type, then forward matching items to typed
 * overloads that call the ArrayList versions. Anything else, null included, yields false or -1
 * without a search, so a stored null cannot be found through these methods. size goes through
 * getSize to super.size().
 */
package com.peltador.homeloan.model;

import java.util.ArrayList;

public final class BlogResponse extends ArrayList<BlogResponseItem> {
    public boolean contains(BlogResponseItem blogResponseItem) {
        return super.contains(blogResponseItem);
    }

    public int indexOf(BlogResponseItem blogResponseItem) {
        return super.indexOf(blogResponseItem);
    }

    public int lastIndexOf(BlogResponseItem blogResponseItem) {
        return super.lastIndexOf(blogResponseItem);
    }

    public boolean remove(BlogResponseItem blogResponseItem) {
        return super.remove(blogResponseItem);
    }

    /**
     * Removes by position via ArrayList.remove(int). An index outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public BlogResponseItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof BlogResponseItem) {
            return contains((BlogResponseItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof BlogResponseItem) {
            return indexOf((BlogResponseItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof BlogResponseItem) {
            return lastIndexOf((BlogResponseItem) obj);
        }
        return -1;
    }

    /**
     * Final alias that forwards to removeAt, with the same index rules.
     */
    public final BlogResponseItem removeItemAt(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof BlogResponseItem) {
            return remove((BlogResponseItem) obj);
        }
        return false;
    }
}
