/*
 * Declares the accept video selfie module under Modules.ACCEPT_VIDEO_SELFIE; its configuration
 * check calls verifyNotAfter with VIDEO_ONBOARDING.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class AcceptVideoSelfie extends BaseModule {
    public AcceptVideoSelfie() {
        super(Modules.ACCEPT_VIDEO_SELFIE);
    }

    @Override
    public void verifyConfiguration(List<Modules> currentConfig) throws ModuleConfigurationException {
        verifyNotAfter(currentConfig, Modules.VIDEO_ONBOARDING);
    }
}
