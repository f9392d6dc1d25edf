/*
 * Holds a contact as name/value pairs and reads the four known names through one lookup.
 */
package com.talvivo.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A contact as a list of named values ("first_name", "name", "phone_number", "email"), the names
 * of the report fields they fill.
 */
public class WPContact {
    public List<WPContactInfo> infos = new ArrayList<>();

    /** One named value of a contact. */
    public static class WPContactInfo {
        public String name;
        public String value;
    }

    private String get(String name) {
        for (WPContactInfo info : infos) {
            // The first pair with the name wins. A missing name gives "", while a present pair can
            // still return a null value.
            if (name.equals(info.name)) return info.value;
        }
        return "";
    }

    public String getFirstName() {
        return get("first_name");
    }

    public String getName() {
        return get("name");
    }

    public String getPhoneNumber() {
        return get("phone_number");
    }

    public String getEmail() {
        return get("email");
    }
}
