package app.music.ui;

/**
 * Both kinds behave the same and return listOrThrow's result.
 */
public final class RefreshLambda extends ed.j_2 implements md.e_2 {
   public final int kind;
   public final PlaylistRepository loader;

   public RefreshLambda(PlaylistRepository loader, cd.c_2 $completion, int kind) {
      super(2, $completion);
      this.kind = kind;
      this.loader = loader;
   }

   @Override
   public final cd.c_2 create(Object value, cd.c_2 $completion) {
      // Any kind other than 0 becomes 1 in the new instance, so kind survives create only as 0 or
      // 1.
      switch (kind) {
         case 0:
            return new RefreshLambda(loader, $completion, 0);
         default:
            return new RefreshLambda(loader, $completion, 1);
      }
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      cd.c_2 continuation = (cd.c_2) p2;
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
            yc.a_2.f(result);
            return this.loader.listOrThrow();
         default:
            yc.a_2.f(result);
            return this.loader.listOrThrow();
      }
   }
}
