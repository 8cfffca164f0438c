/*
 * Coroutine body of arity two over a VkSessionStore. Kinds 0 and 1 call sync and finish with Unit,
 * while kind 2 returns whatever readSession gives. create copies the worker and maps the kind to
 * 0, 1 or 2, and invoke runs the copy's invokeSuspend straight away.
 */
package app.music.ui;

public final class SyncSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final int kind;
   public final VkSessionStore worker;

   public SyncSuspendLambda(VkSessionStore worker, kotlin.coroutines.Continuation $completion, int kind) {
      super(2, $completion);
      this.kind = kind;
      this.worker = worker;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
      // Any kind other than 0 or 1, negative ones included, becomes 2 in the copy and so keeps the
      // readSession behaviour.
      switch (kind) {
         case 0:
            return new SyncSuspendLambda(worker, $completion, 0);
         case 1:
            return new SyncSuspendLambda(worker, $completion, 1);
         default:
            return new SyncSuspendLambda(worker, $completion, 2);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;
      switch (kind) {
         case 0:
            {
               SyncSuspendLambda lambda = (SyncSuspendLambda) this.create(p1, continuation);
               kotlin.Unit unit = yc.y_2.a;
               // invokeSuspend's value is dropped and Unit is returned, so an exception from sync
               // is the only outcome the caller can see.
               lambda.invokeSuspend(unit);
               return unit;
            }
         case 1:
            {
               SyncSuspendLambda lambda = (SyncSuspendLambda) this.create(p1, continuation);
               kotlin.Unit unit = yc.y_2.a;
               lambda.invokeSuspend(unit);
               return unit;
            }
         default:
            // Only this branch hands back invokeSuspend's value, which is the session from
            // readSession.
            return ((SyncSuspendLambda) this.create(p1, continuation)).invokeSuspend(yc.y_2.a);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.Unit unit = yc.y_2.a;
      switch (kind) {
         case 0:
            // throwOnFailure rethrows when the incoming result is a failed Result. invoke always
            // passes Unit here, so it continues.
            kotlin.ResultKt.throwOnFailure(result);
            this.worker.sync();
            return unit;
         case 1:
            kotlin.ResultKt.throwOnFailure(result);
            this.worker.sync();
            return unit;
         default:
            kotlin.ResultKt.throwOnFailure(result);
            return this.worker.readSession();
      }
   }
}
