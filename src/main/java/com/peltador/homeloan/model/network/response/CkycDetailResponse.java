/*
 * A list of CkycDetailResponseItem that adds typed overloads of contains, indexOf, lastIndexOf and
 * remove, and routes the Object-based versions through them. The Object overrides accept only
 * CkycDetailResponseItem values; anything else, including null, yields false or -1 without
 * searching the list. size() goes through getSize(), and remove(int) goes through removeAt; both
 * end in ArrayList's own methods.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public final class CkycDetailResponse extends ArrayList<CkycDetailResponseItem> {

    public boolean contains(CkycDetailResponseItem o) {
        return super.contains(o);
    }

    public int indexOf(CkycDetailResponseItem o) {
        return super.indexOf(o);
    }

    public int lastIndexOf(CkycDetailResponseItem o) {
        return super.lastIndexOf(o);
    }

    public final CkycDetailResponseItem remove(int i) {
        return removeAt(i);
    }

    public boolean remove(CkycDetailResponseItem o) {
        return super.remove(o);
    }

    public int getSize() {
        return super.size();
    }

    public CkycDetailResponseItem removeAt(int index) {
        return super.remove(index);
    }


    /**
     * Null fails the instanceof test, so contains(null) is false even if a null element was added.
     */
    @Override
    public final boolean contains(Object o) {
        if (o instanceof CkycDetailResponseItem) return contains((CkycDetailResponseItem)o);
        return false;
    }

    @Override
    public final int indexOf(Object o) {
        if (o instanceof CkycDetailResponseItem) return indexOf((CkycDetailResponseItem)o);
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o instanceof CkycDetailResponseItem) return lastIndexOf((CkycDetailResponseItem)o);
        return -1;
    }

    @Override
    public final boolean remove(Object o) {
        if (o instanceof CkycDetailResponseItem) return remove((CkycDetailResponseItem) o);
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
