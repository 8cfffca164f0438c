/*
 * Provides one static LruStore instance that every caller reaches through Defaults.defaults.
 */
package app.constants;

import app.ads.LruStore;

public abstract class Defaults {
    public static final LruStore defaults = new LruStore(21);
}
