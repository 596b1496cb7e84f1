/*
 * Shows dictionary results for searched text in a RecyclerView, with an empty view and a message
 * whose highlighted word is clickable. The view model is built lazily from the supplier classes,
 * which share one owner, the fragment itself. Item clicks go through adapter callbacks to handler
 * classes that act on the view model. Search events arrive through an EventObserver that is
 * registered only between onResume and onPause. onViewCreated subscribes to the view model's
 * LiveData and to navigation results, and adds the audio and text-to-speech lifecycle observers
 * that onDestroyView removes.
 */
package com.pritatia.appm.ui.dictionary;

import binding.DictionaryBinding;
import app.binding.OptionItemBinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import app.ui.dictionary.DictionaryAdapter;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

import common.EventObservers;
import common.StateObservers;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.Job;

import app.ui.base.SpaceItemDecoration;

import kotlin.LazyKt;

import androidx.navigation.fragment.NavHostFragment;

import app.dictionary.tasks.NavigateToTranslatorHandler;
import app.dictionary.tasks.DictionaryHiltFragment;
import app.dictionary.tasks.DictionaryClickableSpan;
import app.dictionary.tasks.SendReportResultHandler;
import app.dictionary.tasks.HideLoadingAction;
import app.dictionary.tasks.ErrorOccurredHandler;
import app.dictionary.tasks.ShowLoadingAction;
import app.dictionary.tasks.SearchDataLoadedHandler;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;

import app.data.model.Dictionary;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.search.SpanHelper;

import app.ui.common.EventObserver;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.viewbinding.ViewBindings;

public final class DictionaryFragment extends DictionaryHiltFragment<DictionaryBinding> {
    /**
     * Created by createViewModelLazy, so the view model is obtained only on the first getViewModel
     * call, once the fragment can supply its store, extras and factory.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * One EventObserver instance is built on first use and kept, so onPause unregisters exactly
     * the object that onResume registered.
     */
    public final Lazy eventObserver;
    /**
     * The adapter lives as long as the fragment, not its view, and is set on each new RecyclerView
     * in onViewCreated.
     */
    public final Lazy<DictionaryAdapter> adapter;
    /**
     * Job of the latest search task; SearchTextHandler cancels it before launching the next.
     */
    public Job speechJob;

