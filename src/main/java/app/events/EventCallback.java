/*
 * Event callback whose default onEvent does nothing, so implementers override it only when they
 * need it.
 */
package app.events;

import eventdata.Event;

public interface EventCallback {
    default void onEvent(Event event) {}
}
