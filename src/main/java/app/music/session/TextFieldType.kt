// Shape of material3's internal TextFieldType, the first argument of the decoration box (w0.a). Nothing in the app makes one.
package app.music.session

enum class x0 { Filled, Outlined }
