/*
 * Builds the ordered rows for one part's screen. Optional contact, date and import rows come
 * first. Then come the info, support and checklist sections, each added only if it has entries,
 * with a header before it and a numbered divider after it. An optional comment row follows, and a
 * NextStep row always comes last.
 */
package com.talvivo.sdk.internal.models.part;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.talvivo.sdk.internal.models.IChecklist;
import com.talvivo.sdk.internal.models.IPart;

import java.util.ArrayList;
import java.util.List;

public class PartDataListCreator {
    private static final String TAG = "PartDataListCreator";

    /**
     * The three show flags for the leading rows decide which optional rows come first;
     * showNextStep and showPreviousStep are only passed on to the last row.
     */
    public static List<AbstractPartData> create(Fragment fragment, IPart part, boolean showContactPickupButton, boolean showDate, boolean showImportButton, boolean showNextStep, boolean showPreviousStep) {
        List<AbstractPartData> result = new ArrayList<>();

        if (showContactPickupButton) {
            result.add(new ImportContactPartData(fragment, part.getReport(), part.getPosition()));
        }

        if (showDate) {
            result.add(new DatePartData(part));
        }

        if (showImportButton) {
            result.add(new ImportFromFleetPartData(fragment, part.getReport(), part.getPosition()));
        }

        // The header and divider are added whenever infos exist, even if every info is hidden.
        if (part.infosCount() > 0) {
            result.add(new InfoHeaderPartData(part));
            for (int i = 0; i < part.infosCount(); i++) {
                if (!part.getInfos(i).isHidden()) {
                    // isLast is based on the full count, so if the last info is hidden, no info
                    // row has isLast set.
                    result.add(new InfoPartData(fragment, part.getInfos(i), i == part.infosCount() - 1));
                }
                else {
                    Log.e(TAG, "Hidden info at index " + i);
                }
            }
            // Numbers 1, 2 and 3 tell the dividers apart in SectionDividerPartData's content
            // check.
            result.add(new SectionDividerPartData(1));
        }

        if (part.supportsCount() > 0) {
            result.add(new SupportHeaderPartData(part));
            // All of the part's supports go into this one row rather than one row each.
            result.add(new SupportPartData(fragment, part));
            result.add(new SectionDividerPartData(2));
        }

        if (part.checklistsCount() > 0) {
            result.add(new ChecklistHeaderPartData(part));
            for (int i = 0; i < part.checklistsCount(); i++) {
                IChecklist checklist = part.getChecklists(i);
                if (!checklist.isHidden()) {
                    result.add(new ChecklistPartData(fragment, checklist, i == part.checklistsCount() - 1));
                }
                else {
                    Log.e(TAG, "Hidden checklist at index " + i);
                }
            }
            result.add(new SectionDividerPartData(3));
        }

        if (!part.isNoteHidden()) {
            result.add(new CommentPartData(part));
        }

        // Added even when both flags are false; the row then shows neither button.
        result.add(new NextStepPartData(part.getReport(), showNextStep, showPreviousStep));

        return result;
    }
}
