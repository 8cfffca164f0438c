// Shape of androidx.compose.runtime.saveable's SaveableStateHolderImpl, which is private to its package. A copied
// library branch of app.music.ui.IconLambda (variant 10, rememberSaveableStateHolder's initial value) creates it;
// nothing in the app runs that branch.
package n1;

import java.util.Map;

public final class d_2 {
    public final Map<Object, Map<String, java.util.List<Object>>> savedStates;
    /** The parent registry (MultiLambda kind 26 asks it whether a value can be saved). */
    public androidx.compose.runtime.saveable.SaveableStateRegistry d;

    public d_2(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        this.savedStates = savedStates;
    }

    /** The saved states (read as b by the holder's saver, ComposeLambda kind 8). */
    public Map<Object, Map<String, java.util.List<Object>>> getB() {
        return savedStates;
    }

    /** The registries of the keys now in the composition (c). */
    public final Map<Object, androidx.compose.runtime.saveable.SaveableStateRegistry> c = new java.util.LinkedHashMap<>();
}
