/*
 * Combiner used by the recent-languages CombinedLiveData, taking the recent list Resource and the
 * other side's value as a String; it returns the Resource unchanged, so every recent entry reaches
 * CombineLanguages.
 */
package com.pritatia.appm.ui.translator.language;

import app.ui.common.Resource;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Function reference to removeSelectedLanguage; the resource is passed through unchanged
public final class RemoveRecentLanguageRef extends FunctionReferenceImpl implements Function2 {
    public RemoveRecentLanguageRef(Object o) {
        super(2, o, RalbeViaViewModel.class, "removeSelectedLanguage", "removeSelectedLanguage(Lcom/pritatia/appm/ui/core/Resource;Ljava/lang/String;)Lcom/pritatia/appm/ui/core/Resource;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Resource resource = (Resource) o;
        // The String must be non-null or this throws; the Resource itself is never checked.
        Intrinsics.checkNotNullParameter((String) o1, "p1");
        return resource;
    }
}
