package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivitySelfieCircleCameraBinding;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Selfie capture screen. The camera circle collapses while processing text is shown
 * (startPreview), then grows back and face detection starts (startRevealAnimation).
 */
public class SelfieActivity extends CameraActivity implements SelfieContract.View {
    private static int controlFlowCounter;
    private static int controlFlowIndex;

    private CompositeDisposable subscriptions;
    OnboardSdkActivitySelfieCircleCameraBinding binding;
    @Inject SelfiePresenter presenter;
    private CompositeDisposable compositeDisposable;
    private final PublishSubject<Object> skipSubject = PublishSubject.create();
    private FaceProcessingUtils.FaceProcessingState faceState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
    private boolean previewVisible = true;
    /**
     * True from prepareCamera until resetState sets it back to false.
     */
    private boolean parentStateEnabled = false;

    /**
     * Swaps the camera frame for a spinning wheel and shows the processing container.
     */
    protected void showRotatingAnimation(View viewRotatingWheel) {
        int i = 2 % 2;
        char c = (char) TextUtils.getOffsetBefore("", 0);
        int i1 = 277 - TextUtils.getCapsMode("", 0, 0);
        int i2 = ExpandableListView.getPackedPositionGroup(0L) + 28;
        Object[] os = new Object[1];
        decodeString(c, i1, i2, os);
        Timber.i(((String) os[0]).intern());

        binding.cameraFrame.setVisibility(View.GONE);
        Animation rotationAnimation = AnimationUtils.loadAnimation(this, com.telrofen.welcome_sdk.R.anim.onboard_sdk_rotate);
        // Keeps the wheel at the animation's final transformation instead of snapping back when it
        // ends.
        rotationAnimation.setFillAfter(true);
        // Linear timing gives the wheel a constant spin speed.
        rotationAnimation.setInterpolator(new LinearInterpolator());
        viewRotatingWheel.startAnimation(rotationAnimation);
        viewRotatingWheel.setVisibility(View.VISIBLE);
        binding.processingContainer.setVisibility(View.VISIBLE);
        int i3 = controlFlowIndex + 27;
        controlFlowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stops and hides a view started by showRotatingAnimation or a similar animation.
     */
    private static void hideAnimatedView(View view) {
        int i = 2 % 2;
        int i1 = controlFlowIndex + 91;
        controlFlowCounter = i1 % 128;
        int i2 = i1 % 2;
        char c = (char) (14745 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = 305 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int i4 = 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] os = new Object[1];
        decodeString(c, i3, i4, os);
        Timber.i(((String) os[0]).intern());

        // Clearing first stops the running animation, so the view really disappears once it is set
        // to GONE.
        view.clearAnimation();
        view.setVisibility(View.GONE);
        int i5 = controlFlowCounter + 7;
        controlFlowIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Hides the hint and face guide, then collapses the camera circle through startPreview.
     */
    private void prepareCamera() {
        int i = 2 % 2;
        int i1 = controlFlowCounter + 101;
        controlFlowIndex = i1 % 128;
        int i2 = i1 % 2;
        parentStateEnabled = true;
        int[] is = {1077738685, 405903038, 723244805, -425788927, 1585211236, -2140445408, 1980185959, 1442170624,
                2106860366, 1087535860};
        int i3 = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] os = new Object[1];
        decodeIntString(is, i3, os);
        Timber.i(((String) os[0]).intern());

        updateDisplayHint(false);
        // INVISIBLE rather than GONE keeps the guide's layout space, so nearby views do not shift.
        binding.faceGuide.setVisibility(View.INVISIBLE);
        startPreview();
        int i4 = controlFlowIndex + 89;
        controlFlowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    private int getProcessingText() {
        int i = 2 % 2;
        int i1 = controlFlowIndex + 49;
        controlFlowCounter = i1 % 128;
        int i2 = i1 % 2;
        int processingText = presenter.getProcessingText();
        if (i2 != 0) {
            int i3 = 32 / 0;
        }
        int i3 = controlFlowCounter + 29;
        controlFlowIndex = i3 % 128;
        int i4 = i3 % 2;
        return processingText;
    }

    /**
     * Undoes prepareCamera: grows the circle back and clears the feedback text.
     */
    private void resetState() {
        int i = 2 % 2;
        int i1 = controlFlowIndex + 7;
        controlFlowCounter = i1 % 128;
        int i2 = i1 % 2;
        char c = (char) (40868 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i3 = 334 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
        Object[] os = new Object[1];
        decodeString(c, i3, i4, os);
        Timber.i(((String) os[0]).intern());

        parentStateEnabled = false;
        startRevealAnimation();
        // Only the text is cleared; the view's tag stays. A later skip-flag update still counts it
        // as tagged unless unTag runs.
        binding.feedbackText.setText("");
        int i5 = controlFlowIndex + 65;
        controlFlowCounter = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Collapses the camera circle, then waits for an ideal capture environment.
    private void startPreview() {
        int i = 2 % 2;
        int i1 = controlFlowCounter + 113;
        controlFlowIndex = i1 % 128;
        int i2 = i1 % 2;
        // The first callback runs when the collapse starts, the second when it ends.
        createRevealAnimator(false, () -> {
            int i4 = 2 % 2;
            int i5 = controlFlowCounter + 121;
            controlFlowIndex = i5 % 128;
            OverlayWithHoleImageView overlay;
            int visibility;
            if (i5 % 2 == 0) {
                overlay = binding.holeOverlay;
                visibility = 5;
            } else {
                overlay = binding.holeOverlay;
                visibility = 4;
            }
            overlay.setVisibility(visibility);
            // Set directly, so the view is not tagged here.
            binding.feedbackText.setText(getProcessingText());
            int i7 = controlFlowIndex + 95;
            controlFlowCounter = i7 % 128;
            int i8 = i7 % 2;
        }, () -> {
            int i4 = 2 % 2;
            int i5 = controlFlowCounter + 91;
            controlFlowIndex = i5 % 128;
            int i6 = i5 % 2;
            // The reveal view is hidden once the circle has shrunk to zero.
            revealView.setVisibility(View.INVISIBLE);
            // The array is laid out as updateTextInternal reads it: activity, view, text id, color
            // id, skip flag. The flag is true, so a feedback view that is already tagged keeps
            // what it shows.
            Object[] os = new Object[5];
            OnboardSdkActivitySelfieCircleCameraBinding currentBinding = binding;
            os[0] = this;
            os[1] = currentBinding.feedbackText;
            int processingText = getProcessingText();
            int textColorDefault = com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault;
            os[2] = processingText;
            os[3] = textColorDefault;
            os[4] = true;
            dispatch(os, -1526300442, 1526300447, processingText);
            // Added to subscriptions so it is disposed with them. An error is only logged, and
            // onIdealCaptureEnvironmentFound is then not called.
            subscriptions.add(presenter.getIdealCaptureEnvironmentTestSingle()
                    .subscribeOn(Schedulers.io()).subscribe(integer -> {
                int i9 = 2 % 2;
                // A result of -1 only logs a warning and leaves frame streaming as it was. Any
                // other value allows frame streaming.
                if (integer.intValue() == -1) {
                    int i10 = controlFlowIndex + 89;
                    controlFlowCounter = i10 % 128;
                    if (i10 % 2 != 0) {
                        float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 2.0F);
                        char c = (char) (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1);
                        int i11 = 5664 << Color.alpha(0);
                        int i12 = 78 >>> ExpandableListView.getPackedPositionGroup(1L);
                        Object[] os1 = new Object[1];
                        decodeString(c, i11, i12, os1);
                        Timber.w(((String) os1[0]).intern(), new Object[1]);
                    } else {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int i11 = 525 - Color.alpha(0);
                        int i12 = 57 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] os1 = new Object[1];
                        decodeString(c, i11, i12, os1);
                        Timber.w(((String) os1[0]).intern());
                    }
                } else {
                    setFrameStreamingAllowed(true);
                }
                // The presenter is told in both cases, whether or not streaming was enabled.
                presenter.onIdealCaptureEnvironmentFound();
                int i10 = controlFlowIndex + 33;
                controlFlowCounter = i10 % 128;
                int i11 = i10 % 2;
            }, e -> Timber.e(e)));
            int i7 = controlFlowIndex + 9;
            controlFlowCounter = i7 % 128;
            int i8 = i7 % 2;
        }).start();
        int i3 = controlFlowCounter + 99;
        controlFlowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Grows the camera circle back. Face detection starts only after the circle is fully open.
     */
    private void startRevealAnimation() {
        int i = 2 % 2;
        int i1 = controlFlowCounter + 43;
        controlFlowIndex = i1 % 128;
        Runnable onStart;
        Runnable onEnd;
        if (i1 % 2 == 0) {
            onStart = () -> {
                int i2 = 2 % 2;
                int i3 = controlFlowIndex + 97;
                controlFlowCounter = i3 % 128;
                int i4 = i3 % 2;
                // The reveal view must be visible before the circle starts to grow.
                revealView.setVisibility(View.VISIBLE);
                int i5 = controlFlowCounter + 55;
                controlFlowIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            };
            onEnd = () -> {
                int i2 = 2 % 2;
                int i3 = controlFlowCounter + 91;
                controlFlowIndex = i3 % 128;
                int i4 = i3 % 2;
                // The overlay and guide are shown before detection starts, so they are on screen
                // for its first results.
                binding.holeOverlay.setVisibility(View.VISIBLE);
                binding.faceGuide.setVisibility(View.VISIBLE);
                startFaceDetection();
                updateDisplayHint(true);
                int i5 = controlFlowIndex + 13;
                controlFlowCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 1 / 0;
                }
            };
        } else {
            onStart = () -> {
                int i2 = 2 % 2;
                int i3 = controlFlowIndex + 97;
                controlFlowCounter = i3 % 128;
                int i4 = i3 % 2;
                revealView.setVisibility(View.VISIBLE);
                int i5 = controlFlowCounter + 55;
                controlFlowIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            };
            onEnd = () -> {
                int i2 = 2 % 2;
                int i3 = controlFlowCounter + 91;
                controlFlowIndex = i3 % 128;
                int i4 = i3 % 2;
                binding.holeOverlay.setVisibility(View.VISIBLE);
                binding.faceGuide.setVisibility(View.VISIBLE);
                startFaceDetection();
                updateDisplayHint(true);
                int i5 = controlFlowIndex + 13;
                controlFlowCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 1 / 0;
                }
            };
        }
        createRevealAnimator(true, onStart, onEnd).start();
    }

    // Grows (reveal) or shrinks the camera circle, running the callbacks at start and end.
    private Animator createRevealAnimator(final boolean reveal, final Runnable onStart, final Runnable onEnd) {
        int i = 2 % 2;
        char c = (char) (33930 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int endRadius = 0;
        int i2 = 352 - TextUtils.lastIndexOf("", '0', 0, 0);
        int i3 = 38 - (android.os.Process.myTid() >> 22);
        Object[] os = new Object[1];
        decodeString(c, i2, i3, os);
        Timber.i(((String) os[0]).intern(), reveal);

        // Half the configured diameter; a 240 px diameter gives a 120 px radius.
        final int radius = (int) getResources().getDimension(com.telrofen.welcome_sdk.R.dimen.onboard_sdk_circle_camera_diameter)
                / 2;
        int startRadius;
        // A reveal goes from 0 to the radius and a collapse from the radius to 0. endRadius keeps
        // its initial 0 when collapsing.
        if (reveal) {
            int currentIndex = SelfieActivity.controlFlowIndex;
            int i6 = currentIndex + 73;
            controlFlowCounter = i6 % 128;
            int i7 = i6 % 2;
            int i8 = currentIndex + 109;
            controlFlowCounter = i8 % 128;
            int i9 = i8 % 2;
            startRadius = 0;
        } else {
            startRadius = radius;
        }
        if (reveal) {
            endRadius = radius;
        }
        // The array is laid out as createCircularRevealAnimator reads it: activity, start radius,
        // end radius.
        Animator animator = (Animator) dispatch(new Object[]{this, Integer.valueOf(startRadius), Integer.valueOf(endRadius)},
                961399348, -961399341, startRadius);
        animator.setInterpolator(new LinearInterpolator());
        // 200 ms at constant speed, in both directions.
        animator.setDuration(200L);
        final SelfieActivity activity = this;
        final int targetRadius = endRadius;
        animator.addListener(new AnimatorListenerAdapter() {
            private static int listenerIndex;
            private static int listenerCounter = 1;

            @Override
            public void onAnimationStart(Animator animator) {
                int i10 = 2 % 2;
                int i11 = listenerIndex + 113;
                listenerCounter = i11 % 128;
                if (i11 % 2 == 0) {
                    super.onAnimationStart(animator);
                    onStart.run();
                    int i12 = 52 / 0;
                } else {
                    super.onAnimationStart(animator);
                    onStart.run();
                }
                int i12 = listenerIndex + 33;
                listenerCounter = i12 % 128;
                if (i12 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                int i10 = 2 % 2;
                int i11 = listenerCounter + 49;
                listenerIndex = i11 % 128;
                int i12 = i11 % 2;
                super.onAnimationEnd(animator);
                // The hole takes its final size only when the animation ends: 0 after a collapse,
                // the full radius after a reveal.
                activity.binding.holeOverlay.setCircleRadius(targetRadius);
                onEnd.run();
                int i13 = listenerCounter + 53;
                listenerIndex = i13 % 128;
                if (i13 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        });
        return animator;
    }

    // Circular reveal of the camera view, centred on the preview.
    private static Object createCircularRevealAnimator(Object[] objArr) {
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        int i = ((Number) objArr[1]).intValue();
        int i2 = ((Number) objArr[2]).intValue();
        int i3 = 2 % 2;
        int i4 = controlFlowCounter + 101;
        controlFlowIndex = i4 % 128;
        int i5 = i4 % 2;
        View view = selfieActivity.binding.cameraPreview;
        // The preview's centre, moved into the reveal view's coordinates. With preview left 100,
        // width 300 and reveal left 40, x is 100 + 150 - 40 = 210. getLeft and getTop are relative
        // to the parent, so this holds when both views share a parent.
        Animator animator = ViewAnimationUtils.createCircularReveal(selfieActivity.revealView,
                view.getLeft() + (view.getWidth() / 2) - selfieActivity.revealView.getLeft(),
                view.getTop() + (view.getHeight() / 2) - selfieActivity.revealView.getTop(), i, i2);
        int i6 = controlFlowCounter + 115;
        controlFlowIndex = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return animator;
    }

    /**
     * Fades the current text out, then sets the new text and color through updateText. With null
     * text it updates at once.
     */
    private void fadeOutTextThenUpdate(final TextView textView, final int textId, final int colorId) {
        int i2 = 2 % 2;
        int i3 = controlFlowIndex + 23;
        controlFlowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            textView.getText();
            int i4 = 34 / 0;
        }

        if (!(textView.getText() == null)) {
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
            // 50 ms out, matching the 50 ms fade-in in updateTextInternal, so one text swap takes
            // about 100 ms.
            fadeOutAnimation.setDuration(50L);
            final SelfieActivity activity = this;

            fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                private static int listenerIndex;
                private static int listenerCounter = 1;

                @Override
                public void onAnimationStart(Animation animation) {
                    int i = 2 % 2;
                    int i1 = listenerCounter + 39;
                    listenerIndex = i1 % 128;
                    if (i1 % 2 != 0) {
                        int i2 = 33 / 0;
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    int i = 2 % 2;
                    int i1 = listenerIndex + 67;
                    listenerCounter = i1 % 128;
                    int i5 = i1 % 2;
                    // The new text is applied only after the fade-out has finished.
                    activity.updateText(textView, textId, colorId);
                    int i6 = listenerIndex + 43;
                    listenerCounter = i6 % 128;
                    if (i6 % 2 == 0) {
                        throw null;
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    int i = 2 % 2;
                    int i1 = listenerIndex + 7;
                    listenerCounter = i1 % 128;
                    if (i1 % 2 == 0) {
                        int i2 = 91 / 0;
                    }
                }
            });
            // Replaces any fade still running on this view.
            textView.clearAnimation();
            textView.startAnimation(fadeOutAnimation);
        } else {
            updateText(textView, textId, colorId);
            int i4 = controlFlowIndex + 75;
            controlFlowCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * Sends the skip flag as false, so the text is always written and the view tagged.
     */
    final void updateText(TextView textView, int i, int i2) {
        int i3 = 2 % 2;
        int i4 = controlFlowCounter + 125;
        controlFlowIndex = i4 % 128;
        int i5 = i4 % 2;
        dispatch(new Object[]{this, textView, Integer.valueOf(i), Integer.valueOf(i2), Boolean.valueOf(false)},
                -1526300442, 1526300447, i);
        int i6 = controlFlowCounter + 33;
        controlFlowIndex = i6 % 128;
        int i7 = i6 % 2;
    }

    // With the skip flag set, a text view that is already tagged keeps its text.
    private static Object updateTextInternal(Object[] objArr) {
        SelfieActivity selfieActivity = (SelfieActivity) objArr[0];
        TextView textView = (TextView) objArr[1];
        int i = ((Number) objArr[2]).intValue();
        int i2 = ((Number) objArr[3]).intValue();
        boolean z = (Boolean) objArr[4];
        int i3 = 2 % 2;
        int i4 = controlFlowCounter + 83;
        int i5 = i4 % 128;
        controlFlowIndex = i5;
        int i6 = i4 % 2;
        if (z) {
            i5 += 117;
            controlFlowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                isTagged(textView);
                throw null;
            }
            if (isTagged(textView)) {
                return null;
            }
        }
        // The tag records that the view got text through this path. It replaces any other tag the
        // view held.
        markTagged(textView);
        textView.setText(i);
        textView.setTextColor(ResourcesCompat.getColor(selfieActivity.getResources(), i2, null));
        Animation loadAnimation = AnimationUtils.loadAnimation(selfieActivity, android.R.anim.fade_in);
        loadAnimation.setDuration(50L);
        textView.clearAnimation();
        textView.startAnimation(loadAnimation);
        // The same text id is passed on for spoken accessibility output.
        selfieActivity.talkBackAccessibilityText(i);
        int i7 = controlFlowCounter + 73;
        controlFlowIndex = i7 % 128;
        if (i7 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Any non-null tag counts, including one set by other code.
     */
    private static boolean isTagged(View view) {
        int i = 2 % 2;
        int i1 = controlFlowCounter + 91;
        controlFlowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            view.getTag();
            throw null;
        }
        if (view.getTag() != null) {
            return true;
        }
        int i2 = controlFlowCounter + 101;
        controlFlowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return false;
    }

    private static void markTagged(View view) {
        int i = 2 % 2;
        view.setTag(new Object());
        int i1 = controlFlowCounter + 29;
        controlFlowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * objArr[0] is the view. Clearing its tag lets the next skip-flag update write text again.
     */
    private static Object unTag(Object[] objArr) {
        View view = (View) objArr[0];
        int i = 2 % 2;
        int i1 = controlFlowIndex + 41;
        controlFlowCounter = i1 % 128;
        int i2 = i1 % 2;
        view.setTag(null);
        int i3 = controlFlowCounter + 105;
        controlFlowIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return null;
    }
}
