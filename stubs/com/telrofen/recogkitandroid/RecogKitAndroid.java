// Stand-in for com.telrofen.recogkitandroid.RecogKitAndroid of the recognition kit (not served on Maven
// Central): the local face recognizer. It can't compare faces; it keeps the templates it is trained with,
// takes a frame's template from FrameReports and recognizes a template only when it equals a trained one.
package com.telrofen.recogkitandroid;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecogKitAndroid {
    private final Map<String, String> recognitionSet = new LinkedHashMap<>();

    /** The template of the face in the frame, as FrameReports says; null when none. */
    public String extractTemplate(Bitmap frame) {
        return frame == null ? null : FrameReports.faceTemplate;
    }

    public void addToRecognitionSet(String template, String customerId) {
        recognitionSet.put(template, customerId);
    }

    public void clearRecognitionSet() {
        recognitionSet.clear();
    }

    /** The customer id of the trained template equal to this one, or null when there is none. */
    public String recognize(String template) {
        return template == null ? null : recognitionSet.get(template);
    }
}
