package com.telrofen.welcome_sdk.modules

import android.graphics.Color
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

private var stateCounter = 1
private var tempIndex = 0
private var charTable: CharArray = CharArray(0)
private var marker: Char = '\u0000'

private fun initTables() {
  marker = '\uf35c'
  charTable = charArrayOf('\uc6f1', '\uc6ac', '\uc6ae', '\uc6bb', '\uc6a1', '\uc6a4', '\uc6f2', '\uc695', '\uc68c',
      '\uc6a7', '\uc68b', '\uc694', '\uc6b1', '\uc6a3', '\uc6ab', '\uc6a6') }

/**
 * Runs once when this file's class loads. initTables fills charTable and marker before anything
 * else here.
 */
private val staticInit: Any = run { initTables();
  
  Color.green(0);
  
  KeyEvent.getMaxKeyCode();
  
  ViewConfiguration.getZoomControlsTimeout();
  
  Color.rgb(0, 0, 0);
  
  ExpandableListView.getPackedPositionGroup(0L);
  
  ViewConfiguration.getLongPressTimeout();
  
  // stateCounter starts at 1, so sum is 94. That is even, so tempIndex becomes 94 and nothing is
  // thrown.
  val sum = stateCounter + 93;
  tempIndex = sum % 128;
  if ((sum % 2 != 0)) {
    throw NullPointerException()
  } }
