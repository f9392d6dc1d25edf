/*
 * Reads device contacts through the ContactsContract provider and turns them into app contact
 * objects. loadContact builds one LocalContact per email row through create, while getFullName,
 * getPhone, getEmail and getBirthday each look up one field for a given contact id. The queries
 * run on the calling thread, and each method closes its cursor after reading.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ContactImporter {
    /**
     * Column order matters: loadContact reads index 1 (display name) and index 2 (Phone.NUMBER,
     * the generic DATA1 column, which on email rows holds the address).
     */
    private final static String[] PROJECTION = new String[]{
            ContactsContract.Data._ID,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ?
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME :
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.Data.DATA3,
            ContactsContract.Data.DATA2,
            ContactsContract.CommonDataKinds.Phone.NUMBER

    };

    /**
     * One entry per email row, so a contact with several emails appears several times. The display
     * name fills both first and last name, the number column fills the email, and no phone is set.
     */
    public static List<AbstractContact> loadContact(final Context context) {
        final List<AbstractContact> lContacts = new ArrayList<>();
        // No selection, so every email row on the device is returned; an empty result skips the
        // loop and gives an empty list.
        Cursor emailCur = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, PROJECTION, null, null, null);
        if (emailCur.moveToFirst()) {
            do {
                lContacts.add(create(
                        emailCur.getString(1),
                        emailCur.getString(1),
                        null,
                        emailCur.getString(2)));
            } while (emailCur.moveToNext());
        }
        emailCur.close();
        return lContacts;
    }

    /**
     * Builds a WPContact whose infos hold, in this order, first_name, name, phone_number and email
     * entries, each added only when its argument is non-null and non-empty; all empty gives a
     * contact with no infos.
     */
    public static LocalContact create(String pFirstName, String pLastName, String pPhoneNumer, String pEmail) {
        WPContact lWPContact = new WPContact();
        if (!TextUtils.isEmpty(pFirstName)) {
            WPContact.WPContactInfo lWPFirstContactInfo = new WPContact.WPContactInfo();
            lWPFirstContactInfo.name = "first_name";
            lWPFirstContactInfo.value = pFirstName;
            lWPContact.infos.add(lWPFirstContactInfo);
        }
        if (!TextUtils.isEmpty(pLastName)) {
            WPContact.WPContactInfo lWPLastNameContactInfo = new WPContact.WPContactInfo();
            lWPLastNameContactInfo.name = "name";
            lWPLastNameContactInfo.value = pLastName;
            lWPContact.infos.add(lWPLastNameContactInfo);
        }
        if (!TextUtils.isEmpty(pPhoneNumer)) {
            WPContact.WPContactInfo lWPPhoneContactInfo = new WPContact.WPContactInfo();
            lWPPhoneContactInfo.name = "phone_number";
            lWPPhoneContactInfo.value = pPhoneNumer;
            lWPContact.infos.add(lWPPhoneContactInfo);
        }
        if (!TextUtils.isEmpty(pEmail)) {
            WPContact.WPContactInfo lWPEmailContactInfo = new WPContact.WPContactInfo();
            lWPEmailContactInfo.name = "email";
            lWPEmailContactInfo.value = pEmail;
            lWPContact.infos.add(lWPEmailContactInfo);
        }
        return new LocalContact(lWPContact);
    }


    public static HashMap<String, String> getFullName(Context context, String id) {
        HashMap<String, String> fullNameParts = new HashMap<>();
        // The selection arguments: the contact id and the structured name MIME type.
        String[] selectionArgs = new String[]{id, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE};
        Cursor nameCursor = null;
        try {
            nameCursor = context
                    .getContentResolver()
                    .query(ContactsContract.Data.CONTENT_URI,
                            null,
                            ContactsContract.Data.CONTACT_ID + " = ? AND "
                                    + ContactsContract.Data.MIMETYPE + " = ?",
                            selectionArgs, null);

            // Only the first matching name row is read.
            if (nameCursor != null && nameCursor.moveToFirst()) {

                int fname = nameCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                int mname = nameCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME);
                int lname = nameCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);

                String firstName = nameCursor.getString(fname);
                String middleName = nameCursor.getString(mname);
                String lastName = nameCursor.getString(lname);

                // Keys reuse the generic column names that StructuredName stores its parts in:
                // DATA2 given name, DATA3 family name, DATA5 middle name. An empty map means no
                // name row or a failed query, which is only logged.
                fullNameParts.put(ContactsContract.Data.DATA2, firstName);
                fullNameParts.put(ContactsContract.Data.DATA3, lastName);
                fullNameParts.put(ContactsContract.Data.DATA5, middleName);
            }
        } catch (Exception e) {
            Log.e("ImportContactActivity", String.valueOf(e.getMessage()));
        } finally {
            if (nameCursor != null) {
                nameCursor.close();
            }
        }
        return fullNameParts;
    }

    public static String getPhone(Context context, String id) {
        String home = "";
        String mobile = "";
        String work = "";
        Cursor phoneCursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(id)}, null);
        while (phoneCursor.moveToNext()) {
            String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            int phoneType = phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
            // A later number of the same type overwrites an earlier one; other types such as fax
            // are ignored.
            switch (phoneType) {
                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                    home = phoneNumber;
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    mobile = phoneNumber;
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                    work = phoneNumber;
                    break;
                default:
                    break;
            }
        }
        phoneCursor.close();
        // Preference is mobile, then work, then home. Example: a home and a work number give the
        // work one; no such number gives "".
        if (!TextUtils.isEmpty(mobile)) {
            return mobile;
        } else if (!TextUtils.isEmpty(work)) {
            return work;
        } else if (!TextUtils.isEmpty(home)) {
            return home;
        } else {
            return "";
        }
    }

    public static String getEmail(Context context, String id) {
        Cursor cur;
        String email = "";
        cur = context.getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                new String[]{id}, null);
        // Email.DATA is the address column; only the first row is read, so a contact with several
        // addresses yields one, and none yields "".
        int idColumn = cur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
        if (cur.moveToFirst()) {
            email = cur.getString(idColumn);
        }
        cur.close();
        return email;
    }

    public static Date getBirthday(Context context, String id) {
        Date dob = null;
        Cursor birthdayCursor = null;
        // A row must match the contact id, the Event MIME type and the birthday event type.
        String[] whereParameters = new String[]{id, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE,
                String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY)};
        try {
            birthdayCursor = context
                    .getContentResolver()
                    .query(ContactsContract.Data.CONTENT_URI, null,
                            ContactsContract.Data.CONTACT_ID + " = ? AND "
                                    + ContactsContract.Data.MIMETYPE + " = ? AND "
                                    + ContactsContract.CommonDataKinds.Event.TYPE + " = ?",
                            whereParameters, null);
            if (birthdayCursor != null && birthdayCursor.moveToFirst()) {
                int date = birthdayCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Event.START_DATE);
                String birthdateString = birthdayCursor.getString(date);
                // Only dates in yyyy-MM-dd form parse, to midnight in the default time zone; any
                // other stored form or a null start date throws, is logged, and leaves null.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                dob = format.parse(birthdateString);
            }
        } catch (Exception e) {
            Log.e("ImportContactActivity", String.valueOf(e.getMessage()));
        } finally {
            if (birthdayCursor != null) {
                birthdayCursor.close();
            }
        }
        return dob;
    }
}
