// The search screen's widgets (field, tab chip, loading bar, action button), on material3.
package app.compose.widgets

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.RowScope

/**
 * Passes each argument straight to material3's OutlinedTextField, naming all but the first three
 * so each lands in its own parameter. Every other option keeps the library's default.
 */
@Composable
fun SearchField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, placeholder: @Composable () -> Unit,
    leadingIcon: @Composable () -> Unit, trailingIcon: @Composable () -> Unit, keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions, singleLine: Boolean, shape: Shape,
) = OutlinedTextField(
    value, onValueChange, modifier, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = singleLine, shape = shape,
)

/**
 * The chip's selected look only follows the flag and never changes it itself, so the caller must
 * flip it in onClick.
 */
@Composable
fun SearchTabChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit) = FilterChip(selected, onClick, label)

/**
 * With no progress value given, the bar runs indeterminately for as long as it is shown.
 */
@Composable
fun SearchLoading(modifier: Modifier) = LinearProgressIndicator(modifier)

/**
 * The content is passed by name because Button's next positional parameters are modifier and
 * enabled.
 */
@Composable
fun PrimaryActionButton(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) = Button(onClick, content = content)
