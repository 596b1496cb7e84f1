/*
 * Adapts a torch on/off request to a future: attach() queues a BackgroundRunnable that carries the
 * completer on the controller's executor and tags the future with the requested state.
 */
package tasks;

import concurrent.FutureAdapter;

public final class TorchEnableCompleter implements FutureAdapter.Resolver {
    public final TorchController owner;
    public final boolean enable;

    public TorchEnableCompleter(final TorchController owner, final boolean enable) {
        this.owner = owner;
        this.enable = enable;
    }

    @Override
    public final Object attach(final FutureAdapter.Completer completer) {
        owner.executor.execute(new BackgroundRunnable(owner, completer, enable));
        return "enableTorch: " + enable;}
}
