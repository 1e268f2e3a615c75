/*
 * Runs the DAO's prepared clearStatement in one transaction, as a Callable that returns null once
 * the transaction is marked successful.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class FaceInfoDao_Impl_DeleteAllCallable implements Callable<Void> {
  private FaceInfoDao_Impl dao;

  FaceInfoDao_Impl_DeleteAllCallable(FaceInfoDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Void call() throws Exception {
    final SupportSQLiteStatement stmt = this.dao.clearStatement.acquire();
    this.dao.database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
      // This is in finally, so the acquired statement is given back even when the update throws.
      dao.clearStatement.release(stmt);
    }
  }
}
