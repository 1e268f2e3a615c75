/*
 * Deletes one given DocumentScanEntity through the DAO's deletion adapter inside a transaction, as
 * a Callable returning null. If the delete throws, setTransactionSuccessful is skipped and the
 * delete is not committed.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;

import java.util.concurrent.Callable;

class DocumentScanDao_Impl_DeleteCallable implements Callable<Void> {
  private DocumentScanEntity entity;

  private DocumentScanDao_Impl dao;

  DocumentScanDao_Impl_DeleteCallable(DocumentScanDao_Impl dao, DocumentScanEntity entity) {
    this.dao = dao;
    this.entity = entity;
  }

  @Override
  public Void call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__deletionAdapterOfDocumentScanEntity.handle(entity);
      dao.__db.setTransactionSuccessful();
      return null;
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed.
      dao.__db.endTransaction();
    }
  }
}
