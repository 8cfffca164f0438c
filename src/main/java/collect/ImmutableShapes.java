// Shapes of Guava's immutable collections that the copied sets and views of collect/ (ImmutableSet, EntrySetView,
// KeySetView, EntryListView, MapViewList) extend and call: Guava keeps their constructors and these members
// package-private, so no class outside com.google.common.collect can extend the real ones. Nothing in the app creates
// these; never run.
package collect;

import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Base of the immutable collection shapes: subclasses give size() and createIterator(),
 * AbstractCollection builds contains and toArray on them, and its add and remove throw
 * UnsupportedOperationException.
 */
abstract class ImmutableCollection<E> extends AbstractCollection<E> {
    /**
     * Shared zero-length array; RegularImmutableSet.EMPTY is built on it.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract boolean isPartialView();

    public abstract UnmodifiableIterator<E> createIterator();

    public abstract ImmutableList<E> asList();

    public int copyIntoArray(int offset, Object[] array) {
        throw new UnsupportedOperationException("library-internal");
    }

    @Override
    public final Iterator<E> iterator() {
        // Final, so every subclass and every AbstractCollection method that iterates goes through
        // createIterator.
        return createIterator();
    }
}

/**
 * List base whose static factory and array copy throw; subclasses supply get and size to
 * AbstractList.
 */
abstract class ImmutableList<E> extends AbstractList<E> {
    public static <E> ImmutableList<E> asImmutableList(int length, Object[] elements) {
        throw new UnsupportedOperationException("library-internal");
    }

    public abstract boolean isPartialView();

    public int copyIntoArray(int offset, Object[] array) {
        throw new UnsupportedOperationException("library-internal");
    }

    /**
     * AbstractList's listIterator() calls listIterator(0), so it and the methods built on it, such
     * as indexOf and equals, throw here too.
     */
    @Override
    public UnmodifiableListIterator<E> listIterator(int index) {
        throw new UnsupportedOperationException("library-internal");
    }
}

/**
 * Declares only the type; all members come from ImmutableList.
 */
abstract class ImmutableAsList<E> extends ImmutableList<E> {
}

abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
}

final class RegularImmutableSet<E> extends ImmutableSet<E> {
    /**
     * Built with no elements and size 0; the constructor stores nothing, so creating it succeeds
     * while size() and the other members throw.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(EMPTY_ARRAY, 0, null, 0, 0);

    RegularImmutableSet(Object[] elements, int hashCode, Object[] table, int mask, int size) {
    }

    @Override
    public boolean isPartialView() {
        throw new UnsupportedOperationException("library-internal");
    }

    @Override
    public UnmodifiableIterator<E> createIterator() {
        throw new UnsupportedOperationException("library-internal");
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException("library-internal");
    }
}

final class SingletonImmutableSet<E> extends ImmutableSet<E> {
    SingletonImmutableSet(Object element) {
    }

    @Override
    public boolean isPartialView() {
        throw new UnsupportedOperationException("library-internal");
    }

    @Override
    public UnmodifiableIterator<E> createIterator() {
        throw new UnsupportedOperationException("library-internal");
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException("library-internal");
    }
}

/** Guava's package-private hashing and Sets helpers. */
final class Hashing {
    /**
     * Each of these helpers throws UnsupportedOperationException whatever its input.
     */
    static int smear(int hashCode) {
        throw new UnsupportedOperationException("library-internal");
    }

    static boolean equalsImpl(Set<?> set, Object object) {
        throw new UnsupportedOperationException("library-internal");
    }

    static int unorderedHash(Set<?> set) {
        throw new UnsupportedOperationException("library-internal");
    }
}

/** A view of a header's entries or elements (MapViewList's source). */
abstract class MapView {
    public int kind;
    public Object source;

    public abstract boolean isPartialView();

    public abstract int size();
}

abstract class HeaderHolder {
    public HeaderContent header;
}

/**
 * Public size and element array of a header, read through HeaderHolder.header.
 */
abstract class HeaderContent {
    public int size;
    public Object[] elements;
}

final class HeaderEntry {
    HeaderEntry(HeaderContent content, int index) {
        // Creating a HeaderEntry always throws, so no instance is ever built.
        throw new UnsupportedOperationException("library-internal");
    }
}
