package app.delegate;

import app.reflect.PropertyRef;

/**
 * Getter and setter for a delegated property. thisRef is the owning object and property its
 * reference.
 */
public interface PropertyDelegate {
    Object getValue(Object thisRef, PropertyRef property);

    void setValue(Object thisRef, PropertyRef property, Object value);
}
