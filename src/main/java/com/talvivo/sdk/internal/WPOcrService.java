/*
 * Finds a plate or a VIN in recognised text blocks. texts flattens the detections into strings,
 * and each finder scans them in order and returns the first match that passes its checks, or null.
 */
package com.talvivo.sdk.internal;

import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a licence plate or a VIN out of the text blocks the on-device recognizer found.
 */
public class WPOcrService {

    /** Plates: letters and digits in two or three groups (AB-123-CD, AB 123 CD, 1234 AB 56...). */
    private static final Pattern PLATE = Pattern.compile("\\b[A-Z0-9]{1,4}[- ]?[A-Z0-9]{1,4}[- ]?[A-Z0-9]{1,4}\\b");
    /** VIN: 17 characters, digits and capitals without I, O and Q. */
    private static final Pattern VIN = Pattern.compile("[A-HJ-NPR-Z0-9]{17}");

    public String plateSetup(Detector.Detections<TextBlock> detections) {
        for (String text : texts(detections)) {
            // Text is upper-cased first so the capital-only pattern also matches lower-case text.
            Matcher m = PLATE.matcher(text.toUpperCase());
            while (m.find()) {
                String plate = m.group();
                // a plate holds letters and digits
                if (plate.matches(".*[0-9].*") && plate.matches(".*[A-Z].*") && plate.replaceAll("[- ]", "").length() >= 5) {
                    return plate;
                }
            }
        }
        return null;
    }

    public String vinSetup(Detector.Detections<TextBlock> detections) {
        for (String text : texts(detections)) {
            // Whitespace is removed first, so a VIN split by spaces or line breaks is joined into
            // one 17-character run.
            Matcher m = VIN.matcher(text.toUpperCase().replaceAll("\\s", ""));
            if (m.find()) {
                return m.group();
            }
        }
        return null;
    }

    private static String[] texts(Detector.Detections<TextBlock> detections) {
        // Null detections or null items give no text, and a null block or value counts as "".
        if (detections == null || detections.getDetectedItems() == null) return new String[0];
        SparseArray<TextBlock> items = detections.getDetectedItems();
        String[] texts = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            TextBlock block = items.valueAt(i);
            texts[i] = block == null || block.getValue() == null ? "" : block.getValue();
        }
        return texts;
    }
}
