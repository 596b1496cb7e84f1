/*
 * Lets the user pick one of up to four suggested strings, or type their own, and hands the choice
 * back to the previous navigation destination. onViewCreated logs an event, fills a lazily created
 * adapter from the "suggestions" argument plus one editable row, and starts lifecycle-scoped jobs.
 * Two handlers, one for item clicks and one for text changes, both write the shared
 * selectedSuggestion field. sendResult reads that field to build the result bundle. onPause hides
 * the keyboard, and onDestroyView detaches the adapter and cancels the observer job.
 */
package com.pritatia.appm.ui.dialog;

import analytics.AnalyticsLogger;
import app.binding.SuggestionDialogBinding;

import app.data.model.Suggestion;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.util.FragmentKt;

import app.ui.base.SpaceItemDecoration;

import communication.ActionClickListener;

import java.util.ArrayList;
import java.util.Collection;

import app.settings.usecase.FavoriteLanguageFlowUseCase;
import app.settings.usecase.PreferenceFlowUseCase;
import app.settings.usecase.SetShowSuggestionDialog;
import app.settings.usecase.TargetLanguageFlowUseCase;

import app.suggest.SuggestionBackKeyListener;
import app.suggest.SuggestionCheckedListener;
import app.suggest.SuggestionInputVisibilityFunction;
import app.suggest.SuggestionLanguageLoader;
import app.suggest.SuggestionObserverJob;
import app.suggest.SuggestionDialogBase;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.Job;

import kotlin.Lazy;

import suggestion.SuggestionAdapter;

import androidx.viewbinding.ViewBindings;

public final class SuggestionDialogFragment extends SuggestionDialogBase<SuggestionDialogBinding> {
    public static final int dialogStyle = 0;
    /** Read by the shared click listener when it casts to this dialog; carries no state. */
    public static final int suggestionStyle = 0;
    /**
     * Must be assigned before onViewCreated runs, or that method throws.
     */
    public AnalyticsLogger logEvent;
    public PreferenceFlowUseCase suggestionStore;
    public FavoriteLanguageFlowUseCase getLanguageFrom;
    /**
     * Written by SuggestionItemClickHandler and SuggestionTextChangeHandler. It stays null until a
     * row is clicked or text is typed, and sendResult then sends a null "text".
     */
    public Suggestion selectedSuggestion;
    public TargetLanguageFlowUseCase getLanguageTo;
    public SetShowSuggestionDialog setShowSuggestionDialog;
    /**
     * Assigned in onViewCreated and cancelled in onDestroyView. It stays null if onViewCreated
     * threw before reaching the launch.
     */
    public Job suggestionJob;
    /**
     * The adapter is created on the first getAdapter call and then kept for the fragment's whole
     * life, across view recreations.
     */
    public final Lazy suggestionAdapterLazy;
    /**
     * The checked listener is built on first access, with this fragment as its argument.
     */
    public final Lazy suggestionsLazy;

