/*
 * One-argument callback over a captured list that reads the element at a numeric index. It has
 * fourteen branches, kinds 0 through 12 plus default, and all are identical, so the kind never
 * changes the behaviour.
 */
package app.music.ui;

import java.util.List;

public final class ListGetAction implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final List items;

   /**
    * Only the reference is stored, so later changes to the list are seen when invoke runs.
    */
   public ListGetAction(List items, int kind) {
      this.kind = kind;
      this.items = items;
   }

   // Every kind only touches the element at the index; the result is always null.
   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            {
               // The argument must be a Number, or the cast throws ClassCastException. intValue
               // drops any fraction, so 2.9 reads index 2.
               int index = ((Number) value).intValue();
               // An index below 0, or at or past the size, makes List.get throw
               // IndexOutOfBoundsException. A list of size 3 accepts only 0, 1 and 2.
               this.items.get(index);
               break;
            }
         case 1:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 2:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 3:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 4:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 5:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 6:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 7:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 8:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 9:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 10:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 11:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         case 12:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
         default:
            {
               int index = ((Number) value).intValue();
               this.items.get(index);
               break;
            }
      }
      return null;
   }
}
