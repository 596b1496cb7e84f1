/*
 * Supplies the available options as a map from string key to Option.
 */
package app.option;

import java.util.Map;

public interface OptionProvider {
    Map<String, Option> getOptions();
}
