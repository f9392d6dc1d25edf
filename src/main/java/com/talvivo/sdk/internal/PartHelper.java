/*
 * Counts how many entries of a part block completion. Each incomplete info, checklist and support
 * adds one.
 */
package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IPart;

public class PartHelper {

    @SuppressWarnings("RedundantIfStatement")
    public static int getInvalidCount(IPart part) {
        int invalidCount = 0;

        for (int i = 0; i < part.infosCount(); ++i) {
            if (part.getInfos(i).getName().equals("number_package_ren_scan")) {
                // A "number_package_ren_scan" field counts once, even when it is completed, if the
                // value it is checked on is not 13 characters long. That is its value when it is
                // not a dropoff field and its dropoff value when it is. For example, a completed
                // non-dropoff field holding 12 characters adds one.
                if (!part.getInfos(i).isCompleted()
                    || (!part.getInfos(i).getDropoff() && part.getInfos(i).getValue().length() != 13)
                    || ((!part.getInfos(i).getDropoff()) ? part.getInfos(i).getValue().length() != 13 : part.getInfos(i).getDropoffValue().length() != 13)) {
                    invalidCount++;
                    continue;
                }
            }else if (!part.getInfos(i).isCompleted()) {
                ++invalidCount;
            }
        }

        for (int i = 0; i < part.checklistsCount(); ++i) {
            if (!part.getChecklists(i).isCompleted()) {
                ++invalidCount;
            }
        }

        for (int i = 0; i < part.supportsCount(); ++i) {
            if (!part.getSupports(i).isCompleted()) {
                ++invalidCount;
            }
        }

        return invalidCount;
    }
}
