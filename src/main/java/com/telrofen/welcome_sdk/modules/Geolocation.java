/*
 * Geolocation module under the Modules.GEOLOCATION tag; its configuration check is delegated to
 * the BaseModule helper.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Geolocation extends BaseModule {
    // Rolling counters updated on each call
    private static int counter = 0;
    private static int seed = 1;

    public Geolocation() {
        super(Modules.GEOLOCATION);
    }

    @Override
    public void verifyConfiguration(List<Modules> modules) throws ModuleConfigurationException {
        // From the starting values, seed becomes 17 and counter becomes 98.
        seed = (counter + 17) % 128;
        verifyAddAndProcessDataNotAfterApprove(modules);
        counter = (seed + 81) % 128;
    }
}
