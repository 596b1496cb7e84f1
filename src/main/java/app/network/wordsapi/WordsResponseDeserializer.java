package app.network.wordsapi;

import ca.w9_2;

import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.Syllables;
import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.WordsResponse;

import fe.l_2;
import fe.m_2;
import fe.n_2;
import fe.q_2;

import ie.p_2;

import java.util.ArrayList;
import java.util.List;

import me.a_2;

/**
 * Hand-written deserializer for WordsResponse, needed because pronunciation can be an object or a
 * plain string.
 */
public final class WordsResponseDeserializer implements m_2<WordsResponse> {
    @Override
    public final WordsResponse a(n_2 jsonElement, p_2.a_2 jsonDeserializationContext) {
        // A null element gives a null response instead of an exception.
        q_2 jsonObject = jsonElement != null ? jsonElement.i() : null;
        WordsResponse wordsResponse = null;
        if (jsonObject != null) {
            n_2 jsonElement2 = jsonObject.m("frequency");
            // A missing frequency stays null; no default number is used.
            Double valueOf = jsonElement2 != null ? Double.valueOf(jsonElement2.h()) : null;
            List list;
            // "pronunciation" is either an object of strings or a single string.
            try {
                n_2 jsonElement3 = jsonObject.m("pronunciation");
                q_2 asJsonObject = jsonElement3 != null ? jsonElement3.i() : null;
                if (asJsonObject != null) {
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    // Only the object's values are kept, in key order, and any key whose value has
                    // no string is skipped.
                    for (Object obj : asJsonObject.u.keySet()) {
                        String str = (String) obj;
                        n_2 jsonElement4 = asJsonObject.m(str);
                        String asString = jsonElement4 != null ? jsonElement4.k() : null;
                        if (asString != null) {
                            arrayList.add(asString);
                        }
                    }
                } else {
                    // A missing pronunciation gives the empty list in wf.n_2.u, while a string
                    // that cannot be read gives null.
                    list = wf.n_2.u;
                }
            } catch (Exception e) {
                n_2 jsonElement6 = jsonObject.m("pronunciation");
                String asString2 = jsonElement6 != null ? jsonElement6.k() : null;
                if (asString2 != null) {
                    list = w9_2.u(asString2);
                } else {
                    list = null;
                }
            }
            a_2 resultListType = new WordsResultListType();
            n_2 jsonElement7 = jsonObject.m("results");
            l_2 jsonArray = null;
            if (jsonElement7 != null) {
                // A results value that is present but not an array stops the whole parse.
                if (!(jsonElement7 instanceof l_2)) {
                    throw new IllegalStateException("Not a JSON Array: " + jsonElement7);
                }
                jsonArray = (l_2) jsonElement7;
            }
            List list2 = null;
            // Without a context, results and syllables stay null even when they are in the JSON.
            if (jsonDeserializationContext != null) {
                list2 = (List) jsonDeserializationContext.a(jsonArray, resultListType.b);
            }
            Syllables syllables = null;
            if (jsonDeserializationContext != null) {
                n_2 jsonElement8 = jsonObject.m("syllables");
                syllables = (Syllables) jsonDeserializationContext.a(jsonElement8 != null ? jsonElement8.i() : null, Syllables.class);
            }
            n_2 jsonElement9 = jsonObject.m("word");
            String asString3 = jsonElement9 != null ? jsonElement9.k() : null;
            n_2 jsonElement10 = jsonObject.m("success");
            Boolean valueOf2 = jsonElement10 != null ? Boolean.valueOf(jsonElement10.g()) : null;
            n_2 jsonElement11 = jsonObject.m("message");
            // Any other field that is missing becomes null in the response.
            wordsResponse = new WordsResponse(valueOf, list, list2, syllables, asString3, valueOf2, jsonElement11 != null ? jsonElement11.k() : null);
        }
        return wordsResponse;
    }
}
