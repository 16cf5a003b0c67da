/*
 * A list of ReKycResponseItem built on ArrayList. The Object-typed contains, indexOf, lastIndexOf
 * and remove first check the element type, then delegate to typed overloads that call the
 * ArrayList versions. size routes through getSize, and removeAtIndex routes through removeAt to
 * the index-based ArrayList remove.
 */
package com.peltador.homeloan.model.network.response;

import java.util.ArrayList;

public final class ReKycResponse extends ArrayList<ReKycResponseItem> {

    public boolean contains(ReKycResponseItem o) {
        return super.contains(o);
    }

    public int indexOf(ReKycResponseItem o) {
        return super.indexOf(o);
    }

    public int lastIndexOf(ReKycResponseItem o) {
        return super.lastIndexOf(o);
    }

    /**
     * removeAtIndex calls removeAt, which calls ArrayList.remove(int). It returns the removed item
     * and throws IndexOutOfBoundsException for a bad index.
     */
    public final ReKycResponseItem removeAtIndex(int index) {
        return removeAt(index);
    }

    /**
     * The instanceof check sends only ReKycResponseItem values to the typed overload. Null or any
     * other type returns false without reaching ArrayList, so contains(null) is false even if the
     * list holds a null entry.
     */
    public final boolean contains(Object o) {
        return o instanceof ReKycResponseItem ? this.contains((ReKycResponseItem) o) : false;
    }

    /**
     * Non-matching or null arguments give -1 directly. A matching item goes through the typed
     * overload to ArrayList.indexOf.
     */
    public final int indexOf(Object o) {
        return o instanceof ReKycResponseItem ? this.indexOf((ReKycResponseItem) o) : -1;
    }

    public final int lastIndexOf(Object o) {
        return o instanceof ReKycResponseItem ? this.lastIndexOf((ReKycResponseItem) o) : -1;
    }

    public boolean remove(ReKycResponseItem o) {
        return super.remove(o);
    }

    public final boolean remove(Object o) {
        // Null or foreign types return false and leave the list unchanged.
        return o instanceof ReKycResponseItem ? this.remove((ReKycResponseItem) o) : false;
    }

    public int getSize() {
        return super.size();
    }

    public ReKycResponseItem removeAt(int index) {
        return super.remove(index);
    }

    /**
     * size delegates to getSize, which calls ArrayList.size. A subclass that overrides getSize
     * therefore changes what size reports.
     */
    public final int size() {
        return this.getSize();
    }
}
