/*
 * Base fragment that builds a ViewBinding in onCreateView, keeps it in the public binding field
 * while the view exists, and clears it in onDestroyView. Subclasses supply the binding by
 * overriding createBinding or inflateBinding. If they override neither, the default chain ends in
 * an UnsupportedOperationException. The two-argument onViewCreated forwards to a one-argument hook
 * that does nothing by default, and onPause hides the keyboard before the fragment pauses.
 */
package app.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.ui.util.FragmentKt;
import collect.proto.FragmentNavigation;
import app.locale.LanguageUtilsKt;

import com.pritatia.appm.R;

public abstract class BaseBindingFragment<T extends ViewBinding>
        extends Fragment {

    /**
     * Set in onCreateView and reset in onDestroyView, so it is non-null only between those two
     * callbacks.
     */
    public T binding;

    public final T getBinding() {
        T t10 = this.binding;
        if (t10 != null) {
            return t10;
        }
        // Thrown when called before onCreateView or after onDestroyView; use get_binding to get
        // null instead of an exception.
        throw new IllegalStateException("Required value was null.".toString());
    }

    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBinding(layoutInflater, viewGroup);
    }

    /**
     * Reached only when a subclass overrides neither method; the class name in the message points
     * to the fragment that lacks a binding.
     */
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        throw new UnsupportedOperationException(getClass().getName() + " overrides neither createBinding nor inflateBinding");
    }

    public final T get_binding() {
        return this.binding;
    }

    public final T requireBinding() {
        return getBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The one-argument hook runs after the superclass, so subclasses can override it without
        // taking the saved-state argument.
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onDestroyView() {
        // Like the dialog base, the superclass call is made here and the binding is released.
        super.onDestroyView();
        // From here on, getBinding and requireBinding throw until the next onCreateView, while
        // get_binding returns null.
        this.binding = null;
    }

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Only a non-null context is passed to wrapContext; a detached fragment gets the null from
        // the else branch.
        if (context != null) {
            return LanguageUtilsKt.wrapContext(context);
        } else {
            return super.getContext();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        // The method is final, so subclasses cannot change how the saved bundle is handled.
        FragmentNavigation.handleBundle(savedInstanceState);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before the superclass call, while the fragment is still resumed.
        FragmentKt.hideKeyboardFromFocus(this);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();

        // Inflate with the app theme on top of the locale-wrapped context.
        LayoutInflater localInflater = inflater.cloneInContext((Context)(new ContextThemeWrapper(
                LanguageUtilsKt.wrapContext(context), R.style.AppTheme)));

        // The cast is unchecked, so a createBinding that returns another ViewBinding type only
        // fails later, where the value is used as T.
        this.binding = (T) createBinding(localInflater, container);

        // If createBinding returned null, getBinding throws here instead of returning a null root.
        return getBinding().getRoot();
    }
}
