/*
 * Runs a conversation screen with a left and a right microphone side, a message list and a text
 * field, backed by a CommunicationViewModel scoped to this fragment. createBinding inflates the
 * layout and checks each required view. onViewCreated then attaches listeners, adds three
 * ViewModel lifecycle observers to the fragment lifecycle, observes ViewModel LiveData with the
 * view lifecycle owner and subscribes to results other screens write into the current back-stack
 * entry's SavedStateHandle. onDestroyView detaches the adapter and removes those observers.
 * Recording needs RECORD_AUDIO; without it, the tapped side's start is kept in pendingAction and a
 * permission request is launched unless one was already started.
 */
package com.pritatia.appm.ui.communication;

import app.ui.adapter.CommunicationAdapter;

import analytics.AnalyticsTracker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.CommunicationBinding;

import callbacks.CallbackObserver;
import callbacks.ClickDispatcher;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.core.widget.RipplePulseConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.ui.common.EventObserver;

import communication.AddObserversCoroutine;
import communication.BundleNavigationHandler;
import communication.ChangeCommunicationFunction;
import communication.ClearCommunicationRef;
import communication.CommunicationClickListener;
import communication.CommunicationResultAdapter;
import communication.CommunicationTextWatcher;
import communication.ConversationSavedAction;
import communication.CreateCommunicationFunction;
import communication.DeleteCommunicationFunction;
import communication.DeleteMessageAction;
import communication.FavouriteToastAction;
import communication.FunctionObserver;
import communication.HandleActionsResultRef;
import communication.HandleEditLanguageFromResultFunction;
import communication.HandleSuggestionResultFunction;
import communication.HiltFragment;
import communication.HistoryResultHandler;
import communication.KindedObserver;
import communication.UnitSupplier;
import communication.NoOpCallback;
import communication.PermissionDeniedDialogAdapter;
import communication.RequestAudioPermissionFunction;
import communication.ResultBundleListener;
import communication.RmsChangedAdapter;
import communication.RmsChangedRef;
import communication.SourceTextLambda;
import communication.SpeechErrorHandlerRef;
import communication.SpeechErrorRef;
import communication.SpeechFromResultRef;
import communication.SpeechToResultRef;
import communication.StartListeningFromJob;
import communication.StartListeningToJob;
import communication.SwapLanguagesResultAdapter;
import communication.SwitchObserver;
import communication.TabLayoutTransitionListener;
import communication.TargetTextLambda;
import communication.TextToSpeechErrorRef;
import communication.TranslatingErrorRef;
import communication.TranslatingResultRef;
import communication.TypedFunctionObserver;
import communication.UnitLambdaProvider;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.camera.coroutine.ActionClickListener;
import app.camera.coroutine.DialogClickHandler;
import app.camera.coroutine.FragmentClickListener;
import app.camera.coroutine.ValueForwarder;
import app.camera.coroutine.ViewClickForwarder;
import app.camera.coroutine.ViewClickHandler;

import app.data.model.History;

import collect.proto.FragmentNavigation;

import permission.RecordPermissionResultCallback;

import app.ui.util.FragmentKt;
import app.ui.util.ResourceObserverFactoryKt;

/**
 * Each listener, observer and callback built below is given this fragment as an argument, and
 * those built in onViewCreated are made again every time the view is recreated.
 */
public final class CommunicationFragment extends HiltFragment<CommunicationBinding> {

