/*
 * Indexed list view over a MapView whose source is a HeaderHolder. get decides what to return from
 * the view's kind, and size and partial-view status are both read from the view.
 */
package collect;

import checks.Preconditions;

public final class MapViewList extends ImmutableList {
    public final MapView view;

    public MapViewList(MapView mapView) {
        this.view = mapView;
    }

    @Override
    public final boolean isPartialView() {
        return this.view.isPartialView();
    }

    @Override
    public final Object get(int i) {
        MapView mapView = this.view;
        Object result;
        // Kind 0 builds a new HeaderEntry tied to the content and index on every call; any other
        // kind returns the stored element at i. Both paths first check i against the content's
        // size.
        switch (mapView.kind) {
            case 0: {
                HeaderContent content = ((HeaderHolder) mapView.source).header;
                Preconditions.checkIndex(i, content.size);
                result = new HeaderEntry(content, i);
                break;
            }
            default: {
                HeaderContent content = ((HeaderHolder) mapView.source).header;
                Preconditions.checkIndex(i, content.size);
                result = content.elements[i];
                break;
            }
        }
        return result;
    }

    @Override
    public final int size() {
        return this.view.size();
    }
}
