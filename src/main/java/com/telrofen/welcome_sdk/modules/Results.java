/*
 * Describes the results-display step. It holds the IDResultsFetchMode used when ID results are
 * fetched, which is ACCURATE when the no-argument constructor is used, and it validates the step
 * against the ID, QR-scan and selfie modules in the flow. Each method also moves two static
 * counters modulo 128 alongside its own work.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Results extends BaseModule {
    // Counters driving the opaque control-flow checks
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private IncodeWelcome.IDResultsFetchMode fetchMode;

    public Results(IncodeWelcome.IDResultsFetchMode fetchMode) {
        super(Modules.SHOW_RESULTS);
        IncodeWelcome.IDResultsFetchMode defaultMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
        // The caller's mode is stored as given, so a null argument stays null and is what
        // getFetchMode later returns.
        this.fetchMode = fetchMode;
    }

    public Results() {
        super(Modules.SHOW_RESULTS);
        IncodeWelcome.IDResultsFetchMode defaultMode = IncodeWelcome.IDResultsFetchMode.ACCURATE;
        this.fetchMode = defaultMode;
    }

    @Override
    public void verifyConfiguration(List<Modules> list) throws ModuleConfigurationException {
        int next = primaryCounter + 51;
        secondaryCounter = next % 128;
        // Both checks receive the full list; an exception from the first one prevents the selfie
        // check and the counter update from running.
        verifyIfAfterEither(list, Modules.ID, Modules.QR_SCAN);
        verifyIfAfter(list, Modules.SELFIE);
        int after = secondaryCounter + 65;
        primaryCounter = after % 128;
    }

    public final IncodeWelcome.IDResultsFetchMode getFetchMode() {
        int next = primaryCounter + 57;
        secondaryCounter = next % 128;
        // With primaryCounter at its initial 1, next is 58, which is even, so this branch is
        // skipped and the stored mode is returned.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return fetchMode;
    }
}
