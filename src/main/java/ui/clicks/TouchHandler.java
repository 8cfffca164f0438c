/*
 * Touch listener that dispatches on an int kind. Kind 0 casts target to TwoArgAction and passes it
 * to BaseDivViewExtensionsKt.a; any other value casts target to ArrayList and passes it to
 * DivActionBinder.g.
 */
package ui.clicks;

import android.view.MotionEvent;
import android.view.View;

import com.yandex.div.core.view2.divs.BaseDivViewExtensionsKt;
import com.yandex.div.core.view2.divs.DivActionBinder;

import java.util.ArrayList;

import actions.TwoArgAction;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The constructor checks neither argument, so a target that does not match kind fails with
        // ClassCastException only when a touch arrives.
        switch (kind) {
            case 0:
                return BaseDivViewExtensionsKt.a((TwoArgAction) target, view, motionEvent);
            default:
                return DivActionBinder.g((ArrayList) target, view, motionEvent);
        }
    }
}
