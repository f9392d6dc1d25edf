package com.talvivo.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Signature screen options: the footer text plus the links it contains. Both are carried through a
 * Parcel.
 */
public class WPSignatureOptions implements Parcelable {
    /**
     * The signature menu footer is a text with clickable links for displaying either a pdf,
     * or a webpage in a webview.
     */
    public SpannableString signatureFooterText;
    /**
     * All the links in the signature footer
     * @see WPSignatureLinkOption
     */
    public ArrayList<WPSignatureLinkOption> signatureMenu;

    /**
     * allows to configure the signature options
     * @param signatureFooterText the footer text, with links inside matching the given urls and titles
     * @param signatureMenu all the links in the signature footer
     */
    public WPSignatureOptions(@NonNull SpannableString signatureFooterText,
                               @NonNull ArrayList<WPSignatureLinkOption> signatureMenu) {
        this.signatureFooterText = signatureFooterText;
        this.signatureMenu = signatureMenu;
    }

    protected WPSignatureOptions(Parcel in) {
        // The cast assumes the parcelled text comes back as a SpannableString. A different
        // CharSequence type would fail here with a ClassCastException.
        CharSequence string = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        signatureFooterText = (SpannableString) string;
        // The read order must match writeToParcel: the text first, then the typed list.
        signatureMenu = in.createTypedArrayList(WPSignatureLinkOption.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TextUtils.writeToParcel(signatureFooterText, dest, flags);
        dest.writeTypedList(signatureMenu);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<WPSignatureOptions> CREATOR = new Creator<WPSignatureOptions>() {
        @Override
        public WPSignatureOptions createFromParcel(Parcel in) {
            return new WPSignatureOptions(in);
        }

        @Override
        public WPSignatureOptions[] newArray(int size) {
            return new WPSignatureOptions[size];
        }
    };
}
