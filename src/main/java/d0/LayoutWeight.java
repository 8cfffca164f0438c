// Creates the weight modifier of Row and Column scopes (LayoutWeightElement), which Kotlin cannot reach.
package d0;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

final class LayoutWeight {
    private LayoutWeight() {}

    static Modifier create(float weight, boolean fill) {
        return new LayoutWeightElement(weight, fill);
    }
}
