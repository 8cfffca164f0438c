/*
 * Holds one static value created by StateFactory.localOf with a null default when the class
 * initialises.
 */
package app.music.ui;

import androidx.compose.runtime.StaticValueHolder;
import runtime.StateFactory;

public abstract class Placeholders {
    public static final StaticValueHolder placeholder;

    static {
        placeholder = StateFactory.localOf(null);
    }
}
