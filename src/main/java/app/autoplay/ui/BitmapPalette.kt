// The compiled-form player pieces' name for the palette worked out from an artwork bitmap.
package app.autoplay.ui

typealias BitmapPalette = MeshPalette
