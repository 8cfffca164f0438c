// The icon the code names emptyStateIcon, a material icon.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AllInclusive
import androidx.compose.material.icons.rounded.LibraryMusic
import androidx.compose.ui.graphics.vector.ImageVector

fun emptyStateIcon(): ImageVector = Icons.Rounded.LibraryMusic

/** The app's icons read as lazy values. */
object AppIcons {
    val autoplayIcon: Lazy<ImageVector> = lazy { Icons.Rounded.AllInclusive }
}

/** A lazy value's getter, as the decompiled code calls it. */
fun <T> Lazy<T>.getValue(): T = value
