package app.input;

import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import tasks.ViewCommitListener;

/**
 * Wraps an editor's input connection so committed content reaches a ViewCommitListener before the
 * wrapped connection.
 */
public final class InputConnectionCompat {

    /**
     * Receives content committed through a connection created by
     * {@link #createInputConnection(View, EditorInfo, InputConnection)}.
     */
    public interface OnCommitContentListener {
    }

        /**
         * Wraps {@code inputConnection} so that committed content is first offered to a listener
         * bound to {@code editor}. On API 25 and later the connection is always wrapped; below that
         * it is only wrapped when the editor declares content MIME types in its extras.
         *
         * @param editor view that owns the connection.
         * @param editorInfo {@link EditorInfo} that was used to create {@code inputConnection}.
         * @param inputConnection {@link InputConnection} object to be proxied.
         * @return the wrapping connection, or {@code inputConnection} itself when nothing is wrapped.
         * @throws NullPointerException if {@code editorInfo} is {@code null}.
         */
        public static InputConnection createInputConnection(
                View editor,
                EditorInfo editorInfo,
                InputConnection inputConnection
        ) {
            // The listener is built before editorInfo is checked, so a null editorInfo still
            // throws after this allocation.
            ViewCommitListener listener = new ViewCommitListener(3, editor);
            if (editorInfo == null) {
                throw new NullPointerException("editorInfo must be non-null");
            } else if (Build.VERSION.SDK_INT >= 25) {
                inputConnection = new CommitContentConnection(inputConnection, listener);
            } else {
                // The ContentMimeTypes.MIME_TYPES default applies when no declared types are
                // found. If that default is non-empty, the connection is wrapped even without
                // extras.
                String[] contentMimeType = ContentMimeTypes.MIME_TYPES;
                String[] declaredMimeTypes;
                if (Build.VERSION.SDK_INT >= 25) {
                    declaredMimeTypes = editorInfo.contentMimeTypes;
                    if (declaredMimeTypes != null) {
                        contentMimeType = declaredMimeTypes;
                    }
                } else {
                    BaseBundle extras = editorInfo.extras;
                    if (extras != null) {
                        // The androidx key is read first. The support library key is consulted
                        // only when the androidx key yields null.
                        declaredMimeTypes = extras.getStringArray("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                        if (declaredMimeTypes == null) {
                            declaredMimeTypes = editorInfo.extras.getStringArray("android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES");
                        }

                        if (declaredMimeTypes != null) {
                            contentMimeType = declaredMimeTypes;
                        }
                    }
                }

                // An empty declared array, or an empty default, leaves the connection unwrapped.
                if (contentMimeType.length != 0) {
                    inputConnection = new CommitContentFallbackConnection(inputConnection, listener);
                }
            }

            // The returned connection is either a new wrapper or the original object unchanged.
            return inputConnection;
        }
    }
