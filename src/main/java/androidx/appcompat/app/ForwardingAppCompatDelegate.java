/*
 * Relays each AppCompatDelegate method overridden here straight to the wrapped delegate and
 * returns its result unchanged. A subclass can therefore override one method and keep AppCompat's
 * behavior for the rest. The wrapper keeps no state besides the wrapped reference, so the action
 * bar, theme, content view and night mode all live in the wrapped delegate.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

/**
 * An AppCompatDelegate that hands every call to the delegate it wraps. It sits in AppCompat's
 * package because AppCompatDelegate's constructor is package-private; app.task.LanguageProvider
 * extends it to change only how the base context is attached.
 */
public abstract class ForwardingAppCompatDelegate extends AppCompatDelegate {
    /**
     * The delegate that receives every call. A subclass that overrides a method and still wants
     * the default behavior calls the same method on this field.
     */
    public final AppCompatDelegate wrapped;

    public ForwardingAppCompatDelegate(AppCompatDelegate wrapped) {
        this.wrapped = wrapped;
    }

    @Override public ActionBar getSupportActionBar() { return wrapped.getSupportActionBar(); }
    @Override public void setSupportActionBar(Toolbar toolbar) { wrapped.setSupportActionBar(toolbar); }
    @Override public MenuInflater getMenuInflater() { return wrapped.getMenuInflater(); }
    /**
     * Lifecycle calls pass through with no steps added before or after, so the wrapped delegate
     * sees exactly the sequence the activity makes.
     */
    @Override public void onCreate(Bundle savedInstanceState) { wrapped.onCreate(savedInstanceState); }
    @Override public void onPostCreate(Bundle savedInstanceState) { wrapped.onPostCreate(savedInstanceState); }
    @Override public void onConfigurationChanged(Configuration newConfig) { wrapped.onConfigurationChanged(newConfig); }
    @Override public void onStart() { wrapped.onStart(); }
    @Override public void onStop() { wrapped.onStop(); }
    @Override public void onPostResume() { wrapped.onPostResume(); }
    @Override public void setTheme(int themeResId) { wrapped.setTheme(themeResId); }
    /**
     * findViewById and the content-view methods act on the wrapped delegate's window, so a view
     * set through this wrapper is found through it too.
     */
    @Override public <T extends View> T findViewById(int id) { return wrapped.findViewById(id); }
    @Override public void setContentView(View v) { wrapped.setContentView(v); }
    @Override public void setContentView(int resId) { wrapped.setContentView(resId); }
    @Override public void setContentView(View v, ViewGroup.LayoutParams lp) { wrapped.setContentView(v, lp); }
    @Override public void addContentView(View v, ViewGroup.LayoutParams lp) { wrapped.addContentView(v, lp); }
    /**
     * Both attach methods forward as they are; these are the points a subclass overrides to change
     * how the base context is attached. Its override decides which context reaches the wrapped
     * delegate and which one attachBaseContext2 returns.
     */
    @Override public void attachBaseContext(Context context) { wrapped.attachBaseContext(context); }
    @Override public Context attachBaseContext2(Context context) { return wrapped.attachBaseContext2(context); }
    @Override public void setTitle(CharSequence title) { wrapped.setTitle(title); }
    @Override public void invalidateOptionsMenu() { wrapped.invalidateOptionsMenu(); }
    @Override public void onDestroy() { wrapped.onDestroy(); }
    @Override public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() { return wrapped.getDrawerToggleDelegate(); }
    @Override public boolean requestWindowFeature(int featureId) { return wrapped.requestWindowFeature(featureId); }
    @Override public boolean hasWindowFeature(int featureId) { return wrapped.hasWindowFeature(featureId); }
    @Override public ActionMode startSupportActionMode(ActionMode.Callback callback) { return wrapped.startSupportActionMode(callback); }
    @Override public void installViewFactory() { wrapped.installViewFactory(); }
    @Override public View createView(View parent, String name, Context context, AttributeSet attrs) { return wrapped.createView(parent, name, context, attrs); }
    @Override public void setHandleNativeActionModesEnabled(boolean enabled) { wrapped.setHandleNativeActionModesEnabled(enabled); }
    @Override public boolean isHandleNativeActionModesEnabled() { return wrapped.isHandleNativeActionModesEnabled(); }
    @Override public void onSaveInstanceState(Bundle outState) { wrapped.onSaveInstanceState(outState); }
    @Override public boolean applyDayNight() { return wrapped.applyDayNight(); }
    @Override public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher dispatcher) { wrapped.setOnBackInvokedDispatcher(dispatcher); }
    /**
     * applyAppLocales is package-private in AppCompatDelegate, which is why this class must sit in
     * androidx.appcompat.app to override and forward it.
     */
    @Override boolean applyAppLocales() { return wrapped.applyAppLocales(); }
    @Override public Context getContextForDelegate() { return wrapped.getContextForDelegate(); }
    /**
     * Night mode is read and written on the wrapped delegate only, so a mode set through this
     * wrapper is the one getLocalNightMode returns.
     */
    @Override public void setLocalNightMode(int mode) { wrapped.setLocalNightMode(mode); }
    @Override public int getLocalNightMode() { return wrapped.getLocalNightMode(); }
}
