/*
 * Callback for changed work ids and for the ids whose constraints are all met.
 */
package app.solmetor;

import java.util.ArrayList;
import java.util.List;

public interface SolmeTorCallback {
        void onWorkIdsChanged(ArrayList ids);

        void onConstraintsMet(List<String> ids);
    }
