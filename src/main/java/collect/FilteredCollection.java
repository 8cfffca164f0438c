// Shape of a Guava collection view that is package-private in Guava: the unfiltered source and the set its
// elements must be in.
package collect;

import java.util.Collection;

public abstract class FilteredCollection {
    public Collection unfiltered;
    public Collection filter;
}
