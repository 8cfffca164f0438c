/*
 * Exposes Material's filled timer-off icon as one top-level value.
 */
package app.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.TimerOff

val TimerOffIcon = Icons.Filled.TimerOff
