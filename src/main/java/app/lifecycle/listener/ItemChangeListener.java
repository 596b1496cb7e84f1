/*
 * Declares paired callbacks for a DispatchConsumer being added or removed.
 */
package app.lifecycle.listener;

import app.imaging.DispatchConsumer;

public interface ItemChangeListener {

    void onItemAdded(final DispatchConsumer item);

    void onItemRemoved(final DispatchConsumer item);
}
