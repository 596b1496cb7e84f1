/*
 * A reusable empty zero-argument function that returns Unit and does nothing else, exposed as
 * INSTANCE.
 */
package communication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambdaProvider extends Lambda implements Function0 {
   public static final UnitLambdaProvider INSTANCE = new UnitLambdaProvider();

   public UnitLambdaProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
