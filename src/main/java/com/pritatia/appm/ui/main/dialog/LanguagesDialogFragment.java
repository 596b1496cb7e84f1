/*
 * Builds a language picker on top of RalbeViaViewModel. When the view is created, it attaches a
 * lazily built LanguageListAdapter, filters on search text, observes the combined language list
 * and a completion event, and then asks the view model to load all languages. The constructor
 * builds the ViewModelLazy so that store, extras and factory all resolve through one Lazy owner,
 * which OwnerProvider makes this fragment itself. onStart sizes the window from the "width"
 * argument and a fixed height, turns off dimming, and places it at the x_position and y_position
 * arguments.
 */
package com.pritatia.appm.ui.main.dialog;

import app.binding.LanguagesScreenBinding;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import languages.dialog.LanguagesDialogDismissKeyListener;
import languages.dialog.LanguagesDialogFragmentBase;
import languages.dialog.LanguagesDialogKeyListener;
import languages.dialog.LanguagesDismissFunction;
import languages.dialog.LanguagesFilterTextWatcher;
import languages.dialog.LanguagesHideProgressFunction;
import languages.dialog.LanguagesListObserver;
import languages.dialog.LanguagesShowProgressFunction;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.language.RalbeViaViewModel;

import app.ui.language.LanguageListAdapter;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.util.ResourceObserverFactoryKt;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Language picker dialog placed at the screen coordinates passed in its arguments. It shares
 * RalbeViaViewModel through the lazy providers built in the constructor.
 */
public final class LanguagesDialogFragment extends LanguagesDialogFragmentBase<LanguagesScreenBinding> {
    public static final int requestCode;
    /**
     * Created on first use in onViewCreated. A click on an item reaches selectLanguage through
     * LanguageClickedAdapter.
     */
    public final Lazy adapter;
    /**
     * Resolved against this fragment's own ViewModelStore, because OwnerProvider returns the
     * fragment. The view model is therefore not shared with the parent or activity through this
     * lazy.
     */
    public final ViewModelLazy viewModel;

    static {
        requestCode = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_languages, viewGroup, false);
        return LanguagesScreenBinding.bind(inflate);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new LanguagesDialogDismissKeyListener(this));
        }
        // Unlike the delete dialogs, this one can be dismissed by a back press or an outside
        // touch.
        setCancelable(true);
        LanguagesScreenBinding binding = getBinding();
        binding.recyclerViewLanguages.setAdapter((LanguageListAdapter) adapter.getValue());
        TextView textView = ((LanguagesScreenBinding) getBinding()).editTextSearch;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.editTextSearch");
        // Every edit to the search field goes to LanguagesFilterTextWatcher, which holds this
        // fragment.
        textView.addTextChangedListener(new LanguagesFilterTextWatcher(this));
        ((RalbeViaViewModel) viewModel.getValue()).combinedLanguages.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.createLoadingObserver(this, new LanguagesShowProgressFunction(this), new LanguagesHideProgressFunction(this), new LanguagesListObserver(this), 4));
        ((RalbeViaViewModel) viewModel.getValue()).completionEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.createLoadingObserver(this, null, null, new LanguagesDismissFunction(this), 7));
        // The two observers above are bound to the view lifecycle owner, so they stop with the
        // view. They are registered before loadAllLanguages is called at the end of this method.
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setOnKeyListener(new LanguagesDialogKeyListener(this));
        }
        ((RalbeViaViewModel) viewModel.getValue()).loadAllLanguages();
    }

    @Override
    public final void onDestroyView() {
        ((LanguagesScreenBinding) getBinding()).recyclerViewLanguages.setAdapter(null);
        // The adapter lives in the fragment's Lazy and outlives the view. It is therefore detached
        // from the RecyclerView just above, before the view is torn down.
        super.onDestroyView();
    }

    /**
     * One Lazy wraps the owner from OwnerProvider, and the store, extras and factory providers all
     * read that same Lazy. As a result, all three use the same owner, resolved only once.
     */
    public LanguagesDialogFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelStoreOwnerProvider(ownerProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RalbeViaViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        final class AdapterProvider extends Lambda implements Function0 {
            AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LanguageListAdapter(new LanguageClickedAdapter(LanguagesDialogFragment.this));
            }
        }

        // LazyKt.lazy is synchronized by default, so the adapter and its click callback are built
        // once per fragment instance.
        this.adapter = LazyKt.lazy(new AdapterProvider());
    }

    @Override
    public final void onStart() {
        Window window;
        WindowManager.LayoutParams attributes;
        Window window2;
        WindowManager.LayoutParams layoutParams;
        super.onStart();
        Dialog dialog = getDialog();
        // The width is the "width" argument, or -1 (MATCH_PARENT) when there are no arguments. A
        // bundle without that key gives 0, because getInt defaults to 0.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            BaseBundle bundle = getArguments();
            window.setLayout(bundle != null ? bundle.getInt("width") : -1, getResources().getDimensionPixelOffset(R.dimen.languages_dialog_height));
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null)) {
            attributes = window2.getAttributes();
            // A dimAmount of 0 leaves the screen behind the dialog undimmed.
            attributes.dimAmount = 0.0f;
            window2.setAttributes(attributes);
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                Window window3 = dialog3.getWindow();
                if (window3 != null) {
                    BaseBundle bundle2 = getArguments();
                    // Positioning happens only when arguments exist. Without them, the dialog
                    // keeps the layout set above and its default gravity.
                    if (bundle2 != null) {
                        int xPosition = bundle2.getInt("x_position");
                        BaseBundle bundle3 = getArguments();
                        if (bundle3 != null) {
                            int yPosition = bundle3.getInt("y_position");
                            BaseBundle bundle4 = getArguments();
                            if (bundle4 != null) {
                                int width = bundle4.getInt("width");
                                // 8388659 is Gravity.TOP | Gravity.START, so x and y count from
                                // the top-start corner of the screen.
                                window3.setGravity(8388659);
                                WindowManager.LayoutParams attributes2 = window3.getAttributes();
                                if (attributes2 != null) {
                                    attributes2.x = xPosition;
                                    // The dialog is lifted by offset_small. For example,
                                    // y_position 400 with a 16 px offset puts the top edge at 400
                                    // - 16 = 384.
                                    attributes2.y = yPosition - getResources().getDimensionPixelOffset(R.dimen.offset_small);
                                    // Here the width comes from the arguments with no -1 fallback,
                                    // replacing the width set in the first block.
                                    attributes2.width = width;
                                    layoutParams = attributes2;
                                } else {
                                    layoutParams = null;
                                }
                                window3.setAttributes(layoutParams);
                            }
                        }
                    }
                }
            }
        }
    }
}
