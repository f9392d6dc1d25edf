package com.talvivo.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.talvivo.sdk.databinding.WprvFragmentContactBinding;
import com.talvivo.sdk.internal.viewmodels.ImportContactViewModel;
import com.talvivo.sdk.internal.models.ILanronex;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;
import backend.TestSession;
import report.Report;
import report.Struct;

/** Importing one of the account's contacts into a part of the report. */
@RunWith(RobolectricTestRunner.class)
public class ImportContactTest {
    @Rule public TemporaryFolder home = new TemporaryFolder();

    @After public void tearDown() {
        Report.removeCurrent();
        Backend.stop();
        System.clearProperty("wprv.home");
    }

    @Test public void pickedContactFillsThePartsFieldsOfTheSameName() throws Exception {
        TestSession.open(home.getRoot(), "ann@example.com");
        rn.Http.call("POST", "/team", "{\"phoneOrEmail\":\"bob@example.com\"}");
        Struct report = Report.newByStringReport("{\"id\":7,\"state\":\"pending_first\",\"parts\":[{\"id\":1,\"position\":0,"
                + "\"infos\":[{\"id\":11,\"name\":\"email\",\"type\":\"text\",\"position\":0}]}]}");
        report.saveTemp();

        FragmentActivity activity = Robolectric.buildActivity(ImportContactActivity.class,
                ImportContactActivity.getIntent(ApplicationProvider.getApplicationContext(), 0)).setup().get();
        ContactListFragment list = (ContactListFragment) activity.getSupportFragmentManager().findFragmentByTag("ContactList");
        ImportContactViewModel viewModel = new ViewModelProvider(activity).get(ImportContactViewModel.class);
        PagedList<ILanronex> contacts = null;
        for (int i = 0; i < 100 && (contacts == null || contacts.isEmpty()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            contacts = viewModel.listLiveData.getValue();
        }
        assertEquals("bob@example.com", contacts.get(0).email());
        WprvFragmentContactBinding layout = DataBindingUtil.getBinding(list.getView());
        assertEquals(1, layout.statedList.recyclerView.getAdapter().getItemCount());

        list.onImportClick(contacts.get(0));
        ShadowLooper.idleMainLooper();
        assertEquals("bob@example.com", report.getParts(0).getInfos(0).getValue());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
