// The decompiled code's names for Compose text input's value and offset mapping.
package app.input

typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue
typealias OffsetMap = androidx.compose.ui.text.input.OffsetMapping
