package com.talvivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helper: runs the main looper while the core's calls answer, follows the app's routing, reads screens. */
public final class Screens {
    private Screens() {}

    /** Runs the main looper until the condition holds (the core answers on its own threads), at most 20 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    /** The next screen the activity started, waiting for it. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * What the host does when the app's process starts and Robolectric leaves out: it creates the content
     * providers of the app's manifest (WorkManager's initializer among them). Each test is a new process, so
     * the WorkManager of an earlier test is dropped first.
     */
    public static void startProviders() throws Exception {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        Context app = ApplicationProvider.getApplicationContext();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(p.authority).close();
        }
    }

    /** Starts the activity of this intent as the app's host would, up to resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The activity recreated as the system does it (a rotation, say), through the controller that started it: its new instance. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        activity.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return ((ActivityController<T>) ReflectionHelpers.getField(shadowOf(activity), "controller")).get();
    }

    public static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The destination of the launch flow on screen. */
    public static int destination(Activity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    /** What the screen shows: activity, title, visible texts and buttons. */
    public static String describe(Activity activity) {
        return "[" + activity.getClass().getSimpleName() + "] title: " + activity.getTitle()
                + describe(activity.getWindow().getDecorView());
    }

    /** The visible texts and buttons under this view. */
    public static String describe(View root) {
        List<String> texts = new ArrayList<>();
        List<String> buttons = new ArrayList<>();
        collect(root, texts, buttons);
        return "\n  texts: " + texts + "\n  buttons: " + buttons;
    }

    private static void collect(View view, List<String> texts, List<String> buttons) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                (view instanceof Button ? buttons : texts).add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts, buttons);
        }
    }
}
