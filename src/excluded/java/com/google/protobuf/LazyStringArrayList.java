/*
 * Holds strings in an ArrayList whose slots may be a String, a ByteString or a byte[], converting
 * to String only on read. add and set take Strings, g appends a ByteString, and addAll copies its
 * source's elements without conversion. get decodes on demand and may write the result back into
 * its slot. c0 and k() expose the stored forms, and every mutator calls a() before changing the
 * list.
 */
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * List of strings whose elements may be stored as String, ByteString or byte[]. Reads and removals
 * always hand back a String, so callers never see the raw form.
 */
public final class LazyStringArrayList extends c_2 implements a0_2, RandomAccess {
    /**
     * Raw storage shared with any view returned by k(); get may replace a ByteString or byte[]
     * slot here with its decoded String.
     */
    public final ArrayList list;

    static {
        LazyStringArrayList emptyList = new LazyStringArrayList(10);
        emptyList.a_5 = false;
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList(i));
    }

    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    @Override
    public final void add(int i, Object obj) {
        // The cast comes before a(), so a non-String argument fails with ClassCastException before
        // a() runs.
        String str = (String) obj;
        a();
        this.list.add(i, str);
        modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        a();
        Collection source = collection;
        // When the source is also an a0_2, its raw elements from k() are copied. Iterating it
        // directly would turn every ByteString or byte[] into a decoded String.
        if (collection instanceof a0_2) {
            source = ((a0_2) collection).k();
        }
        boolean addAll = this.list.addAll(i, source);
        modCount++;
        return addAll;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final Object c0(int i) {
        // Returns the stored element as is, so a ByteString or byte[] slot comes back undecoded.
        return this.list.get(i);
    }

    @Override
    public final void clear() {
        a();
        this.list.clear();
        modCount++;
    }

    @Override
    public final void g(ByteString byteString) {
        a();
        this.list.add(byteString);
        modCount++;
    }

    @Override
    public final Object get(int i) {
        String str;
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            String p = byteString.p();
            // The decoded String replaces the stored ByteString only when byteString.j() is true.
            // Otherwise the ByteString stays and is decoded again on every get.
            if (byteString.j()) {
                this.list.set(i, p);
            }
            return p;
        }
        byte[] bytes = (byte[]) obj;
        String decoded = new String(bytes, w_2.a);
        int length = bytes.length;
        // Cache the decoded string only when the bytes are valid UTF-8
        if (Utf8.a_5.e(bytes, 0, length) == 0) {
            this.list.set(i, decoded);
            str = decoded;
        } else {
            // When the check is nonzero the byte[] stays in the slot, so the same bytes are
            // decoded again on every later get and c0 still returns them.
            str = decoded;
        }
        return str;
    }

    @Override
    public final w_2.j_2 i(int i) {
        // The new capacity must be at least the current size, or IllegalArgumentException is
        // thrown. The result is a separate list over a copy of the elements.
        if (i >= size()) {
            // For example, with three elements i(3) and i(10) succeed and i(2) throws; the copy
            // shares the element objects, and later get replacements touch only the list they
            // happen in.
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new LazyStringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final List<?> k() {
        // A read-only view, not a copy, so it reflects later adds, removes and the in-place
        // replacements made by get.
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final Object remove(int i) {
        a();
        Object remove = this.list.remove(i);
        modCount++;
        // The removed element is converted to String the same way get does, whatever form it was
        // stored in.
        return remove instanceof String ? (String) remove : remove instanceof ByteString ? ((ByteString) remove).p() : new String((byte[]) remove, w_2.a);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        a();
        Object previous = this.list.set(i, str);
        // Unlike the mutators above, set leaves modCount unchanged, since the size stays the same.
        return previous instanceof String ? (String) previous : previous instanceof ByteString ? ((ByteString) previous).p() : new String((byte[]) previous, w_2.a);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final a0_2 x() {
        return this.a_5 ? new g1_2(this) : this;
    }
}
