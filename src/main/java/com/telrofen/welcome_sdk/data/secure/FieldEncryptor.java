/*
 * Encrypts and decrypts strings with one Cipher shared by the whole class. The static initializer
 * and init call decode to produce algorithm names, and init stores the resulting Cipher in the
 * static field. The constructor loads SecretsHolder, keeps the EncryptHelper and calls init,
 * printing failures instead of throwing them. encrypt gets an alias and key bytes from
 * EncryptHelper, draws IV bytes and hands ciphertext, IV and alias to encodeSegments; decrypt
 * recovers key, IV and ciphertext from the string through EncryptHelper's decoders. decode runs a
 * per-character mixing loop whose steps are methods resolved by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.content.Context;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FieldEncryptor {

    /**
     * Built once in the static initializer from decode's output and interned.
     */
    private static final String ALGORITHM;
    private static int flowCounter;
    private static int flowState;
    /**
     * Source bytes for decodeName; they must be assigned before decode runs, because decode calls
     * decodeName when a method is not yet cached.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed;
    /**
     * The three values set by initKeys are XORed into every decoded character, so initKeys must
     * run before the first decode call.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Static, so every FieldEncryptor instance shares one Cipher; init runs in each constructor
     * and replaces it for all instances, which is why encrypt and decrypt lock on it.
     */
    private static Cipher cipher;

    static {
        // Order matters: nameBytes and the XOR keys are read by decode, so both initializers run
        // before the decode call below.
        initNameBytes();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        initKeys();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // This is 1 minus the sign of the CPU time, so a positive time gives 0 and a time of zero
        // gives 1.
        char keyXor = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int seedOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] out = new Object[1];
        decode("", keyXor, "", "\0\0\0\0", seedOffset, out);
        ALGORITHM = ((String) out[0]).intern();
        int i = flowState + 21;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private EncryptHelper encryptHelper;

    /**
     * Both setup steps print and swallow their exceptions, so construction never fails;
     * encryptHelper is assigned between them, so it is set even when init throws.
     */
    public FieldEncryptor(Context context, EncryptHelper encryptHelper) {
        try {
            SecretsHolder.load(context, "");
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
        }
        this.encryptHelper = encryptHelper;
        try {
            this.init();
            return;
        }
        catch (GeneralSecurityException generalSecurityException) {
            generalSecurityException.printStackTrace();
            return;
        }
    }

    private void init() throws GeneralSecurityException {
        int n2 = flowCounter + 79;
        flowState = n2 % 128;
        Object[] out = new Object[1];
        if (n2 % 2 == 0) {
            decode("", (char) Color.green(1), "", "\0\0\0\0", ViewConfiguration.getTapTimeout() - 94, out);
        } else {
            decode("", (char) Color.green(0), "", "\0\0\0\0", ViewConfiguration.getTapTimeout() >> 16, out);
        }
        // The Cipher is stored in the static field rather than in this instance, so a new
        // FieldEncryptor swaps the cipher used by existing ones.
        cipher = Cipher.getInstance(((String) out[0]).intern());
        int n3 = flowCounter + 73;
        flowState = n3 % 128;
        if (n3 % 2 == 0) {
            int n4 = 48 / 0;
        }
    }

    public String encrypt(String s) {
        String result;
        try {
            Object[] args = new Object[1];
            // EncryptHelper.dispatch is given this instance's helper in args[0], plus its identity
            // hash, and its result is cast to SecretKeyInfo to obtain the alias and raw key bytes
            // used below.
            SecretKeyInfo keyInfo = (SecretKeyInfo) EncryptHelper.dispatch(args, -82080106, 82080107,
                    System.identityHashCode(args[0] = this.encryptHelper));
            String string = keyInfo.getAlias();
            byte[] byArray = keyInfo.getKeyBytes();
            // The IV bytes are passed with the ciphertext and alias to encodeSegments, so decrypt
            // can read them back from the encoded string.
            byte[] byArray2 = EncryptHelper.randomBytes();
            // makeMeasureSpec(0, 0) is 0 and getMirror('0') returns '0' (48), so these arguments
            // evaluate to 8673 and 48 - 1047364127 = -1047364079.
            char keyXor = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 8673);
            int seedOffset = AndroidCharacter.getMirror('0') - 1047364127;
            Object[] out = new Object[1];
            decode("", keyXor, "", "\0\0\0\0", seedOffset, out);
            SecretKeySpec secretKeySpec = new SecretKeySpec(byArray, ((String) out[0]).intern());
            IvParameterSpec ivParameterSpec = new IvParameterSpec(byArray2);
            // every instance and thread shares the class's cipher: initialise and run it under its lock
            Cipher shared = cipher;
            byte[] byArray3;
            synchronized (shared) {
                // Mode 1 is Cipher.ENCRYPT_MODE; init and doFinal must run under one lock, or
                // another thread's init could change the key and IV between them.
                shared.init(1, secretKeySpec, ivParameterSpec);
                // getBytes uses the platform default charset, matching the new String call in
                // decrypt; a null s throws NullPointerException, which none of the catch blocks
                // handles.
                byArray3 = shared.doFinal(s.getBytes());
            }
            result = this.encryptHelper.encodeSegments(byArray3, byArray2, string);
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            noSuchAlgorithmException.printStackTrace();
            return null;
        }
        catch (InvalidKeyException invalidKeyException) {
            invalidKeyException.printStackTrace();
            return null;
        }
        catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
            invalidAlgorithmParameterException.printStackTrace();
            return null;
        }
        catch (IllegalBlockSizeException illegalBlockSizeException) {
            illegalBlockSizeException.printStackTrace();
            return null;
        }
        catch (BadPaddingException badPaddingException) {
            badPaddingException.printStackTrace();
            return null;
        }
        int n2 = flowState + 91;
        flowCounter = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public String decrypt(String string) {
        String string2;
        try {
            // The same encoded string supplies the key bytes, the IV and the ciphertext through
            // three separate EncryptHelper decoders.
            byte[] byArray = EncryptHelper.decodeByIndex(string);
            byte[] byArray2 = EncryptHelper.decodeSegment0(string);
            byte[] byArray3 = EncryptHelper.decodeSegment1(string);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // With a positive timeout this is 8674 - 1 = 8673, and with a cache size below 2^24
            // the offset is -1047364079. Both then equal encrypt's decode arguments, so both paths
            // build the key with the same algorithm name.
            char keyXor = (char) (8674 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int seedOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1047364079;
            Object[] out = new Object[1];
            decode("", keyXor, "", "\0\0\0\0", seedOffset, out);
            SecretKeySpec secretKeySpec = new SecretKeySpec(byArray, ((String) out[0]).intern());
            IvParameterSpec ivParameterSpec = new IvParameterSpec(byArray2);
            Cipher shared = cipher;
            byte[] byArray4;
            synchronized (shared) {
                // Mode 2 is Cipher.DECRYPT_MODE; it is held under the same lock as encrypt for the
                // same reason.
                shared.init(2, secretKeySpec, ivParameterSpec);
                byArray4 = shared.doFinal(byArray3);
            }
            // The bytes are decoded with the platform default charset, which is the same charset
            // encrypt used to produce them.
            string2 = new String(byArray4);
        }
        catch (InvalidAlgorithmParameterException invalidAlgorithmParameterException) {
            invalidAlgorithmParameterException.printStackTrace();
            return null;
        }
        catch (InvalidKeyException invalidKeyException) {
            invalidKeyException.printStackTrace();
            return null;
        }
        catch (BadPaddingException badPaddingException) {
            badPaddingException.printStackTrace();
            return null;
        }
        catch (IllegalBlockSizeException illegalBlockSizeException) {
            illegalBlockSizeException.printStackTrace();
            return null;
        }
        int n2 = flowState + 85;
        flowCounter = n2 % 128;
        return string2;
    }

    /**
     * Decodes an obfuscated string and stores the result in out[0]. The mixing steps are
     * resolved reflectively and cached in {@link LayoutInfo#methodCache}.
     */
    private static void decode(String encoded, char keyXor, String key, String seed, int seedOffset, Object[] out) {
        // Every throwable, checked or not, reaches the outer catch and leaves through rethrow
        // unchanged.
        try {
            int n2 = decodeCounter + 103;
            decodeState = n2 % 128;
            char[] seedChars;
            if (seed != null) {
                seedChars = seed.toCharArray();
                int n4 = decodeState + 125;
                decodeCounter = n4 % 128;
            } else {
                seedChars = null;
            }
            char[] keyChars;
            if (key != null) {
                int n4 = decodeCounter + 77;
                decodeState = n4 % 128;
                keyChars = key.toCharArray();
                int n6 = decodeState + 1;
                decodeCounter = n6 % 128;
            } else {
                keyChars = null;
            }
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            // keyChars and seedChars are dereferenced here without a null check, so a null key or
            // seed throws despite the checks above. The key needs at least four characters,
            // because position % 4 indexes it, and the seed needs at least three.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // The adjustments apply to fresh copies, so the caller's arrays are never altered.
            keyCopy[0] ^= keyXor;
            seedCopy[2] += (char) seedOffset;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            state.position = 0;
            // For each encoded character, two reflective calls on state yield seedIndex and
            // keyIndex. A third feeds state the scaled key character and the seed character, and a
            // fourth combines two values into mixed. The updated key character at keyIndex is then
            // XORed with the input character and the three key constants.
            while (state.position < length) {
                Throwable error;
                step: {
                    int seedIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Methods are cached by integer id in LayoutInfo.methodCache, so
                        // loadClass, decodeName and getMethod run only the first time each id is
                        // needed.
                        Object method = LayoutInfo.methodCache.get(2098027967);
                        if (method == null) {
                            char classKey = (char) (-16756333 - Color.rgb(0, 0, 0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class helperClass = (Class) LayoutInfo.loadClass(classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1460,
                                    TextUtils.indexOf("", '0', 0) + 35);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), name);
                            method = helperClass.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(2098027967, method);
                        }
                        seedIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = LayoutInfo.methodCache.get(445522824);
                        if (method2 == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) (52231
                                    - View.combineMeasuredStates(0, 0)), View.MeasureSpec.getMode(0) + 1427,
                                    33 - TextUtils.getOffsetAfter("", 0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), name);
                            method2 = helperClass.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(445522824, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        error = t;
                        // Breaking out of the labelled block skips the rest of the iteration and
                        // reaches the unwrap code below, so one failed step aborts the whole
                        // decode.
                        break step;
                    }
                    int keyProduct = keyCopy[state.position % 4] * 32718;
                    char seedChar = seedCopy[seedIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(353839383);
                        if (method == null) {
                            method = ((Class) LayoutInfo.loadClass((char) View.MeasureSpec.getMode(0),
                                    96 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    56 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(353839383, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break step;
                    }
                    int keyProduct2 = keyCopy[keyIndex] * 32718;
                    char seedChar2 = seedCopy[seedIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) seedChar2;
                        args[0] = keyProduct2;
                        Object method = LayoutInfo.methodCache.get(-1751775216);
                        if (method == null) {
                            Class helperClass = (Class) LayoutInfo.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                    3238 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 31);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 54, b, (byte) (b - 1), name);
                            method = helperClass.getMethod((String) name[0], int.class, int.class);
                            LayoutInfo.methodCache.put(-1751775216, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break step;
                    }
                    // Both arrays are rewritten at keyIndex, so the next character's lookups see
                    // the values left by this step.
                    seedCopy[keyIndex] = mixed;
                    // state.output holds whatever the reflective calls on state stored there
                    // during this iteration.
                    keyCopy[keyIndex] = state.output;
                    int index = state.position;
                    char encodedChar = encodedChars[state.position];
                    decoded[index] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (xorKeyLong ^ 0xd514d671eb09a2faL)
                            ^ (int) (xorKeyInt ^ 0xd514d671eb09a2faL)
                            ^ (char) (int) (xorKeyChar ^ 0xd514d671eb09a2faL));
                    state.position++;
                    continue;
                }
                // Unwrap reflective invocation failures
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out[0] is only assigned once the loop completes, so callers read a result only when
            // no step threw.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape decode without a throws clause; it never
            // returns normally.
            throw rethrow(undeclared);
        }
    }

    static void initKeys() {
        // Called from the static initializer before ALGORITHM is decoded.
        xorKeyLong = -3092611259333762310L;
        xorKeyInt = 838419432;
        xorKeyChar = '\ua2fa';
    }

    /**
     * Builds a reflective member name from {@link #nameBytes} and stores it in out[0].
     */
    private static void decodeName(int offset, int length, short index, Object[] out) {
        byte[] source = nameBytes;
        int scaled = length * 3;
        int value = 120 - offset;
        int position = index + 4;
        byte[] result = new byte[1 - scaled];
        int end = 0 - scaled;
        int count = 0;
        if (source == null) {
            // When nameBytes is null the start value is shifted by end; after initNameBytes it is
            // never null.
            value += end;
        }
        while (true) {
            result[count] = (byte) value;
            int next = count + 1;
            // The check comes after the write, so the byte at index end is stored before the loop
            // stops.
            if (count == end) {
                // This String constructor uses 0 as the high byte of each char, so every byte
                // becomes one char from 0 to 255 with no charset decoding.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += source[position];
            count = next;
        }
    }

    /**
     * Runs first in the static initializer, before any decode call can reach decodeName.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 228;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so a checked exception is thrown here without
        // being declared; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
