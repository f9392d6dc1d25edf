package com.talvivo.helper;

import com.talvivo.model.ExpandableReport;

import java.util.ArrayList;
import java.util.List;

import category.Category;

/**
 * The core's lists as java.util lists (mutable: the view models add to and remove from them).
 */
public class GoListHelper {

    public static List<category.Struct> getCategoryList() {
        List<category.Struct> list = new ArrayList<>();
        for (long i = 0; i < Category.categoryCount(); i++) {
            list.add(Category.get(i));
        }
        return list;
    }

    public static List<ExpandableReport> getReportOverviewExpandableList(report.List reports) {
        List<ExpandableReport> list = new ArrayList<>();
        for (long i = 0; i < reports.count(); i++) {
            list.add(new ExpandableReport(reports.get(i)));
        }
        return list;
    }

    public static List<items.Struct> getItemList(items.List items) {
        List<items.Struct> list = new ArrayList<>();
        for (long i = 0; i < items.count(); i++) {
            list.add(items.get(i));
        }
        return list;
    }

    public static List<mission.Struct> getMissionsList(mission.List missions) {
        List<mission.Struct> list = new ArrayList<>();
        for (long i = 0; i < missions.count(); i++) {
            list.add(missions.get(i));
        }
        return list;
    }

    /** The translated choices of a list field of the add-item form, in their order. */
    public static CharSequence[] getListTranslated(items.InfosParameters params) {
        CharSequence[] result = new CharSequence[(int) params.listCount()];
        for (int i = 0; i < result.length; i++) {
            result[i] = params.getListTr(i);
        }
        return result;
    }
}
