/*
 * Anchor lifecycle status; ContextMenuStateNode2 and its element set it to Attached or Detached.
 */
package app.contextmenu;

public enum AnchorState {
    Uninitialized, Detached, Attached
}
