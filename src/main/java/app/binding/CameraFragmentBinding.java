/*
 * Inflates fragment_camera, or binds an existing root, and fills the final view fields, failing at
 * once if an expected child id is absent. inflate always inflates detached, optionally adds the
 * root to the parent, then calls bind. bind looks up each child through require and passes them to
 * the constructor in its parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pritatia.appm.R;
import com.pritatia.core.cropper.CropImageView;

// View binding of R.layout.fragment_camera (CameraFragment): the camera preview, the crop view over
// it, the capture button, the gallery/left action, "next" (crop) and the flash toggle.
public final class CameraFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final CropImageView cropImageView;
    public final PreviewView previewView;
    public final TextView textViewNext;
    public final ImageView buttonCapture;
    public final TextView textViewLeft;
    public final ImageView imageViewFlash;
    /** The flash toggle under the name the click handlers use. */
    public final ImageView flashButton;

    public CameraFragmentBinding(FrameLayout rootView, CropImageView cropImageView, PreviewView previewView,
            TextView textViewNext, ImageView buttonCapture, TextView textViewLeft, ImageView imageViewFlash) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.previewView = previewView;
        this.textViewNext = textViewNext;
        this.buttonCapture = buttonCapture;
        this.textViewLeft = textViewLeft;
        this.imageViewFlash = imageViewFlash;
        // flashButton is the same ImageView as imageViewFlash, not a second view, so either name
        // reaches one toggle.
        this.flashButton = imageViewFlash;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static CameraFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself rather than parent,
        // which bind can cast to FrameLayout, while the root still gets layout parameters computed
        // against parent.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CameraFragmentBinding bind(View root) {
        // The root must be a FrameLayout or this cast throws ClassCastException.
        return new CameraFragmentBinding((FrameLayout) root, require(root, R.id.crop_image_view),
                require(root, R.id.preview_view), require(root, R.id.text_view_next), require(root, R.id.button_capture),
                require(root, R.id.text_view_left), require(root, R.id.image_view_flash));
    }

    private static <V extends View> V require(View root, int id) {
        // Only root's descendants are searched. A missing id throws NullPointerException naming
        // the resource, so a layout that drops any of the six views fails at bind time instead of
        // on first use.
        V view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