    public static final int UNUSED_REQUEST_CODE = 0;
    /**
     * Guards requestRecordPermission: while it is true, further calls return at once, so repeated
     * taps on either microphone do not launch the permission dialog again.
     */
    public boolean permissionRequested;
    /**
     * Built in the constructor but only resolved on the first getViewModel call. Its store owner
     * is this fragment, so the same ViewModel outlives view destruction and is found again when
     * the view is recreated.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Fragment-scoped adapter built by AdapterFactory on the first getAdapter call. The same
     * instance is reattached to each new RecyclerView in onViewCreated and detached in
     * onDestroyView.
     */
    public final Lazy adapterLazy;
    /**
     * Action kept for after the permission request. It is NoOpAction until a start method finds
     * the permission missing, and each such call overwrites it, so only the latest tapped side is
     * kept.
     */
    public Function0<Unit> pendingAction;
    public int recordAudioId;
    /**
     * Registered in the constructor because AndroidX only accepts registerForActivityResult before
     * the fragment is created. Registering later, for example in onViewCreated, throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher permissionLauncher;

    public CommunicationFragment() {
        // ParentFragmentProvider returns this very fragment, so the fragment itself is the
        // ViewModelStoreOwner. OwnerProvider wraps it in a single Lazy, which the store, extras
        // and factory providers below all share.
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        Lazy owner = LazyKt.lazy(new OwnerProvider(parentFragmentProvider));
        // Nothing is created here. The three producers run on the first viewModelLazy.getValue,
        // and the owner is resolved once through the shared Lazy.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommunicationViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner), new DefaultFactoryProvider(this, owner));
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());
        this.pendingAction = NoOpAction.INSTANCE;
        this.recordAudioId = R.id.record_audio;
        ActivityResultContracts.RequestPermission activityResultContract = new ActivityResultContracts.RequestPermission();
        this.permissionLauncher = this.registerForActivityResult(activityResultContract, new RecordPermissionResultCallback(2, this));
    }

    /**
     * The first call creates the ViewModel or fetches it from this fragment's ViewModelStore, so
     * it needs the fragment to be attached. Later calls return the cached instance.
     */
    public final CommunicationViewModel getViewModel() {
        return (CommunicationViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Returns the one adapter made by AdapterFactory for this fragment instance; every call after
     * the first gets the same object.
     */
    public final CommunicationAdapter getAdapter() {
        return (CommunicationAdapter)this.adapterLazy.getValue();
    }

    /**
     * Runs for each new view. ViewModel LiveData is observed with getViewLifecycleOwner, so those
     * observers end with the view and are not stacked when it is recreated. The three lifecycle
     * observers, in contrast, are added to the fragment's own lifecycle.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        ((CommunicationBinding)this.getBinding()).textViewLeft.setOnClickListener(new CommunicationClickListener(this, 0));
        ((CommunicationBinding)this.getBinding()).textViewRight.setOnClickListener(new ClickDispatcher(1, this));
        ((CommunicationBinding)this.getBinding()).buttonSwapLanguages.setOnClickListener(new ViewClickHandler(2, this));
        ((CommunicationBinding)this.getBinding()).buttonMicLeft.setOnClickListener(new DialogClickHandler(2, this));
        ((CommunicationBinding)this.getBinding()).buttonMicRight.setOnClickListener(new FragmentClickListener(2, this));
        ((CommunicationBinding)this.getBinding()).buttonSave.setOnClickListener(new ActionClickListener(1, this));
        ((CommunicationBinding)this.getBinding()).buttonDelete.setOnClickListener(new communication.ActionClickListener(0, this));
        ((CommunicationBinding)this.getBinding()).recyclerViewCommunication.setAdapter(this.getAdapter());
        ((CommunicationBinding)this.getBinding()).buttonSavedChat.setOnClickListener(new ViewClickForwarder(1, this));
        // Typed as TextView, but it holds the AppCompatEditText found in createBinding; the
        // watcher is called on each change to its text.
        TextView editText = ((CommunicationBinding)this.getBinding()).editTextMessage;
        Intrinsics.checkNotNullExpressionValue((Object)editText, "binding.editTextMessage");
        editText.addTextChangedListener(new CommunicationTextWatcher(this));
        MotionLayout footer = ((CommunicationBinding)this.getBinding()).footer;
        Intrinsics.checkNotNullExpressionValue((Object)footer, "binding.footer");
        TabLayoutTransitionListener transitionListener = new TabLayoutTransitionListener(this, this);
        footer.addTransitionListener(transitionListener);
        ((CommunicationBinding)this.getBinding()).buttonSend.setOnClickListener(new CommunicationClickListener(this, 1));
        // Each add here needs a matching remove in onDestroyView. Otherwise the registry keeps holding these
        // observers after the view is gone.
        this.getLifecycle().addObserver(this.getViewModel().ttsObserver);
        this.getLifecycle().addObserver(this.getViewModel().speechRecognizerObserver);
        this.getLifecycle().addObserver(this.getViewModel().languageIdentifierObserver);
        this.getViewModel().fontScaleState.observe(this.getViewLifecycleOwner(), new ValueForwarder(1, new RmsChangedAdapter(this)));
        this.getViewModel().speechRateState.observe(this.getViewLifecycleOwner(), new KindedObserver(0, new RmsChangedRef(this)));
        this.getViewModel().shareState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, new ConversationSavedAction(this), 3));
        this.getViewModel().deleteState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, new ClearCommunicationRef(this), 3));
        this.getViewModel().currentItemState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, null, null, null, new HistoryResultHandler(this), 7));
        // historyState and communicationState both use CommunicationResultAdapter for success, and
        // historyState shares the error type TranslatingErrorRef with translationState, so a
        // change to either class affects more than one stream.
        CommunicationResultAdapter historySuccess = new CommunicationResultAdapter(this);
        TranslatingErrorRef historyError = new TranslatingErrorRef(this);
        this.getViewModel().historyState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, UnitLambdaProvider.INSTANCE, null, historyError, historySuccess, 2));
        SpeechFromResultRef languageListSuccess = new SpeechFromResultRef(this);
        SpeechErrorRef languageListError = new SpeechErrorRef(this);
        this.getViewModel().languageListState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, UnitSupplier.INSTANCE, null, languageListError, languageListSuccess, 2));
        SpeechErrorHandlerRef availableLanguagesError = new SpeechErrorHandlerRef(this);
        // availableLanguagesState carries the right side's recognised speech, as languageListState
        // carries the left side's.
        this.getViewModel().availableLanguagesState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, NoOpCallback.INSTANCE, null, availableLanguagesError, new SpeechToResultRef(this), 2));
        TranslatingResultRef translationSuccess = new TranslatingResultRef(this);
        TranslatingErrorRef translationError = new TranslatingErrorRef(this);
        this.getViewModel().translationState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, UnitSupplier.INSTANCE, null, translationError, translationSuccess, 2));
        this.getViewModel().communicationState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, null, null, null, new CommunicationResultAdapter(this), 7));
        this.getViewModel().sourceTextState.observe(this.getViewLifecycleOwner(), new FunctionObserver(0, new SourceTextLambda(this)));
        this.getViewModel().targetTextState.observe(this.getViewLifecycleOwner(), new TypedFunctionObserver(0, new TargetTextLambda(this)));
        this.getViewModel().permissionDeniedState.observe(this.getViewLifecycleOwner(), new CallbackObserver(1, new PermissionDeniedDialogAdapter(this)));
        this.getViewModel().favoriteState.observe(this.getViewLifecycleOwner(), new SwitchObserver(0, new SwapLanguagesResultAdapter(this)));
        this.getViewModel().messageState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, new FavouriteToastAction(this), 3));
        this.getViewModel().errorState.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, new DeleteMessageAction(this), 3));
        FragmentKt.launchLifecycleScope(this, new AddObserversCoroutine(this, null));
        // Results from other screens are read from the SavedStateHandle of the current back-stack
        // entry. If there is no entry or handle, none of them are observed. Each key string is a
        // contract: a screen must set its value under exactly that key for the handler here to
        // receive it.
        NavBackStackEntry navBackStackEntry = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // getLiveData returns a LiveData bound to the key, so a value already stored
                // before this observe call is delivered once the view lifecycle is started.
                savedStateHandle.getLiveData("on_back_pressed").observe(this.getViewLifecycleOwner(), new EventObserver(new BundleNavigationHandler(this)));
            }
        }
        // The entry is looked up again for the eight remaining keys, with the same null checks.
        // Each observer uses the view lifecycle owner, so recreating the view subscribes them
        // afresh.
        NavBackStackEntry navBackStackEntry2 = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();
        if (navBackStackEntry2 != null) {
            SavedStateHandle savedStateHandle2 = navBackStackEntry2.getSavedStateHandle();
            if (savedStateHandle2 != null) {
                savedStateHandle2.getLiveData("suggestion").observe(this.getViewLifecycleOwner(), new EventObserver(new HandleSuggestionResultFunction(this)));
                savedStateHandle2.getLiveData("new_communication").observe(this.getViewLifecycleOwner(), new EventObserver(new CreateCommunicationFunction(this)));
                savedStateHandle2.getLiveData("communication_id").observe(this.getViewLifecycleOwner(), new EventObserver(new ChangeCommunicationFunction(this)));
                savedStateHandle2.getLiveData("delete_communication").observe(this.getViewLifecycleOwner(), new EventObserver(new DeleteCommunicationFunction(this)));
                savedStateHandle2.getLiveData("allow_permission").observe(this.getViewLifecycleOwner(), new EventObserver(new RequestAudioPermissionFunction(this)));
                savedStateHandle2.getLiveData("edit_language_from").observe(this.getViewLifecycleOwner(), new EventObserver(new HandleEditLanguageFromResultFunction(this)));
                savedStateHandle2.getLiveData("communication_actions").observe(this.getViewLifecycleOwner(), new EventObserver(new HandleActionsResultRef(this)));
                savedStateHandle2.getLiveData("keyboard_visibility").observe(this.getViewLifecycleOwner(), new EventObserver(new ResultBundleListener(this)));
            }
        }
    }

    /**
     * Logs the screen and marks both ripples as not in saved state; onPause sets the same flag back to
     * true.
     */
    @Override
    public final void onResume() {
        super.onResume();
        CommunicationViewModel viewModel = this.getViewModel();
        AnalyticsTracker analytics = viewModel.analytics;
        analytics.client.logScreen("CommunicationFragment", "CommunicationFragment");
        ((CommunicationBinding)this.getBinding()).rippleLeft.setInstanceStateSaved(false);
        ((CommunicationBinding)this.getBinding()).rippleRight.setInstanceStateSaved(false);
    }

    /**
     * Sets both saved flags first, then stops both pulses whichever side was recording, and calls
     * super.onPause last.
     */
    @Override
    public final void onPause() {
        ((CommunicationBinding)this.getBinding()).rippleLeft.setInstanceStateSaved(true);
        ((CommunicationBinding)this.getBinding()).rippleRight.setInstanceStateSaved(true);
        this.stopLeftRipple();
        this.stopRightRipple();
        super.onPause();
    }

    /**
     * Detaching the adapter unregisters the RecyclerView from it. Because adapterLazy keeps the
     * adapter for the fragment's whole life, leaving it attached would keep the destroyed view
     * hierarchy reachable from the fragment. This runs before super.onDestroyView.
     */
    @Override
    public final void onDestroyView() {
        ((CommunicationBinding)this.getBinding()).recyclerViewCommunication.setAdapter(null);
        // Removes the same three observers added in onViewCreated; keep both lists matching.
        this.getLifecycle().removeObserver(this.getViewModel().speechRecognizerObserver);
        this.getLifecycle().removeObserver(this.getViewModel().ttsObserver);
        this.getLifecycle().removeObserver(this.getViewModel().languageIdentifierObserver);
        super.onDestroyView();
    }

    /**
     * Looks up each required child in a fixed order. missingId is set to an id just before that id
     * is looked up, so when any lookup returns null the nested ifs fall through to the throw with
     * that id. For example, if button_mic_left is absent, the exception names button_mic_left and
     * no later view.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // framework adds the returned root itself.
        View view = inflater.inflate(R.layout.fragment_communication, container, false);
        int missingId = R.id.button_delete;
        MaterialButton buttonDelete = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_delete);
        if (buttonDelete != null) {
            // The two keyboard buttons and the two card views are only checked for presence; none
            // of them is passed to CommunicationBinding.
            missingId = R.id.button_keyboard_left;
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.button_keyboard_left) != null) {
                missingId = R.id.button_keyboard_right;
                if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.button_keyboard_right) != null) {
                    missingId = R.id.button_mic_left;
                    MaterialButton buttonMicLeft = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_mic_left);
                    if (buttonMicLeft != null) {
                        missingId = R.id.button_mic_right;
                        MaterialButton buttonMicRight = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_mic_right);
                        if (buttonMicRight != null) {
                            missingId = R.id.button_save;
                            MaterialButton buttonSave = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_save);
                            if (buttonSave != null) {
                                missingId = R.id.button_saved_chat;
                                MaterialButton buttonSavedChat = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_saved_chat);
                                if (buttonSavedChat != null) {
                                    missingId = R.id.button_send;
                                    MaterialButton buttonSend = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_send);
                                    if (buttonSend != null) {
                                        missingId = R.id.button_swap_languages;
                                        MaterialButton buttonSwapLanguages = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_swap_languages);
                                        if (buttonSwapLanguages != null) {
                                            missingId = R.id.card_view_left;
                                            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view_left) != null) {
                                                missingId = R.id.card_view_right;
                                                if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view_right) != null) {
                                                    missingId = R.id.edit_text_message;
                                                    AppCompatEditText editTextMessage = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.edit_text_message);
                                                    if (editTextMessage != null) {
                                                        missingId = R.id.footer;
                                                        MotionLayout footer = (MotionLayout) ViewBindings.findChildViewById(view, R.id.footer);
                                                        if (footer != null) {
                                                            missingId = R.id.recycler_view_communication;
                                                            RecyclerView recyclerViewCommunication = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_communication);
                                                            if (recyclerViewCommunication != null) {
                                                                missingId = R.id.ripple_left;
                                                                RipplePulseConstraintLayout rippleLeft = (RipplePulseConstraintLayout) ViewBindings.findChildViewById(view, R.id.ripple_left);
                                                                if (rippleLeft != null) {
                                                                    missingId = R.id.ripple_right;
                                                                    RipplePulseConstraintLayout rippleRight = (RipplePulseConstraintLayout) ViewBindings.findChildViewById(view, R.id.ripple_right);
                                                                    if (rippleRight != null) {
                                                                        missingId = R.id.text_view_chat_title;
                                                                        AppCompatTextView textViewChatTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_chat_title);
                                                                        if (textViewChatTitle != null) {
                                                                            missingId = R.id.text_view_left;
                                                                            AppCompatTextView textViewLeft = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_left);
                                                                            if (textViewLeft != null) {
                                                                                missingId = R.id.text_view_right;
                                                                                AppCompatTextView textViewRight = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_right);
                                                                                if (textViewRight != null) {
                                                                                    // The root is cast to LinearLayoutCompat, so the
                                                                                    // layout's top element must be of that type or this
                                                                                    // throws ClassCastException.
                                                                                    return new CommunicationBinding((LinearLayoutCompat) view,
                                                                                            buttonDelete, buttonMicLeft, buttonMicRight, buttonSave,
                                                                                            buttonSavedChat, buttonSend, buttonSwapLanguages, editTextMessage, footer,
                                                                                            recyclerViewCommunication, rippleLeft, rippleRight, textViewChatTitle, textViewLeft,
                                                                                            textViewRight);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName returns the full package:type/entry
        // name, which points straight at the missing view in the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called from onPause and from startRightRecording.
     */
    public final void stopLeftRipple() {
        ((CommunicationBinding)this.getBinding()).rippleLeft.stopRipple();
    }

    /**
     * Called from onPause and from startLeftRecording.
     */
    public final void stopRightRipple() {
        ((CommunicationBinding)this.getBinding()).rippleRight.stopRipple();
    }

    /**
     * Checks the permission on every tap. For example, if left and then right are tapped while the
     * permission is missing, pendingAction ends up as RetryRightRecording and the dialog is
     * launched only once. With the permission granted, it starts the left pulse, launches
     * StartListeningFromJob and stops the right pulse.
     */
    public final void startLeftRecording() {
        // 0 is PackageManager.PERMISSION_GRANTED; a denied permission gives -1.
        boolean granted = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.RECORD_AUDIO") == 0;
        if (!granted) {
            // Retry once the permission result arrives
            this.pendingAction = new RetryLeftRecording();
            this.requestRecordPermission();
            return;
        }
        ((CommunicationBinding)this.getBinding()).rippleLeft.setRippleStartRadiusPercent(0.0f);
        ((CommunicationBinding)this.getBinding()).rippleLeft.startRipple();
        CommunicationViewModel viewModel = this.getViewModel();
        // The job is launched through the ViewModel with the ViewModel as its argument, not
        // through the view, so it is not bound to this view's lifecycle.
        FragmentNavigation.launchInViewModelScope(viewModel, new StartListeningFromJob(viewModel, null));
        // Stopping the other side after starting this one means these two methods leave at most
        // one ripple running.
        this.stopRightRipple();
    }

    /**
     * Mirrors startLeftRecording for the right side: it pulses ripple_right, launches
     * StartListeningToJob and stops the left pulse.
     */
    public final void startRightRecording() {
        boolean granted = ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.RECORD_AUDIO") == 0;
        if (!granted) {
            // Retry once the permission result arrives
            this.pendingAction = new RetryRightRecording();
            this.requestRecordPermission();
            return;
        }
        ((CommunicationBinding)this.getBinding()).rippleRight.setRippleStartRadiusPercent(0.0f);
        ((CommunicationBinding)this.getBinding()).rippleRight.startRipple();
        CommunicationViewModel viewModel = this.getViewModel();
        FragmentNavigation.launchInViewModelScope(viewModel, new StartListeningToJob(viewModel, null));
        this.stopLeftRipple();
    }

    /**
     * The flag is set before launch, so a call from the other microphone, or from a retry lambda
     * that still lacks the permission, returns early instead of opening a second dialog.
     */
    public final void requestRecordPermission() {
        if (this.permissionRequested) {
            return;
        }
        this.permissionRequested = true;
        // The RequestPermission contract returns a single granted or denied boolean, which goes to
        // the RecordPermissionResultCallback registered in the constructor.
        this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
    }

    /**
     * Skips an empty list because the last index would be -1. With 5 items it scrolls to position
     * 4. scrollToPosition jumps there without animating.
     */
    public final void scrollToLatestMessage() {
        if (this.getAdapter().getItemCount() > 0) {
            CommunicationBinding binding = (CommunicationBinding)this.getBinding();
            int lastPosition = this.getAdapter().getItemCount() - 1;
            binding.recyclerViewCommunication.scrollToPosition(lastPosition);
        }
    }

    /**
     * 4 is View.INVISIBLE: the title is hidden but keeps its layout space, unlike GONE (8), so the
     * views around it do not shift.
     */
    public static final void hideChatTitle(CommunicationFragment fragment) {
        AppCompatTextView appCompatTextView = ((CommunicationBinding)fragment.getBinding()).textViewChatTitle;
        Intrinsics.checkNotNullExpressionValue((Object)appCompatTextView, "binding.textViewChatTitle");
        appCompatTextView.setVisibility(4);
    }

    // Removes the first item in the RECORDING state from the adapter's list, if there is one.
    public static final Object removeRecordingItem(CommunicationFragment fragment, Continuation<? super Unit> continuation) {
        // Follows Kotlin's continuation convention: it returns COROUTINE_SUSPENDED when
        // submitListSuspend suspends, and Unit otherwise. An empty list, or one with no RECORDING
        // item, returns Unit without submitting anything. Only the first matching item is removed;
        // any later RECORDING items stay.
        List<History> currentList = fragment.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue((Object)currentList, "adapter.currentList");
        boolean hasRecordingItem = false;
        for (History item : currentList) {
            if (item.type == History.HistoryType.RECORDING) {
                hasRecordingItem = true;
                break;
            }
        }
        if (hasRecordingItem) {
            List<History> items = fragment.getAdapter().getCurrentList();
            Intrinsics.checkNotNullExpressionValue((Object)items, "adapter.currentList");
            History recordingItem = null;
            for (History item : items) {
                if (item.type == History.HistoryType.RECORDING) {
                    recordingItem = item;
                    break;
                }
            }
            if (recordingItem != null) {
                CommunicationAdapter adapter = fragment.getAdapter();
                List<History> latestItems = fragment.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue((Object)latestItems, "adapter.currentList");
                // A mutable copy is edited and submitted as the new list, leaving the adapter's
                // current list object untouched.
                List<History> updatedItems = CollectionsKt.toMutableList((Collection<History>)latestItems);
                // remove(Object) deletes the first element equal to recordingItem, and that is the
                // same item the scan above found first.
                updatedItems.remove(recordingItem);
                Object result = adapter.submitListSuspend(updatedItems, null, continuation);
                // Returning the marker passes the suspension up to the caller, which is resumed
                // through continuation when the submission finishes.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Removes the first item in the TRANSLATING state from the adapter's list, if there is one.
    public static final Object removeTranslatingItem(CommunicationFragment fragment, Continuation<? super Unit> continuation) {
        // Same steps as removeRecordingItem, with TRANSLATING as the type that is matched. An
        // empty list, or one without such an item, returns Unit and leaves the adapter as it is.
        List<History> currentList = fragment.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue((Object)currentList, "adapter.currentList");
        boolean hasTranslatingItem = false;
        for (History item : currentList) {
            if (item.type == History.HistoryType.TRANSLATING) {
                hasTranslatingItem = true;
                break;
            }
        }
        if (hasTranslatingItem) {
            List<History> items = fragment.getAdapter().getCurrentList();
            Intrinsics.checkNotNullExpressionValue((Object)items, "adapter.currentList");
            History translatingItem = null;
            for (History item : items) {
                if (item.type == History.HistoryType.TRANSLATING) {
                    translatingItem = item;
                    break;
                }
            }
            if (translatingItem != null) {
                CommunicationAdapter adapter = fragment.getAdapter();
                List<History> latestItems = fragment.getAdapter().getCurrentList();
                Intrinsics.checkNotNullExpressionValue((Object)latestItems, "adapter.currentList");
                // The copy is made from a fresh getCurrentList read taken just before the removal
                // and submission.
                List<History> updatedItems = CollectionsKt.toMutableList((Collection<History>)latestItems);
                updatedItems.remove(translatingItem);
                Object result = adapter.submitListSuspend(updatedItems, null, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Run once, by adapterLazy. The adapter receives a click handler and a long-click handler,
     * each built with the outer fragment.
     */
    private final class AdapterFactory
    extends Lambda<CommunicationAdapter>
    implements Function0<CommunicationAdapter> {
        AdapterFactory() {
            // Arity 0 for Kotlin's Lambda base, matching Function0.
            super(0);
        }

        @Override
        public final CommunicationAdapter invoke() {
            CommunicationFragment fragment = CommunicationFragment.this;
            return new CommunicationAdapter(new CommunicationItemClickHandler(fragment), new CommunicationItemLongClickHandler(fragment));
        }
    }

    /**
     * Stored in pendingAction by startLeftRecording. It calls startLeftRecording again, which
     * rechecks the permission; if the permission is still missing, the retry is stored again and
     * requestRecordPermission decides whether to launch.
     */
    private final class RetryLeftRecording
    extends Lambda<Unit>
    implements Function0<Unit> {
        RetryLeftRecording() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            CommunicationFragment.this.startLeftRecording();
            return Unit.INSTANCE;
        }
    }

    /**
     * Right-side counterpart of RetryLeftRecording, stored by startRightRecording and calling it
     * again when invoked.
     */
    private final class RetryRightRecording
    extends Lambda<Unit>
    implements Function0<Unit> {
        RetryRightRecording() {
            super(0);
        }

        @Override
        public final Unit invoke() {
            CommunicationFragment.this.startRightRecording();
            return Unit.INSTANCE;
        }
    }
}
