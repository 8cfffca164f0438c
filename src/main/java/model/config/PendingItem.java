/*
 * Item subclass with no extra behavior, forwarding state and store to Item.
 */
package model.config;

import app.ads.LruStore;
import state.ItemState;

public final class PendingItem extends Item {
    public PendingItem(ItemState state, LruStore store) {
        super(state, store);
    }
}
