/*
 * Maps layout resource ids and view tags to binding classes for the data binding library.
 * getDataBinder turns a platform layout id into a compact id from 1 to 89 through
 * INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and sends ids 1–50 to
 * internalGetViewDataBinding0 and ids 51–89 to internalGetViewDataBinding1. In those helpers the
 * tag string picks the binding class, or an IllegalArgumentException is thrown. getLayoutId goes
 * the other way, from a tag string to a layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding variable index into its name through InnerBrLookup. The
 * tables are static and are written only in static initializers, so calls share them and need no
 * order beyond class loading.
 */
package com.talvivo.sdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvivo.sdk.databinding.TmpWprvActivityDamageAdditionalPhotoBindingImpl;
import com.talvivo.sdk.databinding.TmpWprvActivityPhotoValidationAndDamageBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityChangeLangBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityDamageAdditionalPhotoBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityDamageAdditionalPhotoBindingLandImpl;
import com.talvivo.sdk.databinding.WprvActivityDoubleAuthWebViewBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityImportContactBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityImportFromFleetBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityInfoWebViewBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityInitialPhotoViewerBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoAnnotationBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoAnnotationBindingLandImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoComparisonBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoDamageAnnotationBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoDamageAnnotationBindingLandImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoScanBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoValidationAndDamageBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoValidationBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPhotoViewerBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPlatescannerBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityPlatescannerFleetBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityReportBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityResumeBindingImpl;
import com.talvivo.sdk.databinding.WprvActivitySaveReportBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityScanBarCodeBindingImpl;
import com.talvivo.sdk.databinding.WprvActivitySignatureBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityUploadBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityVinbarCodeScannerBindingImpl;
import com.talvivo.sdk.databinding.WprvActivityVinscannerBindingImpl;
import com.talvivo.sdk.databinding.WprvContainerSupportsBindingImpl;
import com.talvivo.sdk.databinding.WprvDamageCellBindingImpl;
import com.talvivo.sdk.databinding.WprvDamageDetailDialogBindingImpl;
import com.talvivo.sdk.databinding.WprvDamageDetailMatrixDialogBindingImpl;
import com.talvivo.sdk.databinding.WprvDialogAnnotationMatrixBindingImpl;
import com.talvivo.sdk.databinding.WprvDialogAnnotationTypeBindingImpl;
import com.talvivo.sdk.databinding.WprvDialogInfoListPickerBindingImpl;
import com.talvivo.sdk.databinding.WprvDialogInfoListPickerMatrixBindingImpl;
import com.talvivo.sdk.databinding.WprvEmptyViewBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentContactBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentFeedbackIaBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentIaWarningProcessBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentImportOldAnnotationBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentPartBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentProcessBindingImpl;
import com.talvivo.sdk.databinding.WprvFragmentReportBindingImpl;
import com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBindingImpl;
import com.talvivo.sdk.databinding.WprvReportBottomDialogBindingImpl;
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBindingImpl;
import com.talvivo.sdk.databinding.WprvRowSearchAnnotationDamageBindingImpl;
import com.talvivo.sdk.databinding.WprvSearchEditTextBindingImpl;
import com.talvivo.sdk.databinding.WprvSearchInputBindingImpl;
import com.talvivo.sdk.databinding.WprvViewAnnotationContainerBindingImpl;
import com.talvivo.sdk.databinding.WprvViewAnnotationRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewButSignAndFinishBindingImpl;
import com.talvivo.sdk.databinding.WprvViewChangeLangRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewChecklistBindingImpl;
import com.talvivo.sdk.databinding.WprvViewChecklistReadonlyBindingImpl;
import com.talvivo.sdk.databinding.WprvViewCommentBindingImpl;
import com.talvivo.sdk.databinding.WprvViewContactItemBindingImpl;
import com.talvivo.sdk.databinding.WprvViewCounterBindingImpl;
import com.talvivo.sdk.databinding.WprvViewCustomDialogBindingImpl;
import com.talvivo.sdk.databinding.WprvViewDamageSummaryBindingImpl;
import com.talvivo.sdk.databinding.WprvViewFreePhotoBindingImpl;
import com.talvivo.sdk.databinding.WprvViewHeaderBindingImpl;
import com.talvivo.sdk.databinding.WprvViewImportFromContactBindingImpl;
import com.talvivo.sdk.databinding.WprvViewImportFromFleetBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoDropdownBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoPlateScanBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoReadonlyBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoVinScanBindingImpl;
import com.talvivo.sdk.databinding.WprvViewInfoWebviewBindingImpl;
import com.talvivo.sdk.databinding.WprvViewItemItemBindingImpl;
import com.talvivo.sdk.databinding.WprvViewLoadMoreBindingImpl;
import com.talvivo.sdk.databinding.WprvViewLoadableRecyclerViewBindingImpl;
import com.talvivo.sdk.databinding.WprvViewMiniPhotoBindingImpl;
import com.talvivo.sdk.databinding.WprvViewMiniPhotoDuoCompareBindingImpl;
import com.talvivo.sdk.databinding.WprvViewNextStepBindingImpl;
import com.talvivo.sdk.databinding.WprvViewPhotoRawBindingImpl;
import com.talvivo.sdk.databinding.WprvViewPhotoScanPhotoContainerBindingImpl;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBindingImpl;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBindingImpl;
import com.talvivo.sdk.databinding.WprvViewReportDateArchivedBindingImpl;
import com.talvivo.sdk.databinding.WprvViewReportDateFinalBindingImpl;
import com.talvivo.sdk.databinding.WprvViewResumeFieldRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewResumePartHeaderRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewResumePhotoRowBindingImpl;
import com.talvivo.sdk.databinding.WprvViewSectionDividerBindingImpl;
import com.talvivo.sdk.databinding.WprvViewSlidingMenuButtonBindingImpl;
import com.talvivo.sdk.databinding.WprvViewStartPhotoscanBindingImpl;
import com.talvivo.sdk.databinding.WprvViewStatedRecyclerViewBindingImpl;
import com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's abstract DataBinderMapper so it can be asked for bindings by layout id or
 * by tag. Instances hold no fields of their own, because every table the methods read is static,
 * so all instances answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "layout not handled here". Each constant is both the value
   * stored in the lookup table and the label its switch case matches on, so renumbering one must
   * keep the two in step.
   */
  private static final int LAYOUT_TMPWPRVACTIVITYDAMAGEADDITIONALPHOTO = 1;

  /**
   * Ids 1 and 2 are the two tmp_ layouts, and the tables below give them only a landscape tag. A
   * view from either layout carrying a portrait-form tag therefore reaches its case and is
   * rejected with an exception.
   */
  private static final int LAYOUT_TMPWPRVACTIVITYPHOTOVALIDATIONANDDAMAGE = 2;

  private static final int LAYOUT_WPRVACTIVITYCHANGELANG = 3;

  /**
   * Id 4 is one of three layouts, together with 10 and 12, that have both a portrait and a
   * landscape tag. Each of those tags builds its own binding class under the same compact id.
   */
  private static final int LAYOUT_WPRVACTIVITYDAMAGEADDITIONALPHOTO = 4;

  private static final int LAYOUT_WPRVACTIVITYDOUBLEAUTHWEBVIEW = 5;

  private static final int LAYOUT_WPRVACTIVITYIMPORTCONTACT = 6;

  private static final int LAYOUT_WPRVACTIVITYIMPORTFROMFLEET = 7;

  private static final int LAYOUT_WPRVACTIVITYINFOWEBVIEW = 8;

  private static final int LAYOUT_WPRVACTIVITYINITIALPHOTOVIEWER = 9;

  private static final int LAYOUT_WPRVACTIVITYPHOTOANNOTATION = 10;

  private static final int LAYOUT_WPRVACTIVITYPHOTOCOMPARISON = 11;

  private static final int LAYOUT_WPRVACTIVITYPHOTODAMAGEANNOTATION = 12;

  private static final int LAYOUT_WPRVACTIVITYPHOTOSCAN = 13;

  private static final int LAYOUT_WPRVACTIVITYPHOTOVALIDATION = 14;

  /**
   * Id 15 is separate from id 2: the names differ by the tmp_ prefix, so their resource ids and
   * tags differ too, and each id gets its own case and binding class.
   */
  private static final int LAYOUT_WPRVACTIVITYPHOTOVALIDATIONANDDAMAGE = 15;

  private static final int LAYOUT_WPRVACTIVITYPHOTOVIEWER = 16;

  private static final int LAYOUT_WPRVACTIVITYPLATESCANNER = 17;

  private static final int LAYOUT_WPRVACTIVITYPLATESCANNERFLEET = 18;

  private static final int LAYOUT_WPRVACTIVITYREPORT = 19;

  private static final int LAYOUT_WPRVACTIVITYRESUME = 20;

  private static final int LAYOUT_WPRVACTIVITYSAVEREPORT = 21;

  private static final int LAYOUT_WPRVACTIVITYSCANBARCODE = 22;

  private static final int LAYOUT_WPRVACTIVITYSIGNATURE = 23;

  private static final int LAYOUT_WPRVACTIVITYUPLOAD = 24;

  private static final int LAYOUT_WPRVACTIVITYVINBARCODESCANNER = 25;

  private static final int LAYOUT_WPRVACTIVITYVINSCANNER = 26;

  private static final int LAYOUT_WPRVCONTAINERSUPPORTS = 27;

  private static final int LAYOUT_WPRVDAMAGECELL = 28;

  private static final int LAYOUT_WPRVDAMAGEDETAILDIALOG = 29;

  private static final int LAYOUT_WPRVDAMAGEDETAILMATRIXDIALOG = 30;

  private static final int LAYOUT_WPRVDIALOGANNOTATIONMATRIX = 31;

  private static final int LAYOUT_WPRVDIALOGANNOTATIONTYPE = 32;

  private static final int LAYOUT_WPRVDIALOGINFOLISTPICKER = 33;

  private static final int LAYOUT_WPRVDIALOGINFOLISTPICKERMATRIX = 34;

  private static final int LAYOUT_WPRVEMPTYVIEW = 35;

  private static final int LAYOUT_WPRVFRAGMENTCONTACT = 36;

  private static final int LAYOUT_WPRVFRAGMENTFEEDBACKIA = 37;

  private static final int LAYOUT_WPRVFRAGMENTIAWARNINGPROCESS = 38;

  private static final int LAYOUT_WPRVFRAGMENTIMPORTOLDANNOTATION = 39;

  private static final int LAYOUT_WPRVFRAGMENTPART = 40;

  private static final int LAYOUT_WPRVFRAGMENTPROCESS = 41;

  private static final int LAYOUT_WPRVFRAGMENTREPORT = 42;

  private static final int LAYOUT_WPRVLAYOUTINITIALMINIATURE = 43;

  private static final int LAYOUT_WPRVREPORTBOTTOMDIALOG = 44;

  private static final int LAYOUT_WPRVROWANNOTATIONDAMAGE = 45;

  private static final int LAYOUT_WPRVROWSEARCHANNOTATIONDAMAGE = 46;

  private static final int LAYOUT_WPRVSEARCHEDITTEXT = 47;

  private static final int LAYOUT_WPRVSEARCHINPUT = 48;

  private static final int LAYOUT_WPRVVIEWANNOTATIONCONTAINER = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0 in
   * integer division. The next id, 51, gives 50 / 50 = 1 and moves to the second helper.
   */
  private static final int LAYOUT_WPRVVIEWANNOTATIONROW = 50;

  /**
   * First id of the second block. A constant inserted below this one with a number of 50 or less
   * would be routed to the first helper, so it needs its case there.
   */
  private static final int LAYOUT_WPRVVIEWBUTSIGNANDFINISH = 51;

  private static final int LAYOUT_WPRVVIEWCHANGELANGROW = 52;

  private static final int LAYOUT_WPRVVIEWCHECKLIST = 53;

  private static final int LAYOUT_WPRVVIEWCHECKLISTREADONLY = 54;

  private static final int LAYOUT_WPRVVIEWCOMMENT = 55;

  private static final int LAYOUT_WPRVVIEWCONTACTITEM = 56;

  private static final int LAYOUT_WPRVVIEWCOUNTER = 57;

  private static final int LAYOUT_WPRVVIEWCUSTOMDIALOG = 58;

  private static final int LAYOUT_WPRVVIEWDAMAGESUMMARY = 59;

  private static final int LAYOUT_WPRVVIEWFREEPHOTO = 60;

  private static final int LAYOUT_WPRVVIEWHEADER = 61;

  private static final int LAYOUT_WPRVVIEWIMPORTFROMCONTACT = 62;

  private static final int LAYOUT_WPRVVIEWIMPORTFROMFLEET = 63;

  private static final int LAYOUT_WPRVVIEWINFO = 64;

  private static final int LAYOUT_WPRVVIEWINFODROPDOWN = 65;

  private static final int LAYOUT_WPRVVIEWINFOPLATESCAN = 66;

  private static final int LAYOUT_WPRVVIEWINFOREADONLY = 67;

  private static final int LAYOUT_WPRVVIEWINFOVINSCAN = 68;

  private static final int LAYOUT_WPRVVIEWINFOWEBVIEW = 69;

  private static final int LAYOUT_WPRVVIEWITEMITEM = 70;

  /**
   * The values 72 and 71 are declared here in swapped order. Only the number matters: the lookup
   * table and both switches refer to these constants by name, and both numbers fall in the 51–89
   * block that the second helper serves.
   */
  private static final int LAYOUT_WPRVVIEWLOADABLERECYCLERVIEW = 72;

  private static final int LAYOUT_WPRVVIEWLOADMORE = 71;

  private static final int LAYOUT_WPRVVIEWMINIPHOTO = 73;

  private static final int LAYOUT_WPRVVIEWMINIPHOTODUOCOMPARE = 74;

  private static final int LAYOUT_WPRVVIEWNEXTSTEP = 75;

  private static final int LAYOUT_WPRVVIEWPHOTORAW = 76;

  private static final int LAYOUT_WPRVVIEWPHOTOSCANPHOTOCONTAINER = 77;

  private static final int LAYOUT_WPRVVIEWPHOTOTITLEINDEX = 78;

  private static final int LAYOUT_WPRVVIEWPHOTOTITLEINDEXVERTICAL = 79;

  private static final int LAYOUT_WPRVVIEWREPORTDATEARCHIVED = 80;

  private static final int LAYOUT_WPRVVIEWREPORTDATEFINAL = 81;

  private static final int LAYOUT_WPRVVIEWRESUMEFIELDROW = 82;

  private static final int LAYOUT_WPRVVIEWRESUMEPARTHEADERROW = 83;

  private static final int LAYOUT_WPRVVIEWRESUMEPHOTOROW = 84;

  private static final int LAYOUT_WPRVVIEWSECTIONDIVIDER = 85;

  private static final int LAYOUT_WPRVVIEWSLIDINGMENUBUTTON = 86;

  private static final int LAYOUT_WPRVVIEWSTARTPHOTOSCAN = 87;

  private static final int LAYOUT_WPRVVIEWSTATEDRECYCLERVIEW = 88;

  /**
   * 89 is the highest id, so (89 - 1) / 50 = 1, and every id from 1 to 89 lands in one of the two
   * helpers. An id of 101 or more would give 2, match no dispatch case, and end in a null result.
   */
  private static final int LAYOUT_WPRVVIEWUNSIGNALEDPHOTOVEIL = 89;

  /**
   * Maps platform layout resource ids to the compact ids above. The initial capacity of 89 equals
   * the number of put calls in the static block below, one for each layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // A layout is registered by its single resource id even when only its landscape file exists.
    // Alternate-qualifier resources share one R.layout id, so only the tag, never this table,
    // tells portrait and landscape apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmp_wprv_activity_damage_additional_photo, LAYOUT_TMPWPRVACTIVITYDAMAGEADDITIONALPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tmp_wprv_activity_photo_validation_and_damage, LAYOUT_TMPWPRVACTIVITYPHOTOVALIDATIONANDDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_change_lang, LAYOUT_WPRVACTIVITYCHANGELANG);
    // One entry covers both variants of this layout. internalGetViewDataBinding0 then splits on
    // the tag and chooses between the portrait and landscape binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_damage_additional_photo, LAYOUT_WPRVACTIVITYDAMAGEADDITIONALPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_double_auth_web_view, LAYOUT_WPRVACTIVITYDOUBLEAUTHWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_import_contact, LAYOUT_WPRVACTIVITYIMPORTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_import_from_fleet, LAYOUT_WPRVACTIVITYIMPORTFROMFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_info_web_view, LAYOUT_WPRVACTIVITYINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_initial_photo_viewer, LAYOUT_WPRVACTIVITYINITIALPHOTOVIEWER);
    // Like id 4, this layout has two variants under one resource id, and the tag check in case 10
    // decides which binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_annotation, LAYOUT_WPRVACTIVITYPHOTOANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_comparison, LAYOUT_WPRVACTIVITYPHOTOCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_damage_annotation, LAYOUT_WPRVACTIVITYPHOTODAMAGEANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_scan, LAYOUT_WPRVACTIVITYPHOTOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_validation, LAYOUT_WPRVACTIVITYPHOTOVALIDATION);
    // Portrait layout with a name close to the tmp_ one at id 2. Both resource ids are kept in the
    // table, so a view from either file resolves to its own compact id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_validation_and_damage, LAYOUT_WPRVACTIVITYPHOTOVALIDATIONANDDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_photo_viewer, LAYOUT_WPRVACTIVITYPHOTOVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_platescanner, LAYOUT_WPRVACTIVITYPLATESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_platescanner_fleet, LAYOUT_WPRVACTIVITYPLATESCANNERFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_report, LAYOUT_WPRVACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_resume, LAYOUT_WPRVACTIVITYRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_save_report, LAYOUT_WPRVACTIVITYSAVEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_scan_bar_code, LAYOUT_WPRVACTIVITYSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_signature, LAYOUT_WPRVACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_upload, LAYOUT_WPRVACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_vinbar_code_scanner, LAYOUT_WPRVACTIVITYVINBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_activity_vinscanner, LAYOUT_WPRVACTIVITYVINSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_container_supports, LAYOUT_WPRVCONTAINERSUPPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_damage_cell, LAYOUT_WPRVDAMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_damage_detail_dialog, LAYOUT_WPRVDAMAGEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_damage_detail_matrix_dialog, LAYOUT_WPRVDAMAGEDETAILMATRIXDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_dialog_annotation_matrix, LAYOUT_WPRVDIALOGANNOTATIONMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_dialog_annotation_type, LAYOUT_WPRVDIALOGANNOTATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_dialog_info_list_picker, LAYOUT_WPRVDIALOGINFOLISTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_dialog_info_list_picker_matrix, LAYOUT_WPRVDIALOGINFOLISTPICKERMATRIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_empty_view, LAYOUT_WPRVEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_contact, LAYOUT_WPRVFRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_feedback_ia, LAYOUT_WPRVFRAGMENTFEEDBACKIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_ia_warning_process, LAYOUT_WPRVFRAGMENTIAWARNINGPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_import_old_annotation, LAYOUT_WPRVFRAGMENTIMPORTOLDANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_part, LAYOUT_WPRVFRAGMENTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_process, LAYOUT_WPRVFRAGMENTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_fragment_report, LAYOUT_WPRVFRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_layout_initial_miniature, LAYOUT_WPRVLAYOUTINITIALMINIATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_report_bottom_dialog, LAYOUT_WPRVREPORTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_row_annotation_damage, LAYOUT_WPRVROWANNOTATIONDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_row_search_annotation_damage, LAYOUT_WPRVROWSEARCHANNOTATIONDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_search_edit_text, LAYOUT_WPRVSEARCHEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_search_input, LAYOUT_WPRVSEARCHINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_annotation_container, LAYOUT_WPRVVIEWANNOTATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_annotation_row, LAYOUT_WPRVVIEWANNOTATIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_but_sign_and_finish, LAYOUT_WPRVVIEWBUTSIGNANDFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_change_lang_row, LAYOUT_WPRVVIEWCHANGELANGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_checklist, LAYOUT_WPRVVIEWCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_checklist_readonly, LAYOUT_WPRVVIEWCHECKLISTREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_comment, LAYOUT_WPRVVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_contact_item, LAYOUT_WPRVVIEWCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_counter, LAYOUT_WPRVVIEWCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_custom_dialog, LAYOUT_WPRVVIEWCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_damage_summary, LAYOUT_WPRVVIEWDAMAGESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_free_photo, LAYOUT_WPRVVIEWFREEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_header, LAYOUT_WPRVVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_import_from_contact, LAYOUT_WPRVVIEWIMPORTFROMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_import_from_fleet, LAYOUT_WPRVVIEWIMPORTFROMFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info, LAYOUT_WPRVVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_dropdown, LAYOUT_WPRVVIEWINFODROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_plate_scan, LAYOUT_WPRVVIEWINFOPLATESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_readonly, LAYOUT_WPRVVIEWINFOREADONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_vin_scan, LAYOUT_WPRVVIEWINFOVINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_info_webview, LAYOUT_WPRVVIEWINFOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_item_item, LAYOUT_WPRVVIEWITEMITEM);
    // wprv_view_load_more maps to 71 and the next entry maps to 72. This follows the order of the
    // puts rather than the order in which the constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_load_more, LAYOUT_WPRVVIEWLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_loadable_recycler_view, LAYOUT_WPRVVIEWLOADABLERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_mini_photo, LAYOUT_WPRVVIEWMINIPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_mini_photo_duo_compare, LAYOUT_WPRVVIEWMINIPHOTODUOCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_next_step, LAYOUT_WPRVVIEWNEXTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_photo_raw, LAYOUT_WPRVVIEWPHOTORAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_photo_scan_photo_container, LAYOUT_WPRVVIEWPHOTOSCANPHOTOCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_photo_title_index, LAYOUT_WPRVVIEWPHOTOTITLEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_photo_title_index_vertical, LAYOUT_WPRVVIEWPHOTOTITLEINDEXVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_report_date_archived, LAYOUT_WPRVVIEWREPORTDATEARCHIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_report_date_final, LAYOUT_WPRVVIEWREPORTDATEFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_resume_field_row, LAYOUT_WPRVVIEWRESUMEFIELDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_resume_part_header_row, LAYOUT_WPRVVIEWRESUMEPARTHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_resume_photo_row, LAYOUT_WPRVVIEWRESUMEPHOTOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_section_divider, LAYOUT_WPRVVIEWSECTIONDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_sliding_menu_button, LAYOUT_WPRVVIEWSLIDINGMENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_start_photoscan, LAYOUT_WPRVVIEWSTARTPHOTOSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_stated_recycler_view, LAYOUT_WPRVVIEWSTATEDRECYCLERVIEW);
    // Last entry. Any layout id not put here reads back as 0 from SparseIntArray.get, and
    // getDataBinder turns that 0 into a null result without looking at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wprv_view_unsignaled_photo_veil, LAYOUT_WPRVVIEWUNSIGNALEDPHOTOVEIL);
  }

  /**
   * Builds bindings for compact ids 1 to 50. Each case compares the tag with the one or two
   * strings its layout may carry and constructs the matching binding from component and view. The
   * literal is the receiver of equals, so a tag of any non-String type is simply unequal, and no
   * cast is needed. A tag that matches nothing throws IllegalArgumentException naming the layout
   * and quoting the received tag. An id with no case here yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Only the landscape tag is accepted. The portrait form,
      // layout/tmp_wprv_activity_damage_additional_photo_0, appears neither here nor in
      // InnerLayoutIdLookup, so such a view ends in the exception below.
      case  LAYOUT_TMPWPRVACTIVITYDAMAGEADDITIONALPHOTO: {
        if ("layout-land/tmp_wprv_activity_damage_additional_photo_0".equals(tag)) {
          return new TmpWprvActivityDamageAdditionalPhotoBindingImpl(component, view);
        }
        // Each case ends in a throw rather than a break. Once the id has matched a case, a wrong
        // tag can never fall through to the null return at the end of the method, and it fails
        // loudly.
        throw new IllegalArgumentException("The tag for tmp_wprv_activity_damage_additional_photo is invalid. Received: " + tag);
      }
      // Id 2, also landscape-only. Its portrait-named counterpart without the tmp_ prefix is a
      // different resource and is handled by case 15.
      case  LAYOUT_TMPWPRVACTIVITYPHOTOVALIDATIONANDDAMAGE: {
        if ("layout-land/tmp_wprv_activity_photo_validation_and_damage_0".equals(tag)) {
          return new TmpWprvActivityPhotoValidationAndDamageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tmp_wprv_activity_photo_validation_and_damage is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYCHANGELANG: {
        if ("layout/wprv_activity_change_lang_0".equals(tag)) {
          return new WprvActivityChangeLangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_change_lang is invalid. Received: " + tag);
      }
      // Id 4 has two variants. Worked trace: a view inflated from the landscape file carries the
      // tag layout-land/wprv_activity_damage_additional_photo_0, so the first check fails, the
      // second matches, and a WprvActivityDamageAdditionalPhotoBindingLandImpl is returned.
      case  LAYOUT_WPRVACTIVITYDAMAGEADDITIONALPHOTO: {
        if ("layout/wprv_activity_damage_additional_photo_0".equals(tag)) {
          return new WprvActivityDamageAdditionalPhotoBindingImpl(component, view);
        }
        // Removing this check would make every inflation of the landscape file throw, even though
        // getLayoutId still maps its tag to the same resource id.
        if ("layout-land/wprv_activity_damage_additional_photo_0".equals(tag)) {
          return new WprvActivityDamageAdditionalPhotoBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_damage_additional_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYDOUBLEAUTHWEBVIEW: {
        if ("layout/wprv_activity_double_auth_web_view_0".equals(tag)) {
          return new WprvActivityDoubleAuthWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_double_auth_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYIMPORTCONTACT: {
        if ("layout/wprv_activity_import_contact_0".equals(tag)) {
          return new WprvActivityImportContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_import_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYIMPORTFROMFLEET: {
        if ("layout/wprv_activity_import_from_fleet_0".equals(tag)) {
          return new WprvActivityImportFromFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_import_from_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYINFOWEBVIEW: {
        if ("layout/wprv_activity_info_web_view_0".equals(tag)) {
          return new WprvActivityInfoWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_info_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYINITIALPHOTOVIEWER: {
        if ("layout/wprv_activity_initial_photo_viewer_0".equals(tag)) {
          return new WprvActivityInitialPhotoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_initial_photo_viewer is invalid. Received: " + tag);
      }
      // Id 10 follows the same two-variant pattern as id 4. The portrait tag builds
      // WprvActivityPhotoAnnotationBindingImpl, and the layout-land tag builds the Land class.
      case  LAYOUT_WPRVACTIVITYPHOTOANNOTATION: {
        if ("layout/wprv_activity_photo_annotation_0".equals(tag)) {
          return new WprvActivityPhotoAnnotationBindingImpl(component, view);
        }
        // The whole tag string is compared, so the layout- and layout-land prefixes cannot be
        // mistaken for each other even though one string begins like the other.
        if ("layout-land/wprv_activity_photo_annotation_0".equals(tag)) {
          return new WprvActivityPhotoAnnotationBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_photo_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYPHOTOCOMPARISON: {
        if ("layout/wprv_activity_photo_comparison_0".equals(tag)) {
          return new WprvActivityPhotoComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_photo_comparison is invalid. Received: " + tag);
      }
      // Id 12 is the third and last two-variant layout. Its two tags, like those of ids 4 and 10,
      // map back to a single resource id in InnerLayoutIdLookup.
      case  LAYOUT_WPRVACTIVITYPHOTODAMAGEANNOTATION: {
        if ("layout/wprv_activity_photo_damage_annotation_0".equals(tag)) {
          return new WprvActivityPhotoDamageAnnotationBindingImpl(component, view);
        }
        if ("layout-land/wprv_activity_photo_damage_annotation_0".equals(tag)) {
          return new WprvActivityPhotoDamageAnnotationBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_photo_damage_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYPHOTOSCAN: {
        if ("layout/wprv_activity_photo_scan_0".equals(tag)) {
          return new WprvActivityPhotoScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_photo_scan is invalid. Received: " + tag);
      }
      // Id 14. The tag is compared in full with equals, so layout/wprv_activity_photo_validation_0
      // cannot match the longer tag of id 15 or the reverse, despite the shared prefix.
      case  LAYOUT_WPRVACTIVITYPHOTOVALIDATION: {
        if ("layout/wprv_activity_photo_validation_0".equals(tag)) {
          return new WprvActivityPhotoValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_photo_validation is invalid. Received: " + tag);
      }
      // Portrait-only counterpart of id 2. Worked trace: the tag
      // layout/wprv_activity_photo_validation_and_damage_0 gives id 15, then (15 - 1) / 50 = 0
      // routes here, and the tag matches.
      case  LAYOUT_WPRVACTIVITYPHOTOVALIDATIONANDDAMAGE: {
        if ("layout/wprv_activity_photo_validation_and_damage_0".equals(tag)) {
          return new WprvActivityPhotoValidationAndDamageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_photo_validation_and_damage is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYPHOTOVIEWER: {
        if ("layout/wprv_activity_photo_viewer_0".equals(tag)) {
          return new WprvActivityPhotoViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_photo_viewer is invalid. Received: " + tag);
      }
      // Id 17. It has a near-namesake at id 18 with a _fleet suffix. The two have separate
      // resource ids, so a view is routed to one of them by its layout before any tag is read.
      case  LAYOUT_WPRVACTIVITYPLATESCANNER: {
        if ("layout/wprv_activity_platescanner_0".equals(tag)) {
          return new WprvActivityPlatescannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_platescanner is invalid. Received: " + tag);
      }
      // Id 18. A view tagged with id 17's string but inflated from this layout reaches this case
      // and throws, because the layout id, not the tag, chose the case.
      case  LAYOUT_WPRVACTIVITYPLATESCANNERFLEET: {
        if ("layout/wprv_activity_platescanner_fleet_0".equals(tag)) {
          return new WprvActivityPlatescannerFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_platescanner_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYREPORT: {
        if ("layout/wprv_activity_report_0".equals(tag)) {
          return new WprvActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYRESUME: {
        if ("layout/wprv_activity_resume_0".equals(tag)) {
          return new WprvActivityResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_resume is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYSAVEREPORT: {
        if ("layout/wprv_activity_save_report_0".equals(tag)) {
          return new WprvActivitySaveReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_save_report is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYSCANBARCODE: {
        if ("layout/wprv_activity_scan_bar_code_0".equals(tag)) {
          return new WprvActivityScanBarCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_scan_bar_code is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYSIGNATURE: {
        if ("layout/wprv_activity_signature_0".equals(tag)) {
          return new WprvActivitySignatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_signature is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYUPLOAD: {
        if ("layout/wprv_activity_upload_0".equals(tag)) {
          return new WprvActivityUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_upload is invalid. Received: " + tag);
      }
      // Id 25, next to id 26 with a shorter name. The same rule holds: full-string equality keeps
      // the two tags apart.
      case  LAYOUT_WPRVACTIVITYVINBARCODESCANNER: {
        if ("layout/wprv_activity_vinbar_code_scanner_0".equals(tag)) {
          return new WprvActivityVinbarCodeScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_vinbar_code_scanner is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVACTIVITYVINSCANNER: {
        if ("layout/wprv_activity_vinscanner_0".equals(tag)) {
          return new WprvActivityVinscannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_activity_vinscanner is invalid. Received: " + tag);
      }
      // From here to id 34 each case is a portrait-only layout with exactly one accepted tag of
      // the form layout/<name>_0.
      case  LAYOUT_WPRVCONTAINERSUPPORTS: {
        if ("layout/wprv_container_supports_0".equals(tag)) {
          return new WprvContainerSupportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_container_supports is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVDAMAGECELL: {
        if ("layout/wprv_damage_cell_0".equals(tag)) {
          return new WprvDamageCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_damage_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVDAMAGEDETAILDIALOG: {
        if ("layout/wprv_damage_detail_dialog_0".equals(tag)) {
          return new WprvDamageDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_damage_detail_dialog is invalid. Received: " + tag);
      }
      // Id 30. Its matrix variant differs from id 29 in both resource id and binding class, so
      // each is routed by its own resource id.
      case  LAYOUT_WPRVDAMAGEDETAILMATRIXDIALOG: {
        if ("layout/wprv_damage_detail_matrix_dialog_0".equals(tag)) {
          return new WprvDamageDetailMatrixDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_damage_detail_matrix_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVDIALOGANNOTATIONMATRIX: {
        if ("layout/wprv_dialog_annotation_matrix_0".equals(tag)) {
          return new WprvDialogAnnotationMatrixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_dialog_annotation_matrix is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVDIALOGANNOTATIONTYPE: {
        if ("layout/wprv_dialog_annotation_type_0".equals(tag)) {
          return new WprvDialogAnnotationTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_dialog_annotation_type is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVDIALOGINFOLISTPICKER: {
        if ("layout/wprv_dialog_info_list_picker_0".equals(tag)) {
          return new WprvDialogInfoListPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_dialog_info_list_picker is invalid. Received: " + tag);
      }
      // Id 34, the matrix form of id 33. Like every single-variant case, it rejects a layout-land
      // tag with the exception below.
      case  LAYOUT_WPRVDIALOGINFOLISTPICKERMATRIX: {
        if ("layout/wprv_dialog_info_list_picker_matrix_0".equals(tag)) {
          return new WprvDialogInfoListPickerMatrixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_dialog_info_list_picker_matrix is invalid. Received: " + tag);
      }
      // Id 35. The exception message names the layout and includes the received tag, which is the
      // quickest way to see which variant a misrouted view came from.
      case  LAYOUT_WPRVEMPTYVIEW: {
        if ("layout/wprv_empty_view_0".equals(tag)) {
          return new WprvEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_empty_view is invalid. Received: " + tag);
      }
      // Ids 36 to 42 form a run of portrait-only layouts that all resolve in this first helper,
      // since (42 - 1) / 50 = 0.
      case  LAYOUT_WPRVFRAGMENTCONTACT: {
        if ("layout/wprv_fragment_contact_0".equals(tag)) {
          return new WprvFragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVFRAGMENTFEEDBACKIA: {
        if ("layout/wprv_fragment_feedback_ia_0".equals(tag)) {
          return new WprvFragmentFeedbackIaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_fragment_feedback_ia is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVFRAGMENTIAWARNINGPROCESS: {
        if ("layout/wprv_fragment_ia_warning_process_0".equals(tag)) {
          return new WprvFragmentIaWarningProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_fragment_ia_warning_process is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVFRAGMENTIMPORTOLDANNOTATION: {
        if ("layout/wprv_fragment_import_old_annotation_0".equals(tag)) {
          return new WprvFragmentImportOldAnnotationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_fragment_import_old_annotation is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVFRAGMENTPART: {
        if ("layout/wprv_fragment_part_0".equals(tag)) {
          return new WprvFragmentPartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_fragment_part is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVFRAGMENTPROCESS: {
        if ("layout/wprv_fragment_process_0".equals(tag)) {
          return new WprvFragmentProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_fragment_process is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVFRAGMENTREPORT: {
        if ("layout/wprv_fragment_report_0".equals(tag)) {
          return new WprvFragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_fragment_report is invalid. Received: " + tag);
      }
      // Id 43. Any tag other than the single literal below, including a null that has slipped past
      // getDataBinder's check, falls to the throw, because equals on a literal returns false for
      // null.
      case  LAYOUT_WPRVLAYOUTINITIALMINIATURE: {
        if ("layout/wprv_layout_initial_miniature_0".equals(tag)) {
          return new WprvLayoutInitialMiniatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_layout_initial_miniature is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVREPORTBOTTOMDIALOG: {
        if ("layout/wprv_report_bottom_dialog_0".equals(tag)) {
          return new WprvReportBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_report_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVROWANNOTATIONDAMAGE: {
        if ("layout/wprv_row_annotation_damage_0".equals(tag)) {
          return new WprvRowAnnotationDamageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_row_annotation_damage is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVROWSEARCHANNOTATIONDAMAGE: {
        if ("layout/wprv_row_search_annotation_damage_0".equals(tag)) {
          return new WprvRowSearchAnnotationDamageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_row_search_annotation_damage is invalid. Received: " + tag);
      }
      // Id 47, next to id 48. Each has its own resource id and its own single tag.
      case  LAYOUT_WPRVSEARCHEDITTEXT: {
        if ("layout/wprv_search_edit_text_0".equals(tag)) {
          return new WprvSearchEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_search_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVSEARCHINPUT: {
        if ("layout/wprv_search_input_0".equals(tag)) {
          return new WprvSearchInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_search_input is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWANNOTATIONCONTAINER: {
        if ("layout/wprv_view_annotation_container_0".equals(tag)) {
          return new WprvViewAnnotationContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_annotation_container is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper. getDataBinder sends it here because (50 - 1) / 50 =
      // 0.
      case  LAYOUT_WPRVVIEWANNOTATIONROW: {
        if ("layout/wprv_view_annotation_row_0".equals(tag)) {
          return new WprvViewAnnotationRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_annotation_row is invalid. Received: " + tag);
      }
    }
    // Reached only when the helper is called with an id that has no case here. getDataBinder sends
    // only ids 1–50 to this method, and each of those has a case above.
    return null;
  }

  /**
   * Builds bindings for compact ids 51 to 89. It works like the first helper, but each layout here
   * has a single portrait tag, so each case has one check followed by a throw. An id with no case
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper, reached because (51 - 1) / 50 = 1 in getDataBinder's dispatch.
      case  LAYOUT_WPRVVIEWBUTSIGNANDFINISH: {
        if ("layout/wprv_view_but_sign_and_finish_0".equals(tag)) {
          return new WprvViewButSignAndFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_but_sign_and_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWCHANGELANGROW: {
        if ("layout/wprv_view_change_lang_row_0".equals(tag)) {
          return new WprvViewChangeLangRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_change_lang_row is invalid. Received: " + tag);
      }
      // Id 53. Its read-only sibling at id 54 is a separate layout with its own resource id, tag
      // and binding class.
      case  LAYOUT_WPRVVIEWCHECKLIST: {
        if ("layout/wprv_view_checklist_0".equals(tag)) {
          return new WprvViewChecklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_checklist is invalid. Received: " + tag);
      }
      // Id 54. A view from this layout tagged with id 53's string throws here, because the layout
      // id picked the case before the tag was checked.
      case  LAYOUT_WPRVVIEWCHECKLISTREADONLY: {
        if ("layout/wprv_view_checklist_readonly_0".equals(tag)) {
          return new WprvViewChecklistReadonlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_checklist_readonly is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWCOMMENT: {
        if ("layout/wprv_view_comment_0".equals(tag)) {
          return new WprvViewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWCONTACTITEM: {
        if ("layout/wprv_view_contact_item_0".equals(tag)) {
          return new WprvViewContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWCOUNTER: {
        if ("layout/wprv_view_counter_0".equals(tag)) {
          return new WprvViewCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWCUSTOMDIALOG: {
        if ("layout/wprv_view_custom_dialog_0".equals(tag)) {
          return new WprvViewCustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWDAMAGESUMMARY: {
        if ("layout/wprv_view_damage_summary_0".equals(tag)) {
          return new WprvViewDamageSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_damage_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWFREEPHOTO: {
        if ("layout/wprv_view_free_photo_0".equals(tag)) {
          return new WprvViewFreePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_free_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWHEADER: {
        if ("layout/wprv_view_header_0".equals(tag)) {
          return new WprvViewHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWIMPORTFROMCONTACT: {
        if ("layout/wprv_view_import_from_contact_0".equals(tag)) {
          return new WprvViewImportFromContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_import_from_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWIMPORTFROMFLEET: {
        if ("layout/wprv_view_import_from_fleet_0".equals(tag)) {
          return new WprvViewImportFromFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_import_from_fleet is invalid. Received: " + tag);
      }
      // Id 64. Ids 65 to 69 share its name as a prefix, and full-string equals keeps each tag tied
      // to a single case.
      case  LAYOUT_WPRVVIEWINFO: {
        if ("layout/wprv_view_info_0".equals(tag)) {
          return new WprvViewInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_info is invalid. Received: " + tag);
      }
      // Id 65. The layout routes the view to this case first, and the tag then only confirms it.
      case  LAYOUT_WPRVVIEWINFODROPDOWN: {
        if ("layout/wprv_view_info_dropdown_0".equals(tag)) {
          return new WprvViewInfoDropdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_info_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWINFOPLATESCAN: {
        if ("layout/wprv_view_info_plate_scan_0".equals(tag)) {
          return new WprvViewInfoPlateScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_info_plate_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWINFOREADONLY: {
        if ("layout/wprv_view_info_readonly_0".equals(tag)) {
          return new WprvViewInfoReadonlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_info_readonly is invalid. Received: " + tag);
      }
      // Id 68. Worked trace: the tag layout/wprv_view_info_vin_scan_0 gives id 68, then (68 - 1) /
      // 50 = 1 routes here, and the tag matches.
      case  LAYOUT_WPRVVIEWINFOVINSCAN: {
        if ("layout/wprv_view_info_vin_scan_0".equals(tag)) {
          return new WprvViewInfoVinScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_info_vin_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWINFOWEBVIEW: {
        if ("layout/wprv_view_info_webview_0".equals(tag)) {
          return new WprvViewInfoWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_info_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWITEMITEM: {
        if ("layout/wprv_view_item_item_0".equals(tag)) {
          return new WprvViewItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_item_item is invalid. Received: " + tag);
      }
      // Id 71 comes before 72 here, matching the numbers rather than the order in which the
      // constants are declared. Both are in range for this helper.
      case  LAYOUT_WPRVVIEWLOADMORE: {
        if ("layout/wprv_view_load_more_0".equals(tag)) {
          return new WprvViewLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_load_more is invalid. Received: " + tag);
      }
      // Id 72. Its tag shares the prefix layout/wprv_view_load with id 71, and only the full
      // string decides the match.
      case  LAYOUT_WPRVVIEWLOADABLERECYCLERVIEW: {
        if ("layout/wprv_view_loadable_recycler_view_0".equals(tag)) {
          return new WprvViewLoadableRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_loadable_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWMINIPHOTO: {
        if ("layout/wprv_view_mini_photo_0".equals(tag)) {
          return new WprvViewMiniPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_mini_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWMINIPHOTODUOCOMPARE: {
        if ("layout/wprv_view_mini_photo_duo_compare_0".equals(tag)) {
          return new WprvViewMiniPhotoDuoCompareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_mini_photo_duo_compare is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWNEXTSTEP: {
        if ("layout/wprv_view_next_step_0".equals(tag)) {
          return new WprvViewNextStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_next_step is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWPHOTORAW: {
        if ("layout/wprv_view_photo_raw_0".equals(tag)) {
          return new WprvViewPhotoRawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_photo_raw is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWPHOTOSCANPHOTOCONTAINER: {
        if ("layout/wprv_view_photo_scan_photo_container_0".equals(tag)) {
          return new WprvViewPhotoScanPhotoContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_photo_scan_photo_container is invalid. Received: " + tag);
      }
      // Id 78. Its vertical variant at id 79 is a separate layout, not a layout-land variant, so
      // it has its own case instead of a second check here.
      case  LAYOUT_WPRVVIEWPHOTOTITLEINDEX: {
        if ("layout/wprv_view_photo_title_index_0".equals(tag)) {
          return new WprvViewPhotoTitleIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_photo_title_index is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWPHOTOTITLEINDEXVERTICAL: {
        if ("layout/wprv_view_photo_title_index_vertical_0".equals(tag)) {
          return new WprvViewPhotoTitleIndexVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_photo_title_index_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWREPORTDATEARCHIVED: {
        if ("layout/wprv_view_report_date_archived_0".equals(tag)) {
          return new WprvViewReportDateArchivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_report_date_archived is invalid. Received: " + tag);
      }
      // Id 81, beside id 80. The two layouts differ only in their name suffix, and each accepts
      // only its own tag.
      case  LAYOUT_WPRVVIEWREPORTDATEFINAL: {
        if ("layout/wprv_view_report_date_final_0".equals(tag)) {
          return new WprvViewReportDateFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_report_date_final is invalid. Received: " + tag);
      }
      // Ids 82 to 84 are consecutive row layouts, and each is checked against a single literal
      // tag.
      case  LAYOUT_WPRVVIEWRESUMEFIELDROW: {
        if ("layout/wprv_view_resume_field_row_0".equals(tag)) {
          return new WprvViewResumeFieldRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_resume_field_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWRESUMEPARTHEADERROW: {
        if ("layout/wprv_view_resume_part_header_row_0".equals(tag)) {
          return new WprvViewResumePartHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_resume_part_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWRESUMEPHOTOROW: {
        if ("layout/wprv_view_resume_photo_row_0".equals(tag)) {
          return new WprvViewResumePhotoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_resume_photo_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWSECTIONDIVIDER: {
        if ("layout/wprv_view_section_divider_0".equals(tag)) {
          return new WprvViewSectionDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_section_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWSLIDINGMENUBUTTON: {
        if ("layout/wprv_view_sliding_menu_button_0".equals(tag)) {
          return new WprvViewSlidingMenuButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_sliding_menu_button is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWSTARTPHOTOSCAN: {
        if ("layout/wprv_view_start_photoscan_0".equals(tag)) {
          return new WprvViewStartPhotoscanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_start_photoscan is invalid. Received: " + tag);
      }
      case  LAYOUT_WPRVVIEWSTATEDRECYCLERVIEW: {
        if ("layout/wprv_view_stated_recycler_view_0".equals(tag)) {
          return new WprvViewStatedRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_stated_recycler_view is invalid. Received: " + tag);
      }
      // Id 89, the highest compact id, routed here because (89 - 1) / 50 = 1.
      case  LAYOUT_WPRVVIEWUNSIGNALEDPHOTOVEIL: {
        if ("layout/wprv_view_unsignaled_photo_veil_0".equals(tag)) {
          return new WprvViewUnsignaledPhotoVeilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wprv_view_unsignaled_photo_veil is invalid. Received: " + tag);
      }
    }
    // Reached only when called with an id outside 51–89. getDataBinder never does this, because
    // ids 1–50 go to the first helper.
    return null;
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout id is not one of
   * the 89 listed. It throws RuntimeException when the root view has no tag and
   * IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for any resource id not put in the static block, and that 0
    // fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known. A layout that is not listed therefore returns
    // null even when its view carries no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a listed layout the tag is the only way to tell its variants apart, so a missing tag
      // is a hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the ids into blocks of 50: id 1 gives 0 / 50 = 0, id 50 gives 49 /
      // 50 = 0, id 51 gives 50 / 50 = 1, and id 89 gives 88 / 50 = 1. Any id of 101 or more would
      // match neither case and return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // The compact id, not the resource id, is passed on, because the helper switches match
          // on the constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array returns null at once,
   * before any table lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The layout lookup works as in the single-view overload, but only the tag of views[0] is
    // examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a listed layout whose first root view has no tag, the method throws. In every other
      // case it returns null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. The portrait and landscape tags of a
   * layout give the same id: for example, layout/wprv_activity_photo_annotation_0 and
   * layout-land/wprv_activity_photo_annotation_0 both return
   * R.layout.wprv_activity_photo_annotation.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. 0 is also the result for an unknown tag, so
    // callers see both cases the same way.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers the static initializer of InnerLayoutIdLookup. HashMap.get
    // returns null for an unknown key, and the ternary maps that to 0, so a null Integer is never
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable index: 8 gives vm and 0 gives _all.
   * SparseArray.get returns null for an index outside 0–8, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list each call, holding a fresh instance of the base adapters mapper
   * from the androidx data binding library, so lookups can also reach that mapper's layouts and
   * variables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-resource-id map in its own nested class, so the map is built when getLayoutId
   * first reads it rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 92 entries: one tag for each of the 89 layouts, plus a landscape tag for each of the
     * three two-variant layouts (ids 4, 10 and 12). The two tmp_ layouts contribute only their
     * landscape tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Each key must equal, character for character, the literal in the matching switch case. A
      // tag accepted here but spelled differently there would resolve in getLayoutId and still
      // throw in getDataBinder.
      sKeys.put("layout-land/tmp_wprv_activity_damage_additional_photo_0", R.layout.tmp_wprv_activity_damage_additional_photo);
      sKeys.put("layout-land/tmp_wprv_activity_photo_validation_and_damage_0", R.layout.tmp_wprv_activity_photo_validation_and_damage);
      sKeys.put("layout/wprv_activity_change_lang_0", R.layout.wprv_activity_change_lang);
      // Two keys share one value: the portrait and landscape tags both resolve to this resource
      // id, so the result of getLayoutId does not show which variant the tag came from.
      sKeys.put("layout/wprv_activity_damage_additional_photo_0", R.layout.wprv_activity_damage_additional_photo);
      sKeys.put("layout-land/wprv_activity_damage_additional_photo_0", R.layout.wprv_activity_damage_additional_photo);
      sKeys.put("layout/wprv_activity_double_auth_web_view_0", R.layout.wprv_activity_double_auth_web_view);
      sKeys.put("layout/wprv_activity_import_contact_0", R.layout.wprv_activity_import_contact);
      sKeys.put("layout/wprv_activity_import_from_fleet_0", R.layout.wprv_activity_import_from_fleet);
      sKeys.put("layout/wprv_activity_info_web_view_0", R.layout.wprv_activity_info_web_view);
      sKeys.put("layout/wprv_activity_initial_photo_viewer_0", R.layout.wprv_activity_initial_photo_viewer);
      // Same two-key pattern for the photo annotation layout. Removing either key would make
      // getLayoutId return 0 for that variant's tag.
      sKeys.put("layout/wprv_activity_photo_annotation_0", R.layout.wprv_activity_photo_annotation);
      sKeys.put("layout-land/wprv_activity_photo_annotation_0", R.layout.wprv_activity_photo_annotation);
      sKeys.put("layout/wprv_activity_photo_comparison_0", R.layout.wprv_activity_photo_comparison);
      sKeys.put("layout/wprv_activity_photo_damage_annotation_0", R.layout.wprv_activity_photo_damage_annotation);
      sKeys.put("layout-land/wprv_activity_photo_damage_annotation_0", R.layout.wprv_activity_photo_damage_annotation);
      sKeys.put("layout/wprv_activity_photo_scan_0", R.layout.wprv_activity_photo_scan);
      sKeys.put("layout/wprv_activity_photo_validation_0", R.layout.wprv_activity_photo_validation);
      sKeys.put("layout/wprv_activity_photo_validation_and_damage_0", R.layout.wprv_activity_photo_validation_and_damage);
      sKeys.put("layout/wprv_activity_photo_viewer_0", R.layout.wprv_activity_photo_viewer);
      sKeys.put("layout/wprv_activity_platescanner_0", R.layout.wprv_activity_platescanner);
      sKeys.put("layout/wprv_activity_platescanner_fleet_0", R.layout.wprv_activity_platescanner_fleet);
      sKeys.put("layout/wprv_activity_report_0", R.layout.wprv_activity_report);
      sKeys.put("layout/wprv_activity_resume_0", R.layout.wprv_activity_resume);
      sKeys.put("layout/wprv_activity_save_report_0", R.layout.wprv_activity_save_report);
      sKeys.put("layout/wprv_activity_scan_bar_code_0", R.layout.wprv_activity_scan_bar_code);
      sKeys.put("layout/wprv_activity_signature_0", R.layout.wprv_activity_signature);
      sKeys.put("layout/wprv_activity_upload_0", R.layout.wprv_activity_upload);
      sKeys.put("layout/wprv_activity_vinbar_code_scanner_0", R.layout.wprv_activity_vinbar_code_scanner);
      sKeys.put("layout/wprv_activity_vinscanner_0", R.layout.wprv_activity_vinscanner);
      sKeys.put("layout/wprv_container_supports_0", R.layout.wprv_container_supports);
      sKeys.put("layout/wprv_damage_cell_0", R.layout.wprv_damage_cell);
      sKeys.put("layout/wprv_damage_detail_dialog_0", R.layout.wprv_damage_detail_dialog);
      sKeys.put("layout/wprv_damage_detail_matrix_dialog_0", R.layout.wprv_damage_detail_matrix_dialog);
      sKeys.put("layout/wprv_dialog_annotation_matrix_0", R.layout.wprv_dialog_annotation_matrix);
      sKeys.put("layout/wprv_dialog_annotation_type_0", R.layout.wprv_dialog_annotation_type);
      sKeys.put("layout/wprv_dialog_info_list_picker_0", R.layout.wprv_dialog_info_list_picker);
      sKeys.put("layout/wprv_dialog_info_list_picker_matrix_0", R.layout.wprv_dialog_info_list_picker_matrix);
      sKeys.put("layout/wprv_empty_view_0", R.layout.wprv_empty_view);
      sKeys.put("layout/wprv_fragment_contact_0", R.layout.wprv_fragment_contact);
      sKeys.put("layout/wprv_fragment_feedback_ia_0", R.layout.wprv_fragment_feedback_ia);
      sKeys.put("layout/wprv_fragment_ia_warning_process_0", R.layout.wprv_fragment_ia_warning_process);
      sKeys.put("layout/wprv_fragment_import_old_annotation_0", R.layout.wprv_fragment_import_old_annotation);
      sKeys.put("layout/wprv_fragment_part_0", R.layout.wprv_fragment_part);
      sKeys.put("layout/wprv_fragment_process_0", R.layout.wprv_fragment_process);
      sKeys.put("layout/wprv_fragment_report_0", R.layout.wprv_fragment_report);
      sKeys.put("layout/wprv_layout_initial_miniature_0", R.layout.wprv_layout_initial_miniature);
      sKeys.put("layout/wprv_report_bottom_dialog_0", R.layout.wprv_report_bottom_dialog);
      sKeys.put("layout/wprv_row_annotation_damage_0", R.layout.wprv_row_annotation_damage);
      sKeys.put("layout/wprv_row_search_annotation_damage_0", R.layout.wprv_row_search_annotation_damage);
      sKeys.put("layout/wprv_search_edit_text_0", R.layout.wprv_search_edit_text);
      sKeys.put("layout/wprv_search_input_0", R.layout.wprv_search_input);
      sKeys.put("layout/wprv_view_annotation_container_0", R.layout.wprv_view_annotation_container);
      sKeys.put("layout/wprv_view_annotation_row_0", R.layout.wprv_view_annotation_row);
      sKeys.put("layout/wprv_view_but_sign_and_finish_0", R.layout.wprv_view_but_sign_and_finish);
      sKeys.put("layout/wprv_view_change_lang_row_0", R.layout.wprv_view_change_lang_row);
      sKeys.put("layout/wprv_view_checklist_0", R.layout.wprv_view_checklist);
      sKeys.put("layout/wprv_view_checklist_readonly_0", R.layout.wprv_view_checklist_readonly);
      sKeys.put("layout/wprv_view_comment_0", R.layout.wprv_view_comment);
      sKeys.put("layout/wprv_view_contact_item_0", R.layout.wprv_view_contact_item);
      sKeys.put("layout/wprv_view_counter_0", R.layout.wprv_view_counter);
      sKeys.put("layout/wprv_view_custom_dialog_0", R.layout.wprv_view_custom_dialog);
      sKeys.put("layout/wprv_view_damage_summary_0", R.layout.wprv_view_damage_summary);
      sKeys.put("layout/wprv_view_free_photo_0", R.layout.wprv_view_free_photo);
      sKeys.put("layout/wprv_view_header_0", R.layout.wprv_view_header);
      sKeys.put("layout/wprv_view_import_from_contact_0", R.layout.wprv_view_import_from_contact);
      sKeys.put("layout/wprv_view_import_from_fleet_0", R.layout.wprv_view_import_from_fleet);
      sKeys.put("layout/wprv_view_info_0", R.layout.wprv_view_info);
      sKeys.put("layout/wprv_view_info_dropdown_0", R.layout.wprv_view_info_dropdown);
      sKeys.put("layout/wprv_view_info_plate_scan_0", R.layout.wprv_view_info_plate_scan);
      sKeys.put("layout/wprv_view_info_readonly_0", R.layout.wprv_view_info_readonly);
      sKeys.put("layout/wprv_view_info_vin_scan_0", R.layout.wprv_view_info_vin_scan);
      sKeys.put("layout/wprv_view_info_webview_0", R.layout.wprv_view_info_webview);
      sKeys.put("layout/wprv_view_item_item_0", R.layout.wprv_view_item_item);
      sKeys.put("layout/wprv_view_load_more_0", R.layout.wprv_view_load_more);
      sKeys.put("layout/wprv_view_loadable_recycler_view_0", R.layout.wprv_view_loadable_recycler_view);
      sKeys.put("layout/wprv_view_mini_photo_0", R.layout.wprv_view_mini_photo);
      sKeys.put("layout/wprv_view_mini_photo_duo_compare_0", R.layout.wprv_view_mini_photo_duo_compare);
      sKeys.put("layout/wprv_view_next_step_0", R.layout.wprv_view_next_step);
      sKeys.put("layout/wprv_view_photo_raw_0", R.layout.wprv_view_photo_raw);
      sKeys.put("layout/wprv_view_photo_scan_photo_container_0", R.layout.wprv_view_photo_scan_photo_container);
      sKeys.put("layout/wprv_view_photo_title_index_0", R.layout.wprv_view_photo_title_index);
      sKeys.put("layout/wprv_view_photo_title_index_vertical_0", R.layout.wprv_view_photo_title_index_vertical);
      sKeys.put("layout/wprv_view_report_date_archived_0", R.layout.wprv_view_report_date_archived);
      sKeys.put("layout/wprv_view_report_date_final_0", R.layout.wprv_view_report_date_final);
      sKeys.put("layout/wprv_view_resume_field_row_0", R.layout.wprv_view_resume_field_row);
      sKeys.put("layout/wprv_view_resume_part_header_row_0", R.layout.wprv_view_resume_part_header_row);
      sKeys.put("layout/wprv_view_resume_photo_row_0", R.layout.wprv_view_resume_photo_row);
      sKeys.put("layout/wprv_view_section_divider_0", R.layout.wprv_view_section_divider);
      sKeys.put("layout/wprv_view_sliding_menu_button_0", R.layout.wprv_view_sliding_menu_button);
      sKeys.put("layout/wprv_view_start_photoscan_0", R.layout.wprv_view_start_photoscan);
      sKeys.put("layout/wprv_view_stated_recycler_view_0", R.layout.wprv_view_stated_recycler_view);
      // Last entry. There is no generic fallback, so any tag not listed here, such as a
      // layout-land tag for a portrait-only layout, makes getLayoutId return 0.
      sKeys.put("layout/wprv_view_unsignaled_photo_veil_0", R.layout.wprv_view_unsignaled_photo_veil);
    }
  }

  /**
   * Built lazily on the first call to convertBrIdToString. Its keys are the binding variable
   * indexes 0 to 8, and the initial capacity of 9 equals the number of puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 maps to _all. Indexes 1 to 8 follow the names in alphabetical order, and each
      // index appears once, so no later put replaces an earlier one.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "count");
      sKeys.put(3, "cursorVisible");
      sKeys.put(4, "isFed");
      sKeys.put(5, "refreshing");
      sKeys.put(6, "searchedText");
      sKeys.put(7, "url");
      sKeys.put(8, "vm");
    }
  }
}
