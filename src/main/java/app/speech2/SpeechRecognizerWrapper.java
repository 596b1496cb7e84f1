/*
 * Contract for speech recognition: recognize takes a language and two callbacks and resumes with a
 * list of strings; cancel, clear and destroy take no arguments.
 */
package app.speech2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SpeechRecognizerWrapper {
    Object recognize(String language, Function1 onUpdate, Function1 onResult, Continuation<? super java.util.List<String>> continuation);

    void cancel();

    void clear();

    void destroy();
}
