/*
 * Shows the exit screen. The view model is built lazily from four providers that all resolve the
 * same owner, which is this fragment. The layout binding verifies at inflation that every required
 * view is present. onViewCreated wires the card and the two answer buttons to navigation and
 * dispatch listeners, and onResume logs a screen view. A back-press callback registered in
 * onAttach marks the exit state as exited and then finishes the hosting activity.
 */
package com.pritatia.appm.ui.exit;

import app.binding.FragmentExitBinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;


import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pritatia.appm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;


import collect.proto.FragmentNavigation;

import g4.NavigateClickListener;
import app.camera.coroutine.ViewClickForwarder;
import callbacks.ClickDispatcher;

import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsTracker;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;

import kotlin.LazyKt;

import t4.BaseBindingFragment;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

/**
 * Фрагмент "Выход"
 */
public final class ExitFragment extends BaseBindingFragment<FragmentExitBinding> {

    /**
     * The view model is created on the first getValue() call. That may happen in onResume, in the
     * back-press handler, or from another caller.
     */
    public final ViewModelLazy viewModel;

    public ExitFragment() {
        ExitOwnerProvider ownerProvider = new ExitOwnerProvider(this);
        // Wrapping the resolver in a Lazy means the owner is resolved once and reused by the
        // store, extras and factory providers.
        Lazy owner = LazyKt.lazy(new ExitOwnerResolver(ownerProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ExitViewModel.class), new ExitStoreProvider(owner),
                new ExitCreationExtrasProvider(owner), new ExitFactoryProvider(this, owner));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.fragment_exit, parent, false);
        // Same lookup pattern as the other bindings: i follows the current ID so the exception can
        // name it. button_share, image_view_icon and the three text views are required, but they
        // are not kept in the binding.
        int i = R.id.button_no;
        MaterialButton buttonNo = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_no);
        if (buttonNo != null) {
            i = R.id.button_share;
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.button_share) != null) {
                i = R.id.button_yes;
                MaterialButton buttonYes = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_yes);
                if (buttonYes != null) {
                    i = R.id.image_view_icon;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image_view_icon) != null) {
                        i = R.id.text_view_share;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_share) != null) {
                            i = R.id.text_view_subtitle;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_subtitle)
                                    != null) {
                                i = R.id.text_view_title;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_title)
                                        != null) {
                                    i = R.id.wrapper_communication;
                                    MaterialCardView wrapperCommunication =
                                            (MaterialCardView) ViewBindings.findChildViewById(view,
                                                    R.id.wrapper_communication);
                                    if (wrapperCommunication != null) {
                                        // Only buttonNo, buttonYes and wrapperCommunication are
                                        // stored. The other views were checked only for presence.
                                        return new FragmentExitBinding((ConstraintLayout) view, buttonNo, buttonYes,
                                                wrapperCommunication);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {

        // Looked up once, then shared by the two listeners that take a NavController.
        NavController navController = FragmentNavigation.findNavController(this);

        getBinding().wrapperCommunication.setOnClickListener(new ViewClickForwarder(4, navController));

        getBinding().buttonNo.setOnClickListener(new NavigateClickListener(2, navController));

        // Unlike the other two views, this button's listener gets the fragment instead of the
        // NavController.
        getBinding().buttonYes.setOnClickListener(new ClickDispatcher(4, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reading the view model here creates it on the first resume if nothing has created it
        // yet.
        AnalyticsTracker analytics = ((ExitViewModel) viewModel.getValue()).analytics;
        analytics.logger.logScreenView("ExitFragment", "ExitFragment");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Passing true makes the callback enabled from the start, so it intercepts back presses as
        // soon as it is registered.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // Обработка нажатия назад
                ((ExitViewModel) viewModel.getValue()).exitState.appExited = true;
                // Закрываем активность
                Activity activity = getActivity();
                // getActivity() is null once the fragment is detached, so in that case the flag is
                // set but nothing is finished.
                if (activity != null) {
                    activity.finish();
                }
            }
        };

        // Because the fragment is passed as the lifecycle owner, the dispatcher applies the
        // callback only while the fragment is started and removes it when the fragment is
        // destroyed.
        dispatcher.addCallback(this, callback);
    }
}
