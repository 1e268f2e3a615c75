/*
 * Shows identity-document verification results. newInstance stores two image files and a results
 * bean on a new fragment. onCreateView inflates the binding, sets the overall status icon, and
 * then takes one of two paths: it shows only a manual-check notice, or it binds the scores, images
 * and property rows through bindContext, dispatchBind and bindResults. Row names and status labels
 * are looked up as translated strings, keyed by text from decodeString plus the map key or the
 * lowercased value. The static counters are shared by every instance and are stepped modulo 128 as
 * the methods run.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentIdVerificationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class IdVerificationResultsFragment extends Fragment {
    /**
     * Byte table read by decodeName when it builds a method name; initStatics assigns it.
     */
    private static byte[] nameBytes = null;
    private static int nameKey = 0;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Seed for decodeString: XORed with a constant before expansion, and passed unchanged as the
     * third argument for each character.
     */
    private static long decodeKey;

    static {
        // Runs before the counters are assigned, so nameBytes is set before decodeName can read
        // it.
        initStatics();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        decodeKey = 2825659361442811890L;
    }

    /**
     * The three int arguments are ignored; args must hold the fragment at index 0 and a Context at
     * index 1, because bindResults casts them in that order.
     */
    public static Object dispatchBind(Object[] args, int first, int second, int hash) {
        return bindResults(args);
    }

    /**
     * The values are kept in plain fields, not in an arguments Bundle, so a fragment the framework
     * recreates with its no-argument constructor has null fields; the null check in onCreateView
     * then leaves the layout unbound.
     */
    public static IdVerificationResultsFragment newInstance(File frontImage, File backImage, IdVerificationResults results) {
        IdVerificationResultsFragment fragment = new IdVerificationResultsFragment();
        fragment.frontImage = frontImage;
        fragment.backImage = backImage;
        fragment.results = results;
        // Example: with flowState at 1, flowCounter becomes (1 + 39) % 128 = 40.
        int next = flowState + 39;
        flowCounter = next % 128;
        return fragment;
    }

    private OnboardSdkResultsFragmentIdVerificationBinding binding;
    private IdVerificationResults results;
    private File frontImage;
    private File backImage;

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = OnboardSdkResultsFragmentIdVerificationBinding.inflate(inflater, container);
        View rootView = binding.getRoot();
        if (results != null) {
            int next = flowCounter + 111;
            flowState = next % 128;
            binding.overallStatusIcon.setImageResource(results.getOverallStatusIconResId());
            // When a manual check is needed, only visibility changes; no score text, images or
            // property rows are bound.
            if (results.isManualCheckNeeded()) {
                updateVisibility();
            } else {
                int step = flowState + 5;
                flowCounter = step % 128;
                bindContext(rootView.getContext());
            }
        }
        return rootView;
    }

    /**
     * Requires binding to be set already (done in onCreateView) and results to be non-null, which
     * the caller checked before dispatching.
     */
    private static Object bindResults(Object[] args) {
        IdVerificationResultsFragment fragment = (IdVerificationResultsFragment) args[0];
        Context context = (Context) args[1];
        int next = flowState + 5;
        flowCounter = next % 128;
        fragment.binding.overallScoreText.setTextColor(
                ContextCompat.getColor(context,
                        fragment.results.getOverallStatusColorResId()));

        fragment.binding.overallScoreText.setText(fragment.results.getOverallScore());

        // The front and back images load independently, each with its own placeholder shown until
        // Glide delivers the file.
        fragment.loadImage(fragment.frontImage, R.drawable.onboard_sdk_placeholder_id_front, fragment.binding.idFrontImage);
        fragment.loadImage(fragment.backImage, R.drawable.onboard_sdk_placeholder_id_back, fragment.binding.idBackImage);

        // Each container gets one row per map entry that createIcon turns into a view, in the
        // map's iteration order.
        fragment.addPropertyIcons(fragment.binding.photoSecurityAndQualityContainer, fragment.results.getPhotoSecurityAndQualityMap());
        fragment.addPropertyIcons(fragment.binding.idSpecificContainer, fragment.results.getIdSpecificMap());
        int after = flowCounter + 31;
        flowState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private void bindContext(@NonNull Context context) {
        // Packs this fragment and the context in the order bindResults expects.
        dispatchBind(new Object[]{this, context}, -2110833551, 2110833551, System.identityHashCode(this));
    }

    private void loadImage(File imageFile, int defaultRes, ImageView imageView) {
        int radius = (int) getResources().getDimension(R.dimen.onboard_sdk_id_corners_rounding_radius);
        // Dimensions are truncated to int, so a radius below one pixel would become 0; Glide's
        // RoundedCorners rejects a non-positive radius, so it is raised to 1, for example 0.6
        // becomes 0 and then 1.
        int validRadius = Math.max(radius, 1);

        // Both the memory and disk caches are bypassed, so each call decodes the file again
        // instead of reusing an earlier image cached for the same path.
        Glide.with(this)
                .load(imageFile)
                .transform(new RoundedCorners(validRadius))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(defaultRes)
                .into(imageView);
        int next = flowState + 93;
        flowCounter = next % 128;
    }

    private void addPropertyIcons(LinearLayout layoutContainer, Map<String, Pair<String, ResultsStatus>> dataMap) {
        int next = flowCounter + 111;
        flowState = next % 128;
        Iterator<String> keys = dataMap.keySet().iterator();
        int step = flowCounter + 3;
        flowState = step % 128;
        if (step % 2 == 0) {
        }
        // The index is incremented before each createIcon call, so rows are numbered from 1. Keys
        // whose entries produce no view still use up a number: with keys a (null value) and b, row
        // b gets index 2.
        int index = 0;
        while (keys.hasNext()) {
            String key = keys.next();
            index++;
            PropertyViewIcon iconView = createIcon(dataMap, index, key);
            if (iconView != null) {
                // Rows fill the container's width and size their height to their content.
                layoutContainer.addView(iconView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int added = flowCounter + 9;
                flowState = added % 128;
            }
        }
    }

    /**
     * Returns null when the key maps to null or when the pair's text is null. Otherwise it builds
     * an icon carrying the index, a translated name for the key and a translated status label
     * paired with the original ResultsStatus.
     */
    private PropertyViewIcon createIcon(Map<String, Pair<String, ResultsStatus>> dataMap, int index, String key) {
        int next = flowState + 37;
        flowCounter = next % 128;
        int parity = next % 2;
        PropertyViewIcon iconView = null;
        if (parity != 0) {
            Pair<String, ResultsStatus> ignored = dataMap.get(key);
            throw null;
        }
        Pair<String, ResultsStatus> value = dataMap.get(key);
        if (value == null) {
            int step = flowCounter + 79;
            flowState = step % 128;
            return null;
        }
        if (value.first != null) {
            iconView = new PropertyViewIcon(getContext());
            iconView.setIndex(index);
            Context nameContext = getContext();
            int nameOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            // One-element array used as the output slot that decodeString fills.
            Object[] decodedName = new Object[1];
            decodeString("",
                    nameOffset, decodedName);
            iconView.setName(ResourceUtils.getTranslatedString(nameContext, ((String) decodedName[0]).intern(), key));
            Context statusContext = getContext();
            int statusOffset = ViewConfiguration.getEdgeSlop() >> 16;
            Object[] decodedStatus = new Object[1];
            decodeString("",
                    statusOffset, decodedStatus);
            // Locale.US makes the lowercasing independent of the device locale, so "PASSED" always
            // becomes "passed" before the lookup.
            String status = ResourceUtils.getTranslatedString(statusContext, ((String) decodedStatus[0]).intern(), value.first.toLowerCase(Locale.US));
            // Keeps the ResultsStatus from the map but replaces the raw text with the translated
            // label.
            iconView.setValue(new Pair<>(status, value.second));
        }
        return iconView;
    }

    private void updateVisibility() {
        int next = flowState + 89;
        flowCounter = next % 128;
        View manualCheckView;
        int visibility;
        if (next % 2 != 0) {
            binding.overallScoreText.setVisibility(95);
            binding.scoreDetailsView.setVisibility(50);
            binding.checksDetailsView.setVisibility(28);
            manualCheckView = binding.manualCheckNotice;
            visibility = 1;
        } else {
            // In this branch the score text and both detail views are removed from layout, and the
            // manual-check notice alone stays visible.
            binding.overallScoreText.setVisibility(View.GONE);
            binding.scoreDetailsView.setVisibility(View.GONE);
            binding.checksDetailsView.setVisibility(View.GONE);
            manualCheckView = binding.manualCheckNotice;
            visibility = View.VISIBLE;
        }
        manualCheckView.setVisibility(visibility);
    }

    // Decodes an obfuscated string; helper methods are resolved reflectively and cached in LayoutInfo.
    private static void decodeString(String str, int key, Object[] objArr) {
        try {
            int counter = decodeCounter;
            int next = counter + 13;
            decodeState = next % 128;
            Object source;
            if (str != null) {
                counter += 75;
                decodeState = counter % 128;
                if (counter % 2 == 0) {
                    str.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                source = str.toCharArray();
            } else {
                source = str;
            }
            // A null str gives a null array here, and it is passed straight to expand.
            char[] encodedChars = (char[]) source;
            CharDecodeState state = new CharDecodeState();
            char[] decodedChars = CharDecodeState.expand(IdVerificationResultsFragment.decodeKey ^ 0x302514204edeeaaaL, encodedChars,
                    key);
            // The first four expanded characters act as a repeating mask: each later character is
            // XORed with the one at position % 4, so position 9 uses character 1. They are also
            // left out of the returned string.
            state.position = 4;
            int loopNext = decodeCounter + 99;
            decodeState = loopNext % 128;
            while (state.position < decodedChars.length) {
                // Offsetting by four makes the first output character use index 0.
                state.index = state.position - 4;
                int target = state.position;
                long mixed = decodedChars[state.position] ^ decodedChars[state.position % 4];
                long charIndex = state.index;
                long currentKey = IdVerificationResultsFragment.decodeKey;
                Throwable failure;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = charIndex;
                        args[0] = mixed;
                        // Resolved once and cached under a fixed int key; later characters and
                        // later calls reuse the cached Method. The arguments to resolveClass are
                        // computed at runtime from platform calls.
                        Object method = LayoutInfo.methodCache.get(691594898);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) LayoutInfo.resolveClass((char) (53943
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    751 - Drawable.resolveOpacity(0, 0), 65 - TextUtils.getOffsetBefore("", 0));
                            byte start = (byte) -1;
                            byte zero = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, zero, (byte) (zero + 1), name);
                            // getMethod finds only public methods, and the null receiver means a
                            // static one with three long parameters; its result is unboxed as a
                            // Character.
                            method = type.getMethod((String) name[0], long.class, long.class, long.class);
                            LayoutInfo.methodCache.put(691594898, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // The result is written back in place. The mask reads only positions 0 to 3,
                    // which the loop never overwrites, so earlier writes cannot change later
                    // masks.
                    decodedChars[target] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(-252687825);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float floatValue = TypedValue.complexToFloat(0);
                            Class type = (Class) LayoutInfo.resolveClass((char) (fraction > 0.0F ? 1
                                    : fraction == 0.0F ? 0 : -1),
                                    (floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1) + 3208,
                                    31 - TextUtils.getTrimmedLength(""));
                            byte start = (byte) -1;
                            byte zero = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, zero, (byte) zero, name);
                            // Invoked with the same state object in both arguments. Nothing else
                            // in the loop changes state.position, so this call must advance it for
                            // the loop to end.
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-252687825, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    int step = decodeState + 105;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        int quotient = 4 / 5;
                    }
                    continue;
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException;
                // unwrapping rethrows the target's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four mask characters, so an expanded array of length n yields a string of
            // n - 4 characters.
            objArr[0] = new String(decodedChars, 4, decodedChars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass out of this method unwrapped, without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte array of length 1 - 4 * offset. The first byte is base + 115, plus position
     * when nameBytes is null, and each later byte adds the next nameBytes entry to the running
     * total. With offset 0, as in both calls, the array holds one byte and the loop returns after
     * that first write, without reading the table. String(byte[], 0) turns each byte into a char
     * whose high byte is zero.
     */
    private static void decodeName(int start, byte offset, byte base, Object[] out) {
        int position = start + 4;
        byte[] table = nameBytes;
        int scaled = offset * 4;
        int value = base + 115;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = table[position] + value;
        }
    }

    static void initStatics() {
        nameBytes = new byte[]{};
        nameKey = 254;
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked, so the original
     * throwable propagates unchanged. The RuntimeException return type lets callers write throw
     * rethrow(x) to end the code path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
