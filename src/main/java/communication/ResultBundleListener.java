/*
 * Callback that ignores its argument and scrolls the fragment to its latest message, so any result
 * delivered here moves the list to the newest entry.
 */
package communication;

import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultBundleListener extends Lambda implements Function1 {
   public final CommunicationFragment fragment;

   @Override
   public final Object invoke(Object it) {
      fragment.scrollToLatestMessage();
      return Unit.INSTANCE;
   }

   public ResultBundleListener(CommunicationFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
