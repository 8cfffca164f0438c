// Obfuscated name of material3's snackbar host state.
package v0

import androidx.compose.material3.SnackbarHostState

typealias q0_2 = SnackbarHostState
