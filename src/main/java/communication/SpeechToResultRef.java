/*
 * Bound reference to handleSpeechToResult, which acts on recognised speech delivered as a pair of
 * a candidate list and a flag. After stopping the right ripple it either opens the suggestion
 * dialog so the user can choose a candidate, or launches SpeechToTranslateCoroutine with the first
 * candidate. With a single candidate, or with the flag false, the first candidate is used
 * directly.
 */
package communication;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.ui.util.NavigationKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import com.pritatia.appm.ui.communication.CommunicationViewModel;

import collect.proto.FragmentNavigation;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class SpeechToResultRef extends FunctionReference implements Function1 {
   public SpeechToResultRef(Object receiver) {
      super(1, receiver, CommunicationFragment.class, "handleSpeechToResult", "handleSpeechToResult(Lkotlin/Pair;)V", 0);
   }

   @Override
   public final Object invoke(Object o) {
      Pair pair = (Pair) o;
      CommunicationFragment fragment = (CommunicationFragment) this.receiver;
      // The right ripple stops before any branch, including when the candidate list is empty.
      fragment.stopRightRipple();
      Object first = pair.getFirst();
      List suggestions = (List) first;
      // An empty list does nothing beyond stopping the right ripple.
      if (!suggestions.isEmpty()) {
         // Several candidates let the user pick one when the second flag asks for it.
         if (suggestions.size() > 1 && (Boolean) pair.getSecond()) {
            NavController navController = FragmentNavigation.findNavController(fragment);
            // The list is copied into a String array because a Bundle stores arrays, not lists.
            // Every element must be a String, or the copy throws.
            String[] suggestionArray = (String[]) ((Collection) first).toArray(new String[0]);
            Bundle bundle = new Bundle();
            bundle.putStringArray("suggestions", suggestionArray);
            bundle.putString("type", "to");
            NavigationKt.navigateWithDefaults(navController, R.id.action_to_suggestionDialog, bundle, null, 12);
         } else {
            CommunicationViewModel viewModel = fragment.getViewModel();
            // Only the first candidate is translated, and any others are dropped.
            String text = (String) suggestions.get(0);
            FragmentNavigation.launch(viewModel, new SpeechToTranslateCoroutine(viewModel, text, null));
         }
      }
      return Unit.INSTANCE;
   }
}
