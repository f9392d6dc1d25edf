/*
 * Copies the core's report and form-field lists into Java arrays and lists, item by item. Each
 * result is a new container, so changes to it do not reach the core list.
 */
package com.talvivo.helper;

import com.talvivo.model.ExpandableReport;

import java.util.ArrayList;
import java.util.List;

/**
 * The core's lists as java.util lists (mutable: the view models add to and remove from them): the
 * report SDK's, and those only the app reads.
 */
public class GoListHelper extends com.talvivo.sdk.internal.GoListHelper {

    public static List<ExpandableReport> getReportOverviewExpandableList(report.List reports) {
        List<ExpandableReport> list = new ArrayList<>();
        // count() and get() work with long indexes. A count of 0 gives an empty list.
        for (long i = 0; i < reports.count(); i++) {
            list.add(new ExpandableReport(reports.get(i)));
        }
        return list;
    }

    /** The translated choices of a list field of the add-item form, in their order. */
    public static CharSequence[] getListTranslated(items.InfosParameters params) {
        // listCount() is narrowed to int to size the array, and each index from 0 to length minus
        // 1 is passed to getListTr.
        CharSequence[] result = new CharSequence[(int) params.listCount()];
        for (int i = 0; i < result.length; i++) {
            result[i] = params.getListTr(i);
        }
        return result;
    }
}
