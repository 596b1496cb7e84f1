/*
 * One click listener class serves several callers: the constructor records a kind code, a target
 * and an argument, and onClick casts target and argument to the types that kind expects. Kind 0
 * and the default branch navigate up through NavigationUI, using the androidx AppBarConfiguration
 * rather than the app's own class of that name. Kinds 1 to 3 pass a model object, paired with the
 * view holder's current adapter position, to that holder's callback.
 */
package app.navigation;

import android.view.View;

import app.data.model.History;
import app.data.model.Suggestion;
import app.ui.adapter.BoyTextViewHolder;
import app.ui.viewholder.WordViewHolder;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.main.MainFragment;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.navigation.ui.NavigationUI;
import androidx.navigation.ui.AppBarConfiguration;

import suggestion.EditableSuggestionViewHolder;

public final class NavigationClickListener implements View.OnClickListener
{
    /**
     * Any value other than 0 to 3 falls to the MainFragment branch.
     */
    public final int kind;
    /**
     * Target and argument are cast only at click time, so a kind that does not match the stored
     * types fails with ClassCastException on the first click, not at construction.
     */
    public final Object target;
    public final Object argument;

    @Override
    public void onClick(final View view) {
        // kind selects which screen or view holder this listener serves
        switch (kind) {
            case 0: {
                final NavController navControllerHolder = (NavController)target;
                final AppBarConfiguration appBarConfiguration = (AppBarConfiguration)argument;
                // Both checks throw on null before any navigation starts.
                Intrinsics.checkNotNullParameter(navControllerHolder, "$navController");
                Intrinsics.checkNotNullParameter(appBarConfiguration, "$configuration");
                NavigationUI.navigateUp(navControllerHolder, appBarConfiguration);
                break;
            }

            case 1: {
                final BoyTextViewHolder boyTextViewHolder = (BoyTextViewHolder)target;
                final History history = (History)argument;
                final int default_TEXT_COLOR = BoyTextViewHolder.DEFAULT_TEXT_COLOR;
                Intrinsics.checkNotNullParameter(boyTextViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(history, "$model");
                // The position is read when the click happens, so it follows the holder's current
                // binding; it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound to
                // an adapter.
                final Pair<History, Integer> pair2 = new Pair<History, Integer>(history, boyTextViewHolder.getBindingAdapterPosition());
                boyTextViewHolder.onClick.invoke(pair2);
                break;
            }

            case 2: {
                final EditableSuggestionViewHolder editableSuggestionViewHolder = (EditableSuggestionViewHolder)target;
                final Suggestion suggestion = (Suggestion)argument;
                final int editable_TYPE = EditableSuggestionViewHolder.EDITABLE_TYPE;
                Intrinsics.checkNotNullParameter(editableSuggestionViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(suggestion, "$model");
                final Pair<Suggestion, Integer> pair3 = new Pair<Suggestion, Integer>(suggestion, editableSuggestionViewHolder.getBindingAdapterPosition());
                editableSuggestionViewHolder.onClick.invoke(pair3);
                break;
            }

            case 3: {
                final WordViewHolder wordViewHolder = (WordViewHolder)target;
                final History history2 = (History)argument;
                final int view_TYPE = WordViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(wordViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(history2, "$history");
                // The pair is typed with Object and passed as a raw Pair to fit the parameter type
                // of onSpeakClick.
                final Pair<Object, Integer> pair4 = new Pair<Object, Integer>(history2, wordViewHolder.getBindingAdapterPosition());
                wordViewHolder.onSpeakClick.invoke((Pair) pair4);
                break;
            }

            default: {
                final MainFragment mainFragment = (MainFragment)target;
                final AppBarConfiguration appBarConfiguration2 = (AppBarConfiguration)argument;
                final int default_TAB_INDEX = MainFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullParameter(appBarConfiguration2, "$appBarConfiguration");
                final NavDestination currentDestination = mainFragment.getNavController().getCurrentDestination();
                // On the camera destination the fragment's own back handling runs instead of up
                // navigation; when there is no current destination (null), it falls through to
                // navigateUp.
                if (currentDestination != null && currentDestination.getId() == R.id.nav_camera) {
                    mainFragment.onBackPressed();
                    break;
                }
                NavigationUI.navigateUp(mainFragment.getNavController(), appBarConfiguration2);
                break;
            }
        }
    }

    /**
     * The target comes first and the kind second, so arguments given in the field order would be
     * misassigned.
     */
    public NavigationClickListener(final Object target, final int kind, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
