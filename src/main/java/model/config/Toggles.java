/*
 * Mutable holder of two public flags, pending and active, both false until set.
 */
package model.config;

public final class Toggles {

    public boolean pending;

    public boolean active;
}
