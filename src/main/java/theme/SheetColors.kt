// The menu sheets' colours under the name the playlist options sheet gives them.
package theme

typealias SheetColors = palette.ArtworkPalette
