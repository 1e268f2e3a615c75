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
    final SupportSQLiteStatement stmt = this.dao.__preparedStmtOfDeleteAll.acquire();
    this.dao.__db.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      // Without this, endTransaction rolls the delete back; an exception from executeUpdateDelete
      // skips it.
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      dao.__db.endTransaction();
      // Released even on failure, so the shared statement can be acquired again.
      dao.__preparedStmtOfDeleteAll.release(stmt);
    }
  }
}
