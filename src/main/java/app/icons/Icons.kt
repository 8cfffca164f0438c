/*
 * Gives Material's filled check vector icon a top-level name, CheckIcon.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check

val CheckIcon = Icons.Filled.Check
