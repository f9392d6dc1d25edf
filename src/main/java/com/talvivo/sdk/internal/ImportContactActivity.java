/*
 * Fills one part of the current report with a contact taken either from a scanned code or from the
 * device address book. The part is chosen by the index in the PART_POSITION extra, and the
 * activity closes at once if ReportProvider has no report. onCreate hosts a ContactListFragment
 * for that part. The toolbar's contact item asks for READ_CONTACTS if needed and then opens the
 * system contact picker. Scan and picker results both arrive in onActivityResult. There the
 * contact becomes a WPLanronex built with createLightLanronex and is applied to the part through
 * updateByLanronex, after which the activity finishes with RESULT_OK.
 */
package com.talvivo.sdk.internal;

import com.talvivo.activity.ScanBarCodeActivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityImportContactBinding;
import com.talvivo.sdk.internal.models.WPLanronex;

import java.util.HashMap;

import lanronex.Lanronex;

public class ImportContactActivity extends BaseActivity  {

    /**
     * Request code used only for the contact picker started from this activity.
     */
    private static final int REQ_PHONE_CONTACT = 5135;
    public static int REQ_PERM = 8322;
    public static int REQ_IMPORT = 9382;
    /**
     * A result for this code carries the scanned text in ScanBarCodeActivity's BARCODE_RESULT
     * extra.
     */
    public static final int REQ_SCAN = 4024;

    public static final String PART_POSITION = "PART_POSITION";
    public static final String THEME = "THEME";

    private int mPartPosition;
    private WprvActivityImportContactBinding mLayout;

    /**
     * Only PART_POSITION is put into this intent; THEME is not set here.
     */
    public static Intent getIntent(Context context, int partPosition) {
        Intent i = new Intent(context, ImportContactActivity.class);
        i.putExtra(PART_POSITION, partPosition);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This check runs before the layout is inflated, so with no report nothing is shown and
        // the later getReport calls are not reached.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            return;
        }

        mLayout = DataBindingUtil.setContentView(this,R.layout.wprv_activity_import_contact);
        setSupportActionBar(mLayout.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.wprv_import_contact_title);

        // Get params
        Bundle extras =  getIntent().getExtras();
        if(extras != null) {
            // A missing PART_POSITION extra gives -1; when there are no extras at all, the field
            // keeps its default of 0.
            mPartPosition = extras.getInt(PART_POSITION, -1);
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The fragment receives the same part position this activity writes to.
        ft.add(R.id.fragment_container, ContactListFragment.newInstance(0, mPartPosition), "ContactList");
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode , int resultCode , Intent data) {
        if (requestCode == REQ_SCAN) {
            if (resultCode == RESULT_OK) {
                JsonParser parser = new JsonParser();
                LocalContact local = null;
                try {

                    String codeJson = data.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT);
                    JsonObject result = parser.parse(codeJson).getAsJsonObject();
                    // Each of firstname, lastname, phone and email is optional in the scanned JSON
                    // and becomes an empty string when absent; a payload of {"firstname":"X"}
                    // gives X with an empty last name, phone and email.
                    local = ContactImporter.create((result.has("firstname") ?
                            result.get("firstname").getAsString() : "")
                                    ,(result.has("lastname") ?
                            result.get("lastname").getAsString() : "")
                                    ,(result.has("phone") ?
                            result.get("phone").getAsString() : "")
                                    ,(result.has("email") ?
                            result.get("email").getAsString() : "")
                    );
                } catch (Exception ex) {
                }

                // If parsing failed, local is still null, so the call below throws and the error
                // toast is shown instead of finishing; any failure while updating the part takes
                // the same path.
                try {
                    WPLanronex partyPanelLanronex = new WPLanronex(Lanronex.createLightLanronex(local.firstName(), local.lastName(), local.email(), local.phoneNumber()));
                    // The report part at mPartPosition is changed in place, and RESULT_OK then
                    // reports the change to the activity that started this one.
                    ReportProvider.INSTANCE.getReport().getPart(mPartPosition).updateByLanronex(partyPanelLanronex);
                    this.setResult(RESULT_OK);
                    finish();
                } catch (Exception ex) {
                    ToastUtil.showLongCenter(getApplicationContext(), getString(R.string.wprv_global_error));
                }
            }
        } else if (requestCode == REQ_PHONE_CONTACT) {
            if (resultCode == RESULT_OK) {
                // Cancelled picks are ignored and leave the part unchanged.
                getContactFromAddressBook(data);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.wprv_menu_contact, menu);
        Drawable d = menu.findItem(R.id.contact).getIcon();
        // The contact icon is tinted by multiplying it with the field-active colour.
        d.setColorFilter(getResources().getColor(R.color.wprv_fieldActiveColor), PorterDuff.Mode.MULTIPLY);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.contact) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // Without permission, the picker is opened later from onRequestPermissionsResult
                // once access is granted; a denial does nothing.
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_CONTACTS }, REQ_PERM);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, REQ_PHONE_CONTACT);
            }
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQ_PERM) {
            // An empty grantResults array counts as not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, REQ_PHONE_CONTACT);
            }
        }
    }

    /**
     * Reads the picked contact's id, then fetches the name parts, phone and email through
     * ContactImporter using that id.
     */
    private void getContactFromAddressBook(Intent data) {
        if (data == null) return;

        Uri contactData = data.getData();
        if (contactData == null) return;

        Cursor c = null;
        try {
            c = getContentResolver().query(contactData, null, null, null, null);
            // Only the first row is used; a null or empty cursor leaves the part unchanged and the
            // activity open.
            if (c != null && c.moveToFirst()){

                String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));

                HashMap<String, String> nameDetails = ContactImporter.getFullName(ImportContactActivity.this, id);

                LocalContact contact = ContactImporter.create(
                        nameDetails.get(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                        ,nameDetails.get(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                        ,ContactImporter.getPhone(ImportContactActivity.this, id)
                        ,ContactImporter.getEmail(ImportContactActivity.this, id)
                );

                WPLanronex partyPanelLanronex = new WPLanronex(Lanronex.createLightLanronex(contact.firstName(), contact.lastName(), contact.email(), contact.phoneNumber()));
                ReportProvider.INSTANCE.getReport().getPart(mPartPosition).updateByLanronex(partyPanelLanronex);
                setResult(RESULT_OK);
                finish();
            }
        } catch (Exception error) {
            // Errors are only logged and the activity stays open; String.valueOf turns a null
            // message into the text null.
            Log.e("ImportContactActivity", String.valueOf(error.getMessage()));
        } finally {
            // The cursor is closed on every path, including after finish() has been called.
            if (c != null) {
                c.close();
            }
        }
    }
}
