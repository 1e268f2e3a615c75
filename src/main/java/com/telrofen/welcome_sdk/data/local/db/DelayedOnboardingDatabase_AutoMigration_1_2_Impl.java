package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

@SuppressWarnings({"unchecked", "deprecation"})
class DelayedOnboardingDatabase_AutoMigration_1_2_Impl extends Migration {
  public DelayedOnboardingDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  private static char keyC = '\u2a3e';

  private static int stepIndex = 1;

  private static int spare = 0;

  private static char keyD = '\uff75';

  private static char keyA = '\u3503';

  private static int opIndex = 0;

  private static char keyB = '\u2bf0';

  private static int seed = 1;

  private static byte[] keyTable = null;

  private static int keyOffset = 0;

  static {
    initKeyTable();
  }

  static void initKeyTable() {
    keyTable = new byte[]{};
    keyOffset = 3;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }

  private static void buildName(short nLen, short offA, int seedVal, Object[] dst) {
    int len = 1 - nLen * 2;
    byte[] table = keyTable;
    int pos = offA * 2 + 4;
    int prev = seedVal * 2 + 109;
    byte[] nameBuf = new byte[len];
    int idx;
    if (table == null) {
      int next = pos;
      next++;
      idx = 0;
      prev = pos + len;
      pos = next;
    } else {
      idx = 0;
    }
    while (true) {
      nameBuf[idx] = (byte) prev;
      if (++idx == len) {
        dst[0] = new String(nameBuf, 0);
        return;
      }
      byte tv = table[pos];
      pos++;
      prev = tv + prev;
    }
  }

  // Decodes the string pair by pair in 16 rounds, each half-step done by a reflectively resolved cipher method.
  private static void decode(String s, int origLen, Object[] out) {
    try {
      int stepTmp = stepIndex + 81;
      opIndex = stepTmp % 128;
      if (stepTmp % 2 != 0) {
        throw null;
      }
      char[] enc = (char[]) (s != null ? s.toCharArray() : s);
      DecodeState helper = new DecodeState();
      char[] result = new char[enc.length];
      helper.index = 0;
      char[] pair = new char[2];
      while (helper.index < enc.length) {
        int loopTmp = opIndex + 17;
        stepIndex = loopTmp % 128;
        pair[0] = enc[helper.index];
        pair[1] = enc[helper.index + 1];
        int sumVal = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          step: {
            if (round < 16) {
              int roundTmp = stepIndex + 61;
              opIndex = roundTmp % 128;
              char right = pair[1];
              char left = pair[0];
              int mixed = left + sumVal ^ (left << 4) + (char) (int) (keyC ^ 0x8b3dd43dc87da944L);
              int shifted = left >>> 5;
              char key = keyA;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                Object hObj = LayoutInfo.methodCache.get(693029573);
                if (hObj == null) {
                  char classKey = (char) (31625 - TextUtils.lastIndexOf("", '0'));
                  int classIndex = 686 - View.getDefaultSize(0, 0);
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  Class dc = (Class) LayoutInfo.resolveClass(classKey, classIndex,
                      66 - (threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1));
                  byte nameSeed = (byte) (keyOffset - 3);
                  byte nameOffset = (byte) nameSeed;
                  Object[] name = new Object[1];
                  buildName(nameSeed, nameOffset, (byte) nameOffset, name);
                  hObj = dc.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                  LayoutInfo.methodCache.put(693029573, hObj);
                }
                newRight = (Character) ((Method) hObj).invoke(null, args);
              } catch (Throwable th) {
                failure = th;
                break step;
              }
              pair[1] = newRight;
              char leftAgain = pair[0];
              int mixedRight = newRight + sumVal
                  ^ (newRight << 4) + (char) (int) (keyB ^ 0x8b3dd43dc87da944L);
              int shiftedRight = newRight >>> 5;
              char keyRight = keyD;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyRight;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int) leftAgain;
                Object hObj = LayoutInfo.methodCache.get(693029573);
                if (hObj == null) {
                  char classKey = (char) (KeyEvent.keyCodeFromString("") + 31626);
                  float length = PointF.length(0.0F, 0.0F);
                  Class dc = (Class) LayoutInfo.resolveClass(classKey,
                      (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 686,
                      65 - Color.argb(0, 0, 0, 0));
                  byte nameSeed = (byte) (keyOffset - 3);
                  byte nameOffset = (byte) nameSeed;
                  Object[] name = new Object[1];
                  buildName(nameSeed, nameOffset, (byte) nameOffset, name);
                  hObj = dc.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                  LayoutInfo.methodCache.put(693029573, hObj);
                }
                newLeft = (Character) ((Method) hObj).invoke(null, args);
              } catch (Throwable th) {
                failure = th;
                break step;
              }
              pair[0] = newLeft;
              sumVal -= 40503;
              round++;
              continue;
            }
            result[helper.index] = pair[0];
            result[helper.index + 1] = pair[1];
            try {
              Object[] b = new Object[]{helper, helper};
              Object hObj = LayoutInfo.methodCache.get(1611344572);
              if (hObj == null) {
                Class dc = (Class) LayoutInfo.resolveClass((char) (31652 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                    338 - android.os.Process.getGidForName(""),
                    77 - TextUtils.indexOf("", '0', 0, 0));
                hObj = dc.getMethod("", Object.class, Object.class);
                LayoutInfo.methodCache.put(1611344572, hObj);
              }
              Method hM = (Method) hObj;
              hM.invoke(null, b);
            } catch (Throwable th) {
              failure = th;
              break step;
            }
            int br = stepIndex + 37;
            opIndex = br % 128;
            break;
          }
          Throwable c = failure.getCause();
          if (c != null) {
            throw c;
          }
          throw failure;
        }
      }
      out[0] = new String(result, 0, origLen);
    } catch (Throwable fatal) {
      throw rethrow(fatal);
    }
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    int next = seed + 41;
    spare = next % 128;
    String sql = "";
    int every = 79 - MotionEvent.axisFromString(sql);
    Object[] parts = new Object[1];
    decode(sql, every, parts);
    db.execSQL(((String) parts[0]).intern());
    int after = seed + 109;
    spare = after % 128;
  }
}
