package model.config;

import app.ads.LruStore;
import state.ItemState;

/**
 * Base of ActiveItem and PendingItem: an item's state together with the store it is kept in.
 */
public abstract class Item {
    public final ItemState state;
    public final LruStore store;

    public Item(ItemState state, LruStore store) {
        this.state = state;
        this.store = store;
    }
}
