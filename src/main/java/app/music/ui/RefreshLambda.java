/*
 * Coroutine body of arity two that asks the captured repository for its playlists; both kinds
 * behave alike. invoke builds a fresh copy through create and runs it at once. invokeSuspend
 * rethrows a failed incoming result, then calls listPlaylists and returns its value directly.
 */
package app.music.ui;

public final class RefreshLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int kind;
   public final PlaylistRepository loader;

   public RefreshLambda(PlaylistRepository loader, kotlin.coroutines.Continuation $completion, int kind) {
      super(2, $completion);
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
      // A copy keeps the loader and the kind, except that any nonzero kind becomes 1. The first
      // argument is not used.
      switch (kind) {
         case 0:
            return new RefreshLambda(loader, $completion, 0);
         default:
            return new RefreshLambda(loader, $completion, 1);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
      switch (kind) {
         case 0:
            return ((RefreshLambda) this.create(p1, continuation)).invokeSuspend(yc.y_2.a);
         default:
            return ((RefreshLambda) this.create(p1, continuation)).invokeSuspend(yc.y_2.a);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (kind) {
         case 0:
            kotlin.ResultKt.throwOnFailure(result);
            return this.loader.listPlaylists();
         default:
            kotlin.ResultKt.throwOnFailure(result);
            return this.loader.listPlaylists();
      }
   }
}
