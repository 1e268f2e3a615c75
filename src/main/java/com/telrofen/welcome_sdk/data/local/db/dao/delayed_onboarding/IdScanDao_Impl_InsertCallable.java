/*
 * Inserts one IdScanEntity through the DAO's insertion adapter within a transaction and returns
 * the row id the adapter reports, as a Callable.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;

import java.util.concurrent.Callable;

class IdScanDao_Impl_InsertCallable implements Callable<Long> {
  private IdScanEntity entity;

  private IdScanDao_Impl dao;

  IdScanDao_Impl_InsertCallable(IdScanDao_Impl dao, IdScanEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Long call() throws Exception {
    dao.database.beginTransaction();
    try {
      final Long _result = dao.insertionAdapter.insertAndReturnId(entity);
      // Reached only if the insert did not throw; otherwise endTransaction ends the transaction
      // without committing the insert.
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
