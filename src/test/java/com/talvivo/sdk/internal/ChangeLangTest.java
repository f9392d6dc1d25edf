/*
 * Opens the language picker, binds the row for French and clicks it. It checks that French becomes
 * both WPConfig.forcedLng and the activity's resource locale. tearDown resets forcedLng because it
 * is static and would otherwise carry into later tests.
 */
package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The report screens' language picker. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLangTest {

    @After public void tearDown() {
        WPConfig.forcedLng = null;
    }

    @Test public void pickedLanguageBecomesTheReportLanguage() {
        Activity activity = Robolectric.buildActivity(ChangeLangActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();

        // row 0 is a spacer; the languages follow in the app's order: en, es, fr...
        RecyclerView.ViewHolder french = adapter.createViewHolder(list, adapter.getItemViewType(3));
        adapter.bindViewHolder(french, 3);
        // The click target is the row's clique_item view, not the row itself.
        french.itemView.findViewById(R.id.clique_item).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("fr", WPConfig.forcedLng);
        assertEquals("fr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
