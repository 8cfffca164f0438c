// Obfuscated name of androidx.activity.result's launcher.
package e

import androidx.activity.result.ActivityResultLauncher

typealias k = ActivityResultLauncher<Any?>
