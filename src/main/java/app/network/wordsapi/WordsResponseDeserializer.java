/*
 * Gson deserializer that builds a WordsResponse by hand rather than by reflection. Its main job is
 * "pronunciation", which arrives in two shapes. Nested "results" and "syllables" are handed back
 * to the Gson context, which needs WordsResultListType for the generic list. A null input element
 * gives a null response.
 */
package app.network.wordsapi;

import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.Syllables;
import com.pritatia.core.network.dictionary.impl.retrofit.wordsapi.model.WordsResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import kotlin.collections.CollectionsKt;

public final class WordsResponseDeserializer implements JsonDeserializer<WordsResponse> {
    @Override
    public final WordsResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // getAsJsonObject throws if the root is not an object, for example a bare array.
        JsonObject jsonObject = jsonElement != null ? jsonElement.getAsJsonObject() : null;
        WordsResponse wordsResponse = null;
        if (jsonObject != null) {
            JsonElement jsonElement2 = jsonObject.get("frequency");
            // A missing frequency stays null rather than becoming 0.
            Double valueOf = jsonElement2 != null ? Double.valueOf(jsonElement2.getAsDouble()) : null;
            List list;
            // "pronunciation" is either an object of strings or a single string.
            try {
                JsonElement jsonElement3 = jsonObject.get("pronunciation");
                // A string pronunciation makes getAsJsonObject throw, which sends control to the
                // catch block.
                JsonObject asJsonObject = jsonElement3 != null ? jsonElement3.getAsJsonObject() : null;
                if (asJsonObject != null) {
                    ArrayList arrayList = new ArrayList();
                    list = arrayList;
                    // Each value is read as a string in key order, so {"all":"x","noun":"y"} gives
                    // ["x","y"]. Null string values are dropped.
                    for (Object obj : asJsonObject.keySet()) {
                        String str = (String) obj;
                        JsonElement jsonElement4 = asJsonObject.get(str);
                        String asString = jsonElement4 != null ? jsonElement4.getAsString() : null;
                        if (asString != null) {
                            arrayList.add(asString);
                        }
                    }
                } else {
                    // A missing pronunciation gives the empty list, while a string
                    // that cannot be read gives null.
                    list = CollectionsKt.emptyList();
                }
            } catch (Exception e) {
                // Reached when pronunciation is a plain string, so "x" gives the one-element list
                // ["x"].
                JsonElement jsonElement6 = jsonObject.get("pronunciation");
                String asString2 = jsonElement6 != null ? jsonElement6.getAsString() : null;
                if (asString2 != null) {
                    list = CollectionsKt.listOf(asString2);
                } else {
                    list = null;
                }
            }
            // The TypeToken subclass keeps the generic List<? extends Result> type, which erasure
            // would otherwise lose.
            TypeToken resultListType = new WordsResultListType();
            JsonElement jsonElement7 = jsonObject.get("results");
            JsonArray jsonArray = null;
            if (jsonElement7 != null) {
                // Any present non-array value, even an object, fails the whole deserialisation
                // with this message.
                if (!(jsonElement7 instanceof JsonArray)) {
                    throw new IllegalStateException("Not a JSON Array: " + jsonElement7);
                }
                jsonArray = (JsonArray) jsonElement7;
            }
            // With no context, results and syllables both stay null instead of throwing.
            List list2 = null;
            if (jsonDeserializationContext != null) {
                list2 = (List) jsonDeserializationContext.deserialize(jsonArray, resultListType.getType());
            }
            Syllables syllables = null;
            if (jsonDeserializationContext != null) {
                JsonElement jsonElement8 = jsonObject.get("syllables");
                // syllables must be a JSON object if present. A missing one is passed on as null.
                syllables = (Syllables) jsonDeserializationContext.deserialize(jsonElement8 != null ? jsonElement8.getAsJsonObject() : null, Syllables.class);
            }
            JsonElement jsonElement9 = jsonObject.get("word");
            String asString3 = jsonElement9 != null ? jsonElement9.getAsString() : null;
            JsonElement jsonElement10 = jsonObject.get("success");
            Boolean valueOf2 = jsonElement10 != null ? Boolean.valueOf(jsonElement10.getAsBoolean()) : null;
            JsonElement jsonElement11 = jsonObject.get("message");
            // Constructor order is frequency, pronunciations, results, syllables, word, success,
            // message. success and message come straight from the JSON and are null when absent.
            wordsResponse = new WordsResponse(valueOf, list, list2, syllables, asString3, valueOf2, jsonElement11 != null ? jsonElement11.getAsString() : null);
        }
        return wordsResponse;
    }
}
