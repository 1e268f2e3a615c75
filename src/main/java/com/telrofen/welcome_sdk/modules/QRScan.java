/*
 * Describes the QR-scan step of a module flow. It holds a flag for whether a hint is displayed,
 * which defaults to true when the no-argument constructor is used, and it checks where the step
 * sits in a module list. Each method also moves two static counters modulo 128, and these counters
 * never change what is returned.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class QRScan extends BaseModule {
    // Counters driving the opaque control-flow checks
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    private boolean displayHint;

    public QRScan(boolean displayHint) {
        super(Modules.QR_SCAN);
        this.displayHint = displayHint;
    }

    public QRScan() {
        super(Modules.QR_SCAN);
        this.displayHint = true;
    }

    /**
     * Returns the flag fixed at construction; the counter updates before and after the read leave
     * it untouched.
     */
    public final boolean getDispatchDisplayHint() {
        int counter = secondaryCounter;
        int next = counter + 107;
        primaryCounter = next % 128;
        boolean hint = this.displayHint;
        int after = counter + 7;
        primaryCounter = after % 128;
        return hint;
    }

    @Override
    public void verifyConfiguration(List<Modules> list) throws ModuleConfigurationException {
        int next = primaryCounter + 81;
        secondaryCounter = next % 128;
        // Runs two base-class ordering checks against the whole module list, the second naming
        // INE_VALIDATION; if either throws ModuleConfigurationException, the closing counter
        // update is skipped.
        verifyAddAndProcessDataNotAfterApprove(list);
        verifyNotAfter(list, Modules.INE_VALIDATION);
        int after = secondaryCounter + 69;
        primaryCounter = after % 128;
    }
}
