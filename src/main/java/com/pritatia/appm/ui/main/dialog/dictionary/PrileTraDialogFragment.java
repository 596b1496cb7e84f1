/*
 * Shows a dialog listing dictionary languages at a screen position taken from its arguments. The
 * constructor wires a lazily created PrileTraViewModel whose store, extras and factory all come
 * from this fragment, plus a lazy adapter whose clicks go to LanguageClickHandler. onStart sizes
 * and positions the window from the width, x_position and y_position arguments. onViewCreated
 * attaches the adapter and observes the languages and events live data, then marks languages as
 * loading and starts the fetch. onDestroyView detaches the adapter before the view is torn down.
 */
package com.pritatia.appm.ui.main.dialog.dictionary;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import adapter.ItemAdapter;

import bindings.DialogDictionaryLanguagesBinding;

import com.pritatia.appm.R;

import app.ui.common.Resource;

import kotlin.LazyKt;

import priletra.DialogBackKeyListener;
import priletra.DialogDismissKeyListener;
import priletra.DismissFragmentAction;
import priletra.HideProgressBarAction;
import priletra.HiltDialogFragmentBase;
import priletra.LanguagesListObserver;
import priletra.ViewModelFlagSetter;
import priletra.ShowProgressBarAction;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import app.ui.util.ResourceObserverFactoryKt;

import app.usecase.result.ResultNoneParamsUseCase;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

public final class PrileTraDialogFragment extends HiltDialogFragmentBase<DialogDictionaryLanguagesBinding> {

    public static final int DEFAULT_POSITION = 0;

    /**
     * The owner is this fragment, so the view model is kept in the fragment's own ViewModelStore
     * and shares its lifetime.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Built once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    public final Lazy adapter$delegate;

    public PrileTraDialogFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // Store, extras and factory are all taken from this one lazily resolved owner.
        Lazy ownerLazy = LazyKt.lazy(new OwnerProvider(fragmentProvider));
        // The three providers run only when the view model is first requested, not here in the
        // constructor.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(PrileTraViewModel.class), new ViewModelStoreProvider(ownerLazy),
                new CreationExtrasProvider(ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        adapter$delegate = LazyKt.lazy(new LanguagesAdapterProvider());
    }

    /**
     * Runs on every start, so the size and position are reapplied each time the dialog comes back
     * to the foreground.
     */
    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                Bundle arguments = getArguments();
                // With no arguments bundle the width is -1, which WindowManager reads as
                // MATCH_PARENT; a bundle that lacks the width key gives 0. The height always comes
                // from the dimension resource.
                window.setLayout(arguments != null ? arguments.getInt("width") : -1,
                        getResources().getDimensionPixelOffset(R.dimen.languages_dialog_height));
            }
        }

        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window1 = dialog1.getWindow();
            if (window1 != null) {
                WindowManager.LayoutParams layoutParams = window1.getAttributes();
                // A dim amount of zero leaves the content behind the dialog undimmed.
                layoutParams.dimAmount = 0.0F;
                window1.setAttributes(layoutParams);

                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    Window window2 = dialog2.getWindow();
                    if (window2 != null) {
                        Bundle arguments = getArguments();

                        // Positioning happens only when arguments exist; a missing key reads as 0,
                        // which puts that edge at the top or left.
                        if (arguments != null) {
                            int XPosition = arguments.getInt("x_position");

                            Bundle arguments1 = getArguments();

                            if (arguments1 != null) {
                                int YPosition = arguments1.getInt("y_position");

                                Bundle arguments2 = getArguments();

                                if (arguments2 != null) {
                                    int width = arguments2.getInt("width");

                                    // START|TOP gravity makes x and y offsets from the top-left
                                    // corner, so x_position 120 and y_position 300 place the
                                    // window 120 px from the start and 300 px from the top.
                                    window2.setGravity(Gravity.START | Gravity.TOP);

                                    WindowManager.LayoutParams layoutParams1 = window2.getAttributes();
                                    if (layoutParams1 != null) {
                                        layoutParams1.x = XPosition;
                                        layoutParams1.y = YPosition;
                                        // This sets the same width argument again, overriding the
                                        // value setLayout applied above.
                                        layoutParams1.width = width;
                                    } else {
                                        layoutParams1 = null;
                                    }

                                    window2.setAttributes(layoutParams1);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Dialog dialog = getDialog();
        if (dialog != null) {
            // A dialog holds a single key listener, so the DialogBackKeyListener set further down
            // replaces this one.
            dialog.setOnKeyListener(new DialogDismissKeyListener(this));
        }

        setCancelable(true);

        // The adapter is created on first access here, which also builds its LanguageClickHandler.
        getBinding().recyclerView.setAdapter((ItemAdapter) adapter$delegate.getValue());

        ((PrileTraViewModel) viewModel$delegate.getValue()).languages
                .observe(getViewLifecycleOwner(),
                        ResourceObserverFactoryKt.createLoadingObserver(this,
                                new ShowProgressBarAction(this),
                                new HideProgressBarAction(this),
                                new LanguagesListObserver(this), 4));

        // The languages observer attached above toggles the progress bar around loading and hands
        // results to LanguagesListObserver.
        PrileTraViewModel viewModel1 = (PrileTraViewModel) viewModel$delegate.getValue();

        // Only DismissFragmentAction is given for events; the two null slots leave the other
        // states without a handler here.
        viewModel1.events
                .observe(getViewLifecycleOwner(),
                        ResourceObserverFactoryKt.createLoadingObserver(this, null, null, new DismissFragmentAction(this), 7));
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            dialog1.setOnKeyListener(new DialogBackKeyListener(this));
        }

        // Loading is set before the fetch starts, so the observer shows the progress bar at once
        // and the ViewModelFlagSetter receives the result.
        PrileTraViewModel viewModel = (PrileTraViewModel) viewModel$delegate.getValue();
        viewModel.languages.setValue(Resource.Companion.loading(Resource.Companion));
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        ViewModelFlagSetter handler = new ViewModelFlagSetter(viewModel);
        ResultNoneParamsUseCase.execute(viewModel.repository, scope, null, handler, 2);
    }

    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.dialog_dictionary_languages, container, false);
        int id = R.id.progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.recycler_view_languages;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                FrameLayout root = (FrameLayout) rootView;
                return new DialogDictionaryLanguagesBinding(root, progressBar, recyclerView, root);
            }
        }

        // id holds the lookup that failed, so the message names the missing view.
        String namePart = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(namePart));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the adapter drops the RecyclerView's hold on it, because the adapter outlives
        // the view through adapter$delegate.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * An inner class, so it can hand the enclosing fragment to LanguageClickHandler when the
     * adapter is first built.
     */
    private final class LanguagesAdapterProvider extends Lambda implements Function0 {

        public LanguagesAdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ItemAdapter(new LanguageClickHandler(PrileTraDialogFragment.this));
        }
    }
}
