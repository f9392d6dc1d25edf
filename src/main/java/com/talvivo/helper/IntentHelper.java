/*
 * Builds the intents that start the app's screens, without starting them. Screens that need input
 * get it as extras, under keys defined by the target activity. Several screens build their intent
 * through their own static getIntent method. The overloads that carry data build on the plain
 * overload, so the extras land on the same intent.
 */
package com.talvivo.helper;

import android.content.Context;
import android.content.Intent;

import com.talvivo.activity.EnterPhoneActivity;
import com.talvivo.activity.HomeActivity;
import com.talvivo.activity.LaunchHostActivity;
import com.talvivo.activity.NewFromFleetActivity;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.activity.SubCategoryActivity;
import com.talvivo.activity.TemplateListActivity;
import com.talvivo.sdk.WPParameters;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.viewmodel.LaunchViewModel;

/**
 * The intents that open the app's screens.
 */
public class IntentHelper {

    /** The launch screen (log in, sign up, mission code). */
    public static Intent getLaunch(Context context) {
        return new Intent(context, LaunchHostActivity.class);
    }

    /** The launch flow, going on with the mission-code sign-up for this code. */
    public static Intent getLaunch(Context context, String proovCode) {
        // The code is put on the same intent that the one-argument getLaunch builds, under the key
        // LaunchViewModel reads.
        return getLaunch(context).putExtra(LaunchViewModel.PROOVCODE, proovCode);
    }

    /** Home, on its first page. */
    public static Intent getHome(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /** Home, opening the report of this mission code; the result goes back to the callback address. */
    public static Intent getHome(Context context, String proovCode, String callback) {
        // Both extras go on the plain home intent. A null callback is stored as a null extra.
        return getHome(context)
                .putExtra(HomeActivity.PROOV_CODE, proovCode)
                .putExtra(HomeActivity.CALLBACK, callback);
    }

    /** The report screen, on the report loaded last (there must be one), with its parts' import rows. */
    public static Intent startCurReport(Context context) {
        // Any exception from building the report intent becomes an IllegalStateException. The
        // original exception is kept as its cause.
        try {
            return WPReportActivity.getStartingIntent(context, new WPParameters(true), null);
        } catch (Exception e) {
            throw new IllegalStateException("no report is loaded", e);
        }
    }

    /** The barcode and QR code scanner. */
    public static Intent getBarcodeScan(Context context) {
        return new Intent(context, ScanBarCodeActivity.class);
    }

    /** Phone number entry (number, then the code sent by SMS); RESULT_OK once it is certified. */
    public static Intent getEnterPhoneV2(Context context) {
        return new Intent(context, EnterPhoneActivity.class);
    }

    /** The sub-categories of a category of the new-report page (item id -1: a report for no item). */
    public static Intent getSubCategoryChoiceIntent(Context context, int categoryIndex, int itemId) {
        // The indexes and the item id are passed as int extras under SubCategoryActivity's keys.
        return new Intent(context, SubCategoryActivity.class)
                .putExtra(SubCategoryActivity.CATEGORY_INDEX, categoryIndex)
                .putExtra(SubCategoryActivity.ITEM_ID, itemId);
    }

    /** The templates of a sub-category (item id -1: a report for no item). */
    public static Intent getTemplateList(Context context, int categoryIndex, int subCategoryIndex, int itemId) {
        // Carries the same item id and category index forward, plus the chosen sub-category index.
        return new Intent(context, TemplateListActivity.class)
                .putExtra(TemplateListActivity.CATEGORY_INDEX, categoryIndex)
                .putExtra(TemplateListActivity.SUB_CATEGORY_INDEX, subCategoryIndex)
                .putExtra(TemplateListActivity.ITEM_ID, itemId);
    }

    /** The new-report page for a fleet item. */
    public static Intent getNewFromFleet(Context context, int itemId, String title) {
        // The title is sent along with the id, so the screen can show it.
        return new Intent(context, NewFromFleetActivity.class)
                .putExtra(NewFromFleetActivity.ITEM_ID, itemId)
                .putExtra(NewFromFleetActivity.ITEM_TITLE, title);
    }

    // ---- the account tab's screens

    /** The how-to guide (three pages). */
    public static Intent getHowTo(Context context) {
        return new Intent(context, com.talvivo.fragment.profile.HowToActivity.class);
    }

    /** The user's profile (names, company), saved on the account. */
    public static Intent getProfile(Context context) {
        return new Intent(context, com.talvivo.activity.profile.ProfileActivity.class);
    }

    /** The company logo shown on the missions the user sends. */
    public static Intent getLogo(Context context) {
        return new Intent(context, com.talvivo.activity.profile.LogoActivity.class);
    }

    /** A feature of the business plan: what it is, and the way to it (go pro). */
    public static Intent getBlockFeature(Context context) {
        return new Intent(context, com.talvivo.activity.go_pro.BlockFeatureActivity.class);
    }

    /** The team of a business account (its master only). */
    public static Intent getMyTeam(Context context) {
        return new Intent(context, com.talvivo.activity.profile.MyTeamActivity.class);
    }

    /** The user's settings (the preferences the report screens read) and affiliation. */
    public static Intent getSettings(Context context) {
        return new Intent(context, com.talvivo.activity.profile.SettingsActivity.class);
    }

    /** The language of the app and of the account. */
    public static Intent getChangeLang(Context context) {
        return new Intent(context, com.talvivo.activity.profile.ChangeLangActivity.class);
    }

    /** The users' ranking, a web page. */
    public static Intent getRanking(Context context) {
        // Both strings come from resources in the current context's locale.
        return getWebView(context, context.getString(com.talvivo.R.string.account_ranking_url), context.getString(com.talvivo.R.string.account_ranking));
    }

    /** A web page in the app, under its title. */
    public static Intent getWebView(Context context, String url, String title) {
        // WebViewActivity.getIntent takes the title before the url, the reverse of this method's
        // parameter order.
        return com.talvivo.activity.profile.WebViewActivity.getIntent(context, title, url);
    }

    // ---- the fleet and missions tabs' screens

    /** A fleet item: its pending and finished reports, a new report for it. */
    public static Intent getMyFleetDetail(Context context, items.Struct item) {
        // Builds the intent through FleetDetailActivity's own getIntent, which decides how the
        // item is carried.
        return com.talvivo.activity.fleet.FleetDetailActivity.getIntent(context, item);
    }

    /** The form of a new fleet item of this type ("auto", "realty", "others"); RESULT_OK once saved. */
    public static Intent getAddNewItemsActivity(Context context, String type) {
        // The type string is passed on unchanged. Which values the form accepts is decided by
        // AddNewItemsActivity.
        return com.talvivo.activity.fleet.AddNewItemsActivity.getIntent(context, type);
    }

    /** A mission as the list of this type shows it (0 to do, 1 sent, 2 finished). */
    public static Intent getMissionDetail(Context context, mission.Struct mission, int type) {
        // The type value is passed on unchanged to MissionDetailActivity.getIntent.
        return com.talvivo.activity.mission.MissionDetailActivity.getIntent(context, mission, type);
    }

    /** What missions are. */
    public static Intent getMissionHelp(Context context) {
        return new Intent(context, com.talvivo.activity.mission.MissionHelpActivity.class);
    }

    /** Where a mission code is found, what wrong codes do. */
    public static Intent getProovCodeHelp(Context context) {
        return new Intent(context, com.talvivo.activity.mission.ProovCodeHelpActivity.class);
    }
}
