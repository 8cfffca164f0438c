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
}
