/*
 * Builds Android share intents. getShareIntent makes a chooser whose main target is an email
 * intent. It also adds one extra intent for each installed plain-text share app whose package name
 * maps to a ShareType, and fills it with that type's text from a ShareDataSource. The static
 * helpers build single intents for plain text, SMS, email with an optional attachment, and a PDF
 * shared through FileProvider.
 */
package com.talvivo.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareHelper {
    /**
     * Supplies subject and body for each ShareType; either may be null, and a null value is simply
     * left out of the intent.
     */
    private ShareDataSource mDataSource;
    private Context mContext;

    public ShareHelper(Context context, ShareDataSource dataSource) {
        mDataSource = dataSource;
        mContext = context;
    }

    /**
     * Asks the data source for the EMAIL subject and body first, then asks once per recognized app
     * for that app's type, so the data source may return different text for each destination.
     */
    public Intent getShareIntent(String title) {

        // create intent builder
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        // email content
        String subject = mDataSource.getSubject(ShareType.EMAIL);
        String body = mDataSource.getBody(ShareType.EMAIL);

        // initiate and configure intent for email
        shareIntent.setType("message/rfc822");

        if (body != null) {
            // Html.fromHtml turns the HTML body into styled text for mail apps; the plain-text
            // targets below get the raw string.
            shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));
        }
        if (subject != null) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }


        Intent chooserIntent;
        Intent textShareIntent = new Intent(Intent.ACTION_SEND);
        textShareIntent.setType("text/plain");

        // initialize array of intents for other destinations
        List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
        PackageManager pm = mContext.getPackageManager();
        // Lists every app that accepts plain-text ACTION_SEND; apps that getShareType does not
        // recognize are dropped at the null check.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(textShareIntent, 0);

        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo info = resInfo.get(i);
            ShareType type = getShareType(info);

            if (type == null)
                continue;

            String textContent = mDataSource.getBody(type);

            Intent intent = new Intent(Intent.ACTION_SEND);
            // Email targets are pinned only to their package, so the system resolves the activity
            // inside it; every other recognized target is pinned to the exact activity that
            // matched.
            switch (type) {
                case EMAIL:
                    String subjectContent = mDataSource.getSubject(type);
                    if (subjectContent != null) {
                        intent.putExtra(Intent.EXTRA_SUBJECT, subjectContent);
                    }
                    if (textContent != null) {
                        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(textContent));
                    }
                    intent.setType("message/rfc822");
                    break;
                case TWITTER:
                case FACEBOOK:
                case MMS:
                default:
                    if (textContent != null) {
                        intent.putExtra(Intent.EXTRA_TEXT, textContent);
                    }
                    intent.setComponent(new ComponentName(
                            info.activityInfo.packageName,
                            info.activityInfo.name));
                    intent.setType("text/plain");

            }
            intent.setPackage(info.activityInfo.packageName);
            // The package name is the label's source package, and loadLabel and icon give the
            // app's own name and icon in the chooser.
            intentList.add(new LabeledIntent(intent, info.activityInfo.packageName,
                    info.loadLabel(pm), info.icon));
        }

        // convert intentList to array
        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
        // The email intent is the chooser's main target, and the labeled intents appear first as
        // extra choices.
        chooserIntent = Intent.createChooser(shareIntent, title);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);

        return chooserIntent;
    }

    /**
     * Checks run in order and the first match wins. "com.twitter.android" gives TWITTER,
     * "com.google.android.talk" gives MMS through "talk", and a package containing both "twitter"
     * and "facebook" counts as TWITTER. Gmail is matched by its ".gm" suffix or activity name only
     * below Lollipop.
     */
    private ShareType getShareType(ResolveInfo info) {
        String packageName = info.activityInfo.packageName;
        if (packageName.contains("android.name")) {
            return ShareType.EMAIL;
        } else if (isPreLollipop() && (packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))) {
            return ShareType.EMAIL;
        } else if (packageName.contains("twitter")) {
            return ShareType.TWITTER;
        } else if (packageName.contains("facebook")) {
            return ShareType.FACEBOOK;
        } else if (packageName.contains("mms")
                || packageName.contains("talk")) {
            return ShareType.MMS;
        } else {
            return null;
        }
    }

    /**
     * True below API 21; a subclass can override it to change the Gmail rule in getShareType.
     */
    protected boolean isPreLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    public static Intent getShareTextIntent(String text) {
        // create intent builder
        Intent shareIntent = new Intent(Intent.ACTION_SEND);

        if (text != null) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        }

        shareIntent.setType("text/plain");
        return shareIntent;
    }

    public static Intent getSMSShareIntent(String text) {
        // Opens the SMS app through a bare "sms:" URI with ACTION_VIEW; the text travels in
        // EXTRA_TEXT.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        intent.setData(Uri.parse("sms:"));
        return intent;
    }


    /**
     * Unlike getShareIntent, the body is sent as given, without HTML conversion.
     */
    public static Intent getEmailShareIntent(String body, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("message/rfc822");

        // initiate and configure intent for email
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }

        return intent;
    }

    /**
     * EXTRA_EMAIL expects an array, so the single address is wrapped; empty text is skipped as
     * well as null, and the attachment URI is added only when present.
     */
    public static Intent getEmailShareIntent(String email, Uri uri, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        String aEmailList[] = {email};

        intent.setType("message/rfc822");

        if (text != null && !text.isEmpty()) {
            intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        }
        if (email != null) {
            intent.putExtra(Intent.EXTRA_EMAIL, aEmailList);
        }
        if (uri != null) {
            intent.putExtra(Intent.EXTRA_STREAM, uri);
        }
        return intent;
    }

    /**
     * Unlike getShareTextIntent, the text is put in EXTRA_TEXT even when it is null.
     */
    public static Intent getShareNatif(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    public static Intent getPDFShareIntent(Context context, File file) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);

        // The authority is the app package plus a fixed suffix and must match a FileProvider
        // authority declared for the app, or getUriForFile throws.
        Uri photoURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);

        intent.setType("application/pdf");
        // setFlags replaces all flags with read access to the content URI, so the receiving app
        // can open the PDF; the chooser is titled with the file name.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, photoURI);

        return Intent.createChooser(intent, file.getName());
    }

    public enum ShareType {
        EMAIL, FACEBOOK, TWITTER, MMS
    }

    /**
     * Content for each destination; getShareIntent asks for EMAIL first, then for the type of each
     * recognized app.
     */
    public interface ShareDataSource {
        public String getBody(ShareType shareType);

        public String getSubject(ShareType shareType);

    }
}
