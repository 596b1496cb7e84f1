/*
 * Reacts to MotionLayout transitions on the fragment. On start, it records the target state.
 * Moving into either typing state asks the navigation view to hide through the current back stack
 * entry's saved state. It also animates the background between the accent and neon carrot colours
 * for the length of the transition. On completion, it records the reached state and then either
 * launches a coroutine for the typing states or resets the swap icon and scrolls to the latest
 * message. The start handler uses one fragment reference and the completion handler uses the
 * other; the change and trigger callbacks do nothing.
 */
package communication;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;

import binding.CommunicationBinding;
import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;
import app.ui.util.FragmentKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.communication.CommunicationFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TabLayoutTransitionListener implements MotionLayout.TransitionListener {
    public final CommunicationFragment fragment;
    public final CommunicationFragment hostFragment;

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        CommunicationFragment hostFragment = this.hostFragment;
        // Overwrites the end id stored when the transition started, so after completion
        // recordAudioId holds the state actually reached.
        hostFragment.recordAudioId = currentId;
        switch (currentId) {
            // Both typing states launch the same coroutine; every other state restores the swap
            // icon and scrolls to the newest message.
            case R.id.type_message_left:
            case R.id.type_message_right:
                FragmentKt.launchLifecycleScope(hostFragment, new TransitionCompletedCoroutine(hostFragment, null));
                break;
            default:
                ((CommunicationBinding) hostFragment.getBinding()).swapButton.setIconResource(R.drawable.ic_swap_communication);
                hostFragment.scrollToLatestMessage();
                break;
        }

    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
        CommunicationFragment fragment = this.fragment;
        fragment.recordAudioId = endId;
        // The animation starts from neon carrot when the transition starts at type_message_right,
        // or when the layout's progress rounds to 1 and the end is type_message_right; in all
        // other cases it starts from the accent colour.
        int startColor = startId != R.id.type_message_right && ((motionLayout == null || MathKt.roundToInt(motionLayout.getProgress()) != 1) || endId != R.id.type_message_right) ? R.color.colorAccent : R.color.neon_carrot;
        // The animation ends at neon carrot only when heading to type_message_right and the
        // progress does not round to 1. For example, at progress 0.3 it goes from accent to neon
        // carrot, but at 0.8 the progress rounds to 1 and the end colour is accent.
        int endColor = endId == R.id.type_message_right && (motionLayout == null || MathKt.roundToInt(motionLayout.getProgress()) != 1) ? R.color.neon_carrot : R.color.colorAccent;
        // The navigation view is hidden only when heading into a typing state with progress not
        // rounding to 1; a null layout counts as not at 1.
        if ((endId == R.id.type_message_left || endId == R.id.type_message_right) && (motionLayout == null || MathKt.roundToInt(motionLayout.getProgress()) != 1)) {
            View view = fragment.requireActivity().findViewById(R.id.container);
            // Throws if the activity has no container view, before any navigation lookup.
            Intrinsics.checkNotNullExpressionValue(view, "requireActivity().findViewById(R.id.container)");
            NavBackStackEntry backStackEntry = Navigation.findNavController(view).getCurrentBackStackEntry();
            SavedStateHandle savedStateHandle;
            MutableLiveData liveData;
            // With no current back stack entry or saved state handle, nothing is posted and the
            // navigation view is left as it is.
            if (backStackEntry != null && (savedStateHandle = backStackEntry.getSavedStateHandle()) != null) {
                liveData = savedStateHandle.getLiveData("navigation_view");
            } else {
                liveData = null;
            }

            if (liveData != null) {
                // Posts a bundle with "hide" set to true under the "navigation_view" key of the
                // saved state.
                liveData.setValue(BundleKt.bundleOf(new Pair<>("hide", Boolean.TRUE)));
            }
        }

        // Colour resource ids are resolved to ARGB ints first, because the animator interpolates
        // the actual colour values.
        startColor = ContextCompat.getColor(fragment.requireContext(), startColor);
        endColor = ContextCompat.getColor(fragment.requireContext(), endColor);
        ValueAnimator colorAnimation = new ValueAnimator();
        colorAnimation.setIntValues(startColor, endColor);
        // ArgbEvaluator blends each channel separately; interpolating the packed ints directly
        // would produce wrong in-between colours.
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.addUpdateListener(new BackgroundColorUpdateListener(fragment));
        // The duration matches the motion layout's transition time, so the colour change and the
        // motion finish together.
        colorAnimation.setDuration(fragment.getBinding().motionLayout.getTransitionTimeMs());
        colorAnimation.start();
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }

    public TabLayoutTransitionListener(CommunicationFragment fragment, CommunicationFragment hostFragment) {
        this.fragment = fragment;
        this.hostFragment = hostFragment;
    }
}
