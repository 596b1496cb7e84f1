/*
 * Closeable resource that turns detector input into a task. It also observes a lifecycle, closing
 * itself on ON_DESTROY.
 */
package notification.payload;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import app.api.ModuleApi;
import input.DetectorInput;
import tasks.TaskImpl;

public interface ManagedResource extends Closeable, LifecycleObserver, ModuleApi {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    TaskImpl process(DetectorInput input);
}
