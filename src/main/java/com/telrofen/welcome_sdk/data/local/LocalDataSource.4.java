package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import io.reactivex.Maybe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

/**
 * Holds the preferences, database and subscriptions shared by all callers within the application
 * scope.
 */
@ApplicationScope
public class LocalDataSource {
  /**
   * Every update takes a sum modulo 128, so both counters stay within 0..127.
   */
  private static int controlFlowCounter;
  private static int controlFlowState;
  private static char[] encodedChars;
  private static long decodeSeed;
  private final Application application;
  private final SharedPreferences preferences;
  private final WelcomeDatabase database;
  private final CompositeDisposable disposables;

  public final void deleteFaceInfo(String customerId) {
    int zero = 2 % 2;
    int step = controlFlowCounter + 65;
    controlFlowState = step % 128;
    if (step % 2 == 0) {
      // The removal runs on the io scheduler, and this method returns before it finishes. The
      // subscription is kept in disposables so it can be disposed together with the others.
      disposables.add(database.faceInfoDao().removeFaceInfo(customerId).subscribeOn(Schedulers.io())
          .subscribe(() -> {
            int innerZero = 2 % 2;
            int innerStep = controlFlowCounter + 45;
            controlFlowState = innerStep % 128;
            int innerParity = innerStep % 2;
            // Any fade duration under 65536 ms shifts to 0, so the index is 2171. The
            // boot-relative clock is positive, so length is 1 + 24 = 25.
            int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2171;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24;
            char key = (char) (6792 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] result = new Object[1];
            // decodeString places its String result in result[0], which is read right after.
            decodeString(index, length, key, result);
            Timber.d(((String) result[0]).intern());
            int lastStep = controlFlowState + 61;
            controlFlowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
          }, e -> {
            int innerZero = 2 % 2;
            int innerStep = controlFlowState + 3;
            controlFlowCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
              int index = 8559 >> TextUtils.indexOf("", "", 0, 0);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) * 51;
              long uptimeMillis = SystemClock.uptimeMillis();
              char key = (char) (29899 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
              Object[] result = new Object[1];
              decodeString(index, length, key, result);
              Timber.e(e, ((String) result[0]).intern(), new Object[1]);
            } else {
              int index = TextUtils.indexOf("", "", 0, 0) + 2124;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46;
              long uptimeMillis = SystemClock.uptimeMillis();
              char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27735);
              Object[] result = new Object[1];
              decodeString(index, length, key, result);
              Timber.e(e, ((String) result[0]).intern());
            }
          }));
      int trap = 33 / 0;
    } else {
      disposables.add(database.faceInfoDao().removeFaceInfo(customerId).subscribeOn(Schedulers.io())
          .subscribe(() -> {
            int innerZero = 2 % 2;
            int innerStep = controlFlowCounter + 45;
            controlFlowState = innerStep % 128;
            int innerParity = innerStep % 2;
            int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2171;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24;
            char key = (char) (6792 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] result = new Object[1];
            decodeString(index, length, key, result);
            Timber.d(((String) result[0]).intern());
            int lastStep = controlFlowState + 61;
            controlFlowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
          }, e -> {
            int innerZero = 2 % 2;
            int innerStep = controlFlowState + 3;
            controlFlowCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
              int index = 8559 >> TextUtils.indexOf("", "", 0, 0);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) * 51;
              long uptimeMillis = SystemClock.uptimeMillis();
              char key = (char) (29899 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
              Object[] result = new Object[1];
              decodeString(index, length, key, result);
              Timber.e(e, ((String) result[0]).intern(), new Object[1]);
            } else {
              int index = TextUtils.indexOf("", "", 0, 0) + 2124;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46;
              long uptimeMillis = SystemClock.uptimeMillis();
              char key = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27735);
              Object[] result = new Object[1];
              decodeString(index, length, key, result);
              Timber.e(e, ((String) result[0]).intern());
            }
          }));
    }
  }

  // Deletes all stored face infos, then inserts the given ones once the deletion has finished.
  public final void replaceFaceInfos(List<FaceInfo> faceInfos) {
    int zero = 2 % 2;
    int step = controlFlowState + 17;
    controlFlowCounter = step % 128;
    int parity = step % 2;
    disposables.add(database.faceInfoDao().deleteFaceInfos().subscribeOn(Schedulers.io())
        .subscribe(() -> {
          int innerZero = 2 % 2;
          int innerStep = controlFlowCounter + 21;
          controlFlowState = innerStep % 128;
          int innerParity = innerStep % 2;
          int index = TextUtils.getCapsMode("", 0, 0) + 2095;
          int length = TextUtils.getOffsetBefore("", 0) + 29;
          char key = (char) View.getDefaultSize(0, 0);
          Object[] result = new Object[1];
          decodeString(index, length, key, result);
          Timber.d(((String) result[0]).intern());
          // Insertion runs only after the deletion completes. If the deletion fails, only the
          // error is logged and the new list is never inserted.
          insertFaceInfos(faceInfos);
          int lastStep = controlFlowCounter + 123;
          controlFlowState = lastStep % 128;
          int lastParity = lastStep % 2;
        }, e -> {
          int innerZero = 2 % 2;
          int innerStep = controlFlowState + 63;
          controlFlowCounter = innerStep % 128;
          int innerParity = innerStep % 2;
          int index = 2044 - TextUtils.getTrimmedLength("");
          int length = (ViewConfiguration.getTouchSlop() >> 8) + 51;
          char key = (char) View.combineMeasuredStates(0, 0);
          Object[] result = new Object[1];
          decodeString(index, length, key, result);
          Timber.e(e, ((String) result[0]).intern());
          int lastStep = controlFlowCounter + 125;
          controlFlowState = lastStep % 128;
          if (lastStep % 2 == 0) {
            throw null;
          }
        }));
    int lastStep = controlFlowCounter + 59;
    controlFlowState = lastStep % 128;
    if (lastStep % 2 == 0) {
      int trap = 58 / 0;
    }
  }

  public final Maybe<List<FaceInfo>> getFaceInfos() {
    int zero = 2 % 2;
    int step = controlFlowCounter + 99;
    controlFlowState = step % 128;
    int parity = step % 2;
    // Nothing is read until a caller subscribes; the query then runs on the io scheduler.
    Maybe<List<FaceInfo>> maybe = database.faceInfoDao().getFaceInfos().subscribeOn(Schedulers.io());
    int lastStep = controlFlowCounter + 87;
    controlFlowState = lastStep % 128;
    int lastParity = lastStep % 2;
    return maybe;
  }

  /**
   * Takes the instance in args[0] and the customer id in args[1], and returns the lookup as a
   * Maybe set to run on the io scheduler.
   */
  private static Object loadFaceInfosByCustomerId(Object[] args) {
    LocalDataSource source = (LocalDataSource) args[0];
    String customerId = (String) args[1];
    int zero = 2 % 2;
    int step = controlFlowCounter + 87;
    controlFlowState = step % 128;
    int parity = step % 2;
    Maybe<List<FaceInfo>> faceInfosByCustomerId = source.database.faceInfoDao()
        .getFaceInfosByCustomerId(customerId);
    if (parity == 0) {
      faceInfosByCustomerId.subscribeOn(Schedulers.io());
      ((Object) null).hashCode();
      throw null;
    }
    Maybe<List<FaceInfo>> maybe = faceInfosByCustomerId.subscribeOn(Schedulers.io());
    int lastStep = controlFlowCounter + 83;
    controlFlowState = lastStep % 128;
    if (lastStep % 2 == 0) {
      throw null;
    }
    return maybe;
  }

  public final void storeValue(String value) {
    int zero = 2 % 2;
    int step = controlFlowCounter + 41;
    controlFlowState = step % 128;
    int parity = step % 2;
    SharedPreferences.Editor editor = preferences.edit();
    // A window touch slop under 256 and a double-tap timeout under 65536 give index 120, length 16
    // and key 0. This differs from the 136, 15, 0 that cacheValue writes under.
    int index = (ViewConfiguration.getWindowTouchSlop() >> 8) + 120;
    int length = 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    char key = (char) TextUtils.getTrimmedLength("");
    Object[] result = new Object[1];
    decodeString(index, length, key, result);
    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // read right after sees the new value.
    editor.putString(((String) result[0]).intern(), value).apply();
    int lastStep = controlFlowState + 41;
    controlFlowCounter = lastStep % 128;
    int lastParity = lastStep % 2;
  }

  public final String getCachedValue() {
    int zero = 2 % 2;
    int step = controlFlowCounter + 91;
    controlFlowState = step % 128;
    int parity = step % 2;
    SharedPreferences preferences = this.preferences;
    long elapsedRealtime = SystemClock.elapsedRealtime();
    Object decoded;
    if (parity == 0) {
      int length = TextUtils.indexOf("", "", 0, 1) + 28;
      char key = (char) TextUtils.indexOf("", 'E', 1, 0);
      Object[] result = new Object[1];
      decodeString(25513 >>> (elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1), length, key, result);
      decoded = result[0];
    } else {
      int length = 15 - TextUtils.indexOf("", "", 0, 0);
      char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
      Object[] result = new Object[1];
      decodeString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 135, length, key, result);
      decoded = result[0];
    }
    // Returns null when nothing has been stored under this key.
    return preferences.getString(((String) decoded).intern(), null);
  }

  private static Object cacheValue(Object[] args) {
    LocalDataSource source = (LocalDataSource) args[0];
    String value = (String) args[1];
    int zero = 2 % 2;
    int step = controlFlowState + 91;
    controlFlowCounter = step % 128;
    SharedPreferences.Editor editor;
    Object decoded;
    if (step % 2 != 0) {
      editor = source.preferences.edit();
      int index = 26794 << (ViewConfiguration.getKeyRepeatDelay() << 96);
      int length = 60 << Drawable.resolveOpacity(1, 0);
      char key = (char) ExpandableListView.getPackedPositionGroup(1L);
      Object[] result = new Object[1];
      decodeString(index, length, key, result);
      decoded = result[0];
    } else {
      editor = source.preferences.edit();
      // A key repeat delay under 65536 ms and resolveOpacity(0, 0) == 0 give index 136, length 15
      // and key 0. getCachedValue passes the same 136, 15, 0 when elapsedRealtime is positive, so
      // the two share one preference key.
      int index = 136 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      int length = 15 - Drawable.resolveOpacity(0, 0);
      char key = (char) ExpandableListView.getPackedPositionGroup(0L);
      Object[] result = new Object[1];
      decodeString(index, length, key, result);
      decoded = result[0];
    }
    editor.putString(((String) decoded).intern(), value).apply();
    int lastStep = controlFlowState + 73;
    controlFlowCounter = lastStep % 128;
    if (lastStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return null;
  }

  public final String getSavedValue() {
    int zero = 2 % 2;
    int step = controlFlowState + 107;
    controlFlowCounter = step % 128;
    int parity = step % 2;
    SharedPreferences preferences = this.preferences;
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // A positive zoom timeout gives index 151 and a thread id below 2^22 gives length 23.
    // Priorities -20..19 become 0..39 and shift to 0, so the key is 8689. saveValue derives the
    // same 151, 23, 8689.
    int index = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 150;
    int length = 23 - (android.os.Process.myTid() >> 22);
    char key = (char) (8689 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
    Object[] result = new Object[1];
    decodeString(index, length, key, result);
    String string = preferences.getString(((String) result[0]).intern(), null);
    int lastStep = controlFlowState + 13;
    controlFlowCounter = lastStep % 128;
    int lastParity = lastStep % 2;
    return string;
  }

  public final void saveValue(String value) {
    int zero = 2 % 2;
    int step = controlFlowCounter + 63;
    controlFlowState = step % 128;
    int parity = step % 2;
    SharedPreferences.Editor editor = preferences.edit();
    int index = 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    int length = 23 - (ViewConfiguration.getTapTimeout() >> 16);
    char key = (char) (8689 - ExpandableListView.getPackedPositionGroup(0L));
    Object[] result = new Object[1];
    decodeString(index, length, key, result);
    editor.putString(((String) result[0]).intern(), value).apply();
    int lastStep = controlFlowState + 53;
    controlFlowCounter = lastStep % 128;
    int lastParity = lastStep % 2;
  }

  // The value is stored as the string form of its encrypted byte array and decrypted here.
  public final String getSecureValue() {
    int zero = 2 % 2;
    done: {
      missing: {
        Exception e;
        failed: {
          String[] parts;
          byte[] bytes;
          int position;
          try {
            SharedPreferences preferences = this.preferences;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive on a running device and the window touch slop is under
            // 256, giving index 174 and length 10. A positive max volume makes the key 1 - 1 = 0,
            // matching saveSecureValue.
            int index = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 173;
            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 10;
            float maxVolume = AudioTrack.getMaxVolume();
            char key = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] keyArgs = new Object[1];
            Object[] result = new Object[1];
            decodeString(index, length, key, result);
            keyArgs[0] = ((String) result[0]).intern();
            String string = preferences.getString((String) SecurityUtils.resolveKey(keyArgs,
                1755138213, -1755138212, (int) System.currentTimeMillis()), null);
            // A missing entry returns null without logging, unlike a parse or decrypt failure.
            if (string == null) {
              break missing;
            }
            // Arrays.toString puts one bracket at each end, which this strips. A stored empty
            // string makes substring(1, -1) throw, so reading back an empty save logs an error and
            // returns null.
            String content = string.substring(1, string.length() - 1);
            int separatorIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 184;
            int separatorLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
            char separatorKey = (char) (916 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            Object[] separator = new Object[1];
            decodeString(separatorIndex, separatorLength, separatorKey, separator);
            // An empty byte array is stored as just the two brackets. The content is then empty,
            // split yields one empty part, and Byte.parseByte throws, so the method logs and
            // returns null.
            parts = content.split(((String) separator[0]).intern());
            bytes = new byte[parts.length];
            position = 0;
          } catch (Exception caught) {
            e = caught;
            break failed;
          }
          while (true) {
            try {
              if (position >= parts.length) {
                // Decryption starts only after every part has been parsed into bytes. Any
                // exception from parsing, from fetching the key or from decrypt ends in the log
                // call and a null result.
                return SecurityUtils.decrypt(bytes, SecurityUtils.getSecretKey());
              }
            } catch (Exception caught) {
              e = caught;
              break;
            }
            int step = controlFlowCounter + 89;
            controlFlowState = step % 128;
            int parity = step % 2;
            try {
              if (parity == 0) {
                bytes[position] = Byte.parseByte(parts[position]);
                position += 18;
                continue;
              }
              bytes[position] = Byte.parseByte(parts[position]);
              position++;
            } catch (Exception caught) {
              e = caught;
              break;
            }
          }
        }
        Timber.e(e);
        break done;
      }
      int step = controlFlowCounter + 85;
      controlFlowState = step % 128;
      int parity = step % 2;
    }
    int lastStep = controlFlowState + 21;
    controlFlowCounter = lastStep % 128;
    if (lastStep % 2 != 0) {
      int trap = 24 / 0;
    }
    return null;
  }

  public final void saveSecureValue(String value) {
    int zero = 2 % 2;
    int step = controlFlowState + 45;
    controlFlowCounter = step % 128;
    int parity = step % 2;
    Exception e;
    try {
      // Java rejects catching a checked exception that the try body cannot throw; these
      // never-taken throws make every type in the first multi-catch legal.
      if (false) {
        throw (NoSuchAlgorithmException) null;
      }
      if (false) {
        throw (NoSuchPaddingException) null;
      }
      if (false) {
        throw (InvalidKeyException) null;
      }
      if (false) {
        throw (IllegalBlockSizeException) null;
      }
      if (false) {
        throw (BadPaddingException) null;
      }
      if (false) {
        throw (UnsupportedEncodingException) null;
      }
      // A null or empty value is written without encryption under the same key as the encrypted
      // form. Passing null to putString removes the entry instead of storing it.
      if (TextUtils.isEmpty(value)) {
        SharedPreferences.Editor editor = preferences.edit();
        int index = 174 - KeyEvent.keyCodeFromString("");
        int length = 10 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] keyArgs = new Object[1];
        Object[] result = new Object[1];
        decodeString(index, length, key, result);
        keyArgs[0] = ((String) result[0]).intern();
        editor.putString((String) SecurityUtils.resolveKey(keyArgs, 1755138213, -1755138212,
            (int) System.currentTimeMillis()), value).apply();
        return;
      }
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
      e = caught;
      Timber.e(e);
      return;
    }
    int nextStep = controlFlowState + 3;
    controlFlowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    try {
      String encrypted = Arrays.toString(SecurityUtils.encrypt(value, SecurityUtils.getSecretKey()));
      SharedPreferences.Editor editor = preferences.edit();
      // A zero MeasureSpec and a max key code under 65536 give index 174, length 10 and key 0.
      // These are the same arguments the empty-value branch and getSecureValue use, so all three
      // share one preference key.
      int index = View.MeasureSpec.getSize(0) + 174;
      int length = (KeyEvent.getMaxKeyCode() >> 16) + 10;
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      Object[] keyArgs = new Object[1];
      Object[] result = new Object[1];
      decodeString(index, length, key, result);
      keyArgs[0] = ((String) result[0]).intern();
      editor.putString((String) SecurityUtils.resolveKey(keyArgs, 1755138213, -1755138212,
          (int) System.currentTimeMillis()), encrypted).apply();
      return;
    } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
      e = caught;
    }
    Timber.e(e);
  }
}
