package com.talvivo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tappable link shown in the signature footer. It opens either as a PDF or in a webview,
 * depending on action.
 */
public class WPSignatureLinkOption implements Parcelable {
    /**
     * These are non-final, so reassigning them would change which values the constructor accepts
     * and what isPDF/isWebview report.
     */
    public static int ACTION_WEBVIEW = 1;
    public static int ACTION_PDF = 0;

    private final String title;
    private final String url;
    private final int action;

    /**
     * allows to configure what action and displays when tapping this link in the sign view
     * @param title the link title
     * @param action can be WPSignatureLinkOption.ACTION_PDF or WPSignatureLinkOption.ACTION_WEBVIEW
     * @param url the link's address
     * @throws IllegalArgumentException if action is not WPSignatureLinkOption.ACTION_PDF or WPSignatureLinkOption.ACTION_WEBVIEW
     */
    public WPSignatureLinkOption(String title, int action, String url) {
        if(action != ACTION_PDF && action != ACTION_WEBVIEW)
            throw new IllegalArgumentException("action parameter must either be WPSignatureLinkOption.ACTION_PDF or WPSignatureLinkOption.ACTION_WEBVIEW");
        this.title = title;
        this.url = url;
        this.action = action;
    }

    /**
     * The read order must match writeToParcel (action, title, url), or the fields come back mixed
     * up.
     */
    protected WPSignatureLinkOption(Parcel in) {
        action = in.readInt();
        title = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(action);
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    final public String getTitle(){ return title; }
    final public String getUrl(){ return url; }
    final public boolean isPDF(){ return action == ACTION_PDF; }
    final public boolean isWebview(){ return action == ACTION_WEBVIEW; }
    public static final Creator<WPSignatureLinkOption> CREATOR = new Creator<WPSignatureLinkOption>() {
        @Override
        public WPSignatureLinkOption createFromParcel(Parcel in) {
            return new WPSignatureLinkOption(in);
        }

        @Override
        public WPSignatureLinkOption[] newArray(int size) {
            return new WPSignatureLinkOption[size];
        }
    };
}
