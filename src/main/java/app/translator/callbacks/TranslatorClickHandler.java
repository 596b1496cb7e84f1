/*
 * Click listener for two translator actions. Action 0 sends the input text to a coroutine run in
 * the view model's scope. Any other action toggles the favourite flag of the history entry the
 * view model currently holds, and saves the new flag through the update use case.
 */
package app.translator.callbacks;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.common.ViewModelScopes;
import app.data.model.History;
import app.ui.common.Resource;
import app.usecase.favourite.UpdateFavouriteStatusHistory;
import app.usecase.result.ResultUseCase;
import com.pritatia.appm.ui.translator.TranslatorFragment;
import com.pritatia.appm.ui.translator.TranslatorViewModel;

public final class TranslatorClickHandler implements View.OnClickListener {
    // selects which of the two click handlers this instance runs
    public final int action;
    public final TranslatorFragment fragment;

    public TranslatorClickHandler(TranslatorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                String text = String.valueOf(this.fragment.getBinding().editTextInput.getText());
                TranslatorViewModel model = this.fragment.getViewModel();
                ViewModelScopes.launch(model, new InputTextCoroutine(model, text, null));
                return;
            }
            default: {
                TranslatorViewModel model = this.fragment.getViewModel();
                // Nothing happens when no resource or no history data is held.
                Resource<History> resource = model.navigationRequests.getValue();
                if (resource != null) {
                    History history = resource.data;
                    if (history != null) {
                        // Flips the flag on the held object itself (for example, false becomes
                        // true), so any reader of that entry sees the new value before the update
                        // runs.
                        history.isFavourite ^= true;
                        Integer id = history.id;
                        // An entry without an id keeps its flipped flag locally but is never
                        // saved.
                        if (id != null) {
                            UpdateFavouriteStatusHistory.Params params = new UpdateFavouriteStatusHistory.Params(id, history.isFavourite);
                            ResultUseCase.invokeWithDefaults(model.updateFavouriteStatusHistory, params, ViewModelKt.getViewModelScope(model), new FavouriteUpdatedCallback(model, history), 4);
                        }
                    }
                }
                return;
            }
        }
    }
}
