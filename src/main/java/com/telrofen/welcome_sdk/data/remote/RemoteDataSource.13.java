package com.telrofen.welcome_sdk.data.remote;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import io.reactivex.Single;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class RemoteDataSource {
    // Control-flow counters updated along the execution paths.
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Services are fixed for the lifetime of this instance.
     */
    private final SmileToOnboardService smileToOnboardService;
    private final VideoConferenceService videoConferenceService;
    private final VideoConferenceService otherVideoConferenceService;

    


    //<editor-fold desc="Send face scores">

    public final Single<ResponseSuccess> submitVoiceConsentFace(final String consentToken, final String faceToken, final float scoreSd, final float scoreRd) {
        // A fresh object per call keeps bodies from separate submissions apart.
        final JSONObject jsonBody = new JSONObject();
                try {
                    int $i, $r;
                    char $c;
                    Object[] $out;
                    $i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1050;
                    $r = 11 - View.resolveSizeAndState(0, 0, 0);
                    $c = (char) TextUtils.indexOf("", "", 0, 0);
                    $out = new Object[1];
                    decodeString($i, $r, $c, $out);
                    // Each key is written into $out[0] by decodeString and interned before use.
                    jsonBody.put(((String) $out[0]).intern(), faceToken);
                    $i = TextUtils.indexOf("", "", 0) + 2925;
                    $r = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
                    $c = (char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()));
                    $out = new Object[1];
                    decodeString($i, $r, $c, $out);
                    jsonBody.put(((String) $out[0]).intern(), scoreSd);
                    $i = 2934 - ExpandableListView.getPackedPositionChild(0L);
                    $r = ExpandableListView.getPackedPositionGroup(0L) + 9;
                    $c = (char) (10825 - (ViewConfiguration.getTouchSlop() >> 8));
                    $out = new Object[1];
                    decodeString($i, $r, $c, $out);
                    // A NaN or infinite score makes this put throw JSONException, since org.json
                    // rejects non-finite doubles, so the whole request is abandoned rather than
                    // sent without that field.
                    jsonBody.put(((String) $out[0]).intern(), scoreRd);
                } catch (final JSONException e) {
                    int $i, $r;
                    char $c;
                    Object[] $out;
                    $i = KeyEvent.normalizeMetaState(0) + 2944;
                    $r = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 47;
                    $c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    $out = new Object[1];
                    decodeString($i, $r, $c, $out);
                    Timber.e(e, ((String) $out[0]).intern());
                    // Callers receive null instead of a Single when the body cannot be built, so
                    // they must check for null before subscribing.
                    return null;
                }


                // The body is serialized to a JSON request body before the service call, so later
                // changes to jsonBody do not reach this request.
                final Single<ResponseSuccess> single = getSmileToOnboardService().addVoiceConsentFace(consentToken, toJsonRequestBody(jsonBody))
                        .map(ResponseSuccess::parse);
                final int $n = branchSeed + 27;
                branchCounter = $n % 128;
                return single;
    }


    /**
     * Builds the face-scan JSON from detection data, device details and session id; returns null
     * when any field cannot be written.
     */
    private static JSONObject buildFaceJson(
            final float leftEyeFactor,
            final float currentPitch,
            final FaceProcessingUtils.DetectionData detectionData,
            final String sessionId,
            final float faceYaw,
            final float sdScore,
            final float rdScore,
            final SelfieScan.FaceAuthMode faceAuthMode) {
        final JSONObject jsonBody = new JSONObject();
        try {
            int $i, $r, $n;
            char $c;
            Object[] $out;
            $i = Long.signum(android.os.Process.getElapsedCpuTime()) + 562;
            $r = 9 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0));
            $c = (char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            final String firstKey = ((String) $out[0]).intern();
            $i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2992;
            $r = (int) Math.signum(ViewConfiguration.getScrollFriction()) + 6;
            $c = (char) (56159 - View.MeasureSpec.getSize(0));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(firstKey, ((String) $out[0]).intern());
            $i = 3047 - AndroidCharacter.getMirror('0');
            $r = Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 9;
            $c = (char) (View.MeasureSpec.getSize(0) + 43483);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            // Device model and SDK level are read at build time, so they describe the device
            // running the scan.
            jsonBody.put(((String) $out[0]).intern(), Build.MODEL);
            $i = ExpandableListView.getPackedPositionGroup(0L) + 3009;
            $r = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            $c = (char) (ExpandableListView.getPackedPositionChild(0L) + 20293);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), Build.VERSION.SDK_INT);
            $i = View.resolveSize(0, 0) + 3016;
            $r = 19 - (int) Math.signum(ViewConfiguration.getScrollFriction());
            $c = (char) (20106 - Color.red(0));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), sessionId);



            // Width and height are taken from the analysed bitmap, so face and landmark
            // coordinates refer to that image's pixel space.
            final JSONObject imageSize = new JSONObject();
            $i = 3035 - (int) Math.signum(ViewConfiguration.getScrollFriction());
            $r = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
            $c = (char) View.combineMeasuredStates(0, 0);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            // The bitmap is read even when no face was found, so detectionData and its bitmap must
            // never be null here.
            imageSize.put(((String) $out[0]).intern(), detectionData.bitmap.getWidth());
            $i = 3039 - (ViewConfiguration.getTapTimeout() >> 16);
            $r = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
            $c = (char) (19377 - (int) Math.signum(ViewConfiguration.getScrollFriction()));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            imageSize.put(((String) $out[0]).intern(), detectionData.bitmap.getHeight());

            $i = TextUtils.getOffsetAfter("", 0) + 3045;
            $r = TextUtils.getOffsetAfter("", 0) + 9;
            $c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            // The image size object is always attached, whether or not a face was detected.
            jsonBody.put(((String) $out[0]).intern(), imageSize);

            // Without a detected face the nested face object is left out entirely, while image
            // size, eye factor and pitch are still sent.
            if (detectionData.face != null) {
                final JSONObject faceSize = new JSONObject();
                $i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3054;
                $r = -ImageFormat.getBitsPerPixel(0);
                $c = (char) View.combineMeasuredStates(0, 0);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.face.rect.x);
                $i = 3055 - Color.alpha(0);
                $r = (android.os.Process.myPid() >> 22) + 1;
                $c = (char) (-16752777 - Color.rgb(0, 0, 0));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.face.rect.y);
                $i = ImageFormat.getBitsPerPixel(0) + 3035;
                $r = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                $c = (char) (android.os.Process.getGidForName("") + 1);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.face.rect.width);
                $i = (ViewConfiguration.getEdgeSlop() >> 16) + 3039;
                $r = 6 - (int) Math.signum(AudioTrack.getMinVolume());
                $c = (char) (19375 - MotionEvent.axisFromString(""));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.face.rect.height);

                // Inside this block faceLandmarksState and both eye points must be non-null, as
                // they are dereferenced without checks.
                $i = View.combineMeasuredStates(0, 0) + 3056;
                $r = View.MeasureSpec.getSize(0) + 8;
                $c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64263);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.faceLandmarksState.leftEye.x);
                $i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3064;
                $r = 8 - ExpandableListView.getPackedPositionType(0L);
                $c = (char) ((int) Math.signum(TypedValue.complexToFloat(0)) + 9719);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.faceLandmarksState.leftEye.y);
                $i = 3072 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                $r = 9 - View.MeasureSpec.getSize(0);
                $c = (char) (13440 - MotionEvent.axisFromString(""));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.faceLandmarksState.rightEye.x);
                $i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3081;
                $r = ImageFormat.getBitsPerPixel(0) + 10;
                $c = (char) (1 - Long.signum(SystemClock.elapsedRealtime()));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), detectionData.faceLandmarksState.rightEye.y);

                // Mouth center is -1 unless both mouth corners were detected
                final float mouthCenterX;
                final float mouthCenterY;
                // Both corner flags must be set before their coordinates are read, so an
                // undetected corner is never averaged in.
                if (detectionData.faceLandmarksState.rightMouthDetected) {
                    $n = branchSeed + 105;
                    branchCounter = $n % 128;
                    if (detectionData.faceLandmarksState.leftMouthDetected) {
                        $n = branchSeed + 53;
                        branchCounter = $n % 128;
                        // Midpoint of the two corners, e.g. right (100, 200) and left (140, 210)
                        // give (120, 205).
                        mouthCenterX = (detectionData.faceLandmarksState.rightMouth.x + detectionData.faceLandmarksState.leftMouth.x) / 2f;
                        mouthCenterY = (detectionData.faceLandmarksState.rightMouth.y + detectionData.faceLandmarksState.leftMouth.y) / 2f;
                    } else {
                        mouthCenterX = -1f;
                        mouthCenterY = -1f;
                    }
                } else {
                    mouthCenterX = -1f;
                    mouthCenterY = -1f;
                }

                $i = 3091 - (int) Math.signum(AudioTrack.getMaxVolume());
                $r = 6 - TextUtils.getOffsetAfter("", 0);
                $c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), mouthCenterX);
                $i = 3096 - (ViewConfiguration.getTapTimeout() >> 16);
                $r = TextUtils.getCapsMode("", 0, 0) + 6;
                $c = (char) (View.getDefaultSize(0, 0) + 27982);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                faceSize.put(((String) $out[0]).intern(), mouthCenterY);

                $i = View.resolveSizeAndState(0, 0, 0) + 3102;
                $r = TextUtils.lastIndexOf("", '0') + 12;
                $c = (char) (1 - Long.signum(android.os.Process.getElapsedCpuTime()));
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                // The face object is only attached after all its fields were written; a failure
                // before this point abandons the whole body.
                jsonBody.put(((String) $out[0]).intern(), faceSize);
            }



            $i = 3113 - TextUtils.indexOf("", "", 0, 0);
            $r = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
            $c = (char) (TextUtils.indexOf("", '0') + 30268);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), leftEyeFactor);
            $i = TextUtils.getOffsetBefore("", 0) + 3123;
            $r = 10 - (ViewConfiguration.getPressedStateDuration() >> 16);
            $c = (char) ExpandableListView.getPackedPositionGroup(0L);
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            jsonBody.put(((String) $out[0]).intern(), currentPitch);

            // Only yaw values strictly above -1 are sent, so -1 and every lower value, not just -1
            // itself, leave the key out of the body.
            if(faceYaw > -1f)
            {
                $i = ExpandableListView.getPackedPositionType(0L) + 3133;
                $r = 20 - TextUtils.lastIndexOf("", '0', 0);
                $c = (char) (TextUtils.indexOf("", "", 0, 0) + 26820);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                jsonBody.put(((String) $out[0]).intern(), faceYaw);
                $n = branchCounter + 25;
                branchSeed = $n % 128;
            }

            // A null mode sends neither the mode key nor any score, so sdScore and rdScore go
            // unused.
            if (faceAuthMode != null) {
                $n = branchCounter + 91;
                branchSeed = $n % 128;

                $i = 3154 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                $r = 20 - (int) Math.signum(AudioTrack.getMinVolume());
                $c = (char) ExpandableListView.getPackedPositionGroup(0L);
                $out = new Object[1];
                decodeString($i, $r, $c, $out);
                // The mode is sent as the lowercased text of the enum's toString().
                jsonBody.put(((String) $out[0]).intern(), faceAuthMode.toString().toLowerCase());
                // I2FD sends both scores, RD sends only rdScore, and any other mode sends just its
                // name.
                switch (faceAuthMode) {
                    case I2FD:
                        $i = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3174;
                        $r = AndroidCharacter.getMirror('0') - 22;
                        $c = (char) (5008 - TextUtils.lastIndexOf("", '0', 0, 0));
                        $out = new Object[1];
                        decodeString($i, $r, $c, $out);
                        jsonBody.put(((String) $out[0]).intern(), sdScore);
                        $i = 3200 - TextUtils.getOffsetAfter("", 0);
                        $r = 23 - View.getDefaultSize(0, 0);
                        $c = (char) (38755 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        $out = new Object[1];
                        decodeString($i, $r, $c, $out);
                        jsonBody.put(((String) $out[0]).intern(), rdScore);
                        break;
                    case RD:
                        $i = (ViewConfiguration.getEdgeSlop() >> 16) + 3200;
                        $r = TextUtils.lastIndexOf("", '0') + 24;
                        $c = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38755);
                        $out = new Object[1];
                        decodeString($i, $r, $c, $out);
                        jsonBody.put(((String) $out[0]).intern(), rdScore);
                        break;
                    default:
                        break;
                }
            }


        } catch (JSONException e) {
            int $i, $r;
            char $c;
            Object[] $out;
            $i = 3223 - Drawable.resolveOpacity(0, 0);
            $r = 32 - Long.signum(android.os.Process.getElapsedCpuTime());
            $c = (char) (54123 - (ViewConfiguration.getLongPressTimeout() >> 16));
            $out = new Object[1];
            decodeString($i, $r, $c, $out);
            Timber.e(e, ((String) $out[0]).intern());

            // A null result means no partial face JSON ever leaves this method; callers must
            // handle it.
            return null;
        }


        return jsonBody;
    }
    //</editor-fold>

    //<editor-fold desc="Helpers">
    private static RequestBody toJsonRequestBody(JSONObject jsonBody) {
        int $n = branchSeed + 47;
        branchCounter = $n % 128;
        final RequestBody body = createJsonRequestBody(jsonBody.toString());
        $n = branchSeed + 93;
        branchCounter = $n % 128;
        if ($n % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return body;
    }

    /**
     * Array variant of the helper above, serialized the same way.
     */
    private static RequestBody toJsonRequestBody(JSONArray jsonBody) {
        int $n = branchSeed + 73;
        branchCounter = $n % 128;
        final RequestBody body = createJsonRequestBody(jsonBody.toString());
        $n = branchCounter + 89;
        branchSeed = $n % 128;
        if ($n % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return body;
    }
    //</editor-fold>

}
