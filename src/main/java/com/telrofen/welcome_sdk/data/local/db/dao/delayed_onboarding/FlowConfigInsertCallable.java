/*
 * Runs one insert of a FlowConfigEntity for FlowConfigDao_Impl.createInsertSingle. insertEntity
 * opens a transaction on the DAO's database, inserts through its shared adapter, marks success,
 * and ends the transaction in finally, returning the new row id boxed as a Long.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;

import java.util.concurrent.Callable;

class FlowConfigInsertCallable implements Callable {
    FlowConfigInsertCallable(FlowConfigDao_Impl impl, FlowConfigEntity entity) {
        dao = impl;
        this.entity = entity;
    }

    @Override
    public Object call() throws Exception {
        int step = branchSeed + 79;
        branchState = step % 128;
        int parity = step % 2;
        Long id = insertEntity();
        if (parity == 0) {
            int trap = 50 / 0;
        }
        return id;
    }

    private Long insertEntity() throws Exception {
        int step = branchSeed + 111;
        branchState = step % 128;
        dao.__db.beginTransaction();
        Long id;
        try {
            long insertAndReturnId = dao.__insertionAdapterOfFlowConfigEntity.insertAndReturnId(entity);
            dao.__db.setTransactionSuccessful();
            id = insertAndReturnId;
        } finally {
            // If the insert throws, the transaction ends without a success mark, so the insert is
            // rolled back.
            dao.__db.endTransaction();
        }
        int step2 = branchState + 25;
        branchSeed = step2 % 128;
        return id;
    }

    private static int branchSeed;
    private static int branchState = 1;
    private FlowConfigDao_Impl dao;
    private FlowConfigEntity entity;
}
