/*
 * Client-side proxy for the creator interface. It writes the wrapper into a parcel and sends it
 * with transaction code 1. It then turns the binder in the reply into a TextRecognizer, using a
 * local implementation directly when the binder lives in this process.
 */
package app.encoding;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class TextRecognizerCreatorProxy extends BinderProxy implements TextRecognizerCreator {
    public TextRecognizerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
    }

    @Override // app.encoding.TextRecognizerCreator
    public final TextRecognizer newTextRecognizer(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainData();
        int loaded = ClassLoaderHolder.LOADED;
        data.writeStrongBinder(wrapper);
        // Transaction code 1 must match the number the remote side uses for newTextRecognizer.
        Parcel reply = transact(data, 1);
        IBinder strongBinder = reply.readStrongBinder();
        // If the reply carries no binder, the method returns null.
        TextRecognizer textRecognizer = null;
        if (strongBinder != null) {
            // On Android, queryLocalInterface returns the object itself for a binder in the same
            // process. A remote binder is wrapped in a new TextRecognizer instead.
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
            if (localInterface instanceof TextRecognizer) {
                textRecognizer = (TextRecognizer) localInterface;
            } else {
                textRecognizer = new TextRecognizer(strongBinder);
            }
        }
        reply.recycle();
        return textRecognizer;
    }
}
