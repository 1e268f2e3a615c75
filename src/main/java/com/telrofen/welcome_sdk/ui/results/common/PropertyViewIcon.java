/*
 * Custom LinearLayout that inflates a results row showing a formatted index, a name and a status
 * icon. The four constructors all reach initAttributes, which binds the inflated layout and
 * applies the index and name XML attributes. setIndex builds its format pattern at run time
 * through decodeString, which resolves helper methods by reflection and caches them in
 * LayoutInfo.methodCache. decodeMethodName supplies those method names from methodNameBytes.
 * setValue stores a status and redraws the icon from it.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewIconBinding;

import java.lang.reflect.Method;
import java.util.Locale;

public class PropertyViewIcon extends LinearLayout {

	// Table used to build the names of the reflectively resolved decoding methods
	private static byte[] methodNameBytes = {};

	/**
	 * Passed as the second int argument to the reflective per-character transform in decodeString.
	 */
	private static final int DECODE_KEY = 1270198569;

	/**
	 * Set once in initAttributes; every setter reads it.
	 */
	private OnboardSdkResultsPropertyViewIconBinding binding;

	/**
	 * Status from the last setValue call; null until then, and updateIcon reads it.
	 */
	private ResultsStatus status;

	public PropertyViewIcon(Context context) {
		this(context, null);
	}

	public PropertyViewIcon(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs);
	}

	public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initAttributes(attrs);
	}

	private void initAttributes(AttributeSet attrs) {
		// Because this view is the root, the inflated children attach to it and the call returns
		// this view, so the binding is bound to this view.
		View rootView = inflate(getContext(), R.layout.onboard_sdk_results_property_view_icon, this);
		binding = OnboardSdkResultsPropertyViewIconBinding.bind(rootView);

		// attrs is null only through the one-argument constructor, so the layout's own defaults
		// stay in place.
		if (attrs != null) {
			TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
			//noinspection ResourceType
			setIndex(ta.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
			// A resource id of 0 means the attribute is absent, so the layout's text is kept.
			int resId = ta.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
			if (resId != 0) binding.tvName.setText(resId);
			// Recycling must come after the last attribute read.
			ta.recycle();
		}
	}

	/**
	 * Formatting uses Locale.US so digits stay ASCII whatever the device locale; the pattern
	 * itself is produced by decodeString.
	 */
	public void setIndex(int index) {
		TextView indexView = binding.tvIndex;
		Object[] format = new Object[1];
		// decodeString writes the pattern into format[0], which the cast below relies on.
		decodeString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2,
				ExpandableListView.getPackedPositionChild(0L) + 148, true,
				-TextUtils.indexOf("", '0', 0, 0), format);
		indexView.setText(String.format(Locale.US, ((String) format[0]).intern(), index));
	}

	public void setName(String name) {
		binding.tvName.setText(name);
	}

	public void setName(int res) {
		binding.tvName.setText(res);
	}

	/**
	 * Only the pair's second element is used.
	 */
	public void setValue(Pair<String, ResultsStatus> details) {
		status = details.second;
		updateIcon();
	}

	private void updateIcon() {
		binding.ivStatus.setImageResource(status.getIconResId());
	}

	/**
	 * Decodes an obfuscated string: shifts each char, passes it through a reflectively resolved
	 * transform, then optionally rotates and reverses the result. The decoded string is put into out[0].
	 */
	private static void decodeString(String encoded, int length, int charOffset, boolean reverse, int rotation,
			Object[] out) {
		// Any Throwable, including checked reflection exceptions, leaves through sneakyThrow
		// unchanged and undeclared.
		try {
			char[] source = encoded != null ? encoded.toCharArray() : null;
			Approval state = new Approval();
			// The output length comes from the length argument, and the loop reads source at each
			// index below it.
			char[] result = new char[length];
			state.index = 0;
			// The loop never changes state.index itself; it depends on the reflective call below
			// to move it on.
			while (state.index < length) {
				state.current = source[state.index];
				// The cast to char wraps the shifted value modulo 65536.
				result[state.index] = (char) (charOffset + state.current);
				int position = state.index;
				char original = result[position];
				char transformed;
				try {
					// Resolved on first use and cached under this key, so later characters skip
					// class loading and lookup.
					Object method = LayoutInfo.methodCache.get(-1527143316);
					if (method == null) {
						Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (KeyEvent.normalizeMetaState(0) + 41959),
								2250 - TextUtils.lastIndexOf("", '0', 0), 29 - TextUtils.getTrimmedLength(""));
						Object[] name = new Object[1];
						decodeMethodName((byte) 1, 0, 0, name);
						method = type.getMethod((String) name[0], int.class, int.class);
						LayoutInfo.methodCache.put(-1527143316, method);
					}
					// A null receiver means the resolved method must be static; its boxed
					// Character result is unboxed.
					transformed = (Character) ((Method) method).invoke(null, (int) original, DECODE_KEY);
				} catch (Throwable e) {
					// Unwrapping the cause lets callers see the exception thrown inside the
					// invoked method rather than the reflection wrapper.
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
				result[position] = transformed;
				// Advances the state to the next character
				try {
					Object method = LayoutInfo.methodCache.get(1424251102);
					if (method == null) {
						Class<?> type = (Class<?>) LayoutInfo.loadClass((char) View.resolveSize(0, 0),
								TextUtils.lastIndexOf("", '0', 0) + 486,
								(byte) KeyEvent.getModifierMetaStateMask() + 30);
						Object[] name = new Object[1];
						decodeMethodName((byte) 0, 0, 0, name);
						method = type.getMethod((String) name[0], Object.class, Object.class);
						LayoutInfo.methodCache.put(1424251102, method);
					}
					((Method) method).invoke(null, state, state);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					throw cause != null ? cause : e;
				}
			}

			// Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab"; rotation must
			// not exceed length or arraycopy throws.
			if (rotation > 0) {
				state.rotation = rotation;
				char[] copy = new char[length];
				System.arraycopy(result, 0, copy, 0, length);
				System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
				System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
			}

			if (reverse) {
				char[] reversed = new char[length];
				state.index = 0;
				while (state.index < length) {
					reversed[state.index] = result[length - state.index - 1];
					try {
						// Same cache key as the first loop, so whichever loop resolves the method
						// first fills the entry for both.
						Object method = LayoutInfo.methodCache.get(1424251102);
						if (method == null) {
							Class<?> type = (Class<?>) LayoutInfo.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
									(ViewConfiguration.getPressedStateDuration() >> 16) + 485,
									29 - (ViewConfiguration.getScrollBarSize() >> 8));
							Object[] name = new Object[1];
							decodeMethodName((byte) 0, 0, 0, name);
							method = type.getMethod((String) name[0], Object.class, Object.class);
							LayoutInfo.methodCache.put(1424251102, method);
						}
						((Method) method).invoke(null, state, state);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						throw cause != null ? cause : e;
					}
				}
				result = reversed;
			}

			out[0] = new String(result);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Builds the name of a reflectively resolved method from the name table; the result is put into out[0]
	@SuppressWarnings("deprecation")
	private static void decodeMethodName(byte seed, int start, int count, Object[] out) {
		// Both callers pass start 0 and count 0, giving a one-byte array and last equal to 0.
		int doubled = count * 2;
		byte[] table = methodNameBytes;
		int position = start * 2 + 4;
		int value = seed * 3 + 98;
		byte[] bytes = new byte[1 - doubled];
		int last = 0 - doubled;
		int i = 0;
		if (table == null) {
			value = position + -last;
			position++;
		}
		// Each pass stores the current value, stops once i reaches last, and otherwise subtracts
		// the next table byte; with count 0 the first store returns.
		while (true) {
			bytes[i] = (byte) value;
			if (i == last) {
				// The deprecated hibyte constructor makes each char the byte masked to 0xff with a
				// zero high byte, which is why deprecation warnings are suppressed.
				out[0] = new String(bytes, 0);
				return;
			}
			i++;
			value += -table[position];
			position++;
		}
	}

	/**
	 * The unchecked cast to T is erased, so a checked Throwable is rethrown without a throws
	 * clause; the return type lets callers write throw sneakyThrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
