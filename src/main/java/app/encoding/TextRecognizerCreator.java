/*
 * Binder interface with one call that takes a wrapped object and returns a TextRecognizer. The
 * call may throw RemoteException.
 */
package app.encoding;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public interface TextRecognizerCreator extends IInterface {
    TextRecognizer newTextRecognizer(ObjectWrapper wrapper) throws RemoteException;
}
