/*
 * Lazy iterator that yields only the source elements that pass a test. The test is either a
 * Predicate (mode 0) or membership in a FilteredCollection's filter (mode 1, which also supplies
 * the source iterator). hasNext reads ahead and parks a match in next. next() then hands it out
 * and resets the state, so the following hasNext fetches again.
 */
package collect;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.UnmodifiableIterator;
import tokens.IteratorState;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator extends UnmodifiableIterator {
    public Iterator delegate;
    public Object predicateOrSet;
    /**
     * 0 selects the Predicate test and any other value selects the filter-membership test.
     * predicateOrSet must hold the matching type, or the cast in hasNext fails.
     */
    public int mode;
    public Object next;
    // 1: an element waits in next, 2: nothing fetched yet, 3: source exhausted, 4: fetching
    public int state = 2;

    /**
     * Leaves delegate and predicateOrSet null; only the two constructors below prepare the
     * iterator for use.
     */
    public FilteredIterator() {
    }

    public FilteredIterator(Iterator unfiltered, Predicate predicate) {
        this();
        this.mode = 0;
        this.delegate = unfiltered;
        this.predicateOrSet = predicate;
    }

    public FilteredIterator(FilteredCollection collection) {
        this();
        this.mode = 1;
        this.predicateOrSet = collection;
        this.delegate = collection.unfiltered.iterator();
    }

    @Override
    public final boolean hasNext() {
        // State 4 is set only while a fetch is running. This check therefore rejects a hasNext
        // call made from inside the test, for example by a predicate that uses this same iterator.
        Preconditions.checkState(this.state != 4);
        switch (IteratorState.stateOf(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // Marked as fetching before the loop so that a call re-entering during the test
                // fails the check above.
                this.state = 4;
                switch (this.mode) {
                    case 0:
                        while (this.delegate.hasNext()) {
                            Object candidate = this.delegate.next();
                            if (((Predicate) this.predicateOrSet).apply(candidate)) {
                                this.next = candidate;
                                this.state = 1;
                                return true;
                            }
                        }
                        break;
                    default:
                        while (this.delegate.hasNext()) {
                            Object candidate = this.delegate.next();
                            if (((FilteredCollection) this.predicateOrSet).filter.contains(candidate)) {
                                this.next = candidate;
                                this.state = 1;
                                return true;
                            }
                        }
                        break;
                }
                // Reached only when the source runs dry with no match. next is cleared so that no
                // stale element stays referenced.
                this.state = 3;
                this.next = null;
                return false;
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting to "nothing fetched" makes the following hasNext pull a new element
            // instead of returning this one again.
            this.state = 2;
            Object result = this.next;
            this.next = null;
            return result;
        }
        throw new NoSuchElementException();
    }
}
