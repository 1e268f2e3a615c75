package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewBinding;

import java.lang.reflect.Method;
import java.util.Locale;

public class PropertyView extends LinearLayout {

    private static byte[] methodNameTable = null;
    private static char[] cipherChars;

    private ResultsStatus status;
    private String label;
    private OnboardSdkResultsPropertyViewBinding binding;

    static {
        initTables();
        cipherChars = new char[]{'\ud875', '\ud823'};
    }

    public PropertyView(Context context) {
        this(context, null);
    }

    public PropertyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    public PropertyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        binding = OnboardSdkResultsPropertyViewBinding.bind(inflate(getContext(), R.layout.onboard_sdk_results_property_view, this));

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            setIndex(a.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int resId = a.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);

            if (resId != 0) {
                binding.tvName.setText(resId);
            }
            a.recycle();
        }
    }

    public void setIndex(int index) {
        int[] key = {};
        Object[] format = new Object[1];
        decodeString(key, false, "\u0001\u0001", format);
        binding.tvIndex.setText(String.format(Locale.US, ((String) format[0]).intern(), Integer.valueOf(index)));
    }

    public void setName(String subTitle) {
        binding.tvName.setText(subTitle);
    }

    public void setName(int stringId) {
        binding.tvName.setText(stringId);
    }

    public void setValue(Pair<String, ResultsStatus> result) {
        label = result.first;
        status = result.second;

        applyStatus();
    }

    private void applyStatus() {
        binding.ivStatus.setImageResource(status.getIconResId());
        binding.tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
        binding.tvValue.setText(label);
    }

    // Decodes an obfuscated string from the cipher chars, the key array and the mask into out[0].
    private static void decodeString(int[] key, boolean reverse, String mask, Object[] out) {
        try {
            Object maskData = mask;
            if (mask != null) {
                maskData = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskData;
            PreviewView cursor = new PreviewView();
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] chars = cipherChars;
            Throwable failure;
            decode:
            {
                if (chars != null) {
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int i = 0; i < count; i++) {
                        char current = chars[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) current};
                            Object method = LayoutInfo.methodCache.get(-1648292243);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((char) (Color.red(0) + 3931),
                                        TextUtils.indexOf("", "") + 152, 56 - View.getDefaultSize(0, 0)))
                                        .getMethod("", int.class);
                                LayoutInfo.methodCache.put(-1648292243, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    chars = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (maskBytes != null) {
                    char[] masked = new char[length];
                    cursor.position = 0;
                    char previous = '\0';
                    while (cursor.position < length) {
                        if (maskBytes[cursor.position] == 1) {
                            int position = cursor.position;
                            char current = result[cursor.position];
                            char maskedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = LayoutInfo.methodCache.get(802804090);
                                if (method == null) {
                                    char classKey = (char) (51218 - TextUtils.getCapsMode("", 0, 0));
                                    int classOffset = 2926 - (ViewConfiguration.getTouchSlop() >> 8);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) LayoutInfo.resolveClass(classKey, classOffset,
                                            31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                                    byte seed = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeMethodName(seed, seed, (byte) (seed + 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    LayoutInfo.methodCache.put(802804090, method);
                                }
                                maskedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = maskedChar;
                        } else {
                            int position = cursor.position;
                            char current = result[cursor.position];
                            char maskedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = LayoutInfo.methodCache.get(1644169121);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass((char) (AndroidCharacter.getMirror('0')
                                            - 48), 207 - ExpandableListView.getPackedPositionChild(0L),
                                            -16777178 - Color.rgb(0, 0, 0))).getMethod("", int.class, int.class);
                                    LayoutInfo.methodCache.put(1644169121, method);
                                }
                                maskedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = maskedChar;
                        }
                        previous = masked[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = LayoutInfo.methodCache.get(1436091114);
                            if (method == null) {
                                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) LayoutInfo.resolveClass((char) ((threadTimeMillis < -1L
                                        ? -1 : threadTimeMillis == -1L ? 0 : 1) + 43921),
                                        2822 - ExpandableListView.getPackedPositionGroup(0L),
                                        30 - TextUtils.getOffsetBefore("", 0));
                                byte seed = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(seed, seed, seed, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(1436091114, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    result = masked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1];
                        cursor.position++;
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    cursor.position = 0;
                    while (cursor.position < length) {
                        result[cursor.position] = (char) (result[cursor.position] - key[2]);
                        cursor.position++;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the name table into out[0].
    private static void decodeMethodName(int indexSeed, int lengthSeed, int valueSeed, Object[] out) {
        int tableIndex = 3 - indexSeed * 3;
        byte[] table = methodNameTable;
        int lengthOffset = lengthSeed * 4;
        int value = valueSeed * 51 + 71;
        byte[] result = new byte[1 - lengthOffset];
        int last = 0 - lengthOffset;
        int count;
        if (table == null) {
            count = 0;
            value = -tableIndex + last;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            tableIndex++;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[tableIndex];
            count++;
            value = -delta + value;
        }
    }

    static void initTables() {
        methodNameTable = new byte[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
