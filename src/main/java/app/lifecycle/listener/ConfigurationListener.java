/*
 * Declares two callbacks: one taking an a_2 of Configuration and one taking a FragmentConsumer.
 */
package app.lifecycle.listener;

import android.content.res.Configuration;

import app.imaging.FragmentConsumer;

import m1.a_2;

public interface ConfigurationListener {

    void onConfigurationChanged(a_2<Configuration> listener);

    void onLifecycleEvent(FragmentConsumer listener);
}