    public SuggestionDialogFragment() {
        final class AdapterInitializer extends Lambda implements Function0 {
            AdapterInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                SuggestionDialogFragment fragment = SuggestionDialogFragment.this;
                // The adapter's two callbacks are bound to this fragment, so row clicks and text
                // edits update its selectedSuggestion.
                return new SuggestionAdapter(new SuggestionItemClickHandler(fragment), new SuggestionTextChangeHandler(fragment));
            }
        }
        suggestionAdapterLazy = kotlin.LazyKt.lazy(new AdapterInitializer());
        final class CheckedListenerInitializer extends Lambda implements Function0 {
            CheckedListenerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new SuggestionCheckedListener(SuggestionDialogFragment.this);
            }
        }
        suggestionsLazy = kotlin.LazyKt.lazy(new CheckedListenerInitializer());
    }

    /**
     * The adapter outlives the view because it is held by a lazy field. Setting the RecyclerView's
     * adapter to null detaches them, so the adapter stops referring to the destroyed list.
     */
    @Override
    public final void onDestroyView() {
        ((SuggestionDialogBinding) getBinding()).recyclerView.setAdapter(null);
        Job job = suggestionJob;
        if (job != null) {
            // Cancelling with a null cause stops the observer launched in onViewCreated, so it
            // does not keep running after the view is gone.
            job.cancel(null);
        }
        // super is called last because the binding is still used above.
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // This looks up the view of the last adapter position, which is the free-text row. For
        // example, three suggestions plus the input row give 4 items, so position 3 is used.
        RecyclerView.LayoutManager layoutManager = ((SuggestionDialogBinding) getBinding()).recyclerView.getLayoutManager();
        IBinder iBinder = null;
        View findViewByPosition;
        EditText editText;
        // findViewByPosition returns null when that row is not currently laid out, and editText
        // then stays null.
        if (layoutManager != null && (findViewByPosition = layoutManager.findViewByPosition(getAdapter().getItemCount() - 1)) != null) {
            editText = (EditText) findViewByPosition.findViewById(R.id.edit_text_suggestion);
        } else {
            editText = null;
        }
        Context context = getContext();
        Object systemService;
        if (context != null) {
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
            systemService = context.getSystemService("input_method");
        } else {
            systemService = null;
        }
        InputMethodManager inputMethodManager;
        // The instanceof test also fails for null, so a missing context or service leaves
        // inputMethodManager null and skips the hide.
        if (systemService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) systemService;
        } else {
            inputMethodManager = null;
        }
        if (inputMethodManager != null) {
            if (editText != null) {
                View rootView = editText.getRootView();
                if (rootView != null) {
                    iBinder = rootView.getWindowToken();
                }
            }
            // The window token comes from the input row's root view when it was found; otherwise
            // iBinder is still null when it is passed here.
            inputMethodManager.hideSoftInputFromWindow(iBinder, 0);
        }
        // The keyboard is hidden before the fragment pauses, so the keyboard opened for the
        // free-text row is closed when the fragment pauses.
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new SuggestionBackKeyListener(this));
        }
        // The dialog can be cancelled; the key listener above still sees back presses first.
        setCancelable(true);
        final AnalyticsLogger logger2 = logEvent;
        if (logger2 != null) {
            logger2.analytics.log(getArguments(), "suggestion_dialog");
            // This attaches the same lazily created adapter on each view creation; onDestroyView
            // detaches it again.
            getBinding().recyclerView.setAdapter(getAdapter());
            final int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.offset_small);
            int dimensionPixelOffset2 = getResources().getDimensionPixelOffset(R.dimen.offset_tiny);
            SuggestionDialogBinding binding = getBinding();
            // Built from two dimensions: the small offset fills the two middle arguments and the
            // tiny offset the outer two.
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset2);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.addItemDecoration(spaceItemDecoration);
            // The save button gets its listener here. SuggestionTextChangeHandler decides whether
            // it is visible.
            getBinding().buttonSave.setOnClickListener(new ActionClickListener(3, this));
            SuggestionInputVisibilityFunction inputVisibility = new SuggestionInputVisibilityFunction(this);
            // The observer receives the input-visibility function. Its Job is stored so
            // onDestroyView can cancel it.
            suggestionJob = FragmentKt.launchLifecycleScope(this, new SuggestionObserverJob(this, inputVisibility, null));
            BaseBundle arguments = getArguments();
            if (arguments != null) {
                // Without arguments or without a "suggestions" array, no list is submitted and the
                // language loader is not started.
                String[] stringArray = arguments.getStringArray("suggestions");
                if (stringArray != null) {
                    ArrayList list = new ArrayList<>(stringArray.length);
                    for (String s : stringArray) {
                        Intrinsics.checkNotNullExpressionValue(s, "it");
                        // Each string becomes a Suggestion that is not editable. The third
                        // constructor argument is passed as it stands.
                        list.add(new Suggestion(s, false, 13));
                    }
                    // Only the first four strings are kept. Six strings give four suggestions plus
                    // the input row, five items in all. An empty array gives only the input row.
                    java.util.List arrayList = kotlin.collections.CollectionsKt.toMutableList((Collection) kotlin.collections.CollectionsKt.take(list, 4));
                    // The last entry is the free-text input row.
                    arrayList.add(new Suggestion("", true, 5));
                    getAdapter().submitList(arrayList);
                    // The Job of this loader is not stored, so onDestroyView does not cancel it.
                    FragmentKt.launchLifecycleScope(this, new SuggestionLanguageLoader(this, null));
                }
            }
        } else {
            // Always throws; throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("logEvent");
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_suggestion, container, false);
        // i follows each id as it is checked, so the exception reports the first required child
        // that is missing.
        int i = R.id.button_save;
        MaterialButton buttonSave = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_save);
        if (buttonSave != null) {
            i = R.id.recycler_view_suggestions;
            RecyclerView recyclerViewSuggestions = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_suggestions);
            if (recyclerViewSuggestions != null) {
                i = R.id.switch_suggestion;
                SwitchMaterial switchSuggestion = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.switch_suggestion);
                if (switchSuggestion != null) {
                    i = R.id.text_view_input_is_not_showing;
                    AppCompatTextView textViewInputIsNotShowing = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_input_is_not_showing);
                    if (textViewInputIsNotShowing != null) {
                        i = R.id.text_view_title;
                        // The title must be present but is not passed to the binding.
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_title)) != null) {
                            return new SuggestionDialogBinding((LinearLayoutCompat) view, buttonSave, recyclerViewSuggestions, switchSuggestion, textViewInputIsNotShowing);
                        }
                    }
                }
            }
        }
        // Thrown when any of the five required children is absent from dialog_suggestion.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    // Passes the chosen suggestion back through the saved state handle and closes the dialog.
    public final void sendResult() {
        // The bundle holds "text" from selectedSuggestion, or null when nothing is selected, and
        // "type" copied unchanged from this dialog's arguments.
        Pair[] pairs = new Pair[2];
        MutableLiveData mutableLiveData = null;
        Suggestion suggestionItem;
        pairs[0] = new Pair<>("text", (suggestionItem = selectedSuggestion) != null ? suggestionItem.text : null);
        BaseBundle arguments;
        pairs[1] = new Pair<>("type", (arguments = getArguments()) != null ? arguments.getString("type") : null);
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairs);
        // The result goes into the saved state of the previous back stack entry, under
        // "suggestion". The receiver observes that LiveData.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                mutableLiveData = savedStateHandle.getLiveData("suggestion");
            }
        }
        // With no previous entry or no saved state, mutableLiveData stays null and no result is
        // delivered, but the dialog is still popped below.
        if (mutableLiveData != null) {
            mutableLiveData.setValue(bundle);
        }
        // The back stack is popped whether or not a result was set.
        NavHostFragment.findNavController(this).popBackStack();
    }

    public final SuggestionAdapter getAdapter() {
        // The first call builds the adapter and its two handlers; every later call returns the
        // same instance.
        return (SuggestionAdapter) suggestionAdapterLazy.getValue();
    }
}