    public DictionaryFragment() {
        // The owner producer returns this fragment. Wrapping it in one lazy shared by the three
        // suppliers means the store, extras and factory all come from the same owner.
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerSupplier(ownerProducer));

        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DictionaryViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy)
        );

        // Both are created on first getValue; the adapter's four click handlers and the observer's
        // SearchTextHandler keep this fragment as their receiver.
        eventObserver = LazyKt.lazy(new EventObserverFactory());
        adapter = LazyKt.lazy(new AdapterFactory());
    }

    public final DictionaryViewModel getViewModel() {
        return (DictionaryViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        // Undoes the addObserver calls in onViewCreated, pairing each view creation with one
        // registration on the fragment lifecycle.
        getLifecycle().removeObserver(getViewModel().audioPlayerObserver);
        getLifecycle().removeObserver(getViewModel().textToSpeechObserver);
        // Clearing the adapter drops the destroyed RecyclerView's hold on the adapter, which the
        // fragment keeps in its lazy field and reuses.
        getBinding().recyclerViewDictionary.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        EventObservers.unregister(this, (EventObserver) eventObserver.getValue());
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        DictionaryViewModel model = getViewModel();
        // Each resume logs the screen through the view model's logger, with "DictionaryFragment"
        // as the name.
        ScreenLoggerAccess.logScreen(model);

        // Registered on every onResume call and removed in onPause, so the event observer is active only
        // between those two callbacks.
        EventObservers.register(this, (EventObserver) eventObserver.getValue());
    }

    @Override
    public final void onViewCreated(View view) {
        DictionaryBinding binding = getBinding();

        // The same adapter instance is used every time the view is created; onDestroyView detaches
        // it.
        DictionaryAdapter value = (DictionaryAdapter) adapter.getValue();
        binding.recyclerViewDictionary.setAdapter(value);
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen.offset_regular);
        // Spacing between list items uses the regular offset, the only number SpaceItemDecoration gets.
        SpaceItemDecoration decoration = new SpaceItemDecoration(dimensionPixelOffset);
        binding.recyclerViewDictionary.addItemDecoration(decoration);

        // The word inserted into the no-results message is also the text later found and styled.
        String englishWord = getString(R.string.english_word);
        Intrinsics.checkNotNullExpressionValue(englishWord, "getString(R.string.english_word)");
        Object[] formatArgs = {englishWord};
        String message = getResources().getString(R.string.format_no_dictionary_results, formatArgs);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.forma…ary_results, englishWord)");
        // Style 1 is Typeface.BOLD.
        StyleSpan boldSpan = new StyleSpan(1);
        AppCompatTextView textViewMessage = binding.textViewMessage;
        Context context = textViewMessage.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "textViewMessage.context");

        int color = ContextCompat.getColor(context, R.color.black);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        SpannableString spannable = new SpannableString(message);
        // Tapping the word runs DictionaryClickableSpan with this binding and fragment.
        DictionaryClickableSpan clickSpan = new DictionaryClickableSpan(binding, this);
        // This is a case-sensitive search for the first occurrence. For example, if the word
        // starts at 12 and has 7 characters, the spans cover 12 up to 19.
        int start = StringsKt.indexOf(message, englishWord, 0, false);
        int end = englishWord.length() + start;
        // All three spans share the same range, so the word is bold, black and clickable together.
        SpanHelper.applySpan(spannable, boldSpan, start, end);
        SpanHelper.applySpan(spannable, clickSpan, start, end);
        SpanHelper.applySpan(spannable, colorSpan, start, end);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        textViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
        textViewMessage.setText(spannable);

        final DictionaryViewModel model = getViewModel();
        LiveData words = model.wordsLiveData;
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        // The loading and complete callbacks are built up front and passed, with the loaded and
        // error handlers, into one state observer for wordsLiveData.
        HideLoadingAction completeCallback = new HideLoadingAction(this);
        ShowLoadingAction loadingCallback = new ShowLoadingAction(this);

        // Observing with the view lifecycle owner ends these subscriptions when the view is
        // destroyed, so a recreated view subscribes afresh without duplicates.
        words.observe(
                owner,
                StateObservers.create(this, new SearchDataLoadedHandler(this), new ErrorOccurredHandler(this),
                        loadingCallback, completeCallback)
        );
        // searchLoading and speakLoading, which SpeakClickHandler sets, get default state
        // observers.
        model.searchLoading.observe(getViewLifecycleOwner(), StateObservers.createDefault(this, null, null, 7));
        model.speakLoading.observe(getViewLifecycleOwner(), StateObservers.createDefault(this, null, null, 7));

        // Values placed under "send_report" on this screen's back stack entry are passed, wrapped
        // in an EventObserver, to SendReportResultHandler.
        NavBackStackEntry reportEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        // With no current entry or handle, the key is simply not observed.
        if (reportEntry != null) {
            SavedStateHandle handle = reportEntry.getSavedStateHandle();
            if (handle != null) {
                handle.getLiveData("send_report").observe(getViewLifecycleOwner(), new EventObserver(new SendReportResultHandler(this)));
            }
        }

        // These are added to the fragment's own lifecycle rather than the view's, which is why
        // onDestroyView removes them explicitly.
        getLifecycle().addObserver(model.audioPlayerObserver);
        getLifecycle().addObserver(model.textToSpeechObserver);

        // Same pattern as "send_report": "on_back_pressed" values on the current entry go to
        // NavigateToTranslatorHandler.
        NavBackStackEntry backEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backEntry != null) {
            SavedStateHandle handle = backEntry.getSavedStateHandle();
            if (handle != null) {
                handle.getLiveData("on_back_pressed").observe(getViewLifecycleOwner(), new EventObserver(new NavigateToTranslatorHandler(this)));
            }
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false; the returned binding's root is this inflated FrameLayout.
        View view = inflater.inflate(R.layout.fragment_dictionary, viewGroup, false);

        // missingId is set before each top-level lookup, so whichever lookup fails is the one
        // reported.
        int missingId = R.id.empty_view;
        View emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
        // Leaving this block reports the missing top-level view held in missingId.
        missing: {
            if (emptyView != null) {
                // Children of the empty view are tracked separately in missingChildId and reported
                // with the empty view's resources.
                int missingChildId = R.id.image_view_icon;
                AppCompatImageView imageViewIcon = (AppCompatImageView) ViewBindings.findChildViewById(emptyView,
                        R.id.image_view_icon);
                if (imageViewIcon != null) {
                    missingChildId = R.id.text_view_title;
                    AppCompatTextView textViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(emptyView,
                            R.id.text_view_title);
                    if (textViewTitle != null) {
                        OptionItemBinding emptyViewBinding = new OptionItemBinding(
                                (LinearLayoutCompat) emptyView,
                                imageViewIcon,
                                textViewTitle,
                                0
                        );
                        missingId = R.id.recycler_view_dictionary;
                        RecyclerViewWithEmpty recyclerViewDictionary = (RecyclerViewWithEmpty) ViewBindings
                                .findChildViewById(view, R.id.recycler_view_dictionary);
                        if (recyclerViewDictionary != null) {
                            missingId = R.id.text_view_message;
                            AppCompatTextView textViewMessage = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    R.id.text_view_message);
                            if (textViewMessage != null) {
                                missingId = R.id.wrapper_message;
                                LinearLayoutCompat wrapperMessage = (LinearLayoutCompat) ViewBindings
                                        .findChildViewById(view, R.id.wrapper_message);
                                if (wrapperMessage != null) {
                                    return new DictionaryBinding(
                                            (FrameLayout) view, emptyViewBinding, recyclerViewDictionary,
                                            textViewMessage, wrapperMessage
                                    );
                                }
                            }
                        }
                        // Reached only when a later top-level view is missing. For example, with
                        // text_view_message absent, missingId is text_view_message when the block
                        // is left.
                        break missing;
                    }
                }
                // Reached when image_view_icon or text_view_title is missing inside the empty
                // view.
                String resourceName = emptyView.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // Also reached when empty_view itself is missing, with missingId still set to it.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showWords(List<Dictionary> list) {
        // Visibility 0 is VISIBLE and 8 is GONE. An empty list shows the empty view and its title
        // and hides the list; a non-empty one does the reverse. submitList runs in both cases, so
        // an empty result also clears the adapter.
        View root = getBinding().emptyView.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.emptyView.root");
        root.setVisibility(list.isEmpty() ? 0 : 8);
        View title = getBinding().emptyView.textView;
        Intrinsics.checkNotNullExpressionValue(title, "binding.emptyView.textViewTitle");
        title.setVisibility(list.isEmpty() ? 0 : 8);
        View recycler = getBinding().recyclerViewDictionary;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.recyclerViewDictionary");
        recycler.setVisibility(!((Collection) list).isEmpty() ? 0 : 8);
        ((DictionaryAdapter) adapter.getValue()).submitList(list);
    }

    /**
     * Builds the adapter with four callbacks, each bound to this fragment. Speak and favourite
     * receive a Dictionary item; report and show-original take no arguments.
     */
    private final class AdapterFactory extends Lambda implements Function0 {
        public AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            DictionaryFragment fragment;
            return new DictionaryAdapter(
                    new SpeakClickHandler(fragment = DictionaryFragment.this),
                    new FavouriteClickHandler(fragment),
                    new ReportClickHandler(fragment),
                    new ShowOriginalClickHandler(fragment));
        }
    }

    /**
     * Builds the search event observer; each Bundle it delivers goes to SearchTextHandler.
     */
    private final class EventObserverFactory extends Lambda implements Function0 {
        public EventObserverFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new EventObserver(new SearchTextHandler(DictionaryFragment.this));
        }
    }

    private static final class ScreenLoggerAccess {
        private ScreenLoggerAccess() {
        }

        /**
         * Records a screen view through logger.tracker, passing "DictionaryFragment" for both
         * arguments.
         */
        static void logScreen(DictionaryViewModel model) {
            analytics.AnalyticsTracker logger = model.logger;
            logger.tracker.logScreen("DictionaryFragment", "DictionaryFragment");
        }
    }
}
