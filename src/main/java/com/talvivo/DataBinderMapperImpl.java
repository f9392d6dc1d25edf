/*
 * Connects layout ids and view tags to the binding classes of this module's layouts, for the
 * androidx data binding library. A layout id is first turned into a local number from 1 to 99
 * through a sparse table. A switch then checks the root view's tag string for that number and
 * builds the matching binding. The reverse direction, from tag string to layout id, uses a
 * separate hash table, and a third table turns small integer ids into property names. All three
 * tables are static, filled in static initializers, and nothing here writes to them afterwards;
 * ids this mapper does not know give null or 0 rather than an error.
 */
package com.talvivo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.databinding.ActivityAddNewItemsBindingImpl;
import com.talvivo.databinding.ActivityAddTeammateBindingImpl;
import com.talvivo.databinding.ActivityBlockFeatureBindingImpl;
import com.talvivo.databinding.ActivityBlockModelBindingImpl;
import com.talvivo.databinding.ActivityChangeLangBindingImpl;
import com.talvivo.databinding.ActivityChangePasswordBindingImpl;
import com.talvivo.databinding.ActivityConclusionBindingImpl;
import com.talvivo.databinding.ActivityDamageEstimationBindingImpl;
import com.talvivo.databinding.ActivityEnterPhoneBindingImpl;
import com.talvivo.databinding.ActivityFleetDetailBindingImpl;
import com.talvivo.databinding.ActivityFormConclusionBindingImpl;
import com.talvivo.databinding.ActivityGoProBindingImpl;
import com.talvivo.databinding.ActivityGoProEndBindingImpl;
import com.talvivo.databinding.ActivityHomeBindingImpl;
import com.talvivo.databinding.ActivityLaunchHostBindingImpl;
import com.talvivo.databinding.ActivityLogoBindingImpl;
import com.talvivo.databinding.ActivityMissionDetailBindingImpl;
import com.talvivo.databinding.ActivityMissionHelpBindingImpl;
import com.talvivo.databinding.ActivityMoreInfoBindingImpl;
import com.talvivo.databinding.ActivityMyTeamBindingImpl;
import com.talvivo.databinding.ActivityPhoneConfirmationV2BindingImpl;
import com.talvivo.databinding.ActivityProfileBindingImpl;
import com.talvivo.databinding.ActivityProovCodeBindingImpl;
import com.talvivo.databinding.ActivityProovCodeHelpBindingImpl;
import com.talvivo.databinding.ActivityQrcodeScannerBindingImpl;
import com.talvivo.databinding.ActivitySettingsBindingImpl;
import com.talvivo.databinding.ActivityShowQrcodeBindingImpl;
import com.talvivo.databinding.ActivityStartBindingImpl;
import com.talvivo.databinding.ActivitySubCategoryBindingImpl;
import com.talvivo.databinding.ActivityTemplateListBindingImpl;
import com.talvivo.databinding.ActivityUploadBackgroundBindingImpl;
import com.talvivo.databinding.FragmentAddAffiliateBindingImpl;
import com.talvivo.databinding.FragmentAffiliateDetailBindingImpl;
import com.talvivo.databinding.FragmentAffiliateListBindingImpl;
import com.talvivo.databinding.FragmentFleetDetailArchivedBindingImpl;
import com.talvivo.databinding.FragmentFleetDetailPendingBindingImpl;
import com.talvivo.databinding.FragmentGoBindingImpl;
import com.talvivo.databinding.FragmentGoProInfoBindingImpl;
import com.talvivo.databinding.FragmentGoProPickAnswerBindingImpl;
import com.talvivo.databinding.FragmentGoProSelectSizeBindingImpl;
import com.talvivo.databinding.FragmentHomeFleetBindingImpl;
import com.talvivo.databinding.FragmentHomeProfilBindingImpl;
import com.talvivo.databinding.FragmentHomeStartBindingImpl;
import com.talvivo.databinding.FragmentHowToBindingImpl;
import com.talvivo.databinding.FragmentInAppProPagerBindingImpl;
import com.talvivo.databinding.FragmentLaunchBindingImpl;
import com.talvivo.databinding.FragmentLaunchCellCarouselBindingImpl;
import com.talvivo.databinding.FragmentLaunchSsoBindingImpl;
import com.talvivo.databinding.FragmentLogInV2BindingImpl;
import com.talvivo.databinding.FragmentMissionsBindingImpl;
import com.talvivo.databinding.FragmentMissionsPagerBindingImpl;
import com.talvivo.databinding.FragmentNoAccountBindingImpl;
import com.talvivo.databinding.FragmentProovCode2BindingImpl;
import com.talvivo.databinding.FragmentProovCodePagerBindingImpl;
import com.talvivo.databinding.FragmentReportPendingBindingImpl;
import com.talvivo.databinding.FragmentSendingProovCodeBindingImpl;
import com.talvivo.databinding.FragmentSignupConclusionBindingImpl;
import com.talvivo.databinding.FragmentSignupProAccountTypeBindingImpl;
import com.talvivo.databinding.FragmentSignupProovcodeBindingImpl;
import com.talvivo.databinding.FragmentSignupProovcodeStep0BindingImpl;
import com.talvivo.databinding.FragmentSignupProovcodeStep1BindingImpl;
import com.talvivo.databinding.FragmentSignupProovcodeStep1BisBindingImpl;
import com.talvivo.databinding.FragmentSignupProovcodeStep2BindingImpl;
import com.talvivo.databinding.FragmentSignupProovcodeStep3BindingImpl;
import com.talvivo.databinding.FragmentSignupV2BindingImpl;
import com.talvivo.databinding.FragmentTeammateBottomSheetBindingImpl;
import com.talvivo.databinding.OfflineBindingImpl;
import com.talvivo.databinding.ReportListFragment2BindingImpl;
import com.talvivo.databinding.ViewAddNewItemEditTextBindingImpl;
import com.talvivo.databinding.ViewAddNewItemHeaderBindingImpl;
import com.talvivo.databinding.ViewAddNewItemListBindingImpl;
import com.talvivo.databinding.ViewBottomSheetAffiliateBindingImpl;
import com.talvivo.databinding.ViewBottomSheetContactBindingImpl;
import com.talvivo.databinding.ViewBottomSheetContactSupportBindingImpl;
import com.talvivo.databinding.ViewCategoryItemBindingImpl;
import com.talvivo.databinding.ViewCellEmptyLabelBindingImpl;
import com.talvivo.databinding.ViewChangeLangRowBindingImpl;
import com.talvivo.databinding.ViewFleetItemCellBindingImpl;
import com.talvivo.databinding.ViewFooterBindingImpl;
import com.talvivo.databinding.ViewGoProPickFooterBindingImpl;
import com.talvivo.databinding.ViewGoProQuestionnaireAnswerBindingImpl;
import com.talvivo.databinding.ViewGoProQuestionnaireHeaderBindingImpl;
import com.talvivo.databinding.ViewHeaderStartBindingImpl;
import com.talvivo.databinding.ViewItemStartFooterFreeBindingImpl;
import com.talvivo.databinding.ViewItemStartFooterProBindingImpl;
import com.talvivo.databinding.ViewLoadMoreBindingImpl;
import com.talvivo.databinding.ViewMissionHeaderBindingImpl;
import com.talvivo.databinding.ViewMissionInputCodeBindingImpl;
import com.talvivo.databinding.ViewMissionItemBindingImpl;
import com.talvivo.databinding.ViewMissionTodoEmptyBindingImpl;
import com.talvivo.databinding.ViewNewReportCellBindingImpl;
import com.talvivo.databinding.ViewReloadReportItemsBindingImpl;
import com.talvivo.databinding.ViewReportItemV3BindingImpl;
import com.talvivo.databinding.ViewSearchBarBindingImpl;
import com.talvivo.databinding.ViewShortcutCompareItemBindingImpl;
import com.talvivo.databinding.ViewSubcategoryItemBindingImpl;
import com.talvivo.databinding.ViewTeammateCellBindingImpl;
import com.talvivo.databinding.ViewTemplateCellBindingImpl;
import com.talvivo.databinding.ViewUploadItemsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the library's abstract mapper. Four places must stay in step for each layout: its
 * LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, its switch case, and its tag entry in
 * InnerLayoutIdLookup. If the put is missing, the lookup gives 0 and getDataBinder returns null.
 * If the case is missing, the switch matches nothing and also returns null. If the tag entry is
 * missing, getLayoutId returns 0 for that layout's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key with no
   * mapping, and getDataBinder treats any value not above 0 as an unknown layout. A constant of 0
   * would make its layout look the same as a miss.
   */
  private static final int LAYOUT_ACTIVITYADDNEWITEMS = 1;

  private static final int LAYOUT_ACTIVITYADDTEAMMATE = 2;

  private static final int LAYOUT_ACTIVITYBLOCKFEATURE = 3;

  private static final int LAYOUT_ACTIVITYBLOCKMODEL = 4;

  private static final int LAYOUT_ACTIVITYCHANGELANG = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYCONCLUSION = 7;

  private static final int LAYOUT_ACTIVITYDAMAGEESTIMATION = 8;

  private static final int LAYOUT_ACTIVITYENTERPHONE = 9;

  private static final int LAYOUT_ACTIVITYFLEETDETAIL = 10;

  private static final int LAYOUT_ACTIVITYFORMCONCLUSION = 11;

  private static final int LAYOUT_ACTIVITYGOPRO = 12;

  private static final int LAYOUT_ACTIVITYGOPROEND = 13;

  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYLAUNCHHOST = 15;

  private static final int LAYOUT_ACTIVITYLOGO = 16;

  private static final int LAYOUT_ACTIVITYMISSIONDETAIL = 17;

  private static final int LAYOUT_ACTIVITYMISSIONHELP = 18;

  private static final int LAYOUT_ACTIVITYMOREINFO = 19;

  private static final int LAYOUT_ACTIVITYMYTEAM = 20;

  private static final int LAYOUT_ACTIVITYPHONECONFIRMATIONV2 = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYPROOVCODE = 23;

  private static final int LAYOUT_ACTIVITYPROOVCODEHELP = 24;

  private static final int LAYOUT_ACTIVITYQRCODESCANNER = 25;

  private static final int LAYOUT_ACTIVITYSETTINGS = 26;

  private static final int LAYOUT_ACTIVITYSHOWQRCODE = 27;

  private static final int LAYOUT_ACTIVITYSTART = 28;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 29;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 30;

  private static final int LAYOUT_ACTIVITYUPLOADBACKGROUND = 31;

  /**
   * Fragment layouts take 32 to 66, right after the activity block. The values only need to be
   * distinct and positive; two constants with the same value would fail to compile as duplicate
   * case labels in the switch.
   */
  private static final int LAYOUT_FRAGMENTADDAFFILIATE = 32;

  private static final int LAYOUT_FRAGMENTAFFILIATEDETAIL = 33;

  private static final int LAYOUT_FRAGMENTAFFILIATELIST = 34;

  private static final int LAYOUT_FRAGMENTFLEETDETAILARCHIVED = 35;

  private static final int LAYOUT_FRAGMENTFLEETDETAILPENDING = 36;

  private static final int LAYOUT_FRAGMENTGO = 37;

  private static final int LAYOUT_FRAGMENTGOPROINFO = 38;

  private static final int LAYOUT_FRAGMENTGOPROPICKANSWER = 39;

  private static final int LAYOUT_FRAGMENTGOPROSELECTSIZE = 40;

  private static final int LAYOUT_FRAGMENTHOMEFLEET = 41;

  private static final int LAYOUT_FRAGMENTHOMEPROFIL = 42;

  private static final int LAYOUT_FRAGMENTHOMESTART = 43;

  private static final int LAYOUT_FRAGMENTHOWTO = 44;

  private static final int LAYOUT_FRAGMENTINAPPPROPAGER = 45;

  private static final int LAYOUT_FRAGMENTLAUNCH = 46;

  private static final int LAYOUT_FRAGMENTLAUNCHCELLCAROUSEL = 47;

  private static final int LAYOUT_FRAGMENTLAUNCHSSO = 48;

  private static final int LAYOUT_FRAGMENTLOGINV2 = 49;

  private static final int LAYOUT_FRAGMENTMISSIONS = 50;

  private static final int LAYOUT_FRAGMENTMISSIONSPAGER = 51;

  private static final int LAYOUT_FRAGMENTNOACCOUNT = 52;

  private static final int LAYOUT_FRAGMENTPROOVCODE2 = 53;

  private static final int LAYOUT_FRAGMENTPROOVCODEPAGER = 54;

  private static final int LAYOUT_FRAGMENTREPORTPENDING = 55;

  private static final int LAYOUT_FRAGMENTSENDINGPROOVCODE = 56;

  private static final int LAYOUT_FRAGMENTSIGNUPCONCLUSION = 57;

  private static final int LAYOUT_FRAGMENTSIGNUPPROACCOUNTTYPE = 58;

  private static final int LAYOUT_FRAGMENTSIGNUPPROOVCODE = 59;

  private static final int LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP0 = 60;

  private static final int LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP1 = 61;

  private static final int LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP1BIS = 62;

  private static final int LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP2 = 63;

  private static final int LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP3 = 64;

  private static final int LAYOUT_FRAGMENTSIGNUPV2 = 65;

  private static final int LAYOUT_FRAGMENTTEAMMATEBOTTOMSHEET = 66;

  /**
   * 67 and 68 hold the two layouts whose names start with neither activity, fragment nor view. The
   * numbering follows the alphabetical order of the layout names, and no code depends on that
   * order, since every use goes through the constant's name.
   */
  private static final int LAYOUT_OFFLINE = 67;

  private static final int LAYOUT_REPORTLISTFRAGMENT2 = 68;

  /**
   * The view_ layouts take 69 to 99, the last block of local numbers.
   */
  private static final int LAYOUT_VIEWADDNEWITEMEDITTEXT = 69;

  private static final int LAYOUT_VIEWADDNEWITEMHEADER = 70;

  private static final int LAYOUT_VIEWADDNEWITEMLIST = 71;

  private static final int LAYOUT_VIEWBOTTOMSHEETAFFILIATE = 72;

  private static final int LAYOUT_VIEWBOTTOMSHEETCONTACT = 73;

  private static final int LAYOUT_VIEWBOTTOMSHEETCONTACTSUPPORT = 74;

  private static final int LAYOUT_VIEWCATEGORYITEM = 75;

  private static final int LAYOUT_VIEWCELLEMPTYLABEL = 76;

  private static final int LAYOUT_VIEWCHANGELANGROW = 77;

  private static final int LAYOUT_VIEWFLEETITEMCELL = 78;

  private static final int LAYOUT_VIEWFOOTER = 79;

  private static final int LAYOUT_VIEWGOPROPICKFOOTER = 80;

  private static final int LAYOUT_VIEWGOPROQUESTIONNAIREANSWER = 81;

  private static final int LAYOUT_VIEWGOPROQUESTIONNAIREHEADER = 82;

  private static final int LAYOUT_VIEWHEADERSTART = 83;

  private static final int LAYOUT_VIEWITEMSTARTFOOTERFREE = 84;

  private static final int LAYOUT_VIEWITEMSTARTFOOTERPRO = 85;

  private static final int LAYOUT_VIEWLOADMORE = 86;

  private static final int LAYOUT_VIEWMISSIONHEADER = 87;

  private static final int LAYOUT_VIEWMISSIONINPUTCODE = 88;

  private static final int LAYOUT_VIEWMISSIONITEM = 89;

  private static final int LAYOUT_VIEWMISSIONTODOEMPTY = 90;

  private static final int LAYOUT_VIEWNEWREPORTCELL = 91;

  private static final int LAYOUT_VIEWRELOADREPORTITEMS = 92;

  private static final int LAYOUT_VIEWREPORTITEMV3 = 93;

  private static final int LAYOUT_VIEWSEARCHBAR = 94;

  private static final int LAYOUT_VIEWSHORTCUTCOMPAREITEM = 95;

  private static final int LAYOUT_VIEWSUBCATEGORYITEM = 96;

  private static final int LAYOUT_VIEWTEAMMATECELL = 97;

  private static final int LAYOUT_VIEWTEMPLATECELL = 98;

  /**
   * 99 is the highest local number and equals the count of constants, which matches the capacity
   * of 99 given to both layout tables. Capacity is only a starting size, so a 100th layout needs
   * no change to it.
   */
  private static final int LAYOUT_VIEWUPLOADITEMS = 99;

  /**
   * Maps each layout id passed to getDataBinder onto its local number. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so 99 entries take at most 7 comparisons per
   * lookup. A missing key reads back as 0. The table is static, so every instance of this mapper
   * shares it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table. A
    // put whose key is already present replaces the older value. So if two layout names ever
    // shared an id, the earlier layout would be routed to the later one's case and fail that
    // case's tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_add_new_items, LAYOUT_ACTIVITYADDNEWITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_add_teammate, LAYOUT_ACTIVITYADDTEAMMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_block_feature, LAYOUT_ACTIVITYBLOCKFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_block_model, LAYOUT_ACTIVITYBLOCKMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_change_lang, LAYOUT_ACTIVITYCHANGELANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_conclusion, LAYOUT_ACTIVITYCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_damage_estimation, LAYOUT_ACTIVITYDAMAGEESTIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_enter_phone, LAYOUT_ACTIVITYENTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_fleet_detail, LAYOUT_ACTIVITYFLEETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_form_conclusion, LAYOUT_ACTIVITYFORMCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_go_pro, LAYOUT_ACTIVITYGOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_go_pro_end, LAYOUT_ACTIVITYGOPROEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_launch_host, LAYOUT_ACTIVITYLAUNCHHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_logo, LAYOUT_ACTIVITYLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_mission_detail, LAYOUT_ACTIVITYMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_mission_help, LAYOUT_ACTIVITYMISSIONHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_more_info, LAYOUT_ACTIVITYMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_phone_confirmation_v2, LAYOUT_ACTIVITYPHONECONFIRMATIONV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_proov_code, LAYOUT_ACTIVITYPROOVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_proov_code_help, LAYOUT_ACTIVITYPROOVCODEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_qrcode_scanner, LAYOUT_ACTIVITYQRCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_show_qrcode, LAYOUT_ACTIVITYSHOWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.activity_upload_background, LAYOUT_ACTIVITYUPLOADBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_add_affiliate, LAYOUT_FRAGMENTADDAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_affiliate_detail, LAYOUT_FRAGMENTAFFILIATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_affiliate_list, LAYOUT_FRAGMENTAFFILIATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_fleet_detail_archived, LAYOUT_FRAGMENTFLEETDETAILARCHIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_fleet_detail_pending, LAYOUT_FRAGMENTFLEETDETAILPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_go, LAYOUT_FRAGMENTGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_go_pro_info, LAYOUT_FRAGMENTGOPROINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_go_pro_pick_answer, LAYOUT_FRAGMENTGOPROPICKANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_go_pro_select_size, LAYOUT_FRAGMENTGOPROSELECTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_home_fleet, LAYOUT_FRAGMENTHOMEFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_home_profil, LAYOUT_FRAGMENTHOMEPROFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_home_start, LAYOUT_FRAGMENTHOMESTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_how_to, LAYOUT_FRAGMENTHOWTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_in_app_pro_pager, LAYOUT_FRAGMENTINAPPPROPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_launch, LAYOUT_FRAGMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_launch_cell_carousel, LAYOUT_FRAGMENTLAUNCHCELLCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_launch_sso, LAYOUT_FRAGMENTLAUNCHSSO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_log_in_v2, LAYOUT_FRAGMENTLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_missions, LAYOUT_FRAGMENTMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_missions_pager, LAYOUT_FRAGMENTMISSIONSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_no_account, LAYOUT_FRAGMENTNOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_proov_code2, LAYOUT_FRAGMENTPROOVCODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_proov_code_pager, LAYOUT_FRAGMENTPROOVCODEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_report_pending, LAYOUT_FRAGMENTREPORTPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_sending_proov_code, LAYOUT_FRAGMENTSENDINGPROOVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_conclusion, LAYOUT_FRAGMENTSIGNUPCONCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_pro_account_type, LAYOUT_FRAGMENTSIGNUPPROACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_proovcode, LAYOUT_FRAGMENTSIGNUPPROOVCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_proovcode_step0, LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_proovcode_step1, LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_proovcode_step1_bis, LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP1BIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_proovcode_step2, LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_proovcode_step3, LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_signup_v2, LAYOUT_FRAGMENTSIGNUPV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.fragment_teammate_bottom_sheet, LAYOUT_FRAGMENTTEAMMATEBOTTOMSHEET);
    // offline and report_list_fragment2 are keyed by their plain layout names; the tags checked
    // for them later are layout/offline_0 and layout/report_list_fragment2_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.offline, LAYOUT_OFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.report_list_fragment2, LAYOUT_REPORTLISTFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_add_new_item_edit_text, LAYOUT_VIEWADDNEWITEMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_add_new_item_header, LAYOUT_VIEWADDNEWITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_add_new_item_list, LAYOUT_VIEWADDNEWITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_bottom_sheet_affiliate, LAYOUT_VIEWBOTTOMSHEETAFFILIATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_bottom_sheet_contact, LAYOUT_VIEWBOTTOMSHEETCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_bottom_sheet_contact_support, LAYOUT_VIEWBOTTOMSHEETCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_category_item, LAYOUT_VIEWCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_cell_empty_label, LAYOUT_VIEWCELLEMPTYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_change_lang_row, LAYOUT_VIEWCHANGELANGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_fleet_item_cell, LAYOUT_VIEWFLEETITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_footer, LAYOUT_VIEWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_go_pro_pick_footer, LAYOUT_VIEWGOPROPICKFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_go_pro_questionnaire_answer, LAYOUT_VIEWGOPROQUESTIONNAIREANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_go_pro_questionnaire_header, LAYOUT_VIEWGOPROQUESTIONNAIREHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_header_start, LAYOUT_VIEWHEADERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_item_start_footer_free, LAYOUT_VIEWITEMSTARTFOOTERFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_item_start_footer_pro, LAYOUT_VIEWITEMSTARTFOOTERPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_load_more, LAYOUT_VIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_mission_header, LAYOUT_VIEWMISSIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_mission_input_code, LAYOUT_VIEWMISSIONINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_mission_item, LAYOUT_VIEWMISSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_mission_todo_empty, LAYOUT_VIEWMISSIONTODOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_new_report_cell, LAYOUT_VIEWNEWREPORTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_reload_report_items, LAYOUT_VIEWRELOADREPORTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_report_item_v3, LAYOUT_VIEWREPORTITEMV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_search_bar, LAYOUT_VIEWSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_shortcut_compare_item, LAYOUT_VIEWSHORTCUTCOMPAREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_subcategory_item, LAYOUT_VIEWSUBCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_teammate_cell, LAYOUT_VIEWTEAMMATECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_template_cell, LAYOUT_VIEWTEMPLATECELL);
    // Last entry. After this block the table holds 99 keys, one per LAYOUT_ constant, and this
    // class never modifies it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talvivo.R.layout.view_upload_items, LAYOUT_VIEWUPLOADITEMS);
  }

  /**
   * Returns the binding for a single inflated root view. The layout id is narrowed to a local
   * number, the view's tag must equal the one string expected for that layout, and a new binding
   * object is built from component and view. An id not in the table gives null instead of an
   * error. A known id with a missing tag throws RuntimeException, and a known id with a different
   * tag throws IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for the id registered for activity_home, get returns 14, which is
    // LAYOUT_ACTIVITYHOME. For an id never put into the table, get returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table enter this branch, so the tag is read only for layouts this
    // mapper owns. For any other id the view is not touched, and the method falls through to the
    // final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so one null check covers all 99 cases. It is kept
      // as an Object because a view can carry a tag of any type; only an equal String passes the
      // checks below.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so unlike the per-case messages it does not name the layout.
        // Any view inflated for a known layout id without a tag ends here.
        throw new RuntimeException("view must have a tag");
      }
      // Every value that can reach this switch is one of the 99 constants, because the table
      // stores only those values. Each case either returns or throws, so no case falls through
      // into the next.
      switch(localizedLayoutId) {
        // Worked case: a layoutId whose local number is 1 lands here and succeeds only if the tag
        // is exactly layout/activity_add_new_items_0. Every case below follows the same pattern,
        // each with its own tag string and binding class.
        case  LAYOUT_ACTIVITYADDNEWITEMS: {
          // Calling equals on the literal makes a tag of any non-String type compare unequal
          // instead of failing a cast. The comparison is exact and case-sensitive, so a tag with
          // different capitals or a different suffix goes to the throw below.
          if ("layout/activity_add_new_items_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached, so two calls for
            // the same view give two distinct objects.
            return new ActivityAddNewItemsBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever was
          // found. For example, it shows another layout's tag string when a view is passed with
          // the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_add_new_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTEAMMATE: {
          if ("layout/activity_add_teammate_0".equals(tag)) {
            return new ActivityAddTeammateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_teammate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKFEATURE: {
          if ("layout/activity_block_feature_0".equals(tag)) {
            return new ActivityBlockFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLOCKMODEL: {
          if ("layout/activity_block_model_0".equals(tag)) {
            return new ActivityBlockModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_block_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANG: {
          if ("layout/activity_change_lang_0".equals(tag)) {
            return new ActivityChangeLangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONCLUSION: {
          if ("layout/activity_conclusion_0".equals(tag)) {
            return new ActivityConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAMAGEESTIMATION: {
          if ("layout/activity_damage_estimation_0".equals(tag)) {
            return new ActivityDamageEstimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_damage_estimation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPHONE: {
          if ("layout/activity_enter_phone_0".equals(tag)) {
            return new ActivityEnterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enter_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLEETDETAIL: {
          if ("layout/activity_fleet_detail_0".equals(tag)) {
            return new ActivityFleetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fleet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMCONCLUSION: {
          if ("layout/activity_form_conclusion_0".equals(tag)) {
            return new ActivityFormConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_form_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOPRO: {
          if ("layout/activity_go_pro_0".equals(tag)) {
            return new ActivityGoProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOPROEND: {
          if ("layout/activity_go_pro_end_0".equals(tag)) {
            return new ActivityGoProEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_pro_end is invalid. Received: " + tag);
        }
        // Example: tag layout/activity_home_0 with the id registered for activity_home returns
        // ActivityHomeBindingImpl. The same view passed with the id for fragment_home_start
        // reaches case 43 instead and throws, because that case expects
        // layout/fragment_home_start_0.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHHOST: {
          if ("layout/activity_launch_host_0".equals(tag)) {
            return new ActivityLaunchHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch_host is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGO: {
          if ("layout/activity_logo_0".equals(tag)) {
            return new ActivityLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONDETAIL: {
          if ("layout/activity_mission_detail_0".equals(tag)) {
            return new ActivityMissionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMISSIONHELP: {
          if ("layout/activity_mission_help_0".equals(tag)) {
            return new ActivityMissionHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mission_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREINFO: {
          if ("layout/activity_more_info_0".equals(tag)) {
            return new ActivityMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAM: {
          if ("layout/activity_my_team_0".equals(tag)) {
            return new ActivityMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
        }
        // The v2 in this layout's name appears in its constant, its tag string and its binding
        // class alike. Renaming the layout means changing all of them, together with its entry in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYPHONECONFIRMATIONV2: {
          if ("layout/activity_phone_confirmation_v2_0".equals(tag)) {
            return new ActivityPhoneConfirmationV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_confirmation_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOVCODE: {
          if ("layout/activity_proov_code_0".equals(tag)) {
            return new ActivityProovCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proov_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROOVCODEHELP: {
          if ("layout/activity_proov_code_help_0".equals(tag)) {
            return new ActivityProovCodeHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_proov_code_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODESCANNER: {
          if ("layout/activity_qrcode_scanner_0".equals(tag)) {
            return new ActivityQrcodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWQRCODE: {
          if ("layout/activity_show_qrcode_0".equals(tag)) {
            return new ActivityShowQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCATEGORY: {
          if ("layout/activity_sub_category_0".equals(tag)) {
            return new ActivitySubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATELIST: {
          if ("layout/activity_template_list_0".equals(tag)) {
            return new ActivityTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADBACKGROUND: {
          if ("layout/activity_upload_background_0".equals(tag)) {
            return new ActivityUploadBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDAFFILIATE: {
          if ("layout/fragment_add_affiliate_0".equals(tag)) {
            return new FragmentAddAffiliateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_affiliate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFFILIATEDETAIL: {
          if ("layout/fragment_affiliate_detail_0".equals(tag)) {
            return new FragmentAffiliateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_affiliate_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAFFILIATELIST: {
          if ("layout/fragment_affiliate_list_0".equals(tag)) {
            return new FragmentAffiliateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_affiliate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETDETAILARCHIVED: {
          if ("layout/fragment_fleet_detail_archived_0".equals(tag)) {
            return new FragmentFleetDetailArchivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_detail_archived is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLEETDETAILPENDING: {
          if ("layout/fragment_fleet_detail_pending_0".equals(tag)) {
            return new FragmentFleetDetailPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fleet_detail_pending is invalid. Received: " + tag);
        }
        // fragment_go shares its prefix with the three fragment_go_pro layouts. Because equals
        // compares whole strings, layout/fragment_go_pro_info_0 never satisfies this case. Each of
        // the four has its own constant and case, 37 to 40.
        case  LAYOUT_FRAGMENTGO: {
          if ("layout/fragment_go_0".equals(tag)) {
            return new FragmentGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOPROINFO: {
          if ("layout/fragment_go_pro_info_0".equals(tag)) {
            return new FragmentGoProInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go_pro_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOPROPICKANSWER: {
          if ("layout/fragment_go_pro_pick_answer_0".equals(tag)) {
            return new FragmentGoProPickAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go_pro_pick_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOPROSELECTSIZE: {
          if ("layout/fragment_go_pro_select_size_0".equals(tag)) {
            return new FragmentGoProSelectSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go_pro_select_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFLEET: {
          if ("layout/fragment_home_fleet_0".equals(tag)) {
            return new FragmentHomeFleetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_fleet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPROFIL: {
          if ("layout/fragment_home_profil_0".equals(tag)) {
            return new FragmentHomeProfilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_profil is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMESTART: {
          if ("layout/fragment_home_start_0".equals(tag)) {
            return new FragmentHomeStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOWTO: {
          if ("layout/fragment_how_to_0".equals(tag)) {
            return new FragmentHowToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_how_to is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPPROPAGER: {
          if ("layout/fragment_in_app_pro_pager_0".equals(tag)) {
            return new FragmentInAppProPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_pro_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCH: {
          if ("layout/fragment_launch_0".equals(tag)) {
            return new FragmentLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCHCELLCAROUSEL: {
          if ("layout/fragment_launch_cell_carousel_0".equals(tag)) {
            return new FragmentLaunchCellCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch_cell_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCHSSO: {
          if ("layout/fragment_launch_sso_0".equals(tag)) {
            return new FragmentLaunchSsoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launch_sso is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINV2: {
          if ("layout/fragment_log_in_v2_0".equals(tag)) {
            return new FragmentLogInV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_in_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSIONS: {
          if ("layout/fragment_missions_0".equals(tag)) {
            return new FragmentMissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_missions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSIONSPAGER: {
          if ("layout/fragment_missions_pager_0".equals(tag)) {
            return new FragmentMissionsPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_missions_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOACCOUNT: {
          if ("layout/fragment_no_account_0".equals(tag)) {
            return new FragmentNoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROOVCODE2: {
          if ("layout/fragment_proov_code2_0".equals(tag)) {
            return new FragmentProovCode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proov_code2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROOVCODEPAGER: {
          if ("layout/fragment_proov_code_pager_0".equals(tag)) {
            return new FragmentProovCodePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proov_code_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTPENDING: {
          if ("layout/fragment_report_pending_0".equals(tag)) {
            return new FragmentReportPendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_pending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDINGPROOVCODE: {
          if ("layout/fragment_sending_proov_code_0".equals(tag)) {
            return new FragmentSendingProovCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sending_proov_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPCONCLUSION: {
          if ("layout/fragment_signup_conclusion_0".equals(tag)) {
            return new FragmentSignupConclusionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_conclusion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPPROACCOUNTTYPE: {
          if ("layout/fragment_signup_pro_account_type_0".equals(tag)) {
            return new FragmentSignupProAccountTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_pro_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPPROOVCODE: {
          if ("layout/fragment_signup_proovcode_0".equals(tag)) {
            return new FragmentSignupProovcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_proovcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP0: {
          if ("layout/fragment_signup_proovcode_step0_0".equals(tag)) {
            return new FragmentSignupProovcodeStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_proovcode_step0 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP1: {
          if ("layout/fragment_signup_proovcode_step1_0".equals(tag)) {
            return new FragmentSignupProovcodeStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_proovcode_step1 is invalid. Received: " + tag);
        }
        // Local numbers are private to this class and never returned, so a new layout can take any
        // unused positive value. It does not need to sit beside related layouts, as 62 here sits
        // between 61 and 63.
        case  LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP1BIS: {
          if ("layout/fragment_signup_proovcode_step1_bis_0".equals(tag)) {
            return new FragmentSignupProovcodeStep1BisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_proovcode_step1_bis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP2: {
          if ("layout/fragment_signup_proovcode_step2_0".equals(tag)) {
            return new FragmentSignupProovcodeStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_proovcode_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPPROOVCODESTEP3: {
          if ("layout/fragment_signup_proovcode_step3_0".equals(tag)) {
            return new FragmentSignupProovcodeStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_proovcode_step3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPV2: {
          if ("layout/fragment_signup_v2_0".equals(tag)) {
            return new FragmentSignupV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup_v2 is invalid. Received: " + tag);
        }
        // A bottom-sheet fragment layout goes through the same tag check as any other. This mapper
        // treats every layout id alike, whatever the caller then does with the binding.
        case  LAYOUT_FRAGMENTTEAMMATEBOTTOMSHEET: {
          if ("layout/fragment_teammate_bottom_sheet_0".equals(tag)) {
            return new FragmentTeammateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teammate_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFLINE: {
          if ("layout/offline_0".equals(tag)) {
            return new OfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offline is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTLISTFRAGMENT2: {
          if ("layout/report_list_fragment2_0".equals(tag)) {
            return new ReportListFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_list_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDNEWITEMEDITTEXT: {
          if ("layout/view_add_new_item_edit_text_0".equals(tag)) {
            return new ViewAddNewItemEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_new_item_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDNEWITEMHEADER: {
          if ("layout/view_add_new_item_header_0".equals(tag)) {
            return new ViewAddNewItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_new_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADDNEWITEMLIST: {
          if ("layout/view_add_new_item_list_0".equals(tag)) {
            return new ViewAddNewItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_add_new_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMSHEETAFFILIATE: {
          if ("layout/view_bottom_sheet_affiliate_0".equals(tag)) {
            return new ViewBottomSheetAffiliateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_sheet_affiliate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMSHEETCONTACT: {
          if ("layout/view_bottom_sheet_contact_0".equals(tag)) {
            return new ViewBottomSheetContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_sheet_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMSHEETCONTACTSUPPORT: {
          if ("layout/view_bottom_sheet_contact_support_0".equals(tag)) {
            return new ViewBottomSheetContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_sheet_contact_support is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCATEGORYITEM: {
          if ("layout/view_category_item_0".equals(tag)) {
            return new ViewCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCELLEMPTYLABEL: {
          if ("layout/view_cell_empty_label_0".equals(tag)) {
            return new ViewCellEmptyLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_cell_empty_label is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCHANGELANGROW: {
          if ("layout/view_change_lang_row_0".equals(tag)) {
            return new ViewChangeLangRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_change_lang_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFLEETITEMCELL: {
          if ("layout/view_fleet_item_cell_0".equals(tag)) {
            return new ViewFleetItemCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fleet_item_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFOOTER: {
          if ("layout/view_footer_0".equals(tag)) {
            return new ViewFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOPROPICKFOOTER: {
          if ("layout/view_go_pro_pick_footer_0".equals(tag)) {
            return new ViewGoProPickFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_go_pro_pick_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOPROQUESTIONNAIREANSWER: {
          if ("layout/view_go_pro_questionnaire_answer_0".equals(tag)) {
            return new ViewGoProQuestionnaireAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_go_pro_questionnaire_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGOPROQUESTIONNAIREHEADER: {
          if ("layout/view_go_pro_questionnaire_header_0".equals(tag)) {
            return new ViewGoProQuestionnaireHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_go_pro_questionnaire_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEADERSTART: {
          if ("layout/view_header_start_0".equals(tag)) {
            return new ViewHeaderStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_header_start is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSTARTFOOTERFREE: {
          if ("layout/view_item_start_footer_free_0".equals(tag)) {
            return new ViewItemStartFooterFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_start_footer_free is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMSTARTFOOTERPRO: {
          if ("layout/view_item_start_footer_pro_0".equals(tag)) {
            return new ViewItemStartFooterProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_start_footer_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADMORE: {
          if ("layout/view_load_more_0".equals(tag)) {
            return new ViewLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMISSIONHEADER: {
          if ("layout/view_mission_header_0".equals(tag)) {
            return new ViewMissionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mission_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMISSIONINPUTCODE: {
          if ("layout/view_mission_input_code_0".equals(tag)) {
            return new ViewMissionInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mission_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMISSIONITEM: {
          if ("layout/view_mission_item_0".equals(tag)) {
            return new ViewMissionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mission_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMISSIONTODOEMPTY: {
          if ("layout/view_mission_todo_empty_0".equals(tag)) {
            return new ViewMissionTodoEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_mission_todo_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNEWREPORTCELL: {
          if ("layout/view_new_report_cell_0".equals(tag)) {
            return new ViewNewReportCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_new_report_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRELOADREPORTITEMS: {
          if ("layout/view_reload_report_items_0".equals(tag)) {
            return new ViewReloadReportItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reload_report_items is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREPORTITEMV3: {
          if ("layout/view_report_item_v3_0".equals(tag)) {
            return new ViewReportItemV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_report_item_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHBAR: {
          if ("layout/view_search_bar_0".equals(tag)) {
            return new ViewSearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHORTCUTCOMPAREITEM: {
          if ("layout/view_shortcut_compare_item_0".equals(tag)) {
            return new ViewShortcutCompareItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_shortcut_compare_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSUBCATEGORYITEM: {
          if ("layout/view_subcategory_item_0".equals(tag)) {
            return new ViewSubcategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_subcategory_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEAMMATECELL: {
          if ("layout/view_teammate_cell_0".equals(tag)) {
            return new ViewTeammateCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_teammate_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEMPLATECELL: {
          if ("layout/view_template_cell_0".equals(tag)) {
            return new ViewTemplateCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_template_cell is invalid. Received: " + tag);
        }
        // Last case, local number 99. There is no default branch: a value with no case would leave
        // the switch and reach return null, the same result as an unknown layout id.
        case  LAYOUT_VIEWUPLOADITEMS: {
          if ("layout/view_upload_items_0".equals(tag)) {
            return new ViewUploadItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_upload_items is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, because every case inside the
    // switch returns or throws. Null tells the caller that this mapper has no binding for the id;
    // it does not signal an error.
    return null;
  }

  /**
   * Variant for a layout that inflates into several root views. No branch here builds a binding,
   * so every path returns null. The only other outcome is a RuntimeException, when the id belongs
   * to this mapper and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is rejected first, so views[0] below can never be out of bounds or
    // null-indexed. For example, new View[0] returns null without consulting the lookup table.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: 0 for any id not registered in the static
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown only for ids found in the table, so an unknown id with untagged views still
        // returns null without an exception.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag, since no branch
    // above builds a binding.
    return null;
  }

  /**
   * Looks up the layout id that a tag string was registered under in InnerLayoutIdLookup. It uses
   * the same tag strings that getDataBinder compares against. So for each of the 99 layouts, the
   * id returned for a tag is one that getDataBinder accepts together with that same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is handled before the map is touched, so a null tag never triggers initialisation of
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class and fills its 99
    // entries; later calls reuse the filled map. HashMap.get returns null for any string that was
    // never put, such as a correct layout name with a different suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: returning tmpVal directly would unbox null and
    // throw NullPointerException. Example: layout/view_footer_0 gives the id for view_footer,
    // while layout/view_footer_1 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer property id into that property's name through InnerBrLookup. Only ids 0 to 31
   * are registered. Any other id, negative or above 31, gives null, because SparseArray.get
   * returns null for a missing key. Example: 29 gives user, and 31 gives vm.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and fills its 32 entries. There is no range check
    // first, so the null for an unknown id goes straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on, so the library can consult them for layouts and
   * ids not covered here. Each call builds a fresh list holding two fresh mapper objects: the
   * baseAdapters mapper first, then the sdk package's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies share this class's simple name DataBinderMapperImpl, so they are written
    // fully qualified to avoid clashing with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the sdk subpackage, a separate class from this one despite the same simple name.
    result.add(new com.talvivo.sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a static nested class, it is
   * initialised only when sKeys is first read, so the table is not built until a name is
   * requested. Java class initialisation runs the static block exactly once, even when several
   * threads ask for a name at the same time.
   */
  private static class InnerBrLookup {
    /**
     * 32 is both the starting capacity and the number of entries below, covering keys 0 to 31 with
     * no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      // The entry for key 1 is put before the entry for key 0. SparseArray keeps its keys sorted
      // whatever the insertion order, so this order does not affect lookups.
      sKeys.put(1, "BtnTxt");
      // Key 0 maps to _all, the only name with a leading underscore. Keys 1 to 31 follow the names
      // in character-code order, which puts BtnTxt at 1, ahead of the lower-case names.
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "background");
      sKeys.put(4, "count");
      sKeys.put(5, "curentColor");
      sKeys.put(6, "cursorVisible");
      sKeys.put(7, "emailLocked");
      sKeys.put(8, "errNumber");
      sKeys.put(9, "error");
      sKeys.put(10, "errorNumberVisible");
      sKeys.put(11, "fed");
      sKeys.put(12, "firstNameLocked");
      sKeys.put(13, "focus");
      sKeys.put(14, "isFed");
      sKeys.put(15, "isPro");
      sKeys.put(16, "lastNameLocked");
      sKeys.put(17, "numberTvColor");
      sKeys.put(18, "passwordTransformation");
      sKeys.put(19, "percent");
      sKeys.put(20, "percentVisible");
      sKeys.put(21, "phoneLocked");
      sKeys.put(22, "progress");
      sKeys.put(23, "refreshing");
      sKeys.put(24, "searchedText");
      sKeys.put(25, "stepText");
      sKeys.put(26, "stepVisible");
      sKeys.put(27, "type");
      sKeys.put(28, "url");
      sKeys.put(29, "user");
      sKeys.put(30, "visibility");
      // Highest registered key. A new property would take key 32 with a new put; the array simply
      // grows past its starting capacity.
      sKeys.put(31, "vm");
    }
  }

  /**
   * Holds the tag-to-layout-id table for getLayoutId, built on the first non-null lookup, just as
   * InnerBrLookup is built. Its keys are the exact tag strings that getDataBinder's cases compare
   * against. Its values are the layout ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so an id
   * found here and passed back as layoutId finds its local number there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 99 up to 128 buckets. With the default load factor
     * of 0.75, it resizes once the size exceeds 96, so the 97th put below doubles the table to
     * 256.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key is layout/, then the layout name, then _0: the same string that the matching case
      // in getDataBinder expects on the root view's tag. A difference in either place makes that
      // layout fail one of the two lookups.
      sKeys.put("layout/activity_add_new_items_0", com.talvivo.R.layout.activity_add_new_items);
      sKeys.put("layout/activity_add_teammate_0", com.talvivo.R.layout.activity_add_teammate);
      sKeys.put("layout/activity_block_feature_0", com.talvivo.R.layout.activity_block_feature);
      sKeys.put("layout/activity_block_model_0", com.talvivo.R.layout.activity_block_model);
      sKeys.put("layout/activity_change_lang_0", com.talvivo.R.layout.activity_change_lang);
      sKeys.put("layout/activity_change_password_0", com.talvivo.R.layout.activity_change_password);
      sKeys.put("layout/activity_conclusion_0", com.talvivo.R.layout.activity_conclusion);
      sKeys.put("layout/activity_damage_estimation_0", com.talvivo.R.layout.activity_damage_estimation);
      sKeys.put("layout/activity_enter_phone_0", com.talvivo.R.layout.activity_enter_phone);
      sKeys.put("layout/activity_fleet_detail_0", com.talvivo.R.layout.activity_fleet_detail);
      sKeys.put("layout/activity_form_conclusion_0", com.talvivo.R.layout.activity_form_conclusion);
      sKeys.put("layout/activity_go_pro_0", com.talvivo.R.layout.activity_go_pro);
      sKeys.put("layout/activity_go_pro_end_0", com.talvivo.R.layout.activity_go_pro_end);
      sKeys.put("layout/activity_home_0", com.talvivo.R.layout.activity_home);
      sKeys.put("layout/activity_launch_host_0", com.talvivo.R.layout.activity_launch_host);
      sKeys.put("layout/activity_logo_0", com.talvivo.R.layout.activity_logo);
      sKeys.put("layout/activity_mission_detail_0", com.talvivo.R.layout.activity_mission_detail);
      sKeys.put("layout/activity_mission_help_0", com.talvivo.R.layout.activity_mission_help);
      sKeys.put("layout/activity_more_info_0", com.talvivo.R.layout.activity_more_info);
      sKeys.put("layout/activity_my_team_0", com.talvivo.R.layout.activity_my_team);
      sKeys.put("layout/activity_phone_confirmation_v2_0", com.talvivo.R.layout.activity_phone_confirmation_v2);
      sKeys.put("layout/activity_profile_0", com.talvivo.R.layout.activity_profile);
      sKeys.put("layout/activity_proov_code_0", com.talvivo.R.layout.activity_proov_code);
      sKeys.put("layout/activity_proov_code_help_0", com.talvivo.R.layout.activity_proov_code_help);
      sKeys.put("layout/activity_qrcode_scanner_0", com.talvivo.R.layout.activity_qrcode_scanner);
      sKeys.put("layout/activity_settings_0", com.talvivo.R.layout.activity_settings);
      sKeys.put("layout/activity_show_qrcode_0", com.talvivo.R.layout.activity_show_qrcode);
      sKeys.put("layout/activity_start_0", com.talvivo.R.layout.activity_start);
      sKeys.put("layout/activity_sub_category_0", com.talvivo.R.layout.activity_sub_category);
      sKeys.put("layout/activity_template_list_0", com.talvivo.R.layout.activity_template_list);
      sKeys.put("layout/activity_upload_background_0", com.talvivo.R.layout.activity_upload_background);
      sKeys.put("layout/fragment_add_affiliate_0", com.talvivo.R.layout.fragment_add_affiliate);
      sKeys.put("layout/fragment_affiliate_detail_0", com.talvivo.R.layout.fragment_affiliate_detail);
      sKeys.put("layout/fragment_affiliate_list_0", com.talvivo.R.layout.fragment_affiliate_list);
      sKeys.put("layout/fragment_fleet_detail_archived_0", com.talvivo.R.layout.fragment_fleet_detail_archived);
      sKeys.put("layout/fragment_fleet_detail_pending_0", com.talvivo.R.layout.fragment_fleet_detail_pending);
      sKeys.put("layout/fragment_go_0", com.talvivo.R.layout.fragment_go);
      sKeys.put("layout/fragment_go_pro_info_0", com.talvivo.R.layout.fragment_go_pro_info);
      sKeys.put("layout/fragment_go_pro_pick_answer_0", com.talvivo.R.layout.fragment_go_pro_pick_answer);
      sKeys.put("layout/fragment_go_pro_select_size_0", com.talvivo.R.layout.fragment_go_pro_select_size);
      sKeys.put("layout/fragment_home_fleet_0", com.talvivo.R.layout.fragment_home_fleet);
      sKeys.put("layout/fragment_home_profil_0", com.talvivo.R.layout.fragment_home_profil);
      sKeys.put("layout/fragment_home_start_0", com.talvivo.R.layout.fragment_home_start);
      sKeys.put("layout/fragment_how_to_0", com.talvivo.R.layout.fragment_how_to);
      sKeys.put("layout/fragment_in_app_pro_pager_0", com.talvivo.R.layout.fragment_in_app_pro_pager);
      sKeys.put("layout/fragment_launch_0", com.talvivo.R.layout.fragment_launch);
      sKeys.put("layout/fragment_launch_cell_carousel_0", com.talvivo.R.layout.fragment_launch_cell_carousel);
      sKeys.put("layout/fragment_launch_sso_0", com.talvivo.R.layout.fragment_launch_sso);
      sKeys.put("layout/fragment_log_in_v2_0", com.talvivo.R.layout.fragment_log_in_v2);
      sKeys.put("layout/fragment_missions_0", com.talvivo.R.layout.fragment_missions);
      sKeys.put("layout/fragment_missions_pager_0", com.talvivo.R.layout.fragment_missions_pager);
      sKeys.put("layout/fragment_no_account_0", com.talvivo.R.layout.fragment_no_account);
      sKeys.put("layout/fragment_proov_code2_0", com.talvivo.R.layout.fragment_proov_code2);
      sKeys.put("layout/fragment_proov_code_pager_0", com.talvivo.R.layout.fragment_proov_code_pager);
      sKeys.put("layout/fragment_report_pending_0", com.talvivo.R.layout.fragment_report_pending);
      sKeys.put("layout/fragment_sending_proov_code_0", com.talvivo.R.layout.fragment_sending_proov_code);
      sKeys.put("layout/fragment_signup_conclusion_0", com.talvivo.R.layout.fragment_signup_conclusion);
      sKeys.put("layout/fragment_signup_pro_account_type_0", com.talvivo.R.layout.fragment_signup_pro_account_type);
      sKeys.put("layout/fragment_signup_proovcode_0", com.talvivo.R.layout.fragment_signup_proovcode);
      sKeys.put("layout/fragment_signup_proovcode_step0_0", com.talvivo.R.layout.fragment_signup_proovcode_step0);
      sKeys.put("layout/fragment_signup_proovcode_step1_0", com.talvivo.R.layout.fragment_signup_proovcode_step1);
      sKeys.put("layout/fragment_signup_proovcode_step1_bis_0", com.talvivo.R.layout.fragment_signup_proovcode_step1_bis);
      sKeys.put("layout/fragment_signup_proovcode_step2_0", com.talvivo.R.layout.fragment_signup_proovcode_step2);
      sKeys.put("layout/fragment_signup_proovcode_step3_0", com.talvivo.R.layout.fragment_signup_proovcode_step3);
      sKeys.put("layout/fragment_signup_v2_0", com.talvivo.R.layout.fragment_signup_v2);
      sKeys.put("layout/fragment_teammate_bottom_sheet_0", com.talvivo.R.layout.fragment_teammate_bottom_sheet);
      // offline, like report_list_fragment2 below, follows the same key pattern even though its
      // name has no activity, fragment or view prefix.
      sKeys.put("layout/offline_0", com.talvivo.R.layout.offline);
      sKeys.put("layout/report_list_fragment2_0", com.talvivo.R.layout.report_list_fragment2);
      sKeys.put("layout/view_add_new_item_edit_text_0", com.talvivo.R.layout.view_add_new_item_edit_text);
      sKeys.put("layout/view_add_new_item_header_0", com.talvivo.R.layout.view_add_new_item_header);
      sKeys.put("layout/view_add_new_item_list_0", com.talvivo.R.layout.view_add_new_item_list);
      sKeys.put("layout/view_bottom_sheet_affiliate_0", com.talvivo.R.layout.view_bottom_sheet_affiliate);
      sKeys.put("layout/view_bottom_sheet_contact_0", com.talvivo.R.layout.view_bottom_sheet_contact);
      sKeys.put("layout/view_bottom_sheet_contact_support_0", com.talvivo.R.layout.view_bottom_sheet_contact_support);
      sKeys.put("layout/view_category_item_0", com.talvivo.R.layout.view_category_item);
      sKeys.put("layout/view_cell_empty_label_0", com.talvivo.R.layout.view_cell_empty_label);
      sKeys.put("layout/view_change_lang_row_0", com.talvivo.R.layout.view_change_lang_row);
      sKeys.put("layout/view_fleet_item_cell_0", com.talvivo.R.layout.view_fleet_item_cell);
      sKeys.put("layout/view_footer_0", com.talvivo.R.layout.view_footer);
      sKeys.put("layout/view_go_pro_pick_footer_0", com.talvivo.R.layout.view_go_pro_pick_footer);
      sKeys.put("layout/view_go_pro_questionnaire_answer_0", com.talvivo.R.layout.view_go_pro_questionnaire_answer);
      sKeys.put("layout/view_go_pro_questionnaire_header_0", com.talvivo.R.layout.view_go_pro_questionnaire_header);
      sKeys.put("layout/view_header_start_0", com.talvivo.R.layout.view_header_start);
      sKeys.put("layout/view_item_start_footer_free_0", com.talvivo.R.layout.view_item_start_footer_free);
      sKeys.put("layout/view_item_start_footer_pro_0", com.talvivo.R.layout.view_item_start_footer_pro);
      sKeys.put("layout/view_load_more_0", com.talvivo.R.layout.view_load_more);
      sKeys.put("layout/view_mission_header_0", com.talvivo.R.layout.view_mission_header);
      sKeys.put("layout/view_mission_input_code_0", com.talvivo.R.layout.view_mission_input_code);
      sKeys.put("layout/view_mission_item_0", com.talvivo.R.layout.view_mission_item);
      sKeys.put("layout/view_mission_todo_empty_0", com.talvivo.R.layout.view_mission_todo_empty);
      sKeys.put("layout/view_new_report_cell_0", com.talvivo.R.layout.view_new_report_cell);
      sKeys.put("layout/view_reload_report_items_0", com.talvivo.R.layout.view_reload_report_items);
      sKeys.put("layout/view_report_item_v3_0", com.talvivo.R.layout.view_report_item_v3);
      sKeys.put("layout/view_search_bar_0", com.talvivo.R.layout.view_search_bar);
      sKeys.put("layout/view_shortcut_compare_item_0", com.talvivo.R.layout.view_shortcut_compare_item);
      sKeys.put("layout/view_subcategory_item_0", com.talvivo.R.layout.view_subcategory_item);
      sKeys.put("layout/view_teammate_cell_0", com.talvivo.R.layout.view_teammate_cell);
      sKeys.put("layout/view_template_cell_0", com.talvivo.R.layout.view_template_cell);
      // The 99th and last entry, matching LAYOUT_VIEWUPLOADITEMS. This map and
      // INTERNAL_LAYOUT_ID_LOOKUP cover the same 99 layouts.
      sKeys.put("layout/view_upload_items_0", com.talvivo.R.layout.view_upload_items);
    }
  }
}
