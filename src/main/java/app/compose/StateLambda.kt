package app.compose

/** A flag setter over one state (kind 3 closes a sheet, kind 9 opens a menu), as the merged lambdas name it. */
typealias StateLambda = app.music.ui.StateLambda
