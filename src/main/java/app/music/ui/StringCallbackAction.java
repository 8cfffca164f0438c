/*
 * Action that passes a captured string to a one-argument callback and discards the callback's
 * result. The kind is stored, but both branches make the same call.
 */
package app.music.ui;

public final class StringCallbackAction implements kotlin.jvm.functions.Function0<Object> {
   public final int kind;
   public final kotlin.jvm.functions.Function1<Object, Object> callback;
   public final String value;

   public StringCallbackAction(kotlin.jvm.functions.Function1<Object, Object> callback, String value, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      if (this.kind != 0) {
         this.callback.invoke(this.value);
      } else {
         this.callback.invoke(this.value);
      }

      return yc.y_2.a;
   }
}
