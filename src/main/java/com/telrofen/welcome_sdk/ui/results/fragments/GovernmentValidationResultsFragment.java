/*
 * Shows the outcome of a government identity check. A fragment built by newInstance with a face
 * image file and a results bean reads a numeric status code from the results in onCreateView. It
 * then either fills a results panel through bindResults or shows one error message through
 * showErrorState. The panel shows the overall icon, score and colour, a face-match label, the
 * image loaded with Glide, and one PropertyViewIcon row per OCR field; row labels and values are
 * translated with keys built by decodeString, which runs a 16-round block routine whose helper
 * methods are found by reflection and cached in ReflectionCache. The static counters are shared by
 * all instances and are rewritten by most methods.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.CipherState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsFragmentGovernmentValidationBinding;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

public class GovernmentValidationResultsFragment extends Fragment {

    /**
     * Byte table that decodeSeedString reads from; initStringTable sets it before any other static
     * field is initialised.
     */
    private static byte[] stringTable = null;
    private static int stringSeed = 0;
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Source keys for decodeString; each entry is passed through a reflectively resolved
     * int-to-int method before it is used as a round key.
     */
    private static int[] fallbackCodes;

    /**
     * Assigned in onCreateView; bindResults and showErrorState both assume it is already set.
     */
    private OnboardSdkResultsFragmentGovernmentValidationBinding binding;

    /**
     * Set only by newInstance, not from fragment arguments; onCreateView binds nothing while this
     * is null.
     */
    private GovernmentValidationResults validationResults;
    private File imageFile;

    static {
        // Runs before the counters are set, so stringTable is non-null before any method can reach
        // decodeSeedString.
        initStringTable();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        fallbackCodes = new int[]{};
    }

    /**
     * Stores the image file and results directly on the new instance, so both must be passed here
     * rather than set later.
     */
    public static GovernmentValidationResultsFragment newInstance(File imageFile, GovernmentValidationResults results) {
        final GovernmentValidationResultsFragment fragment = new GovernmentValidationResultsFragment();
        fragment.imageFile = imageFile;
        fragment.validationResults = results;
        int next = flowSeed + 69;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardSdkResultsFragmentGovernmentValidationBinding.inflate(inflater, container);
        final View root = binding.getRoot();

        if (validationResults != null) {
            int next = flowSeed + 113;
            flowCounter = next % 128;
            int code = 0;
            // The code stays 0 when the status, its second element, or the inner first string is
            // null or empty, which sends control to bindResults.
            if (validationResults.getStatus() != null && validationResults.getStatus().second != null) {
                int statusNext = flowSeed + 65;
                flowCounter = statusNext % 128;
                if (!TextUtils.isEmpty((CharSequence) ((Pair) validationResults.getStatus().second).first)) {
                    // The text must be a decimal integer; anything else makes parseInt throw
                    // NumberFormatException out of onCreateView.
                    code = Integer.parseInt((String) ((Pair) validationResults.getStatus().second).first);
                }
            }
            // Codes 2 to 9 each get a specific error message; for example "7" shows the
            // user-not-found text, while 0, 1 or 10 fill the normal results panel.
            switch (code) {
                case 3:
                case 4:
                case 5:
                case 2:
                case 8:
                case 9:
                case 7:
                case 6:
                    showErrorState(code);
                    break;
                default:
                    bindResults(root.getContext());
                    break;
            }
        }

        return root;
    }

    /**
     * Fills the results panel from validationResults and builds one OCR row per map key; it must
     * run after binding is inflated.
     */
    private void bindResults(Context context) {
        int next = flowSeed + 29;
        flowCounter = next % 128;
        binding.resultsContainer.setVisibility(View.VISIBLE);
        binding.statusIcon.setImageResource(validationResults.getOverallStatusIconResId());
        binding.overallScore.setTextColor(ContextCompat.getColor(context, validationResults.getOverallStatusColorResId()));
        binding.overallScore.setText(validationResults.getOverallScore());

        // The face-match label is written only when a recognition-confidence pair exists;
        // otherwise it keeps the text from the layout.
        if (validationResults.getRecognitionConfidence() != null) {
            int confidenceNext = flowCounter + 95;
            flowSeed = confidenceNext % 128;
            final boolean isMatch;
            // A match needs both a non-null status and isPositive() on it; a missing status counts
            // as a mismatch.
            if (validationResults.getRecognitionConfidence().second != null
                    && ((ResultsStatus) validationResults.getRecognitionConfidence().second).isPositive()) {
                int matchNext = flowCounter + 85;
                flowSeed = matchNext % 128;
                if (matchNext % 2 == 0) {
                }
                isMatch = true;
            } else {
                isMatch = false;
            }
            binding.faceMatchLabel.setText(isMatch ? R.string.onboard_sdk_government_face_match : R.string.onboard_sdk_government_face_mismatch);
            int afterNext = flowSeed + 125;
            flowCounter = afterNext % 128;
        }
        // Memory and disk caching are both off, so the file's current content is decoded on every
        // bind instead of reusing a bitmap cached for the same path; the placeholder shows until
        // the load completes.
        Glide.with(this).load(imageFile).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face)
                .into(binding.faceImage);
        // The confidence pair is passed on even when it is null, so PropertyViewIcon decides how
        // an absent value looks.
        binding.faceMatchProperty.setValue(validationResults.getRecognitionConfidence());

        int loopNext = flowSeed + 77;
        flowCounter = loopNext % 128;
        int index = 0;

        // Rows appear in the iteration order of the map's key set.
        for (final String key : validationResults.getOcrValidationMap().keySet()) {
            final PropertyViewIcon property = new PropertyViewIcon(getContext());
            // The index is incremented before the null check below, so a skipped entry still uses
            // up a number: with three keys where the second maps to null, rows 1 and 3 are added.
            property.setIndex(++index);
            final Object[] nameKey = new Object[1];
            // Color.alpha(0) is 0, so the requested length here is 21.
            decodeString(new int[]{}, 21 - Color.alpha(0), nameKey);
            // The decoded string is interned and used with the OCR key to look up the row's
            // translated label.
            property.setName(ResourceUtils.getTranslatedString(getContext(), ((String) nameKey[0]).intern(), key));
            final Pair pair = (Pair) validationResults.getOcrValidationMap().get(key);
            // Entries with no pair or no first value add no row.
            if (pair == null || pair.first == null) {
                continue;
            }
            // complexToFraction of 0 gives 0.0, so the sign expression is 0 and the requested
            // length is 27.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            final Object[] valueKey = new Object[1];
            decodeString(new int[]{}, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 27, valueKey);
            final String translatedValue = ResourceUtils.getTranslatedString(getContext(), ((String) valueKey[0]).intern(),
                    ((String) pair.first).toLowerCase(Locale.US));
            // The translated text is paired with the original status so the row keeps its status
            // from the map.
            property.setValue(new Pair<>(translatedValue, (ResultsStatus) pair.second));
            binding.ocrPropertiesContainer.addView(property, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The index is 0 only when the map has no keys; if every entry is skipped, the title stays
        // visible over an empty container.
        if (index == 0) {
            binding.ocrPropertiesTitle.setVisibility(View.GONE);
            binding.ocrPropertiesContainer.setVisibility(View.GONE);
        }
    }

    // Decodes an encoded string into out[0], using reflectively resolved helpers for the cipher rounds.
    private static void decodeString(int[] encoded, int length, Object[] out) {
        // Every throwable, checked or not, leaves through rethrow, so callers see the original
        // exception type unwrapped.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of input yields two chars, so an input of 4 ints fills 8 chars.
            char[] chars = new char[encoded.length * 2];
            int[] keys = fallbackCodes;
            Throwable error;
            decode: {
                // The first pass maps each fallback code through a static int-to-int method. That
                // method's class comes from ReflectionCache.loadClass and its name from
                // decodeSeedString, and it is cached under one integer id so later lookups skip
                // reflection.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int next = decodeCounter + 87;
                    decodeSeed = next % 128;
                    int index = 0;
                    while (index < keyCount) {
                        int loopNext = decodeCounter + 5;
                        decodeSeed = loopNext % 128;
                        if (loopNext % 2 == 0) {
                            int key = keys[index];
                            int resolved;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionCache.methods.get(346812283);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (53942
                                            - View.MeasureSpec.getSize(0)),
                                            751 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            65 - View.resolveSize(0, 0));
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeSeedString(zero, offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(346812283, method);
                                }
                                // The method is invoked with a null receiver, so it must be
                                // static; a boxed Integer result is unboxed here.
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            resolvedKeys[index] = resolved;
                            index <<= 1;
                            continue;
                        }
                        int key = keys[index];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(346812283);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass((char) (53943
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        750 - android.os.Process.getGidForName(""),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 65);
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeSeedString(zero, offset, (byte) offset, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(346812283, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        resolvedKeys[index] = resolved;
                        index++;
                    }
                    keys = resolvedKeys;
                }
                // roundKeys is sized from the first pass's count.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // The second pass starts again from fallbackCodes, not from the first pass's
                // output, and only its results are copied into roundKeys.
                int[] sourceKeys = fallbackCodes;
                if (sourceKeys != null) {
                    int next = decodeSeed + 117;
                    decodeCounter = next % 128;
                    int[] resolvedKeys;
                    int sourceCount;
                    if (next % 2 != 0) {
                        sourceCount = sourceKeys.length;
                        resolvedKeys = new int[sourceCount];
                    } else {
                        sourceCount = sourceKeys.length;
                        resolvedKeys = new int[sourceCount];
                    }
                    for (int index = 0; index < sourceCount; index++) {
                        int loopNext = decodeSeed + 81;
                        decodeCounter = loopNext % 128;
                        int key = sourceKeys[index];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(346812283);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 53942), ExpandableListView.getPackedPositionGroup(0L) + 751,
                                        65 - Color.argb(0, 0, 0, 0));
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeSeedString(zero, offset, (byte) offset, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(346812283, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        resolvedKeys[index] = resolved;
                    }
                    int doneNext = decodeSeed + 67;
                    decodeCounter = doneNext % 128;
                    sourceKeys = resolvedKeys;
                }
                // Both passes read the same static array, so sourceKeys and roundKeys have the
                // same length and the copy fits.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // state.position counts ints already consumed from encoded.
                state.position = 0;
                blocks: while (true) {
                    // Each block reads encoded[position] and encoded[position + 1], so encoded
                    // must have an even length or the second read runs past the end.
                    if (state.position < encoded.length) {
                        block[0] = (char) (encoded[state.position] >> 16);
                        block[1] = (char) encoded[state.position];
                        block[2] = (char) (encoded[state.position + 1] >> 16);
                        block[3] = (char) encoded[state.position + 1];
                        // Two chars form each 32-bit half: for example encoded[position] =
                        // 0x00410042 gives block[0] = 0x0041, block[1] = 0x0042 and left =
                        // 0x00410042.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key schedule is permuted before and after every block, so each block
                        // is processed with different round keys.
                        CipherState.permuteKeys(roundKeys);
                        // Each of the 16 rounds XORs the left half with that round's key, feeds it
                        // through roundFunction and a reflective mixing call, then moves right to
                        // left and the mixed value to right; together with the whitening steps
                        // after the loop, roundKeys needs at least 18 entries.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int roundValue = CipherState.roundFunction(state.left);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                // The mixing method has its own cache id and receives the state,
                                // the round value, and the state twice more.
                                Object method = ReflectionCache.methods.get(1128742273);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (51698
                                            - MotionEvent.axisFromString("")), 2897 - View.getDefaultSize(0, 0),
                                            29 - TextUtils.indexOf("", "", 0));
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeSeedString(zero, offset, (byte) (offset + 2), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1128742273, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = mixed;
                        }
                        // The final swap reverses the exchange made by the last round before keys
                        // 16 and 17 are XORed into the halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.permuteKeys(roundKeys);
                        // Four chars go to positions position*2 through position*2+3.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This call takes the state twice; nothing else in this loop changes
                            // state.position, so the loop only moves on to the next block if this
                            // call moves position forward.
                            Object method = ReflectionCache.methods.get(-446471101);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3147,
                                        Color.blue(0) + 31);
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeSeedString(zero, offset, (byte) (offset + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-446471101, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Once position reaches the end of encoded, the first length chars become the
                    // result; length must not exceed chars.length or the String constructor
                    // throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective invoke wraps a thrown exception in InvocationTargetException, so the
            // cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the error icon and one message; the results container is left as the layout defines it,
     * because only bindResults makes it visible.
     */
    private void showErrorState(int code) {
        binding.statusIcon.setImageResource(R.drawable.onboard_sdk_ine_error_small);
        binding.errorMessage.setVisibility(View.VISIBLE);
        switch (code) {
            case 3:
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_ine_infrastructure_error);
                break;
            case 4:
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_module_not_supported_error);
                break;
            case 5: {
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_missing_document_identifier_error);
                int next = flowCounter + 73;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    int quotient = 5 / 4;
                }
                break;
            }
            case 2:
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_connection_error);
                break;
            case 8:
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_user_not_in_database);
                break;
            case 9:
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_insufficient_lookup_data);
                break;
            case 7:
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_user_not_found_error);
                break;
            case 6:
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_missing_selfie_error);
                break;
            // onCreateView routes only codes 2 to 9 here, so this generic text applies only to
            // other callers.
            default:
                binding.errorMessage.setText(R.string.onboard_sdk_ine_validation_failure);
        }
        int next = flowSeed + 23;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a method name from the seed table into out[0].
    private static void decodeSeedString(int halfLength, int offset, short seed, Object[] out) {
        // The output length is always odd: halfLength 0 gives one byte, and 2 gives five.
        int size = halfLength * 2 + 1;
        byte[] table = stringTable;
        // Table reading starts at offset*3+4, so with offset 0 the first byte read is table[4].
        int position = offset * 3 + 4;
        int value = seed + 108;
        byte[] bytes = new byte[size];
        int index;
        // With no table, the first value becomes position minus (seed + 108); asking for more than
        // one byte would then read the null table, so that branch supports only halfLength 0.
        if (table == null) {
            index = 0;
            value = position + -value;
            position++;
        } else {
            index = 0;
        }
        // The first byte is the start value, and each later byte is the previous one minus the
        // next table byte, so for halfLength 0 the table is never read.
        while (true) {
            bytes[index] = (byte) value;
            if (++index == size) {
                // The high-byte constructor with 0 maps each byte to a char from 0 to 255 using
                // its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -table[position];
            position++;
        }
    }

    /**
     * Run from the static initializer so decodeSeedString sees a non-null table.
     */
    static void initStringTable() {
        stringTable = new byte[]{};
        stringSeed = 118;
    }

    /**
     * The cast to T is erased at run time, so checked throwables pass through undeclared and
     * unwrapped; the RuntimeException return type lets callers write "throw rethrow(x)" for flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
