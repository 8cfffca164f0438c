package state

/** The state an item (model.config.Item) is built with; its callers read no member of it. */
open class ItemState
