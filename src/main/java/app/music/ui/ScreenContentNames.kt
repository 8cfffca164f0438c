package app.music.ui

/** Other names ScreenContent gives classes that stand elsewhere: its field label and button label are resource
 * labels picked by kind, its button action clears a holder. */
typealias FieldContent = ContextContent
typealias ActionIconContent = ContextContent
typealias StateClickAction = StateAction
