package app.speech2;

import gg.l_2;

/**
 * Speech recognition; onUpdate receives partial results and onResult the final one.
 */
public interface SpeechRecognizerWrapper {
    Object recognize(String language, l_2 onUpdate, l_2 onResult, RecognizeContinuation continuation);

    void cancel();

    void clear();

    void destroy();
}
