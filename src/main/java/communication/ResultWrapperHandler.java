package communication;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards the Result as it is, so the wrapped action always receives
 * a Result.
 */
public final class ResultWrapperHandler extends Lambda implements Function1 {
   public final Function1<Result<Unit>, Unit> action;

   @Override
   public final Object invoke(Object o) {
      Object value = app.usecase.result.ResultValues.unbox(o);
      Result<Unit> result = (Result<Unit>) o;
      action.invoke(result);
      return Unit.INSTANCE;
   }

   public ResultWrapperHandler(Function1<? super Result<Unit>, Unit> action) {
      super(1);
      this.action = (Function1<Result<Unit>, Unit>) (Function1) action;
   }
}
