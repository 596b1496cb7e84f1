/*
 * Switches the camera screen between capture mode and a result view whenever it receives an image
 * URI. A null URI is treated as a failed capture and reports the error. A non-null URI hides the
 * capture button and turns the action button into a recapture button wired to ActionClickListener
 * kind 0. It then loads the image asynchronously into the now-visible result view.
 */
package app.camera.coroutine;

import app.binding.CameraFragmentBinding;

import android.net.Uri;
import android.view.View;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.camera.CameraFragment;

import app.ui.util.FragmentKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ImageUriLambda extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        CameraFragment cameraFragment = this.fragment;

        // A null URI takes only the error path, and none of the result views are touched.
        if (uri == null) {
             int defaultIndex = CameraFragment.DEFAULT_INDEX;
            cameraFragment.showCaptureError();
        } else {
             CameraFragment cameraFragment2 = this.fragment;
             int defaultIndex2 = CameraFragment.DEFAULT_INDEX;
             // The progress bar is shown here and the loading view is hidden at the end, while the
             // image itself loads asynchronously after this returns.
             FragmentKt.showProgressBar(cameraFragment);
             ((CameraFragmentBinding) cameraFragment2.getBinding()).buttonCapture.setVisibility(View.GONE);
             ((CameraFragmentBinding) cameraFragment2.getBinding()).actionButton.setText(R.string.recapture);
             ((CameraFragmentBinding) cameraFragment2.getBinding()).actionButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_recapture_in_oval, 0, 0);
             ((CameraFragmentBinding) cameraFragment2.getBinding()).actionButton.setOnClickListener(new ActionClickListener(0, cameraFragment2));
             ((CameraFragmentBinding) cameraFragment2.getBinding()).resultContainer.setVisibility(View.VISIBLE);
             ((CameraFragmentBinding) cameraFragment2.getBinding()).imageView.setImageUriAsync(uri);
             ((CameraFragmentBinding) cameraFragment2.getBinding()).imageView.setVisibility(View.VISIBLE);
             ((CameraFragmentBinding) cameraFragment2.getBinding()).loadingView.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }

    public ImageUriLambda(CameraFragment cameraFragment) {
        super(1);
        this.fragment = cameraFragment;
    }

    public final CameraFragment fragment;
}
