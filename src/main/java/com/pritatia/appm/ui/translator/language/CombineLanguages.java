/*
 * Merges three language Resources into one sectioned Resource for the language picker, serving as
 * the combiner that RalbeViaViewModel hands to its TripleCombinedLiveData. Status is settled
 * first. If any input is loading, the result is loading. Otherwise, if any input is an error, the
 * result is an error. Only when all three are neither loading nor error does it build one flat
 * list in recent, main, all order, with each non-empty section led by a header Language. Null data
 * counts as an empty list, and an empty section gets no header.
 */
package com.pritatia.appm.ui.translator.language;

import app.ui.common.Resource;
import app.ui.common.ResourceStatus;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.data.model.Language;

import app.localization.LocalizedStringProvider;

// Function reference that merges the recent, main and all language lists into one sectioned list
public final class CombineLanguages extends FunctionReferenceImpl implements Function3 {
    /**
     * Binds the reference to a RalbeViaViewModel instance, which becomes the receiver that invoke
     * casts back to reach its string provider.
     */
    public CombineLanguages(Object o) {
        super(3, o, RalbeViaViewModel.class, "combineLanguages", "combineLanguages(Lcom/pritatia/appm/ui/core/Resource;Lcom/pritatia/appm/ui/core/Resource;Lcom/pritatia/appm/ui/core/Resource;)Lcom/pritatia/appm/ui/core/Resource;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The three arguments are taken as recent, main and all, in that order; passing them in
        // another order would reorder the sections.
        Resource recent = (Resource) o;
        Resource main = (Resource) o1;
        Resource all = (Resource) o2;
        Intrinsics.checkNotNullParameter(recent, "p0");
        Intrinsics.checkNotNullParameter(main, "p1");
        Intrinsics.checkNotNullParameter(all, "p2");
        RalbeViaViewModel viewModel = (RalbeViaViewModel) this.receiver;
        ResourceStatus.Loading loading = ResourceStatus.Loading.INSTANCE;
        ResourceStatus allStatus = all.status;
        // Loading wins over error: with all loading and recent in error, these nested checks fall
        // through to the final loading return.
        if (!Intrinsics.areEqual(allStatus, loading)) {
            ResourceStatus recentStatus = recent.status;
            if (!Intrinsics.areEqual(recentStatus, loading)) {
                ResourceStatus mainStatus = main.status;
                if (!Intrinsics.areEqual(mainStatus, loading)) {
                    ResourceStatus.Error error = ResourceStatus.Error.INSTANCE;
                    if (!Intrinsics.areEqual(allStatus, error) && !Intrinsics.areEqual(recentStatus, error) && !Intrinsics.areEqual(mainStatus, error)) {
                        List recentList = (List) recent.data;
                        // One shared empty list stands in for null recent or main data; the same
                        // variable is reassigned to the all list when that one is present.
                        List emptyList = EmptyList.INSTANCE;
                        if (recentList == null) {
                            recentList = emptyList;
                        }
                        List mainList = (List) main.data;
                        if (mainList == null) {
                            mainList = emptyList;
                        }
                        List allList = (List) all.data;
                        if (allList != null) {
                            emptyList = allList;
                        }
                        ArrayList list = new ArrayList<>();
                        Collection recentItems = (Collection) recentList;
                        boolean hasRecent = !recentItems.isEmpty();
                        LocalizedStringProvider resourceProvider = viewModel.resourceProvider;
                        // Each non-empty section starts with a header item
                        if (hasRecent) {
                            String string = resourceProvider.context.getString(com.pritatia.appm.R.string.recent);
                            // A header is a Language built from the localized section title with
                            // true as its third argument, the same form used for all three
                            // sections.
                            list.add(new Language(string, null, true, null, 22));
                            list.addAll(recentItems);
                        }
                        Collection mainItems = (Collection) mainList;
                        if (!mainItems.isEmpty()) {
                            String string = resourceProvider.context.getString(com.pritatia.appm.R.string.main_languages);
                            list.add(new Language(string, null, true, null, 22));
                            list.addAll(mainItems);
                        }
                        Collection allItems = (Collection) emptyList;
                        if (!allItems.isEmpty()) {
                            String string = resourceProvider.context.getString(com.pritatia.appm.R.string.all_languages);
                            list.add(new Language(string, null, true, null, 22));
                            list.addAll(allItems);
                        }
                        return Resource.Companion.success(list);
                    }
                    Resource.Companion companion = Resource.Companion;
                    Throwable throwable = all.error;
                    // The first non-null error is reported, checked in the order all, recent,
                    // main; if none carries one, null is passed to the error Resource.
                    if (throwable == null) {
                        throwable = recent.error;
                        if (throwable == null) {
                            throwable = main.error;
                        }
                    }
                    return Resource.Companion.error(companion, throwable);
                }
            }
        }
        return Resource.Companion.loading(Resource.Companion);
    }
}
