// The decompiled code's name for Composer's companion: the marker of an empty slot (Composer.Empty).
package runtime;

import androidx.compose.runtime.Composer;

public final class ComposerCompanion {
    private ComposerCompanion() {}

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
