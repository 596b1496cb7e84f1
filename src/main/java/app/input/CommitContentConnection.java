package app.input;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import tasks.ViewCommitListener;

/**
 * An input connection wrapper that hands content committed by the input method to a listener
 * first and only passes it on to the wrapped connection when the listener does not consume it.
 */
public final class CommitContentConnection extends InputConnectionWrapper {
    /**
     * Typed as the listener interface but always holds the ViewCommitListener passed to the
     * constructor, since the final field is set only there.
     */
    public final InputConnectionCompat.OnCommitContentListener callback;

    public CommitContentConnection(InputConnection target,
                                   ViewCommitListener callback
    ) {
        // With mutable set to false, the platform wrapper rejects any later setTarget call.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
                                       Bundle opts) {
        // The listener gets null content when the info is null or the device is below API 25.
        if (((ViewCommitListener) callback).onCommitContent(
                inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null
                        : new InputContentInfoCompat(
                                new InputContentInfoCompat.InputContentInfoApi25Impl(inputContentInfo)),
                flags, opts)) {
            return true;
        }
        // Reached only when the listener did not consume the content.
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
