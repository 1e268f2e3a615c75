/*
 * Creates the radius animation for a scale-down indicator. createRadiusHolder builds an int
 * PropertyValuesHolder that runs between baseRadius and baseRadius * scaleFactor, and the reverse
 * flag chooses the direction. The holder's property name is produced at run time by decodeString.
 * decodeString maps each input element through the alphabet table and subtracts a shift, reading
 * the input from its last element to its first. The char mapping, the shift and the per-step state
 * advance come from static methods found by reflection. decodeName builds their names from
 * nameBytes, and each Method is kept in LayoutInfo.methodCache under a fixed integer key, so each
 * lookup runs once per key.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

import java.lang.reflect.Method;

public class ScaleDownAnimation extends ScaleAnimation {
   /**
    * Increments that decodeName adds one by one to build a member name; initStatics fills this
    * array.
    */
   private static byte[] nameBytes = null;
   private static int nameSeed;
   private static int decodeCounter;
   private static int decodeCounterBase;
   private static int holderCounterBase;
   private static int holderCounter;
   /**
    * Passed to a reflective helper whose int result becomes the shift subtracted from every
    * decoded character.
    */
   private static int decodeKey;
   private static boolean useCharInput;
   /**
    * When true, decodeString takes the byte branch; otherwise useCharInput chooses between the
    * char and int branches.
    */
   private static boolean useByteInput;
   /**
    * Table indexed by each input element adjusted by offset; decodeString first maps a local copy
    * of it element by element through a reflective helper.
    */
   private static char[] alphabet;

   static {
      nameSeed = 0;
      // initStatics runs here, before the later assignments, so nameSeed keeps the value set there
      // and not the 0 written just above.
      initStatics();
      decodeCounter = 0;
      decodeCounterBase = 1;
      holderCounterBase = 0;
      holderCounter = 1;
      decodeKey = -2034609668;
      useCharInput = true;
      useByteInput = true;
      alphabet = new char[]{};
   }

   public ScaleDownAnimation(ValueController.UpdateListener listener) {
      super(listener);
   }

   @Override
   protected final PropertyValuesHolder createRadiusHolder(boolean reverse) {
      int counter = holderCounterBase;
      int step = counter + 119;
      holderCounter = step % 128;
      String propertyName;
      int startValue;
      int endValue;
      // Reverse grows the radius back to baseRadius. For example, baseRadius 10 with scaleFactor
      // 0.7 runs from 7 up to 10 here, and the forward branch runs from 10 down to 7.
      if (reverse) {
         counter += 103;
         holderCounter = counter % 128;
         int offset = 127 - TextUtils.getOffsetAfter("", 0);
         Object[] result = new Object[1];
         decodeString(null, null,
               "",
               offset, result);
         // Interning makes equal decoded names share one String instance.
         propertyName = ((String) result[0]).intern();
         // The int cast truncates, so a fractional scaled radius drops its fraction.
         startValue = (int) (this.baseRadius * scaleFactor);
         endValue = this.baseRadius;
      } else {
         int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
         Object[] result = new Object[1];
         decodeString(null, null, "",
               offset, result);
         propertyName = ((String) result[0]).intern();
         startValue = this.baseRadius;
         endValue = (int) (this.baseRadius * scaleFactor);
      }
      PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, startValue, endValue);
      // IntEvaluator interpolates linearly between the start and end ints for each animation
      // fraction.
      holder.setEvaluator(new IntEvaluator());
      return holder;
   }

   // Decodes an obfuscated string from one of three input forms into result[0].
   private static void decodeString(int[] intInput, String charInput, String byteInput, int offset, Object[] result) {
      // Any Throwable, checked or not, leaves through rethrow unchanged, so callers get the
      // original exception without a throws clause.
      try {
         int step = decodeCounterBase + 89;
         decodeCounter = step % 128;
         // A null input stays null here, so only the input used by the branch the flags choose
         // must be non-null.
         byte[] bytes = (byte[]) (byteInput != null ? byteInput.getBytes("") : byteInput);
         char[] chars = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
         DecodeState state = new DecodeState();
         char[] alphabet = ScaleDownAnimation.alphabet;
         Throwable error;
         // Leaving this labelled block by break means a helper call failed; the code after the
         // block then throws that failure or its cause.
         decode: {
            if (alphabet != null) {
               int alphabetStep = decodeCounterBase + 11;
               decodeCounter = alphabetStep % 128;
               int length = alphabet.length;
               char[] mapped = new char[length];
               for (int position = 0; position < length; position++) {
                  char original = alphabet[position];
                  char charValue;
                  try {
                     Object[] args = {(int) original};
                     // The cache is checked first; only on a miss is the class resolved and the
                     // name built, and then the Method is stored for later calls.
                     Object method = LayoutInfo.methodCache.get(202437794);
                     if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class helperClass = (Class) LayoutInfo.resolveClass((char) (54878
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                              (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2550,
                              41 - TextUtils.getOffsetAfter("", 0));
                        byte nameStart = (byte) (nameSeed & 7);
                        byte nameOffset = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(202437794, method);
                     }
                     // This is a static call: the receiver is null, the char is widened to int as
                     // the argument, and the result is unboxed to a char.
                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     error = thrown;
                     break decode;
                  }
                  mapped[position] = charValue;
               }
               // Only the local copy is replaced; the static alphabet field keeps its content for
               // the next call.
               alphabet = mapped;
            }
            int key = ScaleDownAnimation.decodeKey;
            int shift;
            try {
               Object[] args = {key};
               Object method = LayoutInfo.methodCache.get(-1714181063);
               if (method == null) {
                  Class helperClass = (Class) LayoutInfo.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                        >> 16), ImageFormat.getBitsPerPixel(0) + 3106, 41 - TextUtils.indexOf("", '0'));
                  byte nameStart = (byte) 2;
                  byte nameOffset = (byte) (nameStart - 2);
                  Object[] name = new Object[1];
                  decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                  method = helperClass.getMethod((String) name[0], int.class);
                  LayoutInfo.methodCache.put(-1714181063, method);
               }
               // The helper's int result is subtracted from every alphabet entry read in the loops
               // below.
               shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               error = thrown;
               break decode;
            }
            if (!useByteInput) {
               if (useCharInput) {
                  state.length = chars.length;
                  char[] decoded = new char[state.length];
                  state.index = 0;
                  while (state.index < state.length) {
                     // Input is read back to front, so output index i takes input element
                     // length-1-i; for length 3, decoded[0] comes from chars[2]. The alphabet
                     // entry at that element minus offset, less shift, is the output char.
                     decoded[state.index] = (char) (alphabet[chars[state.length
                           - 1 - state.index] - offset] - shift);
                     // The reflectively resolved helper advances the state.
                     try {
                        // The same state object is passed as both arguments. This loop never
                        // increments state.index itself, so it relies on this helper to move it
                        // forward.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(-363288981);
                        if (method == null) {
                           Class helperClass = (Class) LayoutInfo.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                 543 - KeyEvent.normalizeMetaState(0),
                                 android.os.Process.getGidForName("") + 31);
                           byte nameStart = (byte) 0;
                           byte nameOffset = (byte) nameStart;
                           Object[] name = new Object[1];
                           decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                           method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                           LayoutInfo.methodCache.put(-363288981, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                     }
                  }
                  result[0] = new String(decoded);
                  return;
               }
               // The int branch calls no helper and advances state.index itself.
               state.length = intInput.length;
               char[] decoded = new char[state.length];
               state.index = 0;
               int intStep = decodeCounter + 85;
               decodeCounterBase = intStep % 128;
               while (state.index < state.length) {
                  decoded[state.index] = (char) (alphabet[intInput[state.length
                        - 1 - state.index] - offset] - shift);
                  state.index++;
               }
               result[0] = new String(decoded);
               return;
            }
            state.length = bytes.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (true) {
               if (state.index >= state.length) {
                  result[0] = new String(decoded);
                  return;
               }
               int byteStep = decodeCounterBase + 51;
               decodeCounter = byteStep % 128;
               // The byte branch adds offset to each byte rather than subtracting it as the char
               // and int branches do.
               decoded[state.index] = (char) (alphabet[bytes[state.length
                     - 1 - state.index] + offset] - shift);
               // The reflectively resolved helper advances the state.
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = LayoutInfo.methodCache.get(-363288981);
                  if (method == null) {
                     Class helperClass = (Class) LayoutInfo.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                           543 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                           30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                     byte nameStart = (byte) 0;
                     byte nameOffset = (byte) nameStart;
                     Object[] name = new Object[1];
                     decodeName(nameStart, nameOffset, (byte) nameOffset, name);
                     method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                     LayoutInfo.methodCache.put(-363288981, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  error = thrown;
                  // This break leaves only the while loop, which ends the labelled block and
                  // reaches the same throw path as break decode.
                  break;
               }
            }
         }
         // Method.invoke wraps what the helper threw in an InvocationTargetException, so the cause
         // is thrown when present to surface the helper's own error.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds a reflective member name from the encoded name bytes into result[0].
   private static void decodeName(int seed, byte offset, int lengthFactor, Object[] result) {
      // The output holds lengthFactor*3+1 bytes. The first byte is seed+112, and each later byte
      // adds the next nameBytes entry, starting at index 4 - offset*3. With lengthFactor 0, the
      // result is one byte and nameBytes is never read.
      int lastIndex = lengthFactor * 3;
      int position = 3 - offset * 3;
      byte[] source = nameBytes;
      int value = seed + 112;
      byte[] output = new byte[lastIndex + 1];
      int index = -1;
      if (source == null) {
         value = lastIndex + position;
         index = -1;
      }
      while (true) {
         position++;
         index++;
         // The cast keeps only the low 8 bits of the running sum.
         output[index] = (byte) value;
         if (index == lastIndex) {
            // This String constructor puts the high byte 0 above each byte to form a char, without
            // charset decoding.
            result[0] = new String(output, 0);
            return;
         }
         value += source[position];
      }
   }

   /**
    * This is called from the static initializer before the other static fields are set; decodeName
    * reads the nameBytes it assigns.
    */
   static void initStatics() {
      nameBytes = new byte[]{};
      nameSeed = 113;
   }

   /**
    * The unchecked cast to T is erased, so a checked Throwable passes through undeclared. The
    * RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
