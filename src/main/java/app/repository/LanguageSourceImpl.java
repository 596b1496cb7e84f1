/*
 * Builds a fixed list of fifteen languages whose display names come from a StringProvider, and
 * reports the locale tag that LanguageUtilsKt reads from the context. getLanguages builds a new
 * list on each call, clears every selection flag, then selects the first entry whose code equals
 * that tag. getCurrentLanguage returns the same tag, except that "zh" is reported as "zh-Hant_TW".
 */
package app.repository;

import android.content.Context;

import app.data.model.Language;
import app.locale.LanguageUtilsKt;
import app.strings.StringProvider;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class LanguageSourceImpl implements LanguageSource {
    public final Context context;
    public final StringProvider resourceProvider;

    @Override // app.repository.LanguageSource
    public final ArrayList getLanguages() {
        // The Chinese entry looks up its name under "zh_hant_tw" but carries the code "zh", so a
        // locale tag of "zh" still selects it.
        ArrayList arrayListToArrayList = CollectionsKt.arrayListOf(new Language[]{new Language(resolveResource("es_es"), "es_es", false, "Spanish", 12), new Language(resolveResource("en_us"), "en_us", false, "English", 12), new Language(resolveResource("pt_pt"), "pt_pt", false, "Portuguese", 12), new Language(resolveResource("it_it"), "it_it", false, "Italian", 12), new Language(resolveResource("fr_fr"), "fr_fr", false, "French", 12), new Language(resolveResource("de_de"), "de_de", false, "German", 12), new Language(resolveResource("ko_kr"), "ko_kr", false, "Korean", 12), new Language(resolveResource("zh_hant_tw"), "zh", false, "Chinese (TC)", 12), new Language(resolveResource("tl_ph"), "tl_ph", false, "Tagalog", 12), new Language(resolveResource("vi_vn"), "vi_vn", false, "Vietnamese", 12), new Language(resolveResource("ar_ae"), "ar_ae", false, "Arabic", 12), new Language(resolveResource("ja_jp"), "ja_jp", false, "Japanese", 12), new Language(resolveResource("ru_ru"), "ru_ru", false, "Russian", 12), new Language(resolveResource("hi_in"), "hi_in", false, "Hindi", 12), new Language(resolveResource("pl_pl"), "pl_pl", false, "Polish", 12)});
        Iterator it = arrayListToArrayList.iterator();
        // Clearing every flag first means at most one entry ends up selected.
        while (it.hasNext()) {
            ((Language) it.next()).isSelected = false;
        }
        Iterator it2 = arrayListToArrayList.iterator();
        Object obj;
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            obj = it2.next();
            // getLocaleTag is called again for each entry compared; a tag that matches no code,
            // such as "nl_nl", runs the loop to its end and leaves obj null.
            if (Intrinsics.areEqual(((Language) obj).code, LanguageUtilsKt.getLocaleTag(this.context))) {
                break;
            }
        }
        Language language = (Language) obj;
        // When nothing matches, the list comes back with no entry selected.
        if (language != null) {
            language.isSelected = true;
        }
        return arrayListToArrayList;
    }

    /**
     * Only resourceProvider is null-checked; context is stored as given.
     */
    public LanguageSourceImpl(Context context, StringProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.context = context;
        this.resourceProvider = resourceProvider;
    }

    @Override // app.repository.LanguageSource
    public final String getCurrentLanguage() {
        String localeTag = LanguageUtilsKt.getLocaleTag(this.context);
        // Example: a tag of "zh" yields "zh-Hant_TW", and "en_us" is returned as is.
        return Intrinsics.areEqual(localeTag, "zh") ? "zh-Hant_TW" : localeTag;
    }

    /**
     * Display names are exactly what StringProvider.translate returns for each key.
     */
    public final String resolveResource(String key) {
        return this.resourceProvider.translate(key);
    }
}
