/*
 * Long-click listener that captures a view, an expression, a binding context, an action binder and
 * an action list. On each long click it hands all five, with the reported view, to the static
 * DivActionBinder.h.
 */
package ui.clicks;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class LongClickHandler implements View.OnLongClickListener {
    public final DivActionBinder actionBinder;
    public final BindingContext bindingContext;
    public final List divActions;
    public final Expression expression;
    public final View view;

    public LongClickHandler(View view, Expression expression, BindingContext bindingContext, DivActionBinder divActionBinder, List list) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = divActionBinder;
        this.view = view;
        this.divActions = list;
    }

    /**
     * Returns h's result unchanged; Android treats true as the long click being consumed and false
     * as letting it pass on.
     */
    @Override
    public final boolean onLongClick(View view) {
        return DivActionBinder.h(this.expression, this.bindingContext, this.actionBinder, this.view, this.divActions, view);
    }
}
