package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
  private static int flowCounter;
  private static int flowSeed;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    int parity = 2 % 2;
    HashMap<String, String> shadowTables = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    String[] tableNames = new String[15];
    int nameSeed0 = 45943 - ExpandableListView.getPackedPositionType(0L);
    Object[] nameOut0 = new Object[1];
    decryptString("", nameSeed0, nameOut0);
    tableNames[0] = ((String) nameOut0[0]).intern();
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
    InvalidationTracker tracker = new InvalidationTracker(this, shadowTables, viewTables, tableNames);
    int nextSeed = flowSeed + 81;
    flowCounter = nextSeed % 128;
    int nextParity = nextSeed % 2;
    return tracker;
  }

  @Override
  public final void clearAllTables() {
    int parity = 2 % 2;
    int startSeed = flowSeed + 5;
    flowCounter = startSeed % 128;
    int startParity = startSeed % 2;
    super.assertNotMainThread();
    SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
    try {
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
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      int querySeed = 27 - TextUtils.indexOf("", "");
      Object[] queryOut = new Object[1];
      decryptShortString("", querySeed, queryOut);
      writableDatabase.query(((String) queryOut[0]).intern()).close();
      if (!writableDatabase.inTransaction()) {
        int statementSeed = 27779 - KeyEvent.keyCodeFromString("");
        Object[] statementOut = new Object[1];
        decryptString("", statementSeed, statementOut);
        writableDatabase.execSQL(((String) statementOut[0]).intern());
      }
      throw e;
    }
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
      int nextParity = nextSeed % 2;
    }
  }
}
