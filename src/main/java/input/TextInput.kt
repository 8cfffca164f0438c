/*
 * Short local names for Compose text input's offset mapping and field value.
 */
package input

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
