// Stand-in for Google's mobile vision (play-services-vision), whose text recognition can't run
// here: a block of text read in a frame.
package com.google.android.gms.vision.text;

public class TextBlock {

    private final String mValue;

    public TextBlock(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
