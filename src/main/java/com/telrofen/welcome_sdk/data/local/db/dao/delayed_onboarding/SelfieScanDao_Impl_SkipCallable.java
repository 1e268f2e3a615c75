/*
 * Runs the DAO's prepared __preparedStmtOfUpdateDelete statement in a transaction, as a Callable
 * returning null. It acquires the shared statement first and releases it after the transaction
 * ends.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class SelfieScanDao_Impl_SkipCallable implements Callable<Void> {
  private SelfieScanDao_Impl dao;

  SelfieScanDao_Impl_SkipCallable(SelfieScanDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Void call() throws Exception {
    final SupportSQLiteStatement stmt = this.dao.__preparedStmtOfUpdateDelete.acquire();
    this.dao.__db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
      // The acquired statement is released after endTransaction, also when the update throws.
      dao.__preparedStmtOfUpdateDelete.release(stmt);
    }
  }
}
