/*
 * Options view that also exposes its underlying Options through getOptions and redeclares the
 * lookup, listing, default and priority queries.
 */
package app.camera;

import java.util.Set;

public interface MutableOptions extends Options {

    Options getOptions();

    @Override
    <ValueT> ValueT retrieveOption(Options.Option<ValueT> option);

    @Override
    Set<Options.Option<?>> listOptions();

    @Override
    <ValueT> ValueT retrieveOptionOrDefault(Options.Option<ValueT> option, ValueT defaultValue);

    @Override
    Options.Priority getPriority(Options.Option<?> option);
}
