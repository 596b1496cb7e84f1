/*
 * Copies a ValueHolder's value, cast to SettingsValue, into a final field at construction.
 */
package app.encoding;

import support.ValueHolder;

public final class SettingsHolder {
    public final SettingsValue value;

    public SettingsHolder(ValueHolder holder) {
        this.value = (SettingsValue) holder.value;
    }
}
