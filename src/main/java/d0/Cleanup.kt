// Obfuscated names of the disposals and view-shared holders R8 merged into d0: a DisposableEffect's result
// (CleanupAction, built as t1_2(target, tag, argument) or t1_2(view, backCallback)) and the insets holder it releases.
package d0

typealias t1_2 = app.compose.layout.CleanupAction
typealias u1_2 = app.compose.layout.WindowInsetsHolder

/** The navigation tab action (tag 1: the tab ad, then the tab, closing settings, a section, a playlist and search). */
typealias r_2 = app.compose.layout.MultiCaseLambda
