/*
 * Holds the user approval module's three flags. They are set only by the three-argument
 * constructor, so the no-argument constructor leaves all of them false. verifyConfiguration picks
 * which base-class ordering checks to run based on whether QR_SCAN and ID are present in the list
 * and on skipVerification.
 */
package com.telrofen.welcome_sdk.modules;

import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException;

import java.util.List;

public class Approval extends BaseModule {
    private boolean approved;
    private boolean skipVerification;

    private boolean faceMatchRequired;

    public Approval() {
        super(Modules.USER_APPROVAL);
    }

    public Approval(boolean approved, boolean skipVerification, boolean faceMatchRequired) {
        super(Modules.USER_APPROVAL);
        this.approved = approved;
        this.skipVerification = skipVerification;
        this.faceMatchRequired = faceMatchRequired;
    }

    public final boolean isApproved() {
        boolean z = this.approved;
        return z;
    }

    public final boolean isSkipVerification() {
        boolean skipVerification = this.skipVerification;
        return skipVerification;
    }

    public final boolean isFaceMatchRequired() {
        boolean faceMatchRequired = this.faceMatchRequired;
        return faceMatchRequired;
    }

    @Override
    public void verifyConfiguration(List<Modules> currentConfig) throws ModuleConfigurationException {
        boolean hasQrScan = currentConfig.contains(Modules.QR_SCAN);
        boolean hasId = currentConfig.contains(Modules.ID);
        // Exactly one of the four branches below runs, chosen by these two presence tests.
        boolean hasQrScanAndId = hasQrScan && hasId;
        // This SELFIE check runs for every configuration, before any branching.
        verifyIfAfter(currentConfig, Modules.SELFIE);
        // Example: with both QR_SCAN and ID present and skipVerification false, the check passes
        // either FACE_MATCH or INE_VALIDATION to verifyIfAfterEither.
        if (hasQrScanAndId) {
            if (skipVerification) {
                verifyIfAfter(currentConfig, Modules.INE_VALIDATION);
            } else {
                verifyIfAfterEither(currentConfig, Modules.FACE_MATCH, Modules.INE_VALIDATION);
            }
        } else if (hasId) {
            // Example: a list with ID but no QR_SCAN and skipVerification true runs no FACE_MATCH
            // check here.
            if (!skipVerification) {
                verifyIfAfter(currentConfig, Modules.FACE_MATCH);
            }
        } else if (hasQrScan) {
            verifyIfAfter(currentConfig, Modules.INE_VALIDATION);
        } else {
            // Reached when the list holds neither ID nor QR_SCAN, so those two modules themselves
            // are checked.
            verifyIfAfterEither(currentConfig, Modules.ID, Modules.QR_SCAN);
        }
        // This runs after whichever branch was taken above.
        if (skipVerification) {
            verifyNotTogether(currentConfig, Modules.FACE_MATCH);
        }
    }
}
