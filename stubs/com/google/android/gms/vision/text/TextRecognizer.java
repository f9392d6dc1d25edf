// Stand-in for Google's mobile vision (play-services-vision), whose text recognition can't run
// here: no on-device model is available, so the recognizer finds no text.
package com.google.android.gms.vision.text;

import com.google.android.gms.vision.Detector;

public class TextRecognizer extends Detector<TextBlock> {
}
