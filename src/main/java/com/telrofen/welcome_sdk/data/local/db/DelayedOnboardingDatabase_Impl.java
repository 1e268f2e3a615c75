/*
 * Implements the Room database for the onboarding store. createOpenHelper wraps an anonymous
 * RoomOpenHelper.Delegate at schema version 2 in a RoomOpenHelper, and the delegate creates,
 * drops, opens and validates the schema. Every SQL statement, table name and column name it uses
 * is produced at run time by decodeChars from a packed character table. createInvalidationTracker
 * hands Room fifteen table names to watch, and clearAllTables runs Room's clear-all statements
 * inside one transaction. DAO accessors build each DAO at most once per database under the
 * database's own monitor; several of them go through dispatch, which picks a private static body
 * from the sum of two integer arguments.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import androidx.room.InvalidationTracker;
import java.util.Set;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;
import java.util.Arrays;
import java.util.List;
import java.util.Map;


public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
  private static byte[] nameBytes = null;
  private static int nameSeed;
  private static int decodeToggle;
  private static int decodeCounter;
  private static int flowState;
  private static int flowMark;
  private static char textKey;

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    int i = 2 % 2;
    // The anonymous delegate's own this is the delegate, so impl is captured to reach the
    // database's mCallbacks and mDatabase from inside it.
    DelayedOnboardingDatabase_Impl impl = this;
    // The constructor argument 2 is the schema version. RoomOpenHelper compares it with the
    // version stored in the file to decide between createAllTables plus onCreate, running
    // migrations, or a plain open followed by onOpen.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
      // Step table read by decodeName. initNameTable assigns it, and the static block calls
      // initNameTable before anything else, so decodeName never runs against an unassigned field.
      private static byte[] nameBytes = null;
      private static int nameSeed = 0;
      private static int decodeToggle;
      private static int decodeCounter;
      private static int flowMark;
      private static int flowState;
      // Packed text that decodeChars indexes as offset plus position. Every offset and length pair
      // used by the delegate must stay inside its 6936 entries; one pair in onValidateSchema,
      // offset 6813 with length 123, ends exactly on the last entry.
      private static char[] encodedChars;
      // Fixed key passed, together with the position and the caller's mask, to the second
      // reflective method in decodeChars. Changing it changes the result of every decode in the
      // delegate.
      private static long charKey;

      static {
        // Runs first in the static block so nameBytes is assigned before decodeName can be reached
        // from any decode.
        initNameTable();
        decodeToggle = 0;
        decodeCounter = 1;
        flowMark = 0;
        flowState = 1;
        // The buffer size sets the table size. An index past 6936 throws
        // ArrayIndexOutOfBoundsException in decodeChars, and that throw happens outside the try
        // blocks, so it is not unwrapped there.
        char[] cs = new char[6936];
        try {
          // The table is empty in this tree: read what it holds (the charset of the other tables).
          java.nio.CharBuffer packed = ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer();
          // asCharBuffer reads each pair of bytes as one big-endian char. Taking the minimum of
          // 6936 and remaining keeps the copy from underflowing when the source holds fewer chars;
          // entries that are not copied keep Java's default char value.
          packed.get(cs, 0, Math.min(6936, packed.remaining()));
        } catch (UnsupportedEncodingException e) {
          // ISO-8859-1 is a charset every Java platform must support. This catch only wraps the
          // checked exception so the static block compiles; a failure here would leave the class
          // unusable.
          throw new ExceptionInInitializerError(e);
        }
        encodedChars = cs;
        charKey = -5919438406556429909L;
      }

      // Decodes a string from the packed character table through reflectively resolved helpers.
      private static void decodeChars(int offset, int length, char mask, Object[] out) {
        // The cursor is handed to the reflective advance method, which receives it twice. Nothing
        // else in this method changes cursor.position, so both loops end only because that call
        // moves the position forward.
        DecodeCursor cursor = new DecodeCursor();
        // Each character is kept as a long until every position has been processed. The longs are
        // narrowed to chars in a second pass.
        long[] decoded = new long[length];
        cursor.position = 0;
        Throwable e;
        // decodeLoop runs the first pass. When the cursor reaches length, the same iteration
        // switches to the second pass and returns. Any reflective failure leaves through a break
        // with e set, and falls through to the rethrow at the end.
        decodeLoop: while (true) {
          // For length 0 this branch is taken at once. No table entry and no reflective method is
          // touched, and out[0] receives a zero-length string.
          if (cursor.position >= length) {
            char[] chars = new char[length];
            // Reset so the second pass walks the same positions, 0 to length - 1, in the same
            // order as the first.
            cursor.position = 0;
            while (cursor.position < length) {
              // The double cast keeps only the low 16 bits. For example 0x10041L becomes the int
              // 65601 and then the char 0x0041; higher bits of the decoded long are lost.
              chars[cursor.position] = (char) (int) decoded[cursor.position];
              try {
                Object[] os1 = new Object[2];
                os1[1] = cursor;
                os1[0] = cursor;
                // Reflective lookups are cached in LayoutInfo.methodCache under an integer key, so
                // resolveClass, decodeName and getMethod run only on the first miss for each key.
                // Key -1823624623 names the advance method, which is also looked up at the end of
                // the first pass; both sites fill and reuse the same entry.
                Object method = LayoutInfo.methodCache.get(-1823624623);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  // resolveClass receives a char and two ints built from platform calls. Any
                  // change to these expressions changes which class is asked for, and the cached
                  // key would then point at a different method only if it had not been filled yet.
                  Class decoderClass = (Class) LayoutInfo.resolveClass((char) ((scrollFriction > 0.0F ? 1
                      : scrollFriction == 0.0F ? 0 : -1) - 1),
                      2172 - (android.os.Process.myTid() >> 22),
                      (android.os.Process.myTid() >> 22) + 79);
                  byte lo = (byte) 0;
                  byte hi = (byte) lo;
                  Object[] os2 = new Object[1];
                  // With all three arguments 0, decodeName computes a result length of 0 * 2 + 1 =
                  // 1. Its loop writes the single seed byte and returns before reading any entry
                  // of nameBytes.
                  decodeName(lo, hi, (byte) hi, os2);
                  // invoke is later given a null receiver, so the method found here must be
                  // static. It must also declare two Object parameters to match the two-slot
                  // argument array os1.
                  method = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
                  LayoutInfo.methodCache.put(-1823624623, method);
                }
                ((Method) method).invoke(null, os1);
              } catch (Throwable e1) {
                e = e1;
                break decodeLoop;
              }
              int i3 = decodeCounter + 69;
              decodeToggle = i3 % 128;
              if (i3 % 2 != 0) {
                int i4 = 3 / 3;
              }
            }
            // new String(chars) copies the array, so the local buffers are not shared with the
            // returned string.
            out[0] = new String(chars);
            return;
          }
          int i3 = decodeCounter + 21;
          decodeToggle = i3 % 128;
          int index = cursor.position;
          // offset is added to the cursor position, so one call reads entries offset through
          // offset + length - 1. An index outside the table throws here, before the try, and
          // reaches the caller without the unwrapping done at the end of the method.
          char encoded = encodedChars[offset + cursor.position];
          long longValue;
          try {
            // The table char is widened to int because the first method takes an int. That method
            // must be static and return a boxed Long, or the cast after invoke fails.
            Object[] os1 = {(int) encoded};
            Object method = LayoutInfo.methodCache.get(-764543712);
            if (method == null) {
              // Color.red(0) is 0 and TextUtils.lastIndexOf on an empty string is -1, so the char
              // argument is 0 and the first int is 2088 - (-1) = 2089. The second int depends on
              // the process id.
              Class decoderClass = (Class) LayoutInfo.resolveClass((char) Color.red(0),
                  2088 - TextUtils.lastIndexOf("", '0', 0, 0),
                  30 - (android.os.Process.myPid() >> 22));
              byte lo = (byte) 0;
              byte hi = (byte) (lo + 3);
              Object[] os2 = new Object[1];
              // hi - 3 brings the third argument back to 0 while the second stays 3, so decodeName
              // starts from seed 3 + 97 = 100 instead of the 97 used for the advance method.
              decodeName(lo, hi, (byte) (hi - 3), os2);
              method = decoderClass.getMethod((String) os2[0], int.class);
              LayoutInfo.methodCache.put(-764543712, method);
            }
            // The unboxing requires a non-null Long return. A null return throws
            // NullPointerException inside the try, and it is handled like any other reflective
            // failure.
            longValue = (Long) ((Method) method).invoke(null, os1);
          } catch (Throwable e1) {
            e = e1;
            break;
          }
          long position = cursor.position;
          long key = charKey;
          long longValue1;
          try {
            // The second method receives the first result, the position, charKey and the caller's
            // mask in that order. The array order must match its long, long, long, int signature,
            // or invoke throws IllegalArgumentException.
            Object[] os1 = new Object[4];
            // The mask arrives as a char and is widened to int to fit the last parameter.
            os1[3] = (int) mask;
            os1[2] = key;
            os1[1] = position;
            os1[0] = longValue;
            Object method = LayoutInfo.methodCache.get(1338015595);
            if (method == null) {
              // TextUtils.indexOf on an empty string returns -1, so this char is 41958 + 1 =
              // 41959.
              char c2 = (char) (41958 - TextUtils.indexOf("", '0', 0));
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              Class decoderClass = (Class) LayoutInfo.resolveClass(c2,
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2250,
                  ExpandableListView.getPackedPositionChild(0L) + 30);
              byte lo = (byte) 0;
              byte hi = (byte) (lo + 2);
              Object[] os2 = new Object[1];
              decodeName(lo, hi, (byte) (hi - 2), os2);
              method = decoderClass.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
              LayoutInfo.methodCache.put(1338015595, method);
            }
            longValue1 = (Long) ((Method) method).invoke(null, os1);
          } catch (Throwable e1) {
            e = e1;
            break;
          }
          // index was taken from the cursor before either reflective call, so the result is stored
          // at the position that was read.
          decoded[index] = longValue1;
          try {
            Object[] os1 = new Object[2];
            os1[1] = cursor;
            os1[0] = cursor;
            Object method = LayoutInfo.methodCache.get(-1823624623);
            if (method == null) {
              // This lookup repeats the second-pass lookup with other platform arithmetic.
              // Whichever site runs first fills the cache entry under -1823624623, and the other
              // site then reuses that method.
              char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
              int i5 = 2172 - (ViewConfiguration.getTouchSlop() >> 8);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class decoderClass = (Class) LayoutInfo.resolveClass(c2, i5,
                  (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 78);
              byte lo = (byte) 0;
              byte hi = (byte) lo;
              Object[] os2 = new Object[1];
              decodeName(lo, hi, (byte) hi, os2);
              method = decoderClass.getMethod((String) os2[0], Object.class, Object.class);
              LayoutInfo.methodCache.put(-1823624623, method);
            }
            ((Method) method).invoke(null, os1);
            // A successful advance goes back to the loop test. Only a caught failure reaches the
            // break below.
            continue;
          } catch (Throwable e1) {
            e = e1;
          }
          break;
        }
        // InvocationTargetException carries the real failure as its cause, so the cause is
        // rethrown when there is one. Otherwise the throwable that was caught is rethrown as it
        // stands.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(e);
      }

      // Throws the given throwable without declaring it.
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time and checked
        // exceptions pass through undeclared. The RuntimeException return type lets callers write
        // throw rethrow(e), which keeps the compiler's flow analysis satisfied.
        throw (T) throwable;
      }

      // Room calls this on a new database before onCreate. It runs 17 statements in a fixed order,
      // each decoded from its own slice of the table. A failed decode or a failed statement
      // propagates and aborts the creation step.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        int i1 = flowState + 39;
        flowMark = i1 % 128;
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        // TextUtils.indexOf on an empty string returns -1, so the length of the first statement is
        // 252 + 1 = 253.
        int i3 = 252 - TextUtils.indexOf("", '0');
        // getPackedPositionGroup(0L) is 0, so the mask for the first statement is 32720.
        char c = (char) (ExpandableListView.getPackedPositionGroup(0L) + 32720);
        Object[] os = new Object[1];
        decodeChars(keyCodeFromString, i3, c, os);
        // intern returns the canonical copy of the decoded text. Each execSQL call must receive
        // exactly one complete statement, because SupportSQLiteDatabase.execSQL runs a single SQL
        // statement.
        _db.execSQL(((String) os[0]).intern());
        // Every following triple has the same shape: an offset, a length and a mask built from
        // platform calls. The offsets and lengths must stay in step with the packed table; one
        // statement uses entries offset through offset + length - 1.
        int i4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 253;
        int i5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 316;
        char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 56839);
        Object[] os1 = new Object[1];
        decodeChars(i4, i5, c1, os1);
        _db.execSQL(((String) os1[0]).intern());
        // Color.alpha(0) is 0, so this statement starts at offset 569.
        int i6 = 569 - Color.alpha(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i7 = 108 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char c2 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os2 = new Object[1];
        decodeChars(i6, i7, c2, os2);
        _db.execSQL(((String) os2[0]).intern());
        // MeasureSpec.getSize(0) is 0, so the offset is 676. TextUtils.indexOf on an empty string
        // is -1, so the length is 96 + 1 = 97 and the mask is -1 - (-1) = 0.
        int i8 = View.MeasureSpec.getSize(0) + 676;
        int i9 = 96 - TextUtils.indexOf("", '0', 0, 0);
        char c3 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] os3 = new Object[1];
        decodeChars(i8, i9, c3, os3);
        _db.execSQL(((String) os3[0]).intern());
        // getPackedPositionGroup(0L) is 0, so the offset is 773. resolveSizeAndState(0, 0, 0)
        // returns the size 0 with no state bits, so the length is 223.
        int i10 = ExpandableListView.getPackedPositionGroup(0L) + 773;
        int i11 = View.resolveSizeAndState(0, 0, 0) + 223;
        char c4 = (char) (-1 - TextUtils.indexOf("", '0'));
        Object[] os4 = new Object[1];
        decodeChars(i10, i11, c4, os4);
        _db.execSQL(((String) os4[0]).intern());
        // TextUtils.lastIndexOf on an empty string is -1, so this slice starts at 996.
        int i12 = TextUtils.lastIndexOf("", '0') + 997;
        int i13 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 304;
        char c5 = (char) (-1 - TextUtils.indexOf("", '0'));
        Object[] os5 = new Object[1];
        decodeChars(i12, i13, c5, os5);
        _db.execSQL(((String) os5[0]).intern());
        int i14 = 1299 - MotionEvent.axisFromString("");
        int i15 = 398 - ImageFormat.getBitsPerPixel(0);
        float maxVolume = AudioTrack.getMaxVolume();
        char c6 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        Object[] os6 = new Object[1];
        decodeChars(i14, i15, c6, os6);
        _db.execSQL(((String) os6[0]).intern());
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int i16 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 1698;
        int i17 = ExpandableListView.getPackedPositionGroup(0L) + 153;
        char c7 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] os7 = new Object[1];
        decodeChars(i16, i17, c7, os7);
        _db.execSQL(((String) os7[0]).intern());
        int i18 = (ViewConfiguration.getTouchSlop() >> 8) + 1852;
        int i19 = TextUtils.indexOf("", "", 0, 0) + 205;
        // Color.alpha(0) is 0, so this statement is decoded with mask 0.
        char c8 = (char) Color.alpha(0);
        Object[] os8 = new Object[1];
        decodeChars(i18, i19, c8, os8);
        _db.execSQL(((String) os8[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i20 = 2058 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int i21 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 217;
        char c9 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] os9 = new Object[1];
        decodeChars(i20, i21, c9, os9);
        _db.execSQL(((String) os9[0]).intern());
        // combineMeasuredStates(0, 0) is 0, so the offset is 2274. TextUtils.indexOf of two empty
        // strings returns the start, 0, so the length is 264.
        int i22 = View.combineMeasuredStates(0, 0) + 2274;
        int i23 = TextUtils.indexOf("", "", 0) + 264;
        char c10 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] os10 = new Object[1];
        decodeChars(i22, i23, c10, os10);
        _db.execSQL(((String) os10[0]).intern());
        int i24 = (ViewConfiguration.getTouchSlop() >> 8) + 2538;
        int i25 = TextUtils.lastIndexOf("", '0', 0, 0) + 231;
        char c11 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 11563);
        Object[] os11 = new Object[1];
        decodeChars(i24, i25, c11, os11);
        _db.execSQL(((String) os11[0]).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i26 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2769;
        float minVolume = AudioTrack.getMinVolume();
        int i27 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 213;
        char c12 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] os12 = new Object[1];
        decodeChars(i26, i27, c12, os12);
        _db.execSQL(((String) os12[0]).intern());
        int i28 = 2981 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int i29 = TextUtils.indexOf("", '0', 0) + 181;
        char c13 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] os13 = new Object[1];
        decodeChars(i28, i29, c13, os13);
        _db.execSQL(((String) os13[0]).intern());
        // Drawable.resolveOpacity returns its first argument when both are equal, so it yields 0
        // and the offset is 3161.
        int i30 = Drawable.resolveOpacity(0, 0) + 3161;
        int i31 = 370 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        char c14 = (char) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 63169);
        Object[] os14 = new Object[1];
        decodeChars(i30, i31, c14, os14);
        _db.execSQL(((String) os14[0]).intern());
        int i32 = (ViewConfiguration.getPressedStateDuration() >> 16) + 3531;
        int i33 = 88 - (android.os.Process.myPid() >> 22);
        // Color.green(0) is 0, so this statement uses mask 0.
        char c15 = (char) Color.green(0);
        Object[] os15 = new Object[1];
        decodeChars(i32, i33, c15, os15);
        _db.execSQL(((String) os15[0]).intern());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i34 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3619;
        int i35 = View.combineMeasuredStates(0, 0) + 106;
        // getAbsoluteGravity(0, 0) is 0, so the mask is 0. complexToFraction of 0 is 0, whose sign
        // adds nothing, so the offset is 3619.
        char c16 = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] os16 = new Object[1];
        decodeChars(i34, i35, c16, os16);
        _db.execSQL(((String) os16[0]).intern());
        int i36 = flowMark + 117;
        flowState = i36 % 128;
      }

      // Room calls this before recreating the schema on a destructive migration. It runs 15
      // decoded statements and then calls each registered callback's onDestructiveMigration with
      // the same connection, so callbacks run after all the statements.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        int i6 = flowMark + 79;
        flowState = i6 % 128;
        // getPackedPositionType(0L) is 0, so the offset is 3725. getPackedPositionChild(0L) is -1,
        // so the length is 41.
        int i8 = 3725 - ExpandableListView.getPackedPositionType(0L);
        int i9 = ExpandableListView.getPackedPositionChild(0L) + 42;
        // Callback index for the loop at the end. It starts at 0 so the first registered callback
        // is included.
        int i10 = 0;
        char c = (char) (53425 - ImageFormat.getBitsPerPixel(0));
        Object[] os2 = new Object[1];
        decodeChars(i8, i9, c, os2);
        _db.execSQL(((String) os2[0]).intern());
        int i11 = (android.os.Process.myTid() >> 22) + 3766;
        int i12 = View.combineMeasuredStates(0, 0) + 37;
        char c1 = (char) (TextUtils.indexOf("", '0', 0, 0) + 20679);
        Object[] os3 = new Object[1];
        decodeChars(i11, i12, c1, os3);
        _db.execSQL(((String) os3[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        int i13 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3802;
        int i14 = 34 - (ViewConfiguration.getTouchSlop() >> 8);
        // TextUtils.indexOf with two empty strings returns 0, so the mask is 0.
        char c2 = (char) TextUtils.indexOf("", "");
        Object[] os4 = new Object[1];
        decodeChars(i13, i14, c2, os4);
        _db.execSQL(((String) os4[0]).intern());
        int i15 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3837;
        int i16 = View.resolveSizeAndState(0, 0, 0) + 35;
        char c3 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] os5 = new Object[1];
        decodeChars(i15, i16, c3, os5);
        _db.execSQL(((String) os5[0]).intern());
        int i17 = 3872 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int i18 = (ViewConfiguration.getTapTimeout() >> 16) + 35;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char c4 = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] os6 = new Object[1];
        decodeChars(i17, i18, c4, os6);
        _db.execSQL(((String) os6[0]).intern());
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the offset stays 3907.
        int i19 = 3907 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int i20 = 30 - TextUtils.getCapsMode("", 0, 0);
        char c5 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 48746);
        Object[] os7 = new Object[1];
        decodeChars(i19, i20, c5, os7);
        _db.execSQL(((String) os7[0]).intern());
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i21 = 3938 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int i22 = 37 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char c6 = (char) (45837 - TextUtils.getOffsetAfter("", 0));
        Object[] os8 = new Object[1];
        decodeChars(i21, i22, c6, os8);
        _db.execSQL(((String) os8[0]).intern());
        int i23 = (android.os.Process.myPid() >> 22) + 3974;
        int i24 = 33 - (android.os.Process.myTid() >> 22);
        char c7 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] os9 = new Object[1];
        decodeChars(i23, i24, c7, os9);
        _db.execSQL(((String) os9[0]).intern());
        int i25 = 4007 - (android.os.Process.myTid() >> 22);
        // Color.rgb(0, 0, 0) is 0xFF000000, the int -16777216, so the length is -16777216 +
        // 16777256 = 40.
        int i26 = Color.rgb(0, 0, 0) + 16777256;
        // getMirror returns '0' (48) unchanged because a digit has no mirror form, so the mask is
        // 18129 - 48 = 18081.
        char c8 = (char) (18129 - AndroidCharacter.getMirror('0'));
        Object[] os10 = new Object[1];
        decodeChars(i25, i26, c8, os10);
        _db.execSQL(((String) os10[0]).intern());
        // PointF.length(0, 0) is 0, so the offset is 4047.
        float length = PointF.length(0.0F, 0.0F);
        int i27 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4047;
        int i28 = 36 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char c9 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40398);
        Object[] os11 = new Object[1];
        decodeChars(i27, i28, c9, os11);
        _db.execSQL(((String) os11[0]).intern());
        int i29 = 4083 - TextUtils.getTrimmedLength("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i30 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42;
        char c10 = (char) (View.MeasureSpec.getSize(0) + 60997);
        Object[] os12 = new Object[1];
        decodeChars(i29, i30, c10, os12);
        _db.execSQL(((String) os12[0]).intern());
        float complexToFloat = TypedValue.complexToFloat(0);
        int i31 = 4126 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int i32 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34;
        char c11 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] os13 = new Object[1];
        decodeChars(i31, i32, c11, os13);
        _db.execSQL(((String) os13[0]).intern());
        int i33 = TextUtils.getOffsetBefore("", 0) + 4160;
        int i34 = 41 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c12 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] os14 = new Object[1];
        decodeChars(i33, i34, c12, os14);
        _db.execSQL(((String) os14[0]).intern());
        int i35 = 4200 - (byte) KeyEvent.getModifierMetaStateMask();
        int i36 = (ViewConfiguration.getTouchSlop() >> 8) + 33;
        char c13 = (char) (Color.green(0) + 57305);
        Object[] os15 = new Object[1];
        decodeChars(i35, i36, c13, os15);
        _db.execSQL(((String) os15[0]).intern());
        int i37 = 4234 - (ViewConfiguration.getScrollBarSize() >> 8);
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i38 = 40 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
        float maxVolume1 = AudioTrack.getMaxVolume();
        char c14 = (char) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
        Object[] os16 = new Object[1];
        decodeChars(i37, i38, c14, os16);
        _db.execSQL(((String) os16[0]).intern());
        // Callbacks are optional. When no list was registered the statements above still run and
        // nobody is notified.
        if (impl.mCallbacks != null) {
          int i39 = flowState + 107;
          flowMark = i39 % 128;
          int size = impl.mCallbacks.size();
          // The size is read once before the loop, so a callback added to the list while
          // notification is running is not visited in this pass.
          for (; i10 < size; i10++) {
            ((RoomDatabase.Callback) impl.mCallbacks
                .get(i10)).onDestructiveMigration(_db);
          }
        }
      }

      // Room calls this after createAllTables on a new database. It only forwards to each
      // registered callback's onCreate with the new connection; no statements are run here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        int i6 = flowMark + 121;
        flowState = i6 % 128;
        if (i6 % 2 == 0) {
          Object callbacks = impl.mCallbacks;
          ((Object) null).hashCode();
          throw null;
        }
        // A null list means no callbacks were registered, and the method then has nothing to do.
        if (impl.mCallbacks != null) {
          int size = impl.mCallbacks.size();
          int i7 = 0;
          while (i7 < size) {
            int i8 = flowMark + 65;
            flowState = i8 % 128;
            if (i8 % 2 == 0) {
              ((RoomDatabase.Callback) impl.mCallbacks
                  .get(i7)).onCreate(_db);
              i7 += 56;
              continue;
            }
            ((RoomDatabase.Callback) impl.mCallbacks
                .get(i7)).onCreate(_db);
            i7++;
          }
        }
      }

      // Room calls this on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase has to be set before the tracker is prepared and before callbacks run, so Room
        // code reached from either finds the open connection.
        impl.mDatabase = _db;
        // Prepares change tracking on this connection. It runs before the callbacks, so changes
        // they make go through a tracker that is already set up.
        impl.internalInitInvalidationTracker(_db);
        if (impl.mCallbacks != null) {
          int i6 = flowMark + 7;
          flowState = i6 % 128;
          int size;
          int i7;
          if (i6 % 2 == 0) {
            size = impl.mCallbacks.size();
            i7 = 1;
          } else {
            size = impl.mCallbacks.size();
            i7 = 0;
          }
          // Each callback's onOpen receives the same connection, in list order.
          for (; i7 < size; i7++) {
            int i8 = flowState + 29;
            flowMark = i8 % 128;
            ((RoomDatabase.Callback) impl.mCallbacks
                .get(i7)).onOpen(_db);
          }
        }
      }

      // Room calls this before it runs the migrations of an upgrade.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        int i1 = flowMark + 81;
        flowState = i1 % 128;
        // DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync triggers from the connection
        // before any migration statement runs.
        DBUtil.dropFtsSyncTriggers(_db);
        int i3 = flowMark + 99;
        flowState = i3 % 128;
      }

      // No schema work happens after migrations here. RoomOpenHelper checks the migrated schema
      // through onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        int i1 = flowState + 57;
        flowMark = i1 % 128;
      }

      // Room calls this after migrations to compare the expected schema with the file. Each of the
      // 15 blocks builds a TableInfo from decoded names, reads the live table with TableInfo.read
      // and compares the two. The first mismatch returns a failure, so tables after it are not
      // checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // s through s8 are decoded once and reused across tables. s and s1 serve as column type
        // strings, and s2 and s6 name primary-key columns at position 1. s3 sits between expected
        // and found in every failure message, and s4, s5, s7 and s8 name columns that recur in
        // several tables.
        int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4276;
        int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
        char c = (char) (20779 - ExpandableListView.getPackedPositionType(0L));
        Object[] os = new Object[1];
        decodeChars(i1, i2, c, os);
        String s = ((String) os[0]).intern();
        // complexToFraction(0, 0, 0) is 0, so the offset is 4346. TextUtils.indexOf on an empty
        // string is -1, so the length is 3 + 1 = 4.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i3 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4346;
        int i4 = 3 - TextUtils.indexOf("", '0');
        char c1 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        Object[] os1 = new Object[1];
        decodeChars(i3, i4, c1, os1);
        String s1 = ((String) os1[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i5 = 4275 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int i6 = (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 1;
        char c2 = (char) (-1 - MotionEvent.axisFromString(""));
        Object[] os2 = new Object[1];
        decodeChars(i5, i6, c2, os2);
        String s2 = ((String) os2[0]).intern();
        int i7 = 4483 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i8 = 10 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        char c3 = (char) (View.resolveSize(0, 0) + 22371);
        Object[] os3 = new Object[1];
        decodeChars(i7, i8, c3, os3);
        String s3 = ((String) os3[0]).intern();
        // TextUtils.indexOf of two empty strings returns the start 0, so the offset is 4314.
        // Color.green(0) is 0, so the length is 12.
        int i9 = TextUtils.indexOf("", "", 0, 0) + 4314;
        int i10 = Color.green(0) + 12;
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c4 = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        Object[] os4 = new Object[1];
        decodeChars(i9, i10, c4, os4);
        String s4 = ((String) os4[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i11 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4325;
        float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i12 = (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1) + 9;
        char c5 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] os5 = new Object[1];
        decodeChars(i11, i12, c5, os5);
        String s5 = ((String) os5[0]).intern();
        int i13 = View.combineMeasuredStates(0, 0) + 5327;
        int i14 = Color.green(0) + 3;
        char c6 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22819);
        Object[] os6 = new Object[1];
        decodeChars(i13, i14, c6, os6);
        String s6 = ((String) os6[0]).intern();
        int i15 = View.MeasureSpec.getSize(0) + 4335;
        int i16 = KeyEvent.getDeadChar(0, 0) + 11;
        char c7 = (char) (35169 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] os7 = new Object[1];
        decodeChars(i15, i16, c7, os7);
        String s7 = ((String) os7[0]).intern();
        int i17 = 5407 - TextUtils.getTrimmedLength("");
        long uptimeMillis = SystemClock.uptimeMillis();
        int i18 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
        float complexToFloat = TypedValue.complexToFloat(0);
        char c8 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] os8 = new Object[1];
        decodeChars(i17, i18, c8, os8);
        String s8 = ((String) os8[0]).intern();
        // Expected columns of the first table, keyed by column name. The capacity 6 is only a
        // sizing hint and does not limit the map.
        AbstractMap<String, TableInfo.Column> map = new HashMap<>(6);
        // Column arguments are name, SQL type, not-null flag, primary-key position, default value
        // and the created-from marker. Here the position is 1 for the key column and 0 for
        // ordinary columns, and 1 is Room's marker for columns defined by an entity.
        map.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        int i19 = View.resolveSize(0, 0) + 4283;
        int i20 = 17 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char c9 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] os9 = new Object[1];
        decodeChars(i19, i20, c9, os9);
        String s9 = ((String) os9[0]).intern();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i21 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4282;
        long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
        int i22 = 18 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1);
        char c10 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        Object[] os10 = new Object[1];
        decodeChars(i21, i22, c10, os10);
        String s10 = ((String) os10[0]).intern();
        // The map key s9 and the column name s10 come from two separate decodes. Map equality
        // compares keys as well as Column values, so both must decode to the name the live table
        // reports, or validation fails.
        map.put(s9, new TableInfo.Column(s10, s, true, 0, null, 1));
        int i23 = Drawable.resolveOpacity(0, 0) + 4300;
        int i24 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
        char c11 = (char) Color.blue(0);
        Object[] os11 = new Object[1];
        decodeChars(i23, i24, c11, os11);
        String s11 = ((String) os11[0]).intern();
        int i25 = TextUtils.indexOf("", '0', 0) + 4301;
        int i26 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 14;
        char c12 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os12 = new Object[1];
        decodeChars(i25, i26, c12, os12);
        String s12 = ((String) os12[0]).intern();
        map.put(s11, new TableInfo.Column(s12, s, true, 0, null, 1));
        map.put(s4, new TableInfo.Column(s4, s, true, 0, null, 1));
        map.put(s5, new TableInfo.Column(s5, s, true, 0, null, 1));
        map.put(s7, new TableInfo.Column(s7, s1, false, 0, null, 1));
        // Both sets are empty, so this table is expected to have no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> set = new HashSet<>(0);
        HashSet<TableInfo.Index> set1 = new HashSet<>(0);
        int i27 = TextUtils.indexOf("", "", 0) + 4350;
        int i28 = 18 - (android.os.Process.myPid() >> 22);
        char c13 = (char) (ExpandableListView.getPackedPositionType(0L) + 4649);
        Object[] os13 = new Object[1];
        decodeChars(i27, i28, c13, os13);
        String s13 = ((String) os13[0]).intern();
        // The expected name s13 and the name passed to TableInfo.read come from two separate
        // decodes. TableInfo.equals compares table names, so both must spell the same table.
        TableInfo info = new TableInfo(s13, map, set, set1);
        int i29 = 4350 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int i30 = ExpandableListView.getPackedPositionChild(0L) + 19;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c14 = (char) (4649
            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
        Object[] os14 = new Object[1];
        decodeChars(i29, i30, c14, os14);
        // TableInfo.read queries the live definition of the named table on this connection.
        TableInfo info1 = TableInfo.read(_db, ((String) os14[0]).intern());
        // On a mismatch the message is the decoded prefix, the expected TableInfo, s3 and then the
        // found TableInfo. Room raises this text when it rejects the database.
        if (!info.equals(info1)) {
          StringBuilder builder = new StringBuilder();
          int i31 = KeyEvent.getDeadChar(0, 0) + 4368;
          long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
          int i32 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 114;
          char c15 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
          Object[] os15 = new Object[1];
          decodeChars(i31, i32, c15, os15);
          String s14 = builder.append(((String) os15[0]).intern()).append(info).append(s3).append(info1)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s14);
        }
        // Second table: the key column s2 plus nine more, ten in all. Each column's map key and
        // name come from separate decodes of neighbouring slices.
        AbstractMap<String, TableInfo.Column> map1 = new HashMap<>(10);
        map1.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        float length = PointF.length(0.0F, 0.0F);
        int i31 = 4492 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int i32 = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char c15 = (char) TextUtils.getCapsMode("", 0, 0);
        Object[] os15 = new Object[1];
        decodeChars(i31, i32, c15, os15);
        String s14 = ((String) os15[0]).intern();
        long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
        int i33 = 4493 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1);
        int i34 = 12 - TextUtils.getCapsMode("", 0, 0);
        char c16 = (char) KeyEvent.getDeadChar(0, 0);
        Object[] os16 = new Object[1];
        decodeChars(i33, i34, c16, os16);
        String s15 = ((String) os16[0]).intern();
        map1.put(s14, new TableInfo.Column(s15, s1, false, 0, null, 1));
        int i35 = 4503 - ExpandableListView.getPackedPositionChild(0L);
        // Color.argb(0, 0, 0, 0) is 0, so the length is 16.
        int i36 = 16 - Color.argb(0, 0, 0, 0);
        char c17 = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35660);
        Object[] os17 = new Object[1];
        decodeChars(i35, i36, c17, os17);
        String s16 = ((String) os17[0]).intern();
        int i37 = 4504 - KeyEvent.keyCodeFromString("");
        int i38 = TextUtils.indexOf("", '0', 0, 0) + 17;
        char c18 = (char) (Color.argb(0, 0, 0, 0) + 35660);
        Object[] os18 = new Object[1];
        decodeChars(i37, i38, c18, os18);
        String s17 = ((String) os18[0]).intern();
        map1.put(s16, new TableInfo.Column(s17, s1, false, 0, null, 1));
        float minVolume = AudioTrack.getMinVolume();
        int i39 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4520;
        int i40 = (ViewConfiguration.getLongPressTimeout() >> 16) + 22;
        char c19 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 20231);
        Object[] os19 = new Object[1];
        decodeChars(i39, i40, c19, os19);
        String s18 = ((String) os19[0]).intern();
        int i41 = ImageFormat.getBitsPerPixel(0) + 4521;
        int i42 = Color.alpha(0) + 22;
        char c20 = (char) (View.resolveSize(0, 0) + 20231);
        Object[] os20 = new Object[1];
        decodeChars(i41, i42, c20, os20);
        String s19 = ((String) os20[0]).intern();
        // This column is not null, unlike the other columns of this table that use type s1.
        map1.put(s18, new TableInfo.Column(s19, s1, true, 0, null, 1));
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        int i43 = (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 4541;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i44 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
        char c21 = (char) (View.getDefaultSize(0, 0) + 14284);
        Object[] os21 = new Object[1];
        decodeChars(i43, i44, c21, os21);
        String s20 = ((String) os21[0]).intern();
        int i45 = Color.green(0) + 4542;
        int i46 = KeyEvent.normalizeMetaState(0) + 15;
        char c22 = (char) (14284 - TextUtils.getCapsMode("", 0, 0));
        Object[] os22 = new Object[1];
        decodeChars(i45, i46, c22, os22);
        String s21 = ((String) os22[0]).intern();
        map1.put(s20, new TableInfo.Column(s21, s1, false, 0, null, 1));
        int i47 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4557;
        int i48 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
        char c23 = (char) (8370 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] os23 = new Object[1];
        decodeChars(i47, i48, c23, os23);
        String s22 = ((String) os23[0]).intern();
        int i49 = 4557 - Color.green(0);
        // getMirror('0') is 48, so the length is 58 - 48 = 10.
        int i50 = 58 - AndroidCharacter.getMirror('0');
        char c24 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 8370);
        Object[] os24 = new Object[1];
        decodeChars(i49, i50, c24, os24);
        String s23 = ((String) os24[0]).intern();
        map1.put(s22, new TableInfo.Column(s23, s1, false, 0, null, 1));
        int i51 = 4567 - Drawable.resolveOpacity(0, 0);
        int i52 = Drawable.resolveOpacity(0, 0) + 11;
        char c25 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59893);
        Object[] os25 = new Object[1];
        decodeChars(i51, i52, c25, os25);
        String s24 = ((String) os25[0]).intern();
        int i53 = (ViewConfiguration.getScrollBarSize() >> 8) + 4567;
        int i54 = TextUtils.getOffsetAfter("", 0) + 11;
        float complexToFraction3 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c26 = (char) ((complexToFraction3 > 0.0F ? 1 : complexToFraction3 == 0.0F ? 0 : -1) + 59893);
        Object[] os26 = new Object[1];
        decodeChars(i53, i54, c26, os26);
        String s25 = ((String) os26[0]).intern();
        map1.put(s24, new TableInfo.Column(s25, s1, false, 0, null, 1));
        int i55 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4578;
        int i56 = TextUtils.lastIndexOf("", '0') + 21;
        char c27 = (char) (View.resolveSize(0, 0) + 39150);
        Object[] os27 = new Object[1];
        decodeChars(i55, i56, c27, os27);
        String s26 = ((String) os27[0]).intern();
        int i57 = ImageFormat.getBitsPerPixel(0) + 4579;
        int i58 = 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char c28 = (char) (39149 - TextUtils.lastIndexOf("", '0'));
        Object[] os28 = new Object[1];
        decodeChars(i57, i58, c28, os28);
        String s27 = ((String) os28[0]).intern();
        map1.put(s26, new TableInfo.Column(s27, s1, false, 0, null, 1));
        int i59 = 4598 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int i60 = 13 - TextUtils.lastIndexOf("", '0');
        char c29 = (char) (1756 - ExpandableListView.getPackedPositionType(0L));
        Object[] os29 = new Object[1];
        decodeChars(i59, i60, c29, os29);
        String s28 = ((String) os29[0]).intern();
        int i61 = 4598 - View.MeasureSpec.getMode(0);
        int i62 = 14 - View.resolveSizeAndState(0, 0, 0);
        char c30 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 1756);
        Object[] os30 = new Object[1];
        decodeChars(i61, i62, c30, os30);
        String s29 = ((String) os30[0]).intern();
        map1.put(s28, new TableInfo.Column(s29, s1, false, 0, null, 1));
        int i63 = TextUtils.lastIndexOf("", '0') + 4613;
        int i64 = 12 - TextUtils.indexOf("", '0', 0);
        char c31 = (char) View.MeasureSpec.getSize(0);
        Object[] os31 = new Object[1];
        decodeChars(i63, i64, c31, os31);
        String s30 = ((String) os31[0]).intern();
        int i65 = (KeyEvent.getMaxKeyCode() >> 16) + 4612;
        long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
        int i66 = (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) + 12;
        char c32 = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] os32 = new Object[1];
        decodeChars(i65, i66, c32, os32);
        String s31 = ((String) os32[0]).intern();
        map1.put(s30, new TableInfo.Column(s31, s1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set2 = new HashSet<>(0);
        HashSet<TableInfo.Index> set3 = new HashSet<>(0);
        int i67 = 4625 - KeyEvent.getDeadChar(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int i68 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 13;
        char c33 = (char) (27261 - MotionEvent.axisFromString(""));
        Object[] os33 = new Object[1];
        decodeChars(i67, i68, c33, os33);
        String s32 = ((String) os33[0]).intern();
        TableInfo info2 = new TableInfo(s32, map1, set2, set3);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i69 = 4626 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        long zoomControlsTimeout3 = ViewConfiguration.getZoomControlsTimeout();
        int i70 = 15 - (zoomControlsTimeout3 < 0L ? -1 : zoomControlsTimeout3 == 0L ? 0 : 1);
        char c34 = (char) (27261 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] os34 = new Object[1];
        decodeChars(i69, i70, c34, os34);
        TableInfo info3 = TableInfo.read(_db, ((String) os34[0]).intern());
        if (!info2.equals(info3)) {
          StringBuilder builder = new StringBuilder();
          int i71 = 4638 - ExpandableListView.getPackedPositionChild(0L);
          int i72 = 107 - (KeyEvent.getMaxKeyCode() >> 16);
          char c35 = (char) (48933 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
          Object[] os35 = new Object[1];
          decodeChars(i71, i72, c35, os35);
          String s33 = builder.append(((String) os35[0]).intern()).append(info2).append(s3).append(info3)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s33);
        }
        // Third table: only the key column s2 and one nullable column of type s1.
        AbstractMap<String, TableInfo.Column> map2 = new HashMap<>(2);
        map2.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        float length1 = PointF.length(0.0F, 0.0F);
        int i71 = 4746 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
        int i72 = 8 - TextUtils.getTrimmedLength("");
        char c35 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 63973);
        Object[] os35 = new Object[1];
        decodeChars(i71, i72, c35, os35);
        String s33 = ((String) os35[0]).intern();
        int i73 = (ViewConfiguration.getEdgeSlop() >> 16) + 4746;
        // Color.rgb(0, 0, 0) is -16777216, so the length is -16777208 + 16777216 = 8.
        int i74 = -16777208 - Color.rgb(0, 0, 0);
        char c36 = (char) (TextUtils.lastIndexOf("", '0', 0) + 63974);
        Object[] os36 = new Object[1];
        decodeChars(i73, i74, c36, os36);
        String s34 = ((String) os36[0]).intern();
        map2.put(s33, new TableInfo.Column(s34, s1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set4 = new HashSet<>(0);
        HashSet<TableInfo.Index> set5 = new HashSet<>(0);
        int i75 = 4753 - TextUtils.indexOf("", '0', 0);
        int i76 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
        char c37 = (char) (TextUtils.indexOf("", '0', 0, 0) + 10317);
        Object[] os37 = new Object[1];
        decodeChars(i75, i76, c37, os37);
        String s35 = ((String) os37[0]).intern();
        TableInfo info4 = new TableInfo(s35, map2, set4, set5);
        int i77 = TextUtils.getCapsMode("", 0, 0) + 4754;
        int i78 = 11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c38 = (char) (10316 - TextUtils.indexOf("", "", 0, 0));
        Object[] os38 = new Object[1];
        decodeChars(i77, i78, c38, os38);
        TableInfo info5 = TableInfo.read(_db, ((String) os38[0]).intern());
        if (!info4.equals(info5)) {
          StringBuilder builder = new StringBuilder();
          int i79 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4765;
          int i80 = 101 - KeyEvent.normalizeMetaState(0);
          char c39 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
          Object[] os39 = new Object[1];
          decodeChars(i79, i80, c39, os39);
          String s36 = builder.append(((String) os39[0]).intern()).append(info4).append(s3).append(info5)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s36);
        }
        // Fourth table: a single column, s36, which is the primary key and not null, with type s1.
        // Unlike the other tables its key is neither s2 nor s6.
        AbstractMap<String, TableInfo.Column> map3 = new HashMap<>(1);
        int i79 = 4866 - Drawable.resolveOpacity(0, 0);
        int i80 = 10 - TextUtils.indexOf("", "");
        char c39 = (char) (TextUtils.indexOf("", '0', 0, 0) + 10919);
        Object[] os39 = new Object[1];
        decodeChars(i79, i80, c39, os39);
        String s36 = ((String) os39[0]).intern();
        int i81 = ExpandableListView.getPackedPositionChild(0L) + 4867;
        int i82 = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
        char c40 = (char) (TextUtils.lastIndexOf("", '0', 0) + 10919);
        Object[] os40 = new Object[1];
        decodeChars(i81, i82, c40, os40);
        String s37 = ((String) os40[0]).intern();
        map3.put(s36, new TableInfo.Column(s37, s1, true, 1, null, 1));
        HashSet<TableInfo.ForeignKey> set6 = new HashSet<>(0);
        HashSet<TableInfo.Index> set7 = new HashSet<>(0);
        int i83 = Color.alpha(0) + 4876;
        int i84 = 12 - View.getDefaultSize(0, 0);
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c41 = (char) ((convertQuartSecToDecDegrees1 > 0.0 ? 1
            : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 26851);
        Object[] os41 = new Object[1];
        decodeChars(i83, i84, c41, os41);
        String s38 = ((String) os41[0]).intern();
        TableInfo info6 = new TableInfo(s38, map3, set6, set7);
        int i85 = 4876 - Color.green(0);
        int i86 = ExpandableListView.getPackedPositionGroup(0L) + 12;
        char c42 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26851);
        Object[] os42 = new Object[1];
        decodeChars(i85, i86, c42, os42);
        TableInfo info7 = TableInfo.read(_db, ((String) os42[0]).intern());
        if (!info6.equals(info7)) {
          StringBuilder builder = new StringBuilder();
          float complexToFloat1 = TypedValue.complexToFloat(0);
          int i87 = 4888 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
          int i88 = Color.green(0) + 102;
          float length2 = PointF.length(0.0F, 0.0F);
          char c43 = (char) (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
          Object[] os43 = new Object[1];
          decodeChars(i87, i88, c43, os43);
          String s39 = builder.append(((String) os43[0]).intern()).append(info6).append(s3).append(info7)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s39);
        }
        // Fifth table: the key s2 plus four columns, and all five are declared not null.
        AbstractMap<String, TableInfo.Column> map4 = new HashMap<>(5);
        map4.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        int i87 = (ViewConfiguration.getTapTimeout() >> 16) + 4300;
        int i88 = 14 - ExpandableListView.getPackedPositionType(0L);
        char c43 = (char) TextUtils.getTrimmedLength("");
        Object[] os43 = new Object[1];
        decodeChars(i87, i88, c43, os43);
        String s39 = ((String) os43[0]).intern();
        int i89 = View.MeasureSpec.getSize(0) + 4300;
        long zoomControlsTimeout4 = ViewConfiguration.getZoomControlsTimeout();
        int i90 = (zoomControlsTimeout4 < 0L ? -1 : zoomControlsTimeout4 == 0L ? 0 : 1) + 13;
        char c44 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] os44 = new Object[1];
        decodeChars(i89, i90, c44, os44);
        String s40 = ((String) os44[0]).intern();
        map4.put(s39, new TableInfo.Column(s40, s, true, 0, null, 1));
        float complexToFraction4 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i91 = 4990 - (complexToFraction4 > 0.0F ? 1 : complexToFraction4 == 0.0F ? 0 : -1);
        float maxVolume1 = AudioTrack.getMaxVolume();
        int i92 = 17 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
        char c45 = (char) (9719 - ImageFormat.getBitsPerPixel(0));
        Object[] os45 = new Object[1];
        decodeChars(i91, i92, c45, os45);
        String s41 = ((String) os45[0]).intern();
        int i93 = 4990 - TextUtils.getTrimmedLength("");
        float complexToFraction5 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i94 = 16 - (complexToFraction5 > 0.0F ? 1 : complexToFraction5 == 0.0F ? 0 : -1);
        char c46 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 9720);
        Object[] os46 = new Object[1];
        decodeChars(i93, i94, c46, os46);
        String s42 = ((String) os46[0]).intern();
        map4.put(s41, new TableInfo.Column(s42, s1, true, 0, null, 1));
        // Color.rgb(0, 0, 0) is -16777216, so the offset is -16772210 + 16777216 = 5006.
        int i95 = -16772210 - Color.rgb(0, 0, 0);
        int i96 = 8 - TextUtils.indexOf("", '0', 0, 0);
        char c47 = (char) (63221 - View.getDefaultSize(0, 0));
        Object[] os47 = new Object[1];
        decodeChars(i95, i96, c47, os47);
        String s43 = ((String) os47[0]).intern();
        float complexToFraction6 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i97 = 5006 - (complexToFraction6 > 0.0F ? 1 : complexToFraction6 == 0.0F ? 0 : -1);
        int i98 = 9 - Color.green(0);
        char c48 = (char) (63221 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] os48 = new Object[1];
        decodeChars(i97, i98, c48, os48);
        String s44 = ((String) os48[0]).intern();
        map4.put(s43, new TableInfo.Column(s44, s, true, 0, null, 1));
        int i99 = 5015 - Gravity.getAbsoluteGravity(0, 0);
        int i100 = (byte) KeyEvent.getModifierMetaStateMask() + 13;
        char c49 = (char) (55633 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] os49 = new Object[1];
        decodeChars(i99, i100, c49, os49);
        String s45 = ((String) os49[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i101 = 5016 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i102 = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
        char c50 = (char) (55633 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] os50 = new Object[1];
        decodeChars(i101, i102, c50, os50);
        String s46 = ((String) os50[0]).intern();
        map4.put(s45, new TableInfo.Column(s46, s, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set8 = new HashSet<>(0);
        HashSet<TableInfo.Index> set9 = new HashSet<>(0);
        int i103 = 5027 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int i104 = Drawable.resolveOpacity(0, 0) + 12;
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        char c51 = (char) (14340 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1));
        Object[] os51 = new Object[1];
        decodeChars(i103, i104, c51, os51);
        String s47 = ((String) os51[0]).intern();
        TableInfo info8 = new TableInfo(s47, map4, set8, set9);
        int i105 = TextUtils.indexOf("", '0') + 5028;
        int i106 = 12 - (ViewConfiguration.getTapTimeout() >> 16);
        char c52 = (char) (View.getDefaultSize(0, 0) + 14339);
        Object[] os52 = new Object[1];
        decodeChars(i105, i106, c52, os52);
        TableInfo info9 = TableInfo.read(_db, ((String) os52[0]).intern());
        if (!info8.equals(info9)) {
          StringBuilder builder = new StringBuilder();
          double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          int i107 = 5039
              - (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
          int i108 = (byte) KeyEvent.getModifierMetaStateMask() + 104;
          long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
          char c53 = (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) - 1);
          Object[] os53 = new Object[1];
          decodeChars(i107, i108, c53, os53);
          String s48 = builder.append(((String) os53[0]).intern()).append(info8).append(s3).append(info9)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s48);
        }
        // Sixth table: nine columns, the last two being the shared s4 and s5.
        AbstractMap<String, TableInfo.Column> map5 = new HashMap<>(9);
        map5.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        float minVolume1 = AudioTrack.getMinVolume();
        int i107 = (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 5142;
        int i108 = 19 - Color.blue(0);
        char c53 = (char) View.MeasureSpec.getMode(0);
        Object[] os53 = new Object[1];
        decodeChars(i107, i108, c53, os53);
        String s48 = ((String) os53[0]).intern();
        int i109 = TextUtils.indexOf("", '0') + 5143;
        int i110 = 19 - View.resolveSize(0, 0);
        char c54 = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os54 = new Object[1];
        decodeChars(i109, i110, c54, os54);
        String s49 = ((String) os54[0]).intern();
        map5.put(s48, new TableInfo.Column(s49, s1, false, 0, null, 1));
        float scrollFriction3 = ViewConfiguration.getScrollFriction();
        int i111 = 5162 - (scrollFriction3 > 0.0F ? 1 : scrollFriction3 == 0.0F ? 0 : -1);
        int i112 = 18 - KeyEvent.keyCodeFromString("");
        char c55 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] os55 = new Object[1];
        decodeChars(i111, i112, c55, os55);
        String s50 = ((String) os55[0]).intern();
        int i113 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5161;
        int i114 = 17 - TextUtils.indexOf("", '0', 0, 0);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        char c56 = (char) (1 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1));
        Object[] os56 = new Object[1];
        decodeChars(i113, i114, c56, os56);
        String s51 = ((String) os56[0]).intern();
        map5.put(s50, new TableInfo.Column(s51, s1, false, 0, null, 1));
        int i115 = TextUtils.getTrimmedLength("") + 5179;
        int i116 = TextUtils.lastIndexOf("", '0') + 8;
        float maxVolume2 = AudioTrack.getMaxVolume();
        char c57 = (char) ((maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1) + 56755);
        Object[] os57 = new Object[1];
        decodeChars(i115, i116, c57, os57);
        String s52 = ((String) os57[0]).intern();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int i117 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 5178;
        int i118 = 7 - (ViewConfiguration.getTouchSlop() >> 8);
        char c58 = (char) (56756 - View.MeasureSpec.getSize(0));
        Object[] os58 = new Object[1];
        decodeChars(i117, i118, c58, os58);
        String s53 = ((String) os58[0]).intern();
        map5.put(s52, new TableInfo.Column(s53, s1, false, 0, null, 1));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i119 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5186;
        int i120 = 11 - TextUtils.indexOf("", '0', 0, 0);
        float minVolume2 = AudioTrack.getMinVolume();
        char c59 = (char) (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
        Object[] os59 = new Object[1];
        decodeChars(i119, i120, c59, os59);
        String s54 = ((String) os59[0]).intern();
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int i121 = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 5185;
        // getMirror('0') is 48, so the length is 48 - 36 = 12.
        int i122 = AndroidCharacter.getMirror('0') - 36;
        char c60 = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] os60 = new Object[1];
        decodeChars(i121, i122, c60, os60);
        String s55 = ((String) os60[0]).intern();
        map5.put(s54, new TableInfo.Column(s55, s, true, 0, null, 1));
        int i123 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5198;
        int i124 = 9 - View.MeasureSpec.getSize(0);
        long zoomControlsTimeout5 = ViewConfiguration.getZoomControlsTimeout();
        char c61 = (char) ((zoomControlsTimeout5 < 0L ? -1 : zoomControlsTimeout5 == 0L ? 0 : 1) - 1);
        Object[] os61 = new Object[1];
        decodeChars(i123, i124, c61, os61);
        String s56 = ((String) os61[0]).intern();
        long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
        int i125 = 5199 - (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1);
        int i126 = 8 - TextUtils.indexOf("", '0', 0, 0);
        float maxVolume3 = AudioTrack.getMaxVolume();
        char c62 = (char) (1 - (maxVolume3 > 0.0F ? 1 : maxVolume3 == 0.0F ? 0 : -1));
        Object[] os62 = new Object[1];
        decodeChars(i125, i126, c62, os62);
        String s57 = ((String) os62[0]).intern();
        map5.put(s56, new TableInfo.Column(s57, s1, false, 0, null, 1));
        int i127 = 5207 - Color.blue(0);
        int i128 = 12 - View.MeasureSpec.getMode(0);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        char c63 = (char) ((complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 56107);
        Object[] os63 = new Object[1];
        decodeChars(i127, i128, c63, os63);
        String s58 = ((String) os63[0]).intern();
        int i129 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5207;
        int i130 = Color.blue(0) + 12;
        char c64 = (char) (56107 - Color.green(0));
        Object[] os64 = new Object[1];
        decodeChars(i129, i130, c64, os64);
        String s59 = ((String) os64[0]).intern();
        map5.put(s58, new TableInfo.Column(s59, s, true, 0, null, 1));
        map5.put(s4, new TableInfo.Column(s4, s, true, 0, null, 1));
        map5.put(s5, new TableInfo.Column(s5, s, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set10 = new HashSet<>(0);
        HashSet<TableInfo.Index> set11 = new HashSet<>(0);
        int i131 = TextUtils.getOffsetAfter("", 0) + 5219;
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int i132 = (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 6;
        // 48 - getMirror('0') is 0, so the table name is decoded with mask 0.
        char c65 = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] os65 = new Object[1];
        decodeChars(i131, i132, c65, os65);
        String s60 = ((String) os65[0]).intern();
        TableInfo info10 = new TableInfo(s60, map5, set10, set11);
        int i133 = Gravity.getAbsoluteGravity(0, 0) + 5219;
        int i134 = 7 - (android.os.Process.myPid() >> 22);
        char c66 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] os66 = new Object[1];
        decodeChars(i133, i134, c66, os66);
        TableInfo info11 = TableInfo.read(_db, ((String) os66[0]).intern());
        if (!info10.equals(info11)) {
          StringBuilder builder = new StringBuilder();
          long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
          int i135 = (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 5225;
          int i136 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 101;
          char c67 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
          Object[] os67 = new Object[1];
          decodeChars(i135, i136, c67, os67);
          String s61 = builder.append(((String) os67[0]).intern()).append(info10).append(s3).append(info11)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s61);
        }
        // Seventh table: s6 is the key and there are twelve columns, including the shared s7 and
        // s8.
        AbstractMap<String, TableInfo.Column> map6 = new HashMap<>(12);
        map6.put(s6, new TableInfo.Column(s6, s, true, 1, null, 1));
        int i135 = 5330 - View.MeasureSpec.getMode(0);
        int i136 = Gravity.getAbsoluteGravity(0, 0) + 10;
        double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c67 = (char) (31787
            - (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1));
        Object[] os67 = new Object[1];
        decodeChars(i135, i136, c67, os67);
        String s61 = ((String) os67[0]).intern();
        int i137 = (byte) KeyEvent.getModifierMetaStateMask() + 5331;
        float maxVolume4 = AudioTrack.getMaxVolume();
        int i138 = 11 - (maxVolume4 > 0.0F ? 1 : maxVolume4 == 0.0F ? 0 : -1);
        long currentThreadTimeMillis4 = SystemClock.currentThreadTimeMillis();
        char c68 = (char) ((currentThreadTimeMillis4 < -1L ? -1 : currentThreadTimeMillis4 == -1L ? 0 : 1)
            + 31786);
        Object[] os68 = new Object[1];
        decodeChars(i137, i138, c68, os68);
        String s62 = ((String) os68[0]).intern();
        map6.put(s61, new TableInfo.Column(s62, s, true, 0, null, 1));
        int i139 = (ViewConfiguration.getTapTimeout() >> 16) + 5198;
        int i140 = MotionEvent.axisFromString("") + 10;
        char c69 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] os69 = new Object[1];
        decodeChars(i139, i140, c69, os69);
        String s63 = ((String) os69[0]).intern();
        int i141 = (byte) KeyEvent.getModifierMetaStateMask() + 5199;
        int i142 = TextUtils.indexOf("", '0', 0) + 10;
        char c70 = (char) View.combineMeasuredStates(0, 0);
        Object[] os70 = new Object[1];
        decodeChars(i141, i142, c70, os70);
        String s64 = ((String) os70[0]).intern();
        map6.put(s63, new TableInfo.Column(s64, s1, false, 0, null, 1));
        int i143 = TextUtils.lastIndexOf("", '0') + 5341;
        int i144 = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char c71 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        Object[] os71 = new Object[1];
        decodeChars(i143, i144, c71, os71);
        String s65 = ((String) os71[0]).intern();
        float complexToFloat2 = TypedValue.complexToFloat(0);
        int i145 = 5340 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1);
        int i146 = 14 - Color.blue(0);
        char c72 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] os72 = new Object[1];
        decodeChars(i145, i146, c72, os72);
        String s66 = ((String) os72[0]).intern();
        map6.put(s65, new TableInfo.Column(s66, s, true, 0, null, 1));
        int i147 = 5353 - TextUtils.lastIndexOf("", '0');
        int i148 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
        char c73 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] os73 = new Object[1];
        decodeChars(i147, i148, c73, os73);
        String s67 = ((String) os73[0]).intern();
        float maxVolume5 = AudioTrack.getMaxVolume();
        int i149 = 5355 - (maxVolume5 > 0.0F ? 1 : maxVolume5 == 0.0F ? 0 : -1);
        int i150 = Color.blue(0) + 11;
        char c74 = (char) (48 - AndroidCharacter.getMirror('0'));
        Object[] os74 = new Object[1];
        decodeChars(i149, i150, c74, os74);
        String s68 = ((String) os74[0]).intern();
        map6.put(s67, new TableInfo.Column(s68, s, true, 0, null, 1));
        int i151 = 5365 - (ViewConfiguration.getTapTimeout() >> 16);
        int i152 = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
        float complexToFloat3 = TypedValue.complexToFloat(0);
        char c75 = (char) (55695 - (complexToFloat3 > 0.0F ? 1 : complexToFloat3 == 0.0F ? 0 : -1));
        Object[] os75 = new Object[1];
        decodeChars(i151, i152, c75, os75);
        String s69 = ((String) os75[0]).intern();
        int i153 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5365;
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        int i154 = (elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) + 9;
        char c76 = (char) (TextUtils.indexOf("", "", 0) + 55695);
        Object[] os76 = new Object[1];
        decodeChars(i153, i154, c76, os76);
        String s70 = ((String) os76[0]).intern();
        map6.put(s69, new TableInfo.Column(s70, s1, true, 0, null, 1));
        int i155 = 5374 - ExpandableListView.getPackedPositionChild(0L);
        int i156 = 9 - android.os.Process.getGidForName("");
        char c77 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] os77 = new Object[1];
        decodeChars(i155, i156, c77, os77);
        String s71 = ((String) os77[0]).intern();
        float maxVolume6 = AudioTrack.getMaxVolume();
        int i157 = 5376 - (maxVolume6 > 0.0F ? 1 : maxVolume6 == 0.0F ? 0 : -1);
        int i158 = Gravity.getAbsoluteGravity(0, 0) + 10;
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        char c78 = (char) (1 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1));
        Object[] os78 = new Object[1];
        decodeChars(i157, i158, c78, os78);
        String s72 = ((String) os78[0]).intern();
        map6.put(s71, new TableInfo.Column(s72, s1, true, 0, null, 1));
        long currentThreadTimeMillis5 = SystemClock.currentThreadTimeMillis();
        int i159 = (currentThreadTimeMillis5 < -1L ? -1 : currentThreadTimeMillis5 == -1L ? 0 : 1) + 5384;
        float scrollFriction4 = ViewConfiguration.getScrollFriction();
        int i160 = (scrollFriction4 > 0.0F ? 1 : scrollFriction4 == 0.0F ? 0 : -1) + 9;
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        char c79 = (char) ((elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1) + 43824);
        Object[] os79 = new Object[1];
        decodeChars(i159, i160, c79, os79);
        String s73 = ((String) os79[0]).intern();
        int i161 = 5385 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int i162 = ExpandableListView.getPackedPositionGroup(0L) + 10;
        float maxVolume7 = AudioTrack.getMaxVolume();
        char c80 = (char) (43826 - (maxVolume7 > 0.0F ? 1 : maxVolume7 == 0.0F ? 0 : -1));
        Object[] os80 = new Object[1];
        decodeChars(i161, i162, c80, os80);
        String s74 = ((String) os80[0]).intern();
        map6.put(s73, new TableInfo.Column(s74, s, true, 0, null, 1));
        int i163 = KeyEvent.keyCodeFromString("") + 5395;
        int i164 = Gravity.getAbsoluteGravity(0, 0) + 12;
        char c81 = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33042);
        Object[] os81 = new Object[1];
        decodeChars(i163, i164, c81, os81);
        String s75 = ((String) os81[0]).intern();
        int i165 = Gravity.getAbsoluteGravity(0, 0) + 5395;
        int i166 = ExpandableListView.getPackedPositionType(0L) + 12;
        char c82 = (char) (TextUtils.lastIndexOf("", '0', 0) + 33043);
        Object[] os82 = new Object[1];
        decodeChars(i165, i166, c82, os82);
        String s76 = ((String) os82[0]).intern();
        map6.put(s75, new TableInfo.Column(s76, s1, true, 0, null, 1));
        map6.put(s7, new TableInfo.Column(s7, s1, true, 0, null, 1));
        map6.put(s8, new TableInfo.Column(s8, s1, false, 0, null, 1));
        long currentThreadTimeMillis6 = SystemClock.currentThreadTimeMillis();
        int i167 = 5413 - (currentThreadTimeMillis6 < -1L ? -1 : currentThreadTimeMillis6 == -1L ? 0 : 1);
        float minVolume3 = AudioTrack.getMinVolume();
        int i168 = (minVolume3 > 0.0F ? 1 : minVolume3 == 0.0F ? 0 : -1) + 11;
        char c83 = (char) (26311 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] os83 = new Object[1];
        decodeChars(i167, i168, c83, os83);
        String s77 = ((String) os83[0]).intern();
        int i169 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5412;
        int i170 = (ViewConfiguration.getScrollBarSize() >> 8) + 11;
        char c84 = (char) (Color.blue(0) + 26311);
        Object[] os84 = new Object[1];
        decodeChars(i169, i170, c84, os84);
        String s78 = ((String) os84[0]).intern();
        map6.put(s77, new TableInfo.Column(s78, s1, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set12 = new HashSet<>(0);
        HashSet<TableInfo.Index> set13 = new HashSet<>(0);
        int i171 = TextUtils.getTrimmedLength("") + 5423;
        int i172 = TextUtils.lastIndexOf("", '0', 0) + 15;
        char c85 = (char) (10871 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] os85 = new Object[1];
        decodeChars(i171, i172, c85, os85);
        String s79 = ((String) os85[0]).intern();
        TableInfo info12 = new TableInfo(s79, map6, set12, set13);
        long uptimeMillis1 = SystemClock.uptimeMillis();
        int i173 = (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 5422;
        int i174 = 14 - Color.green(0);
        char c86 = (char) (10870 - ExpandableListView.getPackedPositionChild(0L));
        Object[] os86 = new Object[1];
        decodeChars(i173, i174, c86, os86);
        TableInfo info13 = TableInfo.read(_db, ((String) os86[0]).intern());
        if (!info12.equals(info13)) {
          StringBuilder builder = new StringBuilder();
          int i175 = ExpandableListView.getPackedPositionChild(0L) + 5438;
          int i176 = TextUtils.lastIndexOf("", '0', 0, 0) + 115;
          char c87 = (char) (android.os.Process.getGidForName("") + 48734);
          Object[] os87 = new Object[1];
          decodeChars(i175, i176, c87, os87);
          String s80 = builder.append(((String) os87[0]).intern()).append(info12).append(s3).append(info13)
              .toString();
          RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, s80);
          int i177 = flowMark + 19;
          flowState = i177 % 128;
          return result;
        }
        // Eighth table: the key s6 plus the shared s4 and s5, all not null. Only its table name
        // needs decoding.
        AbstractMap<String, TableInfo.Column> map7 = new HashMap<>(3);
        map7.put(s6, new TableInfo.Column(s6, s, true, 1, null, 1));
        map7.put(s4, new TableInfo.Column(s4, s, true, 0, null, 1));
        map7.put(s5, new TableInfo.Column(s5, s, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set14 = new HashSet<>(0);
        HashSet<TableInfo.Index> set15 = new HashSet<>(0);
        int i175 = 5551 - ExpandableListView.getPackedPositionGroup(0L);
        int i176 = KeyEvent.keyCodeFromString("") + 10;
        char c87 = (char) (31759 - View.combineMeasuredStates(0, 0));
        Object[] os87 = new Object[1];
        decodeChars(i175, i176, c87, os87);
        String s80 = ((String) os87[0]).intern();
        TableInfo info14 = new TableInfo(s80, map7, set14, set15);
        long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
        int i177 = 5552 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1);
        int i178 = (ViewConfiguration.getTouchSlop() >> 8) + 10;
        long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
        char c88 = (char) ((elapsedRealtimeNanos3 < 0L ? -1 : elapsedRealtimeNanos3 == 0L ? 0 : 1) + 31758);
        Object[] os88 = new Object[1];
        decodeChars(i177, i178, c88, os88);
        TableInfo info15 = TableInfo.read(_db, ((String) os88[0]).intern());
        if (!info14.equals(info15)) {
          StringBuilder builder = new StringBuilder();
          int i179 = MotionEvent.axisFromString("") + 5562;
          long elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos();
          int i180 = 111 - (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1);
          char c89 = (char) (46359 - (ViewConfiguration.getWindowTouchSlop() >> 8));
          Object[] os89 = new Object[1];
          decodeChars(i179, i180, c89, os89);
          String s81 = builder.append(((String) os89[0]).intern()).append(info14).append(s3).append(info15)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s81);
        }
        // Ninth table: the key s6, two nullable columns decoded here, and the shared s7 and s8.
        AbstractMap<String, TableInfo.Column> map8 = new HashMap<>(6);
        map8.put(s6, new TableInfo.Column(s6, s, true, 1, null, 1));
        int i179 = TextUtils.indexOf("", '0', 0) + 5552;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i180 = 9 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char c89 = (char) (31759 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] os89 = new Object[1];
        decodeChars(i179, i180, c89, os89);
        String s81 = ((String) os89[0]).intern();
        // Color.rgb(0, 0, 0) is -16777216, so the offset is 16782767 - 16777216 = 5551.
        int i181 = Color.rgb(0, 0, 0) + 16782767;
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int i182 = (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1) + 10;
        char c90 = (char) (TextUtils.getTrimmedLength("") + 31759);
        Object[] os90 = new Object[1];
        decodeChars(i181, i182, c90, os90);
        String s82 = ((String) os90[0]).intern();
        map8.put(s81, new TableInfo.Column(s82, s, true, 0, null, 1));
        float length2 = PointF.length(0.0F, 0.0F);
        int i183 = 5671 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
        int i184 = 8 - (android.os.Process.myPid() >> 22);
        float scrollFriction5 = ViewConfiguration.getScrollFriction();
        char c91 = (char) ((scrollFriction5 > 0.0F ? 1 : scrollFriction5 == 0.0F ? 0 : -1) + 27768);
        Object[] os91 = new Object[1];
        decodeChars(i183, i184, c91, os91);
        String s83 = ((String) os91[0]).intern();
        int i185 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5671;
        int i186 = 8 - Gravity.getAbsoluteGravity(0, 0);
        char c92 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 27769);
        Object[] os92 = new Object[1];
        decodeChars(i185, i186, c92, os92);
        String s84 = ((String) os92[0]).intern();
        map8.put(s83, new TableInfo.Column(s84, s1, false, 0, null, 1));
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int i187 = 5678 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        int i188 = TextUtils.indexOf("", '0', 0, 0) + 18;
        char c93 = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] os93 = new Object[1];
        decodeChars(i187, i188, c93, os93);
        String s85 = ((String) os93[0]).intern();
        int i189 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5679;
        int i190 = TextUtils.lastIndexOf("", '0') + 18;
        float maxVolume8 = AudioTrack.getMaxVolume();
        char c94 = (char) ((maxVolume8 > 0.0F ? 1 : maxVolume8 == 0.0F ? 0 : -1) - 1);
        Object[] os94 = new Object[1];
        decodeChars(i189, i190, c94, os94);
        String s86 = ((String) os94[0]).intern();
        map8.put(s85, new TableInfo.Column(s86, s1, false, 0, null, 1));
        map8.put(s7, new TableInfo.Column(s7, s1, false, 0, null, 1));
        map8.put(s8, new TableInfo.Column(s8, s1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set16 = new HashSet<>(0);
        HashSet<TableInfo.Index> set17 = new HashSet<>(0);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int i191 = (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 5695;
        // getMirror('0') is 48, so the length is 65 - 48 = 17.
        int i192 = 65 - AndroidCharacter.getMirror('0');
        float complexToFraction7 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c95 = (char) (complexToFraction7 > 0.0F ? 1 : complexToFraction7 == 0.0F ? 0 : -1);
        Object[] os95 = new Object[1];
        decodeChars(i191, i192, c95, os95);
        String s87 = ((String) os95[0]).intern();
        TableInfo info16 = new TableInfo(s87, map8, set16, set17);
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        int i193 = 5695 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1);
        int i194 = ImageFormat.getBitsPerPixel(0) + 18;
        long zoomControlsTimeout6 = ViewConfiguration.getZoomControlsTimeout();
        char c96 = (char) ((zoomControlsTimeout6 < 0L ? -1 : zoomControlsTimeout6 == 0L ? 0 : 1) - 1);
        Object[] os96 = new Object[1];
        decodeChars(i193, i194, c96, os96);
        TableInfo info17 = TableInfo.read(_db, ((String) os96[0]).intern());
        if (!info16.equals(info17)) {
          StringBuilder builder = new StringBuilder();
          int i195 = TextUtils.indexOf("", "") + 5713;
          int i196 = Gravity.getAbsoluteGravity(0, 0) + 123;
          long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
          char c97 = (char) (16925
              - (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1));
          Object[] os97 = new Object[1];
          decodeChars(i195, i196, c97, os97);
          String s88 = builder.append(((String) os97[0]).intern()).append(info16).append(s3).append(info17)
              .toString();
          RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, s88);
          int i197 = flowState + 19;
          flowMark = i197 % 128;
          return result;
        }
        // Tenth table: the key s2, three nullable columns of type s1, and the shared s4 and s5.
        AbstractMap<String, TableInfo.Column> map9 = new HashMap<>(6);
        map9.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        int i195 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5836;
        int i196 = 13 - (KeyEvent.getMaxKeyCode() >> 16);
        char c97 = (char) (21569 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Object[] os97 = new Object[1];
        decodeChars(i195, i196, c97, os97);
        String s88 = ((String) os97[0]).intern();
        int i197 = Color.green(0) + 5836;
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int i198 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 12;
        char c98 = (char) (21568 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] os98 = new Object[1];
        decodeChars(i197, i198, c98, os98);
        String s89 = ((String) os98[0]).intern();
        map9.put(s88, new TableInfo.Column(s89, s1, false, 0, null, 1));
        int i199 = 5849 - TextUtils.indexOf("", "", 0);
        int i200 = TextUtils.indexOf("", '0', 0, 0) + 14;
        long elapsedCpuTime4 = android.os.Process.getElapsedCpuTime();
        char c99 = (char) (1 - (elapsedCpuTime4 < 0L ? -1 : elapsedCpuTime4 == 0L ? 0 : 1));
        Object[] os99 = new Object[1];
        decodeChars(i199, i200, c99, os99);
        String s90 = ((String) os99[0]).intern();
        int i201 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5849;
        int i202 = View.MeasureSpec.getSize(0) + 13;
        char c100 = (char) (-1 - MotionEvent.axisFromString(""));
        Object[] os100 = new Object[1];
        decodeChars(i201, i202, c100, os100);
        String s91 = ((String) os100[0]).intern();
        map9.put(s90, new TableInfo.Column(s91, s1, false, 0, null, 1));
        int i203 = View.resolveSize(0, 0) + 5862;
        // getMirror('0') is 48, so the length is 57 - 48 = 9.
        int i204 = 57 - AndroidCharacter.getMirror('0');
        char c101 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 47905);
        Object[] os101 = new Object[1];
        decodeChars(i203, i204, c101, os101);
        String s92 = ((String) os101[0]).intern();
        int i205 = Drawable.resolveOpacity(0, 0) + 5862;
        int i206 = View.MeasureSpec.makeMeasureSpec(0, 0) + 9;
        char c102 = (char) (47905 - (ViewConfiguration.getEdgeSlop() >> 16));
        Object[] os102 = new Object[1];
        decodeChars(i205, i206, c102, os102);
        String s93 = ((String) os102[0]).intern();
        map9.put(s92, new TableInfo.Column(s93, s1, false, 0, null, 1));
        map9.put(s4, new TableInfo.Column(s4, s, true, 0, null, 1));
        map9.put(s5, new TableInfo.Column(s5, s, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set18 = new HashSet<>(0);
        HashSet<TableInfo.Index> set19 = new HashSet<>(0);
        int i207 = 5871 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i208 = 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char c103 = (char) (18558 - Color.blue(0));
        Object[] os103 = new Object[1];
        decodeChars(i207, i208, c103, os103);
        String s94 = ((String) os103[0]).intern();
        TableInfo info18 = new TableInfo(s94, map9, set18, set19);
        long uptimeMillis3 = SystemClock.uptimeMillis();
        int i209 = (uptimeMillis3 < 0L ? -1 : uptimeMillis3 == 0L ? 0 : 1) + 5870;
        int i210 = ExpandableListView.getPackedPositionType(0L) + 13;
        char c104 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 18558);
        Object[] os104 = new Object[1];
        decodeChars(i209, i210, c104, os104);
        TableInfo info19 = TableInfo.read(_db, ((String) os104[0]).intern());
        if (!info18.equals(info19)) {
          StringBuilder builder = new StringBuilder();
          int i211 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5884;
          int i212 = TextUtils.lastIndexOf("", '0', 0, 0) + 120;
          char c105 = (char) KeyEvent.keyCodeFromString("");
          Object[] os105 = new Object[1];
          decodeChars(i211, i212, c105, os105);
          String s95 = builder.append(((String) os105[0]).intern()).append(info18).append(s3).append(info19)
              .toString();
          RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, s95);
          int i213 = flowState + 77;
          flowMark = i213 % 128;
          return result;
        }
        // Eleventh table: seven columns, ending with the nullable shared column s8.
        AbstractMap<String, TableInfo.Column> map10 = new HashMap<>(7);
        map10.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        int i211 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6003;
        int i212 = Gravity.getAbsoluteGravity(0, 0) + 16;
        char c105 = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] os105 = new Object[1];
        decodeChars(i211, i212, c105, os105);
        String s95 = ((String) os105[0]).intern();
        int i213 = ExpandableListView.getPackedPositionChild(0L) + 6004;
        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
        int i214 = 16 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
        char c106 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] os106 = new Object[1];
        decodeChars(i213, i214, c106, os106);
        String s96 = ((String) os106[0]).intern();
        map10.put(s95, new TableInfo.Column(s96, s, true, 0, null, 1));
        long packedPositionForChild3 = ExpandableListView.getPackedPositionForChild(0, 0);
        int i215 = (packedPositionForChild3 < 0L ? -1 : packedPositionForChild3 == 0L ? 0 : 1) + 6020;
        int i216 = KeyEvent.keyCodeFromString("") + 10;
        char c107 = (char) (TextUtils.lastIndexOf("", '0', 0) + 35816);
        Object[] os107 = new Object[1];
        decodeChars(i215, i216, c107, os107);
        String s97 = ((String) os107[0]).intern();
        int i217 = 6019 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int i218 = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c108 = (char) (35815 - View.combineMeasuredStates(0, 0));
        Object[] os108 = new Object[1];
        decodeChars(i217, i218, c108, os108);
        String s98 = ((String) os108[0]).intern();
        map10.put(s97, new TableInfo.Column(s98, s, true, 0, null, 1));
        // Color.rgb(0, 0, 0) is -16777216, so the offset is -16771187 + 16777216 = 6029.
        int i219 = -16771187 - Color.rgb(0, 0, 0);
        int i220 = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
        char c109 = (char) (TextUtils.indexOf("", "") + 41914);
        Object[] os109 = new Object[1];
        decodeChars(i219, i220, c109, os109);
        String s99 = ((String) os109[0]).intern();
        int i221 = 6029 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
        int i222 = (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1) + 13;
        char c110 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41914);
        Object[] os110 = new Object[1];
        decodeChars(i221, i222, c110, os110);
        String s100 = ((String) os110[0]).intern();
        map10.put(s99, new TableInfo.Column(s100, s1, false, 0, null, 1));
        long elapsedRealtimeNanos4 = SystemClock.elapsedRealtimeNanos();
        int i223 = (elapsedRealtimeNanos4 < 0L ? -1 : elapsedRealtimeNanos4 == 0L ? 0 : 1) + 6041;
        int i224 = (android.os.Process.myPid() >> 22) + 17;
        char c111 = (char) (24672 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] os111 = new Object[1];
        decodeChars(i223, i224, c111, os111);
        String s101 = ((String) os111[0]).intern();
        int i225 = (android.os.Process.myTid() >> 22) + 6042;
        int i226 = 17 - View.resolveSize(0, 0);
        long globalActionKeyTimeout3 = ViewConfiguration.getGlobalActionKeyTimeout();
        char c112 = (char) ((globalActionKeyTimeout3 < 0L ? -1 : globalActionKeyTimeout3 == 0L ? 0 : 1) + 24671);
        Object[] os112 = new Object[1];
        decodeChars(i225, i226, c112, os112);
        String s102 = ((String) os112[0]).intern();
        map10.put(s101, new TableInfo.Column(s102, s1, false, 0, null, 1));
        double convertQuartSecToDecDegrees3 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i227 = (convertQuartSecToDecDegrees3 > 0.0 ? 1 : convertQuartSecToDecDegrees3 == 0.0 ? 0 : -1)
            + 6059;
        int i228 = 26 - View.resolveSizeAndState(0, 0, 0);
        long packedPositionForChild4 = ExpandableListView.getPackedPositionForChild(0, 0);
        char c113 = (char) ((packedPositionForChild4 < 0L ? -1 : packedPositionForChild4 == 0L ? 0 : 1) + 17405);
        Object[] os113 = new Object[1];
        decodeChars(i227, i228, c113, os113);
        String s103 = ((String) os113[0]).intern();
        int i229 = (android.os.Process.myPid() >> 22) + 6059;
        long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
        int i230 = (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1) + 26;
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        char c114 = (char) ((elapsedRealtime3 < 0L ? -1 : elapsedRealtime3 == 0L ? 0 : 1) + 17403);
        Object[] os114 = new Object[1];
        decodeChars(i229, i230, c114, os114);
        String s104 = ((String) os114[0]).intern();
        map10.put(s103, new TableInfo.Column(s104, s1, false, 0, null, 1));
        map10.put(s8, new TableInfo.Column(s8, s1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set20 = new HashSet<>(0);
        HashSet<TableInfo.Index> set21 = new HashSet<>(0);
        int i231 = Color.green(0) + 6085;
        int i232 = 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        double convertQuartSecToDecDegrees4 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c115 = (char) (1567
            - (convertQuartSecToDecDegrees4 > 0.0 ? 1 : convertQuartSecToDecDegrees4 == 0.0 ? 0 : -1));
        Object[] os115 = new Object[1];
        decodeChars(i231, i232, c115, os115);
        String s105 = ((String) os115[0]).intern();
        TableInfo info20 = new TableInfo(s105, map10, set20, set21);
        int i233 = 6085 - Color.blue(0);
        int i234 = Color.blue(0) + 20;
        char c116 = (char) (TextUtils.getOffsetAfter("", 0) + 1567);
        Object[] os116 = new Object[1];
        decodeChars(i233, i234, c116, os116);
        TableInfo info21 = TableInfo.read(_db, ((String) os116[0]).intern());
        if (!info20.equals(info21)) {
          StringBuilder builder = new StringBuilder();
          int i235 = 6105 - TextUtils.indexOf("", "", 0);
          int i236 = (byte) KeyEvent.getModifierMetaStateMask() + 133;
          char c117 = (char) (ViewConfiguration.getTouchSlop() >> 8);
          Object[] os117 = new Object[1];
          decodeChars(i235, i236, c117, os117);
          String s106 = builder.append(((String) os117[0]).intern()).append(info20).append(s3).append(info21)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s106);
        }
        // Twelfth table: the key s2, two nullable columns, one not-null column, and the shared s4
        // and s5.
        AbstractMap<String, TableInfo.Column> map11 = new HashMap<>(6);
        map11.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        int i235 = 6237 - TextUtils.indexOf("", "", 0, 0);
        int i236 = View.getDefaultSize(0, 0) + 10;
        char c117 = (char) (ExpandableListView.getPackedPositionChild(0L) + 58251);
        Object[] os117 = new Object[1];
        decodeChars(i235, i236, c117, os117);
        String s106 = ((String) os117[0]).intern();
        long uptimeMillis4 = SystemClock.uptimeMillis();
        int i237 = (uptimeMillis4 < 0L ? -1 : uptimeMillis4 == 0L ? 0 : 1) + 6236;
        int i238 = 9 - MotionEvent.axisFromString("");
        float scrollFriction6 = ViewConfiguration.getScrollFriction();
        char c118 = (char) (58251 - (scrollFriction6 > 0.0F ? 1 : scrollFriction6 == 0.0F ? 0 : -1));
        Object[] os118 = new Object[1];
        decodeChars(i237, i238, c118, os118);
        String s107 = ((String) os118[0]).intern();
        map11.put(s106, new TableInfo.Column(s107, s1, false, 0, null, 1));
        int i239 = 6247 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int i240 = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char c119 = (char) TextUtils.getTrimmedLength("");
        Object[] os119 = new Object[1];
        decodeChars(i239, i240, c119, os119);
        String s108 = ((String) os119[0]).intern();
        int i241 = TextUtils.indexOf("", '0', 0, 0) + 6248;
        int i242 = 16 - TextUtils.getOffsetAfter("", 0);
        char c120 = (char) (android.os.Process.myTid() >> 22);
        Object[] os120 = new Object[1];
        decodeChars(i241, i242, c120, os120);
        String s109 = ((String) os120[0]).intern();
        map11.put(s108, new TableInfo.Column(s109, s1, false, 0, null, 1));
        // Color.argb(0, 0, 0, 0) is 0, so the offset is 5207, the same start the sixth table used
        // for s58.
        int i243 = 5207 - Color.argb(0, 0, 0, 0);
        float maxVolume9 = AudioTrack.getMaxVolume();
        int i244 = 13 - (maxVolume9 > 0.0F ? 1 : maxVolume9 == 0.0F ? 0 : -1);
        char c121 = (char) (56107 - TextUtils.getOffsetAfter("", 0));
        Object[] os121 = new Object[1];
        decodeChars(i243, i244, c121, os121);
        String s110 = ((String) os121[0]).intern();
        long currentThreadTimeMillis7 = SystemClock.currentThreadTimeMillis();
        int i245 = (currentThreadTimeMillis7 < -1L ? -1 : currentThreadTimeMillis7 == -1L ? 0 : 1) + 5206;
        int i246 = 12 - Color.blue(0);
        char c122 = (char) (View.getDefaultSize(0, 0) + 56107);
        Object[] os122 = new Object[1];
        decodeChars(i245, i246, c122, os122);
        String s111 = ((String) os122[0]).intern();
        map11.put(s110, new TableInfo.Column(s111, s, true, 0, null, 1));
        map11.put(s4, new TableInfo.Column(s4, s, true, 0, null, 1));
        map11.put(s5, new TableInfo.Column(s5, s, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set22 = new HashSet<>(0);
        HashSet<TableInfo.Index> set23 = new HashSet<>(0);
        float length3 = PointF.length(0.0F, 0.0F);
        int i247 = (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1) + 6263;
        int i248 = TextUtils.indexOf("", '0') + 12;
        // -16777216 minus Color.rgb(0, 0, 0) is 0, so the table name uses mask 0.
        char c123 = (char) (-16777216 - Color.rgb(0, 0, 0));
        Object[] os123 = new Object[1];
        decodeChars(i247, i248, c123, os123);
        String s112 = ((String) os123[0]).intern();
        TableInfo info22 = new TableInfo(s112, map11, set22, set23);
        int i249 = 6263 - Color.green(0);
        int i250 = 11 - (android.os.Process.myTid() >> 22);
        char c124 = (char) KeyEvent.normalizeMetaState(0);
        Object[] os124 = new Object[1];
        decodeChars(i249, i250, c124, os124);
        TableInfo info23 = TableInfo.read(_db, ((String) os124[0]).intern());
        if (!info22.equals(info23)) {
          StringBuilder builder = new StringBuilder();
          int i251 = (ViewConfiguration.getEdgeSlop() >> 16) + 6274;
          int i252 = TextUtils.indexOf("", '0') + 114;
          char c125 = (char) (View.resolveSize(0, 0) + 40946);
          Object[] os125 = new Object[1];
          decodeChars(i251, i252, c125, os125);
          String s113 = builder.append(((String) os125[0]).intern()).append(info22).append(s3).append(info23)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s113);
        }
        // Thirteenth table: the key s6, two not-null columns, s7 not null and s8 nullable.
        AbstractMap<String, TableInfo.Column> map12 = new HashMap<>(5);
        map12.put(s6, new TableInfo.Column(s6, s, true, 1, null, 1));
        int i251 = (ViewConfiguration.getPressedStateDuration() >> 16) + 6387;
        int i252 = 14 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char c125 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] os125 = new Object[1];
        decodeChars(i251, i252, c125, os125);
        String s113 = ((String) os125[0]).intern();
        int i253 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6387;
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        int i254 = (elapsedRealtime4 < 0L ? -1 : elapsedRealtime4 == 0L ? 0 : 1) + 13;
        long elapsedRealtimeNanos5 = SystemClock.elapsedRealtimeNanos();
        char c126 = (char) ((elapsedRealtimeNanos5 < 0L ? -1 : elapsedRealtimeNanos5 == 0L ? 0 : 1) - 1);
        Object[] os126 = new Object[1];
        decodeChars(i253, i254, c126, os126);
        String s114 = ((String) os126[0]).intern();
        map12.put(s113, new TableInfo.Column(s114, s, true, 0, null, 1));
        int i255 = 6401 - TextUtils.getCapsMode("", 0, 0);
        int i256 = (byte) KeyEvent.getModifierMetaStateMask() + 17;
        long packedPositionForGroup5 = ExpandableListView.getPackedPositionForGroup(0);
        char c127 = (char) ((packedPositionForGroup5 < 0L ? -1 : packedPositionForGroup5 == 0L ? 0 : 1) + 19862);
        Object[] os127 = new Object[1];
        decodeChars(i255, i256, c127, os127);
        String s115 = ((String) os127[0]).intern();
        int i257 = 6400 - MotionEvent.axisFromString("");
        int i258 = 15 - (byte) KeyEvent.getModifierMetaStateMask();
        char c128 = (char) (19862 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] os128 = new Object[1];
        decodeChars(i257, i258, c128, os128);
        String s116 = ((String) os128[0]).intern();
        map12.put(s115, new TableInfo.Column(s116, s, true, 0, null, 1));
        map12.put(s7, new TableInfo.Column(s7, s1, true, 0, null, 1));
        map12.put(s8, new TableInfo.Column(s8, s1, false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set24 = new HashSet<>(0);
        HashSet<TableInfo.Index> set25 = new HashSet<>(0);
        long globalActionKeyTimeout4 = ViewConfiguration.getGlobalActionKeyTimeout();
        int i259 = 6418 - (globalActionKeyTimeout4 < 0L ? -1 : globalActionKeyTimeout4 == 0L ? 0 : 1);
        int i260 = TextUtils.indexOf("", "") + 18;
        char c129 = (char) (TextUtils.lastIndexOf("", '0', 0) + 9051);
        Object[] os129 = new Object[1];
        decodeChars(i259, i260, c129, os129);
        String s117 = ((String) os129[0]).intern();
        TableInfo info24 = new TableInfo(s117, map12, set24, set25);
        int i261 = ExpandableListView.getPackedPositionType(0L) + 6417;
        int i262 = android.os.Process.getGidForName("") + 19;
        long elapsedCpuTime5 = android.os.Process.getElapsedCpuTime();
        char c130 = (char) (9051 - (elapsedCpuTime5 < 0L ? -1 : elapsedCpuTime5 == 0L ? 0 : 1));
        Object[] os130 = new Object[1];
        decodeChars(i261, i262, c130, os130);
        TableInfo info25 = TableInfo.read(_db, ((String) os130[0]).intern());
        if (!info24.equals(info25)) {
          StringBuilder builder = new StringBuilder();
          int i263 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6435;
          int i264 = KeyEvent.keyCodeFromString("") + 126;
          char c131 = (char) TextUtils.indexOf("", "", 0, 0);
          Object[] os131 = new Object[1];
          decodeChars(i263, i264, c131, os131);
          String s118 = builder.append(((String) os131[0]).intern()).append(info24).append(s3).append(info25)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s118);
        }
        AbstractMap<String, TableInfo.Column> map13 = new HashMap<>(4);
        map13.put(s2, new TableInfo.Column(s2, s, true, 1, null, 1));
        long elapsedCpuTime6 = android.os.Process.getElapsedCpuTime();
        int i263 = (elapsedCpuTime6 < 0L ? -1 : elapsedCpuTime6 == 0L ? 0 : 1) + 6560;
        int i264 = 10 - TextUtils.getCapsMode("", 0, 0);
        char c131 = (char) TextUtils.indexOf("", "");
        Object[] os131 = new Object[1];
        decodeChars(i263, i264, c131, os131);
        String s118 = ((String) os131[0]).intern();
        long packedPositionForGroup6 = ExpandableListView.getPackedPositionForGroup(0);
        int i265 = 6561 - (packedPositionForGroup6 < 0L ? -1 : packedPositionForGroup6 == 0L ? 0 : 1);
        // Color.rgb(0, 0, 0) is -16777216, so the length is -16777206 + 16777216 = 10.
        int i266 = -16777206 - Color.rgb(0, 0, 0);
        char c132 = (char) View.MeasureSpec.getSize(0);
        Object[] os132 = new Object[1];
        decodeChars(i265, i266, c132, os132);
        String s119 = ((String) os132[0]).intern();
        map13.put(s118, new TableInfo.Column(s119, s1, true, 0, null, 1));
        map13.put(s4, new TableInfo.Column(s4, s, true, 0, null, 1));
        map13.put(s5, new TableInfo.Column(s5, s, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set26 = new HashSet<>(0);
        HashSet<TableInfo.Index> set27 = new HashSet<>(0);
        int i267 = 6571 - Color.green(0);
        int i268 = 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long globalActionKeyTimeout5 = ViewConfiguration.getGlobalActionKeyTimeout();
        char c133 = (char) ((globalActionKeyTimeout5 < 0L ? -1 : globalActionKeyTimeout5 == 0L ? 0 : 1) - 1);
        Object[] os133 = new Object[1];
        decodeChars(i267, i268, c133, os133);
        String s120 = ((String) os133[0]).intern();
        TableInfo info26 = new TableInfo(s120, map13, set26, set27);
        int i269 = Color.green(0) + 6571;
        int i270 = TextUtils.indexOf("", '0', 0, 0) + 11;
        char c134 = (char) ExpandableListView.getPackedPositionType(0L);
        Object[] os134 = new Object[1];
        decodeChars(i269, i270, c134, os134);
        TableInfo info27 = TableInfo.read(_db, ((String) os134[0]).intern());
        if (!info26.equals(info27)) {
          StringBuilder builder = new StringBuilder();
          int i271 = 6581 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          int i272 = TextUtils.getOffsetBefore("", 0) + 110;
          float length4 = PointF.length(0.0F, 0.0F);
          char c135 = (char) (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1);
          Object[] os135 = new Object[1];
          decodeChars(i271, i272, c135, os135);
          String s121 = builder.append(((String) os135[0]).intern()).append(info26).append(s3).append(info27)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s121);
        }
        // Fifteenth and last table: nine columns. One of them, s123, takes the type s125, which is
        // decoded only for that column.
        AbstractMap<String, TableInfo.Column> map14 = new HashMap<>(9);
        map14.put(s6, new TableInfo.Column(s6, s, true, 1, null, 1));
        float length4 = PointF.length(0.0F, 0.0F);
        int i271 = (length4 > 0.0F ? 1 : length4 == 0.0F ? 0 : -1) + 6691;
        int i272 = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char c135 = (char) View.MeasureSpec.getSize(0);
        Object[] os135 = new Object[1];
        decodeChars(i271, i272, c135, os135);
        String s121 = ((String) os135[0]).intern();
        float minVolume4 = AudioTrack.getMinVolume();
        int i273 = (minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 6691;
        int i274 = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
        double convertQuartSecToDecDegrees5 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c136 = (char) (convertQuartSecToDecDegrees5 > 0.0 ? 1
            : convertQuartSecToDecDegrees5 == 0.0 ? 0 : -1);
        Object[] os136 = new Object[1];
        decodeChars(i273, i274, c136, os136);
        String s122 = ((String) os136[0]).intern();
        map14.put(s121, new TableInfo.Column(s122, s, true, 0, null, 1));
        float minVolume5 = AudioTrack.getMinVolume();
        int i275 = 6704 - (minVolume5 > 0.0F ? 1 : minVolume5 == 0.0F ? 0 : -1);
        int i276 = Color.argb(0, 0, 0, 0) + 21;
        // Color.rgb(0, 0, 0) plus 16777216 is 0, so this name uses mask 0.
        char c137 = (char) (Color.rgb(0, 0, 0) + 16777216);
        Object[] os137 = new Object[1];
        decodeChars(i275, i276, c137, os137);
        String s123 = ((String) os137[0]).intern();
        float scrollFriction7 = ViewConfiguration.getScrollFriction();
        int i277 = (scrollFriction7 > 0.0F ? 1 : scrollFriction7 == 0.0F ? 0 : -1) + 6703;
        int i278 = 21 - TextUtils.getCapsMode("", 0, 0);
        char c138 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] os138 = new Object[1];
        decodeChars(i277, i278, c138, os138);
        String s124 = ((String) os138[0]).intern();
        int i279 = ExpandableListView.getPackedPositionType(0L) + 6725;
        int i280 = 4 - TextUtils.indexOf("", "", 0);
        char c139 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] os139 = new Object[1];
        decodeChars(i279, i280, c139, os139);
        String s125 = ((String) os139[0]).intern();
        map14.put(s123, new TableInfo.Column(s124, s125, true, 0, null, 1));
        // Color.rgb(0, 0, 0) is -16777216, so the offset is -16770487 + 16777216 = 6729.
        int i281 = -16770487 - Color.rgb(0, 0, 0);
        int i282 = 14 - TextUtils.lastIndexOf("", '0', 0);
        char c140 = (char) (TextUtils.indexOf("", '0') + 32377);
        Object[] os140 = new Object[1];
        decodeChars(i281, i282, c140, os140);
        String s126 = ((String) os140[0]).intern();
        int i283 = (ViewConfiguration.getTapTimeout() >> 16) + 6729;
        int i284 = TextUtils.indexOf("", "", 0) + 15;
        char c141 = (char) (ImageFormat.getBitsPerPixel(0) + 32377);
        Object[] os141 = new Object[1];
        decodeChars(i283, i284, c141, os141);
        String s127 = ((String) os141[0]).intern();
        map14.put(s126, new TableInfo.Column(s127, s, true, 0, null, 1));
        int i285 = 6744 - (ViewConfiguration.getEdgeSlop() >> 16);
        // getMirror('0') is 48, so the length is 48 - 32 = 16.
        int i286 = AndroidCharacter.getMirror('0') - 32;
        char c142 = (char) (51871 - TextUtils.indexOf("", '0'));
        Object[] os142 = new Object[1];
        decodeChars(i285, i286, c142, os142);
        String s128 = ((String) os142[0]).intern();
        int i287 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6744;
        int i288 = (byte) KeyEvent.getModifierMetaStateMask() + 17;
        char c143 = (char) (View.MeasureSpec.getMode(0) + 51872);
        Object[] os143 = new Object[1];
        decodeChars(i287, i288, c143, os143);
        String s129 = ((String) os143[0]).intern();
        map14.put(s128, new TableInfo.Column(s129, s, true, 0, null, 1));
        int i289 = 6760 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int i290 = Color.alpha(0) + 21;
        float length5 = PointF.length(0.0F, 0.0F);
        char c144 = (char) (10885 - (length5 > 0.0F ? 1 : length5 == 0.0F ? 0 : -1));
        Object[] os144 = new Object[1];
        decodeChars(i289, i290, c144, os144);
        String s130 = ((String) os144[0]).intern();
        int i291 = 6760 - ExpandableListView.getPackedPositionType(0L);
        long elapsedRealtimeNanos6 = SystemClock.elapsedRealtimeNanos();
        int i292 = 22 - (elapsedRealtimeNanos6 < 0L ? -1 : elapsedRealtimeNanos6 == 0L ? 0 : 1);
        char c145 = (char) (TextUtils.indexOf("", '0', 0) + 10886);
        Object[] os145 = new Object[1];
        decodeChars(i291, i292, c145, os145);
        String s131 = ((String) os145[0]).intern();
        map14.put(s130, new TableInfo.Column(s131, s1, true, 0, null, 1));
        double convertQuartSecToDecDegrees6 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i293 = 6781
            - (convertQuartSecToDecDegrees6 > 0.0 ? 1 : convertQuartSecToDecDegrees6 == 0.0 ? 0 : -1);
        int i294 = 15 - View.resolveSizeAndState(0, 0, 0);
        char c146 = (char) (51583 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] os146 = new Object[1];
        decodeChars(i293, i294, c146, os146);
        String s132 = ((String) os146[0]).intern();
        int i295 = TextUtils.getOffsetBefore("", 0) + 6781;
        int i296 = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char c147 = (char) (51583 - TextUtils.getOffsetBefore("", 0));
        Object[] os147 = new Object[1];
        decodeChars(i295, i296, c147, os147);
        String s133 = ((String) os147[0]).intern();
        map14.put(s132, new TableInfo.Column(s133, s, true, 0, null, 1));
        map14.put(s7, new TableInfo.Column(s7, s1, true, 0, null, 1));
        map14.put(s8, new TableInfo.Column(s8, s1, true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> set28 = new HashSet<>(0);
        HashSet<TableInfo.Index> set29 = new HashSet<>(0);
        int i297 = View.combineMeasuredStates(0, 0) + 6796;
        int i298 = Color.green(0) + 17;
        char c148 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] os148 = new Object[1];
        decodeChars(i297, i298, c148, os148);
        String s134 = ((String) os148[0]).intern();
        TableInfo info28 = new TableInfo(s134, map14, set28, set29);
        int i299 = android.os.Process.getGidForName("") + 6797;
        int i300 = (ViewConfiguration.getScrollBarSize() >> 8) + 17;
        char c149 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] os149 = new Object[1];
        decodeChars(i299, i300, c149, os149);
        TableInfo info29 = TableInfo.read(_db, ((String) os149[0]).intern());
        if (!info28.equals(info29)) {
          StringBuilder builder = new StringBuilder();
          // getCapsMode with a zero request mask returns 0, so this message starts at 6813. With
          // length 123 it ends at entry 6935, the last entry of the 6936-entry table.
          int i301 = TextUtils.getCapsMode("", 0, 0) + 6813;
          int i302 = 123 - ExpandableListView.getPackedPositionType(0L);
          char c150 = (char) Color.green(0);
          Object[] os150 = new Object[1];
          decodeChars(i301, i302, c150, os150);
          String s135 = builder.append(((String) os150[0]).intern()).append(info28).append(s3).append(info29)
              .toString();
          return new RoomOpenHelper.ValidationResult(false, s135);
        }
        // Reached only when all 15 tables match. A passing result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Builds a reflective method name from the byte table.
      private static void decodeName(short length, short start, short position, Object[] out) {
        // The output holds length * 2 + 1 bytes. The first is start + 97, and each later byte
        // subtracts the next nameBytes entry from the running value, reading from index 4 -
        // position * 2 onward. For length 0 only the first byte is written and the table is never
        // read.
        int i = length * 2;
        byte[] table = nameBytes;
        int i1 = start + 97;
        int i2 = 4 - position * 2;
        byte[] result = new byte[i + 1];
        int i3 = -1;
        if (table == null) {
          i1 += -i2++;
        }
        while (true) {
          i3++;
          result[i3] = (byte) i1;
          if (i3 == i) {
            // String(byte[], int) is the hibyte constructor. Each byte becomes the low 8 bits of a
            // char whose high byte is the given 0, so no charset decoding takes place.
            out[0] = new String(result, 0);
            return;
          }
          byte step = table[i2];
          i2++;
          i1 += -step;
        }
      }

      // Assigns the step table and its seed. The delegate's static block calls this first, before
      // any decode.
      static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 24;
      }
    };
    // Decodes the identity hash and the legacy hash. RoomOpenHelper writes the identity hash into
    // the file on create and compares it on each open, so it catches a schema that changed without
    // a version change.
    float minVolume = AudioTrack.getMinVolume();
    int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 52433;
    Object[] os = new Object[1];
    decodeText("",
        i1, os);
    String identityHash = ((String) os[0]).intern();
    int i2 = 65497 - (ViewConfiguration.getLongPressTimeout() >> 16);
    Object[] os1 = new Object[1];
    decodeText("",
        i2, os1);
    String legacyHash = ((String) os1[0]).intern();
    // RoomOpenHelper sits between the platform helper and the delegate. It picks create, migrate
    // or open and checks the schema before the database is handed out.
    RoomOpenHelper helper = new RoomOpenHelper(configuration, delegate, identityHash, legacyHash);
    // The builder takes the context and file name from Room's configuration, and the
    // RoomOpenHelper becomes the callback, so every lifecycle event passes through it.
    SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(helper).build();
    // The factory chosen in Room's configuration creates the helper; the file is opened later,
    // when the database is first used.
    SupportSQLiteOpenHelper openHelper = configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    int i3 = flowState + 77;
    flowMark = i3 % 128;
    return openHelper;
  }

  private static int flowCounter;
  private static int flowSeed;

  /**
   * Room calls this during init. The tracker watches the fifteen listed tables and tells observers
   * of query results when one changes. Both maps are empty, so there are no FTS shadow tables to
   * map and no views to expand.
   */
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> shadowTables = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    // The array length fixes how many tables are tracked. Every slot below must be filled, or the
    // tracker is given a null name.
    String[] tableNames = new String[15];
    int nameSeed0 = 45943 - ExpandableListView.getPackedPositionType(0L);
    Object[] nameOut0 = new Object[1];
    // decryptString and decryptShortString both copy their text argument into the output slot
    // unchanged, and the result is interned before it is stored.
    decryptString("", nameSeed0, nameOut0);
    tableNames[0] = ((String) nameOut0[0]).intern();
    // getPackedPositionChild(0L) is -1, so this value is 13 + 1 = 14.
    int nameSeed1 = 13 - ExpandableListView.getPackedPositionChild(0L);
    Object[] nameOut1 = new Object[1];
    decryptShortString("", nameSeed1, nameOut1);
    tableNames[1] = ((String) nameOut1[0]).intern();
    int nameSeed2 = 34381 - Color.green(0);
    Object[] nameOut2 = new Object[1];
    decryptString("", nameSeed2, nameOut2);
    tableNames[2] = ((String) nameOut2[0]).intern();
    int nameSeed3 = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
    Object[] nameOut3 = new Object[1];
    decryptShortString("", nameSeed3, nameOut3);
    tableNames[3] = ((String) nameOut3[0]).intern();
    int nameSeed4 = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] nameOut4 = new Object[1];
    decryptShortString("", nameSeed4, nameOut4);
    tableNames[4] = ((String) nameOut4[0]).intern();
    int nameSeed5 = Color.green(0) + 7;
    Object[] nameOut5 = new Object[1];
    decryptShortString("", nameSeed5, nameOut5);
    tableNames[5] = ((String) nameOut5[0]).intern();
    long uptimeMillis = SystemClock.uptimeMillis();
    int nameSeed6 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41842;
    Object[] nameOut6 = new Object[1];
    decryptString("", nameSeed6, nameOut6);
    tableNames[6] = ((String) nameOut6[0]).intern();
    int nameSeed7 = TextUtils.indexOf("", '0') + 28088;
    Object[] nameOut7 = new Object[1];
    decryptString("", nameSeed7, nameOut7);
    tableNames[7] = ((String) nameOut7[0]).intern();
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int nameSeed8 = 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    Object[] nameOut8 = new Object[1];
    decryptShortString("", nameSeed8, nameOut8);
    tableNames[8] = ((String) nameOut8[0]).intern();
    int nameSeed9 = 13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
    Object[] nameOut9 = new Object[1];
    decryptShortString("", nameSeed9, nameOut9);
    tableNames[9] = ((String) nameOut9[0]).intern();
    int nameSeed10 = 28499 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    Object[] nameOut10 = new Object[1];
    decryptString("", nameSeed10, nameOut10);
    tableNames[10] = ((String) nameOut10[0]).intern();
    int nameSeed11 = View.MeasureSpec.getSize(0) + 62273;
    Object[] nameOut11 = new Object[1];
    decryptString("", nameSeed11, nameOut11);
    tableNames[11] = ((String) nameOut11[0]).intern();
    int nameSeed12 = 40949 - (KeyEvent.getMaxKeyCode() >> 16);
    Object[] nameOut12 = new Object[1];
    decryptString("", nameSeed12, nameOut12);
    tableNames[12] = ((String) nameOut12[0]).intern();
    int nameSeed13 = 6793 - Drawable.resolveOpacity(0, 0);
    Object[] nameOut13 = new Object[1];
    decryptString("", nameSeed13, nameOut13);
    tableNames[13] = ((String) nameOut13[0]).intern();
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int nameSeed14 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 16;
    Object[] nameOut14 = new Object[1];
    decryptShortString("", nameSeed14, nameOut14);
    tableNames[14] = ((String) nameOut14[0]).intern();
    // The tracker keeps a reference to this database and takes the names in array order.
    InvalidationTracker tracker = new InvalidationTracker(this, shadowTables, viewTables, tableNames);
    int nextSeed = flowSeed + 81;
    flowCounter = nextSeed % 128;
    return tracker;
  }

  /**
   * Runs Room's clear-all step: the statements execute in one transaction, then a follow-up query
   * and statement run after the transaction ends. That follow-up runs on both the success path and
   * the failure path.
   */
  @Override
  public final void clearAllTables() {
    int startSeed = flowSeed + 5;
    flowCounter = startSeed % 128;
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // The writable connection is fetched before the transaction so the cleanup after
    // endTransaction can still use it.
    SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than the raw connection, so Room's
      // own transaction handling runs with it.
      super.beginTransaction();
      int sqlSeed0 = TextUtils.lastIndexOf("", '0') + 40868;
      Object[] sqlOut0 = new Object[1];
      decryptString("", sqlSeed0, sqlOut0);
      writableDatabase.execSQL(((String) sqlOut0[0]).intern());
      int sqlSeed1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22273;
      Object[] sqlOut1 = new Object[1];
      decryptString("", sqlSeed1, sqlOut1);
      writableDatabase.execSQL(((String) sqlOut1[0]).intern());
      int sqlSeed2 = 27900 - android.os.Process.getGidForName("");
      Object[] sqlOut2 = new Object[1];
      decryptString("", sqlSeed2, sqlOut2);
      writableDatabase.execSQL(((String) sqlOut2[0]).intern());
      int sqlSeed3 = 23003 - View.resolveSize(0, 0);
      Object[] sqlOut3 = new Object[1];
      decryptString("", sqlSeed3, sqlOut3);
      writableDatabase.execSQL(((String) sqlOut3[0]).intern());
      int sqlSeed4 = MotionEvent.axisFromString("") + 27;
      Object[] sqlOut4 = new Object[1];
      decryptShortString("", sqlSeed4, sqlOut4);
      writableDatabase.execSQL(((String) sqlOut4[0]).intern());
      int sqlSeed5 = Color.red(0) + 8443;
      Object[] sqlOut5 = new Object[1];
      decryptString("", sqlSeed5, sqlOut5);
      writableDatabase.execSQL(((String) sqlOut5[0]).intern());
      int sqlSeed6 = TextUtils.lastIndexOf("", '0', 0) + 17922;
      Object[] sqlOut6 = new Object[1];
      decryptString("", sqlSeed6, sqlOut6);
      writableDatabase.execSQL(((String) sqlOut6[0]).intern());
      int sqlSeed7 = (android.os.Process.myPid() >> 22) + 24;
      Object[] sqlOut7 = new Object[1];
      decryptShortString("", sqlSeed7, sqlOut7);
      writableDatabase.execSQL(((String) sqlOut7[0]).intern());
      int sqlSeed8 = 53591 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] sqlOut8 = new Object[1];
      decryptString("", sqlSeed8, sqlOut8);
      writableDatabase.execSQL(((String) sqlOut8[0]).intern());
      int sqlSeed9 = KeyEvent.normalizeMetaState(0) + 48647;
      Object[] sqlOut9 = new Object[1];
      decryptString("", sqlSeed9, sqlOut9);
      writableDatabase.execSQL(((String) sqlOut9[0]).intern());
      int sqlSeed10 = 34 - View.MeasureSpec.getMode(0);
      Object[] sqlOut10 = new Object[1];
      decryptShortString("", sqlSeed10, sqlOut10);
      writableDatabase.execSQL(((String) sqlOut10[0]).intern());
      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
      int sqlSeed11 = 31320 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
      Object[] sqlOut11 = new Object[1];
      decryptString("", sqlSeed11, sqlOut11);
      writableDatabase.execSQL(((String) sqlOut11[0]).intern());
      int sqlSeed12 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 32;
      Object[] sqlOut12 = new Object[1];
      decryptShortString("", sqlSeed12, sqlOut12);
      writableDatabase.execSQL(((String) sqlOut12[0]).intern());
      float length = PointF.length(0.0F, 0.0F);
      int sqlSeed13 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 24;
      Object[] sqlOut13 = new Object[1];
      decryptShortString("", sqlSeed13, sqlOut13);
      writableDatabase.execSQL(((String) sqlOut13[0]).intern());
      int sqlSeed14 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31;
      Object[] sqlOut14 = new Object[1];
      decryptShortString("", sqlSeed14, sqlOut14);
      writableDatabase.execSQL(((String) sqlOut14[0]).intern());
      // Marked successful only after every statement ran, so endTransaction commits; any exception
      // skips this and the work is rolled back.
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure the transaction ends first and rolls back, because it was never marked
      // successful. The same follow-up query and statement then run before the error is rethrown.
      super.endTransaction();
      int querySeed = 27 - TextUtils.indexOf("", "");
      Object[] queryOut = new Object[1];
      decryptShortString("", querySeed, queryOut);
      // The cursor is closed at once; only running the query matters here.
      writableDatabase.query(((String) queryOut[0]).intern()).close();
      // If this call was nested inside an outer transaction, the connection is still in a
      // transaction after endTransaction and the final statement is skipped.
      if (!writableDatabase.inTransaction()) {
        int statementSeed = 27779 - KeyEvent.keyCodeFromString("");
        Object[] statementOut = new Object[1];
        decryptString("", statementSeed, statementOut);
        writableDatabase.execSQL(((String) statementOut[0]).intern());
      }
      // Rethrowing a Throwable compiles here because the try block throws only unchecked
      // exceptions, so the original failure reaches the caller unchanged.
      throw e;
    }
    // Success path: the same follow-up as the failure branch, now after the commit.
    super.endTransaction();
    int querySeed = 27 - View.MeasureSpec.getMode(0);
    Object[] queryOut = new Object[1];
    decryptShortString("", querySeed, queryOut);
    writableDatabase.query(((String) queryOut[0]).intern()).close();
    if (!writableDatabase.inTransaction()) {
      int statementSeed = 27779 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      Object[] statementOut = new Object[1];
      decryptString("", statementSeed, statementOut);
      writableDatabase.execSQL(((String) statementOut[0]).intern());
      int nextSeed = flowSeed + 101;
      flowCounter = nextSeed % 128;
    }
  }

  // The value getRequiredTypeConverters() leaves: Room 2.8 asks for the migrations first.
  private static int migrationCounter = 99;

  private static int migrationState;

  private static byte[] cachedBytes = null;

  private static int keySeed;

  /**
   * Each DAO field is volatile, so the unlocked null check in its accessor sees a fully built DAO
   * once another thread has published it. Each field is assigned at most once, under the
   * database's monitor.
   */
  private volatile DelayedOnboardingDao _delayedOnboardingDao;

  private volatile FlowConfigDao _flowConfigDao;

  private volatile SessionConfigDao _sessionConfigDao;

  private volatile ModuleTypeDao _moduleTypeDao;

  private volatile FlowModulesDao _flowModulesDao;

  private volatile IdScanDao _idScanDao;

  private volatile IdScanResultDao _idScanResultDao;

  private volatile ProcessIdDao _processIdDao;

  private volatile ProcessIdResultDao _processIdResultDao;

  private volatile DocumentScanDao _documentScanDao;

  private volatile DocumentScanResultDao _documentScanResultDao;

  private volatile SelfieScanDao _selfieScanDao;

  private volatile SelfieScanResultDao _selfieScanResultDao;

  private volatile FaceMatchDao _faceMatchDao;

  private volatile FaceMatchResultDao _faceMatchResultDao;

  /**
   * Room checks this map against the converters given to the builder during init. Each of the
   * fifteen DAO interfaces maps to the converter classes its generated implementation reports, and
   * a required converter that was not supplied makes initialisation fail.
   */
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DelayedOnboardingDao.class, DelayedOnboardingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlowConfigDao.class, FlowConfigDao_Impl.getClassList());
    _typeConvertersMap.put(SessionConfigDao.class, SessionConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModuleTypeDao.class, ModuleTypeDao_Impl.getClasses());
    _typeConvertersMap.put(FlowModulesDao.class, FlowModulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdScanDao.class, IdScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdScanResultDao.class, IdScanResultDao_Impl.getDateOfExpiryCheckDigit());
    _typeConvertersMap.put(ProcessIdDao.class, ProcessIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessIdResultDao.class, ProcessIdResultDao_Impl.emptyClassList());
    _typeConvertersMap.put(DocumentScanDao.class, DocumentScanDao_Impl.emptyClassList());
    _typeConvertersMap.put(DocumentScanResultDao.class, DocumentScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfieScanDao.class, SelfieScanDao_Impl.getConverterClasses());
    _typeConvertersMap.put(SelfieScanResultDao.class, SelfieScanResultDao_Impl.getEntityTypes());
    _typeConvertersMap.put(FaceMatchDao.class, FaceMatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceMatchResultDao.class, FaceMatchResultDao_Impl.OverlayImagePainter());
    int i1 = migrationState + 99;
    migrationCounter = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 27 / 0;
    }
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so the builder needs no AutoMigrationSpec instances.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    int i1 = migrationCounter + 39;
    migrationState = i1 % 128;
    return _autoMigrationSpecsSet;
  }

  /**
   * Body behind getAutoMigrations, reached through dispatch case 3. It returns a fixed list
   * holding one generated Migration.
   */
  private static Object createMigrations(Object[] objArr) {
    DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl = (DelayedOnboardingDatabase_Impl) objArr[0];
    Map map = (Map) objArr[1];
    // Arrays.asList gives a fixed-size list backed by the array, so adding to it throws
    // UnsupportedOperationException.
    List listAsList = Arrays.asList(new Migration[]{new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()});
    int i1 = migrationCounter + 5;
    migrationState = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 27 / 0;
    }
    return listAsList;
  }

  /**
   * Body of delayedOnboardingDao, dispatch case 0. It uses double-checked creation and locks the
   * database instance itself, the same monitor the instance accessors take with synchronized
   * (this), so every DAO is created under one lock.
   */
  private static Object lazyDelayedOnboardingDao(Object[] objArr) {
    DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl = (DelayedOnboardingDatabase_Impl) objArr[0];
    // Fast path without the lock; because the field is volatile, a non-null value is a fully
    // constructed DAO.
    if (delayedOnboardingDatabase_Impl._delayedOnboardingDao != null) {
      return delayedOnboardingDatabase_Impl._delayedOnboardingDao;
    }
    DelayedOnboardingDao dao;
    synchronized (delayedOnboardingDatabase_Impl) {
      // The second check under the lock stops two threads that both saw null from building two
      // DAOs.
      if (delayedOnboardingDatabase_Impl._delayedOnboardingDao == null) {
        delayedOnboardingDatabase_Impl._delayedOnboardingDao = new DelayedOnboardingDao_Impl(delayedOnboardingDatabase_Impl);
      }
      // The value is read into a local inside the lock, so the caller gets the instance that was
      // stored.
      dao = delayedOnboardingDatabase_Impl._delayedOnboardingDao;
    }
    return dao;
  }

  @Override
  public final FlowConfigDao flowConfigDao() {
    // Same pattern as the other accessors: an unlocked volatile read first, then creation under
    // the database's monitor only when the field is still null.
    if (this._flowConfigDao != null) {
      return this._flowConfigDao;
    }
    FlowConfigDao dao;
    synchronized (this) {
      if (this._flowConfigDao == null) {
        this._flowConfigDao = new FlowConfigDao_Impl(this);
      }
      dao = this._flowConfigDao;
    }
    return dao;
  }

  @Override
  public final SessionConfigDao sessionConfigDao() {
    // Returns the cached DAO when present; otherwise creates it under the lock, so concurrent
    // first calls end up with one instance.
    if (this._sessionConfigDao != null) {
      return this._sessionConfigDao;
    }
    SessionConfigDao dao;
    synchronized (this) {
      if (this._sessionConfigDao == null) {
        this._sessionConfigDao = new SessionConfigDao_Impl(this);
      }
      dao = this._sessionConfigDao;
    }
    return dao;
  }

  /**
   * Body of moduleTypeDao. It is reached through dispatch's default branch, because 1819229119 +
   * (-1819229114) is 5, which no case matches.
   */
  private static Object lazyModuleTypeDao(Object[] objArr) {
    DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl = (DelayedOnboardingDatabase_Impl) objArr[0];
    if (delayedOnboardingDatabase_Impl._moduleTypeDao != null) {
      return delayedOnboardingDatabase_Impl._moduleTypeDao;
    }
    ModuleTypeDao dao;
    synchronized (delayedOnboardingDatabase_Impl) {
      if (delayedOnboardingDatabase_Impl._moduleTypeDao == null) {
        delayedOnboardingDatabase_Impl._moduleTypeDao = new ModuleTypeDao_Impl(delayedOnboardingDatabase_Impl);
      }
      dao = delayedOnboardingDatabase_Impl._moduleTypeDao;
    }
    return dao;
  }

  @Override
  public final FlowModulesDao flowModulesDao() {
    // Lazily creates the DAO once per database. The re-check inside synchronized covers two
    // threads racing on the first call.
    if (this._flowModulesDao != null) {
      return this._flowModulesDao;
    }
    FlowModulesDao dao;
    synchronized (this) {
      if (this._flowModulesDao == null) {
        this._flowModulesDao = new FlowModulesDao_Impl(this);
      }
      dao = this._flowModulesDao;
    }
    return dao;
  }

  @Override
  public final IdScanDao idScanDao() {
    // Same double-checked creation; the DAO is bound to this database instance at construction.
    if (this._idScanDao != null) {
      return this._idScanDao;
    }
    IdScanDao dao;
    synchronized (this) {
      if (this._idScanDao == null) {
        this._idScanDao = new IdScanDao_Impl(this);
      }
      dao = this._idScanDao;
    }
    return dao;
  }

  @Override
  public final IdScanResultDao idScanResultDao() {
    // Returns the one result DAO for this database, creating it on first use under the database's
    // monitor.
    if (this._idScanResultDao != null) {
      return this._idScanResultDao;
    }
    IdScanResultDao dao;
    synchronized (this) {
      if (this._idScanResultDao == null) {
        this._idScanResultDao = new IdScanResultDao_Impl(this);
      }
      dao = this._idScanResultDao;
    }
    return dao;
  }

  @Override
  public final ProcessIdDao processIdDao() {
    // Lazily built once. The constructor receives this database, so the DAO works on this
    // instance's connection.
    if (this._processIdDao != null) {
      return this._processIdDao;
    }
    ProcessIdDao dao;
    synchronized (this) {
      if (this._processIdDao == null) {
        this._processIdDao = new ProcessIdDao_Impl(this);
      }
      dao = this._processIdDao;
    }
    return dao;
  }

  @Override
  public final ProcessIdResultDao processIdResultDao() {
    // Same unlocked fast path, then a locked re-check and creation when the field is still null.
    if (this._processIdResultDao != null) {
      return this._processIdResultDao;
    }
    ProcessIdResultDao dao;
    synchronized (this) {
      if (this._processIdResultDao == null) {
        this._processIdResultDao = new ProcessIdResultDao_Impl(this);
      }
      dao = this._processIdResultDao;
    }
    return dao;
  }

  @Override
  public final DocumentScanDao documentScanDao() {
    // Creates the DAO at most once. Any later call returns the stored instance without taking the
    // lock.
    if (this._documentScanDao != null) {
      return this._documentScanDao;
    }
    DocumentScanDao dao;
    synchronized (this) {
      if (this._documentScanDao == null) {
        this._documentScanDao = new DocumentScanDao_Impl(this);
      }
      dao = this._documentScanDao;
    }
    return dao;
  }

  @Override
  public final DocumentScanResultDao documentScanResultDao() {
    // Double-checked creation. The volatile field makes the DAO visible to other threads only
    // after it has been fully built.
    if (this._documentScanResultDao != null) {
      return this._documentScanResultDao;
    }
    DocumentScanResultDao dao;
    synchronized (this) {
      if (this._documentScanResultDao == null) {
        this._documentScanResultDao = new DocumentScanResultDao_Impl(this);
      }
      dao = this._documentScanResultDao;
    }
    return dao;
  }

  @Override
  public final SelfieScanDao selfieScanDao() {
    // Same lazy single-instance creation as the other DAO accessors.
    if (this._selfieScanDao != null) {
      return this._selfieScanDao;
    }
    SelfieScanDao dao;
    synchronized (this) {
      if (this._selfieScanDao == null) {
        this._selfieScanDao = new SelfieScanDao_Impl(this);
      }
      dao = this._selfieScanDao;
    }
    return dao;
  }

  /**
   * Body of selfieScanResultDao, dispatch case 4, because -603538158 + 603538162 = 4.
   */
  private static Object lazySelfieScanResultDao(Object[] objArr) {
    DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl = (DelayedOnboardingDatabase_Impl) objArr[0];
    if (delayedOnboardingDatabase_Impl._selfieScanResultDao != null) {
      return delayedOnboardingDatabase_Impl._selfieScanResultDao;
    }
    SelfieScanResultDao dao;
    synchronized (delayedOnboardingDatabase_Impl) {
      if (delayedOnboardingDatabase_Impl._selfieScanResultDao == null) {
        delayedOnboardingDatabase_Impl._selfieScanResultDao = new SelfieScanResultDao_Impl(delayedOnboardingDatabase_Impl);
      }
      dao = delayedOnboardingDatabase_Impl._selfieScanResultDao;
    }
    return dao;
  }

  @Override
  public final FaceMatchDao faceMatchDao() {
    // Lazily creates the DAO under the database's monitor and returns the stored instance
    // afterwards.
    if (this._faceMatchDao != null) {
      return this._faceMatchDao;
    }
    FaceMatchDao dao;
    synchronized (this) {
      if (this._faceMatchDao == null) {
        this._faceMatchDao = new FaceMatchDao_Impl(this);
      }
      dao = this._faceMatchDao;
    }
    return dao;
  }

  @Override
  public final FaceMatchResultDao faceMatchResultDao() {
    // Same pattern. This is the last of the fifteen DAO fields, and each one is filled at most
    // once.
    if (this._faceMatchResultDao != null) {
      return this._faceMatchResultDao;
    }
    FaceMatchResultDao dao;
    synchronized (this) {
      if (this._faceMatchResultDao == null) {
        this._faceMatchResultDao = new FaceMatchResultDao_Impl(this);
      }
      dao = this._faceMatchResultDao;
    }
    return dao;
  }

  /**
   * 1825213444 + (-1825213442) = 2, so dispatch stores database in mDatabase and returns it.
   */
  static SupportSQLiteDatabase applyDatabase(DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl, SupportSQLiteDatabase database) {
    return (SupportSQLiteDatabase) dispatch(new Object[]{delayedOnboardingDatabase_Impl, database}, 1825213444, -1825213442, (int) System.currentTimeMillis());
  }

  /**
   * -1680734340 + 1680734341 = 1, so dispatch returns mCallbacks, which is null when no callbacks
   * were registered.
   */
  static List callbacksOf(DelayedOnboardingDatabase_Impl delayedOnboardingDatabase_Impl) {
    return (List) dispatch(new Object[]{delayedOnboardingDatabase_Impl}, -1680734340, 1680734341, (int) System.currentTimeMillis());
  }

  @Override
  public final SelfieScanResultDao selfieScanResultDao() {
    // The two ints sum to 4, which selects lazySelfieScanResultDao.
    return (SelfieScanResultDao) dispatch(new Object[]{this}, -603538158, 603538162, System.identityHashCode(this));
  }

  @Override
  public final ModuleTypeDao moduleTypeDao() {
    // The sum is 5, which falls to dispatch's default branch, lazyModuleTypeDao.
    return (ModuleTypeDao) dispatch(new Object[]{this}, 1819229119, -1819229114, System.identityHashCode(this));
  }

  @Override
  public final DelayedOnboardingDao delayedOnboardingDao() {
    // The sum is 0, which selects lazyDelayedOnboardingDao.
    return (DelayedOnboardingDao) dispatch(new Object[]{this}, 1728149904, -1728149904, System.identityHashCode(this));
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The sum is 3, which selects createMigrations. The spec map travels as args[1].
    return (List) dispatch(new Object[]{this, autoMigrationSpecs}, 990871112, -990871109, System.identityHashCode(this));
  }

  // Builds a string from the byte table, starting at the given offset; the result goes to objArr[0].
  private static void decryptString(short s, byte b, int i, Object[] objArr) {
    int i1 = b + 4;
    byte[] bArr = cachedBytes;
    // The output holds i * 4 + 1 bytes and starts from s + 104. Each later byte adds the next
    // cachedBytes entry to the running value; the first read is at index b + 5, because i1 is
    // incremented before each read.
    int i2 = i * 4;
    int i3 = s + 104;
    byte[] bArr2 = new byte[i2 + 1];
    int i4;
    if (bArr == null) {
      i4 = 0;
      i3 += i2;
    } else {
      i4 = 0;
    }
    while (true) {
      i1++;
      bArr2[i4] = (byte) i3;
      if (i4 == i2) {
        // As in decodeName, the hibyte constructor maps each byte to a char with a zero high byte.
        objArr[0] = new String(bArr2, 0);
        return;
      }
      i4++;
      i3 += bArr[i1];
    }
  }

  /**
   * Assigns the byte table read by the byte-based decryptString overload, together with its seed.
   */
  static void initCachedBytes() {
    cachedBytes = new byte[]{};
    keySeed = 39;
  }

  /**
   * The same unchecked rethrow as the delegate's rethrow: the erased cast lets a checked throwable
   * escape without a throws clause.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
    throw (T) th;
  }

  // Routes a call to one member body; selector + check picks the branch.
  static Object dispatch(Object[] args, int selector, int check, int noise) {
    // args[0] is cast before the switch, so every caller must pass the database first. A wrong
    // type throws ClassCastException even for branches that do not use impl.
    DelayedOnboardingDatabase_Impl impl = (DelayedOnboardingDatabase_Impl) args[0];
    // Worked example: delayedOnboardingDao passes 1728149904 and -1728149904, whose sum 0 picks
    // lazyDelayedOnboardingDao. Each pair passed in this class sums to a value from 0 to 5, so the
    // int addition does not overflow, and 5 lands on the default branch.
    switch (selector + check) {
      case 0:
        return lazyDelayedOnboardingDao(args);
      case 1:
        return impl.mCallbacks;
      case 2:
        // Case 2 needs args[1] to be the connection. It writes mDatabase before returning it.
        impl.mDatabase = (SupportSQLiteDatabase) args[1];
        return impl.mDatabase;
      case 3:
        return createMigrations(args);
      case 4:
        return lazySelfieScanResultDao(args);
      default:
        return lazyModuleTypeDao(args);
    }
  }

  // The encoded tables are empty: the text is handed on as it stands.
  private static void decodeText(String encoded, int seed, Object[] out) {
    out[0] = encoded;
  }

  /**
   * Copies the text argument into out[0] unchanged, just as decodeText does.
   */
  private static void decryptString(String encoded, int seed, Object[] out) {
    out[0] = encoded;
  }

  /**
   * Copies the text argument into out[0] unchanged; callers intern the result before use.
   */
  private static void decryptShortString(String encoded, int seed, Object[] out) {
    out[0] = encoded;
  }
}
