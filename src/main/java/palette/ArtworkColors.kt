// The decompiled code's name for the artwork's lead colours.
package palette

typealias ArtworkColors = app.palette.ArtworkColors
