package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.talvivo.Screens;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportActivity;
import com.talvivo.sdk.internal.damage_annotation.DamageAdditionalPhotoActivity;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.views.WPClickableLinearLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.TestSession;
import report.Report;
import report.Struct;

/** The report's photo screens, from the editor's photo page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.PreviewSurface.class, DeviceHost.DeviceCamera.class, DeviceHost.TurningActivity.class})
public class PhotoScreensTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    @After public void tearDown() {
        ReportProvider.INSTANCE.closeReport();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    /**
     * A new report from one of the stand-in's templates (1: car, drop-in then drop-off, photos "front" and "rear" required
     * and "dashboard" free; 4: van whose damages are priced by a damage matrix).
     */
    private Struct report(long template) throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        Backend.setPaid("ann@example.com", 1);
        return TestSession.fromTemplate(template);
    }

    /** The editor opened on its photo page (its last tab). */
    private static FragmentActivity photoPage() throws Exception {
        FragmentActivity editor = Screens.open(WPReportActivity.getStartingIntent(ApplicationProvider.getApplicationContext()));
        TabLayout tabs = editor.findViewById(R.id.tabs);
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        idle();
        return editor;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Opens the screen that the activity started for a result; one that asks for another orientation is recreated in it, as the system does. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(started);
        ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(started.intent.getComponent().getClassName()), started.intent).setup();
        idle();
        if (screen.get().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && screen.get().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            RuntimeEnvironment.setQualifiers("+land");
            screen.recreate();
            idle();
        }
        return screen.get();
    }

    /** Hands the finished screen's result back to the screen that started it (and the device back to portrait). */
    private static void handBack(Activity from, Activity done) {
        assertTrue(done.isFinishing());
        RuntimeEnvironment.setQualifiers("+port");
        ShadowActivity d = shadowOf(done);
        shadowOf(from).receiveResult(done.getIntent(), d.getResultCode(), d.getResultIntent());
        idle();
    }

    /** The photo page's miniature of this photo. */
    private static View miniature(Activity editor, int photo) {
        List<View> found = new ArrayList<>();
        collect(editor.findViewById(R.id.photo_grid_container), WPClickableLinearLayout.class, found);
        return found.get(photo);
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test public void photoScanTakesTheRequiredPhotosInOrderThenTheListOpens() throws Exception {
        Struct report = report(1);
        FragmentActivity editor = photoPage();

        // a refused camera closes the scan with its flag, and the page points to the settings
        click(editor, R.id.but_start);
        PhotoScanActivity refused = next(editor);
        refused.onRequestPermissionsResult(PhotoScanActivity.REQ_CAMERA_PERMISSION,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(shadowOf(refused).getResultIntent().getBooleanExtra(PhotoScanActivity.CAMERA_PERMISSION_NOT_GIVEN, false));
        handBack(editor, refused);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), editor.getString(R.string.wprv_alert_camera_permissions_title)));
        // the system recreates the page with that dialog up (a rotation): the dialog, which has lost its texts, closes
        editor = Screens.recreate(editor);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        click(editor, R.id.but_start);
        PhotoScanActivity scan = next(editor);
        // the screen shows once its camera preview runs
        assertEquals(View.VISIBLE, ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0).getVisibility());
        assertEquals("1/2", text(scan, R.id.tv_index_total));
        click(scan, R.id.but_flash);
        assertEquals(scan.getString(R.string.wprv_camera_flash_on), text(scan, R.id.tv_action_toast));

        for (int i = 0; i < 2; i++) {
            PhotoValidationAndDamageActivity validation = shoot(scan);
            assertTrue(report.getProcess(i).haveAnyPicture());
            click(validation, R.id.but_no_damage);
            handBack(scan, validation);
        }
        // the free photo may be left: finish, and a photo of the page opens the photo list
        assertEquals(View.VISIBLE, scan.findViewById(R.id.but_finish).getVisibility());
        click(scan, R.id.but_finish);
        handBack(editor, scan);
        assertTrue(report.getProcess(0).isCompleted() && report.getProcess(1).isCompleted());
        miniature(editor, 0).performClick();
        assertEquals(PhotoValidationActivity.class.getName(),
                shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test public void aPhotoIsRetakenOrValidatedThenTheListSwipesRetakesAndDeletes() throws Exception {
        Struct report = report(1);
        FragmentActivity editor = photoPage();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(editor, R.id.but_start);
        PhotoScanActivity scan = next(editor);

        // retake drops the picture and the scan stays on the photo
        PhotoValidationAndDamageActivity validation = shoot(scan);
        click(validation, R.id.container_retake);
        handBack(scan, validation);
        assertFalse(report.getProcess(0).haveAnyPicture());
        // "has damage" opens the damage annotation (left without a damage), "no damage" moves on
        validation = shoot(scan);
        click(validation, R.id.but_has_damage);
        Intent annotation = shadowOf(validation).getNextStartedActivityForResult().intent;
        assertEquals(PhotoDamageAnnotationActivity.class.getName(), annotation.getComponent().getClassName());
        shadowOf(validation).receiveResult(annotation, Activity.RESULT_CANCELED, null);
        assertFalse(validation.isFinishing());
        click(validation, R.id.but_no_damage);
        handBack(scan, validation);
        assertEquals("2/2", text(scan, R.id.tv_index_total));
        validated(scan);
        validated(scan);
        handBack(editor, scan);

        // the list: the next photo and back with a swipe, retake opens the scan on it, a free photo is deleted
        miniature(editor, 0).performClick();
        PhotoValidationActivity list = next(editor);
        click(list, R.id.but_next_landscape);
        assertEquals("2/2", text(list, R.id.tv_index_total));
        assertEquals(View.GONE, list.findViewById(R.id.but_delete).getVisibility());
        swipe(list, 300);
        assertEquals("1/2", text(list, R.id.tv_index_total));
        click(list, R.id.but_retake_photo);
        Intent retake = shadowOf(list).getNextStartedActivity();
        assertEquals(PhotoScanActivity.class.getName(), retake.getComponent().getClassName());
        assertEquals(0, retake.getIntExtra("START_INDEX", -1));
        assertTrue(list.isFinishing());

        miniature(editor, 2).performClick();
        list = next(editor);
        click(list, R.id.but_delete);
        click(list, R.id.but_dialog_positive);
        assertFalse(report.getProcess(2).haveAnyPicture());
        handBack(editor, list);
    }

    @Test public void damagesAreDrawnTypedDetailedAndPhotographedIntoTheCore() throws Exception {
        Struct report = report(1);
        FragmentActivity editor = photoPage();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        click(editor, R.id.but_start);
        PhotoScanActivity scan = next(editor);
        PhotoValidationAndDamageActivity validation = shoot(scan);
        click(validation, R.id.but_has_damage);
        PhotoDamageAnnotationActivity opened = next(validation);
        // the whole photo is on screen
        NoteSurfaceView photo = opened.findViewById(R.id.image_result);
        Screens.waitFor(() -> ReflectionHelpers.getField(photo, "mDisplayBitmapBound") != null);
        Rect shown = ReflectionHelpers.getField(photo, "mDisplayBitmapBound");
        assertTrue(shown + " in " + photo.getWidth() + "x" + photo.getHeight(), shown.width() <= photo.getWidth() && shown.height() <= photo.getHeight());
        // the type picker is up when the system recreates the screen: it closes, having lost its callbacks
        Screens.waitFor(() -> touch(opened, R.id.image_result, 100, 100, 140, 140, 180, 180, 180, 180)
                && dialog(opened, "select_type") != null);
        PhotoDamageAnnotationActivity annotation = Screens.recreate(opened);
        assertNull(annotation.getSupportFragmentManager().findFragmentByTag("select_type"));
        // an oval drawn on the photo and typed lands in the core, its close-up is mandatory
        damage(annotation, report);
        assertEquals(1, report.getProcess(0).getInfosDamages(0).count());

        // its details: a comment, another photo, then it is deleted
        touch(annotation, R.id.image_result, 160, 160, 160, 160);
        View details = dialog(annotation, "DamageDetailDialog");
        ((EditText) details.findViewById(R.id.edit_annotation_comment)).setText("Bumper");
        details.findViewById(R.id.but_annotation_validate).performClick();
        idle();
        assertEquals("Bumper", report.getProcess(0).getInfosDamages(0).getDescription());
        touch(annotation, R.id.image_result, 160, 160, 160, 160);
        details = dialog(annotation, "DamageDetailDialog");
        ViewGroup photos = details.findViewById(R.id.container_photo);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        assertEquals(DamageAdditionalPhotoActivity.class.getName(), shadowOf(annotation).getNextStartedActivity().getComponent().getClassName());
        details.findViewById(R.id.but_trash).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, report.getProcess(0).countInfosDamages());

        // another one, listed in the screen's menu and, once done, in the photo page's damage summary
        damage(annotation, report);
        click(annotation, R.id.but_annotation_menu);
        assertEquals(1, ((ViewGroup) annotation.findViewById(R.id.sliding_menu_button_container)).getChildCount());
        click(annotation, R.id.sliding_menu_veil);
        click(annotation, R.id.but_finish_annotations);
        handBack(validation, annotation);
        handBack(scan, validation);
        click(scan, R.id.but_back);
        handBack(editor, scan);
        editor = photoPage();
        View summary = editor.findViewById(R.id.damage_summary_container);
        clickText(summary, annotation.getString(R.string.wprv_report_annotation_type_1));
        summary.findViewById(R.id.ic_overflow).performClick();
        idle();
        android.widget.ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(editor.getString(R.string.wprv_damage_summary_edit_damage), options.getItemAtPosition(1));
        options.performItemClick(null, 1, 1);
        assertEquals(PhotoDamageAnnotationActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger on the view through these points (down, moves, up); true when the view took it. */
    private static boolean touch(Activity activity, int id, int... xy) {
        View view = activity.findViewById(id);
        long t = SystemClock.uptimeMillis();
        boolean taken = true;
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            taken &= view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, xy[i], xy[i + 1], 0));
        }
        idle();
        return taken;
    }

    /** Draws an oval on the photo (once it is shown), types it "Dent" and takes its mandatory close-up. */
    private static void damage(PhotoDamageAnnotationActivity annotation, Struct report) throws Exception {
        Screens.waitFor(() -> touch(annotation, R.id.image_result, 100, 100, 140, 140, 180, 180, 180, 180)
                && dialog(annotation, "select_type") != null);
        clickText(dialog(annotation, "select_type"), annotation.getString(R.string.wprv_report_annotation_type_1));
        assertEquals(1, report.getProcess(0).countInfosDamages());
        DamageAdditionalPhotoActivity closeUp = next(annotation);
        click(closeUp, R.id.but_take_photo);
        Screens.waitFor(() -> report.getProcess(0).getInfosDamages(0).count() == 1);
        click(closeUp, R.id.but_finish);
        handBack(annotation, closeUp);
    }

    /** The dialog the screen shows under this tag. */
    private static View dialog(FragmentActivity activity, String tag) {
        androidx.fragment.app.DialogFragment d = (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return d == null || d.getDialog() == null ? null : d.getDialog().getWindow().getDecorView();
    }

    /** The view showing this text, or null. */
    private static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        collect(root, TextView.class, found);
        for (View v : found) {
            if (text.equals(((TextView) v).getText().toString())) return v;
        }
        return null;
    }

    /** Clicks the view showing this text. */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text);
        v.performClick();
        idle();
    }

    @Test public void aMatrixDamageAsksItsQuestionsAndTakesThePriceOfItsAnswers() throws Exception {
        Struct report = report(4);
        FragmentActivity editor = photoPage();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        click(editor, R.id.but_start);
        PhotoValidationAndDamageActivity validation = shoot(next(editor));
        click(validation, R.id.but_has_damage);
        PhotoDamageAnnotationActivity annotation = next(validation);

        Screens.waitFor(() -> touch(annotation, R.id.image_result, 100, 100, 140, 140, 180, 180, 180, 180)
                && dialog(annotation, "select_type") != null);
        View questions = dialog(annotation, "select_type");
        assertEquals("Which part?", ((TextView) questions.findViewById(R.id.tv_title)).getText().toString());
        clickText(questions, "Bumper");
        assertEquals("How bad?", ((TextView) questions.findViewById(R.id.tv_title)).getText().toString());
        questions.findViewById(R.id.but_back_choice).performClick();
        idle();
        clickText(questions, "Bumper");
        clickText(questions, "Dent");
        report.ProcessInfosDamages damage = report.getProcess(0).getInfosDamages(0);
        assertEquals(300, damage.getPrice());
        assertEquals("[\"Bumper\",\"Dent\"]", damage.getSelectedAnswers());
        assertEquals("300 €", ((TextView) dialog(annotation, "DamageDetailDialog").findViewById(R.id.matrix_price)).getText().toString());
        // its questions asked again are up when the system recreates the screen: they close, having lost their damage
        dialog(annotation, "DamageDetailDialog").findViewById(R.id.but_annotation_update).performClick();
        idle();
        assertNotNull(dialog(annotation, "edit_type_dialog"));
        assertNull(Screens.recreate(annotation).getSupportFragmentManager().findFragmentByTag("edit_type_dialog"));
    }

    @Test public void finalPhotosAreComparedWithTheInitialOnesThenBothViewersShowThem() throws Exception {
        Struct report = report(1);
        for (int i = 0; i < 2; i++) report.getProcess(i).writeImage(DeviceHost.jpeg());
        report.setNextStep();
        FragmentActivity editor = photoPage();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);

        // "similar" marks the first photo compared, "different" retakes the second in signalling mode
        click(editor, R.id.but_start);
        PhotoComparisonActivity compare = next(editor);
        click(compare, R.id.but_similar);
        assertTrue(report.getProcess(0).isCompared());
        click(compare, R.id.but_different);
        PhotoScanActivity signalling = next(compare);
        validated(signalling);
        handBack(compare, signalling);
        assertTrue(report.getProcess(1).haveAnyDropoffPicture());
        // the free photo left is offered, and its scan opens
        click(compare, R.id.but_dialog_positive);
        Intent free = shadowOf(compare).getNextStartedActivity();
        assertEquals(PhotoScanActivity.class.getName(), free.getComponent().getClassName());
        assertEquals(2, free.getIntExtra("START_INDEX", -1));

        // the viewer pages the final photos, its miniature opens the initial one
        miniature(editor, 1).performClick();
        PhotoViewerActivity viewer = next(editor);
        assertEquals("2/2", text(viewer, R.id.tv_index_total));
        click(viewer, R.id.but_previous);
        assertEquals("1/2", text(viewer, R.id.tv_index_total));
        viewer.findViewById(R.id.miniature).performClick();
        InitialPhotoViewerActivity initial = Screens.open(shadowOf(viewer).getNextStartedActivity());
        assertEquals("1/1", text(initial, R.id.tv_index_total));
        click(initial, R.id.but_finish_portrait);
        assertTrue(initial.isFinishing());
    }

    /** Takes the scan's current photo, up to its validation screen. */
    private static PhotoValidationAndDamageActivity shoot(PhotoScanActivity scan) throws Exception {
        click(scan, R.id.but_take_photo);
        Screens.waitFor(() -> shadowOf(scan).peekNextStartedActivityForResult() != null);
        return next(scan);
    }

    /** Takes the scan's current photo and validates it with no damage. */
    private static void validated(PhotoScanActivity scan) throws Exception {
        PhotoValidationAndDamageActivity validation = shoot(scan);
        click(validation, R.id.but_no_damage);
        handBack(scan, validation);
    }

    /** A fling across the photo, held in landscape as its photos are: along the screen's height (negative: to the user's left). */
    private static void swipe(Activity activity, int d) {
        View photo = activity.findViewById(R.id.image_result);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 2; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 1 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, 150, 150 + d * i / 2, 0));
        }
        idle();
    }
}
