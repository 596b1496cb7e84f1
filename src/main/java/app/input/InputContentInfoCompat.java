package app.input;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

/**
 * Holds the content URI, description and link URI of committed content, backed by
 * {@link InputContentInfo} on API 25 and later and by plain fields below that.
 */
public final class InputContentInfoCompat {

    /**
     * Chosen once at construction and never replaced.
     */
    public final InputContentInfoImpl impl;

    /**
     * Constructs a new instance.
     *
     * @param contentUri A content URI from which the content can be obtained.
     * @param description A representation of the metadata associated with the content.
     * @param linkUri A URI that is associated with the content, or {@code null}.
     */
    public InputContentInfoCompat(final Uri contentUri,
                                  final ClipDescription description, final Uri linkUri) {
        // N_MR1 is API 25, the same threshold used by the input connection code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new InputContentInfoApi25Impl(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoBaseImpl(contentUri, description, linkUri);
        }
    }

    /**
     * Performs no SDK check. Call it only on API 25 or later, because the impl holds a platform
     * InputContentInfo.
     */
    public InputContentInfoCompat(final InputContentInfoApi25Impl impl) {
        this.impl = impl;
    }

    /**
     * Common view over the platform and plain-field representations.
     */
    public interface InputContentInfoImpl {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        void requestPermission();

        Object unwrap();
    }

    public static final class InputContentInfoApi25Impl implements InputContentInfoImpl {
        public final InputContentInfo inputContentInfo;

        public InputContentInfoApi25Impl(Uri contentUri,
                                         ClipDescription description, Uri linkUri) {
            inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Throws ClassCastException unless the argument is an InputContentInfo.
         */
        public InputContentInfoApi25Impl(Object inputContentInfo) {
            this.inputContentInfo = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return this.inputContentInfo.getContentUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.inputContentInfo.getDescription();
        }

        @Override
        public final Uri getLinkUri() {
            return this.inputContentInfo.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            // Delegates to the platform object, so the permission request applies only on API 25
            // and later.
            this.inputContentInfo.requestPermission();
        }

        @Override
        public final Object unwrap() {
            return this.inputContentInfo;
        }
    }

    /**
     * Stores the three values as given, so a null linkUri stays null.
     */
    public static final class InputContentInfoBaseImpl implements InputContentInfoImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoBaseImpl(Uri contentUri,
                                        ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final void requestPermission() {
            // Nothing happens in base implementation
        }

        @Override
        public final Object unwrap() {
            // Always null, because no platform object backs this implementation.
            return null;
        }
    }
}
