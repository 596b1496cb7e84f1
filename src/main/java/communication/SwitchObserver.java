/*
 * LiveData observer that passes each new value to its callback. Every kind value, including values
 * outside 0 to 3, leads to the same call, so kind does not change what happens.
 */
package communication;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

public final class SwitchObserver implements Observer {
   public final int kind;
   public final Function1 callback;

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0 -> callback.invoke(value);
         case 1 -> callback.invoke(value);
         case 2 -> callback.invoke(value);
         case 3 -> callback.invoke(value);
         default -> callback.invoke(value);
      }
   }

   public SwitchObserver(int kind, Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }
}
