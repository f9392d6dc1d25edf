/*
 * Helpers over the user record and the current rights: they serialize the user's contact fields to
 * JSON, check or count missing profile data, and map the rights state to the four int constants
 * below. isFilled and countMissingInfo test the same three conditions, so isFilled is true exactly
 * when countMissingInfo returns 0.
 */
package com.talvivo.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rights.Rights;

import user.Struct;

public class UserUtil {

    public static final String TAG = "UserUtil";

    /**
     * Values returned by getStateUser; each equals the raw rights state number it is mapped from,
     * 0 to 3.
     */
    public static final int REGULAR = 0;
    public static final int TRIAL = 1;
    public static final int TRIALEXPIRED = 2;
    public static final int PREMIUM = 3;

    /**
     * Returns "" if any put fails. A getter that returns null leaves its key out, since put with a
     * null value removes the mapping.
     */
    public static String getInfoAsJsonString(Struct user){
        JSONObject jsonUser = new JSONObject();
        try{
            jsonUser.put("user_id",user.getId());
            jsonUser.put("phone", user.getCell());
            jsonUser.put("firstname", user.getFirstName());
            jsonUser.put("lastname", user.getLastName());
            jsonUser.put("email", user.getEmail());
        }catch (JSONException e){
            e.printStackTrace();
            return "";
        }
        return jsonUser.toString();
    }

    public static boolean isFilled(Struct user){
        return (user.getCellCertified() && !TextUtils.isEmpty(user.getFirstName()) && !TextUtils.isEmpty(user.getLastName()));
    }

    public static int getStateUser() {
        rights.Struct current = Rights.getCurrent();
        // The cast narrows state() to int before matching; for example, state 3 gives PREMIUM, and
        // anything outside 0 to 3 throws.
        switch ((int) current.state()) {
            case 0:
                return REGULAR;
            case 1:
                return TRIAL;
            case 2:
                return TRIALEXPIRED;
            case 3:
                return PREMIUM;
            default:
                throw new IllegalArgumentException("Unknown rights state value: " + current.state());
        }
    }

    public static boolean isLimitedPro() {
        rights.Struct current = Rights.getCurrent();
        // True only for a premium user whose rights lack unlimited reports.
        return UserUtil.getStateUser() == UserUtil.PREMIUM && !current.unlimitedReports();
    }

    /**
     * The result ranges from 0 to 3; for example, a certified cell with an empty last name gives
     * 1.
     */
    public static int countMissingInfo(Struct user){
        int value = 0;
        if(!user.getCellCertified()){
            value ++;
        }
        if(TextUtils.isEmpty(user.getFirstName())){
            value ++;
        }
        if(TextUtils.isEmpty(user.getLastName())){
            value ++;
        }
        return value;
    }
}
