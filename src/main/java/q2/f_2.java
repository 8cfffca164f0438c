// Obfuscated name of ComposeUiNode's companion (node factory and setters), as the decompiled code names it.
package q2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class f_2 {
    private f_2() {}

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1 g = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

    /** The same members, read through the getters other files call. */
    public static Function1 a() { return g; }
    public static Function0 b() { return b; }
    public static Function2 c() { return f; }
    public static Function2 d() { return e; }
    public static Function2 e() { return c; }
    public static Function2 f() { return d; }
}
