/*
 * Adapts a WPContact to AbstractContact, mapping lastName to the contact's name field. fillInfo
 * copies the value of each contact info whose name equals the Info's name. The value goes into the
 * main value for drop-in reports, or otherwise into the drop-off value, and only when the Info is
 * a drop-off.
 */
package com.talvivo.sdk.internal;

import report.Info;

public class LocalContact extends AbstractContact {


    private WPContact mContact;

    public LocalContact(WPContact contact) {
        this.mContact = contact;
    }


    @Override
    public String firstName() {
        return mContact.getFirstName();
    }

    @Override
    public String lastName() {
        return mContact.getName();
    }

    @Override
    public String phoneNumber() {
        return mContact.getPhoneNumber();
    }

    @Override
    public String email() {
        return mContact.getEmail();
    }

    @Override
    public void fillInfo(Info info) {

        // The loop does not stop at the first match, so if several contact infos share the name,
        // the last one wins.
        for (int i = 0; i < mContact.infos.size(); i++) {
            // check name from contact and info fields match
            if (mContact.infos.get(i).name.equals(info.getName())) {
                // simple case
                if (info.getPart().getReport().isDropin()) {
                    info.setValue(mContact.infos.get(i).value);
                }
                else {
                    // check if it's drop off or pick up
                    if(info.getDropoff()){
                        info.setDropoffValue(mContact.infos.get(i).value);
                    }
                }
            }
        }
    }
}
