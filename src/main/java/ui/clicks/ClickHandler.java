/*
 * Click listener that captures a view, an expression, a binding context, an action binder and an
 * action list at construction. On each click it hands all five, together with the clicked view, to
 * the static DivActionBinder.c.
 */
package ui.clicks;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    public final DivActionBinder actionBinder;
    public final BindingContext bindingContext;
    public final List divActions;
    public final Expression expression;
    public final View view;

    public ClickHandler(View view, Expression expression, BindingContext bindingContext, DivActionBinder divActionBinder, List list) {
        this.expression = expression;
        this.bindingContext = bindingContext;
        this.actionBinder = divActionBinder;
        this.view = view;
        this.divActions = list;
    }

    /**
     * Passes both the view captured at construction and the view Android reports, without checking
     * that they match.
     */
    @Override
    public final void onClick(View view) {
        DivActionBinder.c(this.expression, this.bindingContext, this.actionBinder, this.view, this.divActions, view);
    }
}
