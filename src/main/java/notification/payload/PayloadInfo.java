/*
 * Read-only view of a key, label, text, count and enabled flag, plus a reset.
 */
package notification.payload;

/**
 * Payload Info.
 */
public interface PayloadInfo {
    void reset();

    String getKey();
    boolean isEnabled();
    String getLabel();
    int getCount();
    String getText();
}
