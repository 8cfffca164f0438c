/*
 * Item subclass adding nothing; it passes state and store to Item's constructor.
 */
package model.config;

import app.ads.LruStore;
import state.ItemState;

public final class ActiveItem extends Item {
    public ActiveItem(ItemState state, LruStore store) {
        super(state, store);
    }
}
