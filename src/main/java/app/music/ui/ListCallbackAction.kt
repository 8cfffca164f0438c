package app.music.ui

/** The two list buttons (kind 0 the list as it is, kind 1 shuffled): ListInvoker, which has the same captures in the same order. */
typealias ListCallbackAction = ListInvoker
