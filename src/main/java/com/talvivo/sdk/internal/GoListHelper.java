/*
 * Copies the contents of indexed containers into Java collections so callers can use ordinary
 * loops on them. Each method reads a count from its source, fetches elements by index from 0 up to
 * that count, and appends them in order to a fresh ArrayList or array on every call. Two methods
 * build arrays from an item's params. One holds the list positions and the other holds the
 * translated text looked up for each position, so the two arrays line up index for index. The
 * class keeps no state and offers only static methods.
 */
package com.talvivo.sdk.internal;

import category.Category;
import category.Struct;

import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.ILanronex;
import com.talvivo.sdk.internal.models.ISupport;
import com.talvivo.sdk.internal.models.WPLanronex;

import java.util.ArrayList;
import java.util.List;

import pack.Packs;

import report.ListUpload;
import report.ProcessInfos;
import report.ProcessStateList;
import report.Upload;

import templates.Template;

public class GoListHelper {

    public static List<Struct> getSubCategoryList(Struct categoryStruct) {
        List<Struct> subCategoryList = new ArrayList<>();
        // The count is read again on every pass, and a count of zero gives an empty list without
        // calling getSubCategory.
        for (long i = 0; i < categoryStruct.subCategoryCount(); i++) {
            subCategoryList.add(categoryStruct.getSubCategory(i));
        }
        return subCategoryList;
    }

    public static List<Template> getTemplateList(Struct categoryStruct) {
        List<Template> templateList = new ArrayList<>();
        for (long i = 0; i < categoryStruct.templateCount(); i++) {
            templateList.add(categoryStruct.getTemplate(i));
        }
        return templateList;
    }

    public static List<Upload> getUploadList(ListUpload uploadList) {
        List<Upload> result = new ArrayList<>();
        for (long i = 0; i < uploadList.count(); i++) {
            result.add(uploadList.get(i));
        }
        return result;
    }

    public static List<Struct> getCategoryList() {
        List<Struct> categoryList = new ArrayList<>();
        for (long i = 0; i < Category.categoryCount(); i++) {
            categoryList.add(Category.get(i));
        }
        return categoryList;
    }

    public static List<report.Struct> getReportOverviewList(report.List reportList) {
        List<report.Struct> result = new ArrayList<>();
        for (long i = 0; i < reportList.count(); i++) {
            result.add(reportList.get(i));
        }
        return result;
    }

    public static List<mission.Struct> getMissionsList(mission.List missionList) {
        List<mission.Struct> result = new ArrayList<>();
        for (long i = 0; i < missionList.count(); i++) {
            result.add(missionList.get(i));
        }
        return result;
    }

    public static List<ISupport> getPartSupportList(IPart part) {
        List<ISupport> result = new ArrayList<>();
        for (int i = 0; i<part.supportsCount();++i){
            result.add(part.getSupports(i));
        }
        return result;
    }

    public static String[] getListTranslated(IInfo item) {
        // The array is sized from listCount cast to int; a count of 3 gives three slots, filled at
        // indices 0 to 2.
        String[] result = new String[(int) item.getParams().listCount()];

        for (int i = 0; i < item.getParams().listCount(); ++i) {
            // The translation is looked up by the stored position, not by i; if position 0 holds
            // 5, result[0] is the text for 5.
            long pos = item.getParams().getListPosition(i);
            result[i] = item.getParams().getListTr(pos);
        }
        return result;
    }

    public static long[] getListId(IInfo item) {
        long[] result = new long[(int) item.getParams().listCount()];

        for (int i = 0; i < item.getParams().listCount(); ++i) {
            // This loop runs in the same order as getListTranslated, so result[i] here is the
            // position whose text is at result[i] there.
            result[i] = item.getParams().getListPosition(i);
        }
        return result;
    }

    public static List<report.Process> getProcessList(ProcessStateList processStateList) {
        List<report.Process> result = new ArrayList<>();
        for (long i = 0; i < processStateList.count(); i++) {
            result.add(processStateList.get(i));
        }
        return result;
    }

    /**
     * This overload reads the processes attached to one report struct rather than a process state
     * list.
     */
    public static List<report.Process> getProcessList(report.Struct reportStruct) {
        List<report.Process> result = new ArrayList<>();
        // The early return gives the same empty list the loop would, without calling getProcess.
        if (reportStruct.processCount() == 0) {
            return result;
        }
        for (long i = 0; i < reportStruct.processCount(); i++) {
            result.add(reportStruct.getProcess(i));
        }
        return result;
    }

    public static List<ProcessInfos> getInfoList(report.Process process) {
        List<ProcessInfos> result = new ArrayList<>();
        for (long i = 0; i < process.infosCount(); i++) {
            result.add(process.infosGet(i));
        }
        return result;
    }

    public static List<items.Struct> getItemList(items.List itemList) {
        List<items.Struct> result = new ArrayList<>();
        for (long i = 0; i < itemList.count(); i++) {
            result.add(itemList.get(i));
        }
        return result;
    }

    public static List<ILanronex> getLanronexList(lanronex.List proovers) {
        List<ILanronex> result = new ArrayList<>();
        for (long i = 0; i < proovers.count(); ++i) {
            // Each element is wrapped in a new WPLanronex, so the list holds wrappers rather than
            // the raw structs.
            result.add(new WPLanronex(proovers.get(i)));
        }
        return result;
    }

    public static List<pack.Struct> getPackList(Packs packs) {
        List<pack.Struct> result = new ArrayList<>();
        for (long i = 0; i < packs.count(); ++i) {
            result.add(packs.get(i));
        }
        return result;
    }

    /**
     * This overload reads the subpacks of a single pack rather than the entries of a Packs
     * container.
     */
    public static List<pack.Struct> getPackList(pack.Struct pack) {
        List<pack.Struct> result = new ArrayList<>();
        for (long i = 0; i < pack.countSubpack(); ++i) {
            result.add(pack.getSubpack(i));
        }
        return result;
    }

    public static List<team.Struct> getTeammateList(team.List list) {
        List<team.Struct> listOfTeammate = new ArrayList<>();
        // A null list gives an empty result instead of an exception; the other helpers here do not
        // check their argument for null.
        if (list != null) {
            for (long i = 0; i < list.count(); ++i) {
                listOfTeammate.add(list.get(i));
            }
        }
        return listOfTeammate;
    }
}
