/*
 * Checks FlowConfig.Builder's order rules. A valid sequence comes out in insertion order with its
 * tag. Each misplaced addModule throws InvalidModuleOrderException and leaves the builder with its
 * earlier modules. idSelfieFaceMatch supplies the ID, selfie and face match prefix that several
 * rules require.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.telrofen.welcome_sdk.modules.AcceptVideoSelfie;
import com.telrofen.welcome_sdk.modules.Approval;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.CurpValidation;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Geolocation;
import com.telrofen.welcome_sdk.modules.GovernmentValidation;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.QRScan;
import com.telrofen.welcome_sdk.modules.Results;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.modules.UserConsent;
import com.telrofen.welcome_sdk.modules.VideoSelfie;
import com.telrofen.welcome_sdk.modules.exceptions.InvalidModuleOrderException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The order rules that each module checks as FlowConfig.Builder adds it after the modules before it.
 */
public class FlowConfigTest {

    /**
     * Builds a new builder on each call, so tests that add to it never share state.
     */
    private static FlowConfig.Builder idSelfieFaceMatch() throws Exception {
        return new FlowConfig.Builder()
                .addModule(new IdScan.Builder().build())
                .addModule(new SelfieScan.Builder().build())
                .addModule(new FaceMatch.Builder().build());
    }

    @Test
    public void aFlowInARightOrderIsBuiltInThatOrder() throws Exception {
        // Every module that adds data is placed before Approval, which comes last after Results.
        FlowConfig flow = idSelfieFaceMatch()
                .setFlowTag("tag")
                .addModule(new Geolocation())
                .addModule(new UserConsent.Builder().setTitle("t").setContent("c").build())
                .addModule(new CurpValidation.Builder().build())
                .addModule(new GovernmentValidation.Builder().build())
                .addModule(new Results())
                .addModule(new Approval())
                .build();

        List<Modules> names = new ArrayList<>();
        for (BaseModule module : flow.getModules()) {
            // Comparing Modules names rather than objects checks both the order and each class's
            // name. For example, GovernmentValidation maps to INE_VALIDATION, Results to
            // SHOW_RESULTS and Approval to USER_APPROVAL.
            names.add(module.getName());
        }
        assertEquals("tag", flow.getFlowTag());
        assertEquals(List.of(Modules.ID, Modules.SELFIE, Modules.FACE_MATCH, Modules.GEOLOCATION,
                Modules.USER_CONSENT, Modules.CURP_VALIDATION, Modules.INE_VALIDATION, Modules.SHOW_RESULTS,
                Modules.USER_APPROVAL), names);
    }

    @Test
    public void approvalWithAnIdNeedsTheFaceMatchBeforeIt() throws Exception {
        FlowConfig.Builder builder = new FlowConfig.Builder()
                .addModule(new IdScan.Builder().build())
                .addModule(new SelfieScan.Builder().build());

        // Without a face match after the ID and selfie, the plain Approval is refused.
        assertThrows(InvalidModuleOrderException.class, () -> builder.addModule(new Approval()));
        // The refused Approval is not kept: the builder still holds only the ID and selfie and can
        // still build.
        assertEquals(2, builder.build().getModules().size());
    }

    @Test
    public void approvalThatSkipsVerificationRefusesAFaceMatch() throws Exception {
        FlowConfig.Builder builder = idSelfieFaceMatch();

        // With these constructor arguments, Approval refuses the face match that the plain
        // Approval requires in the test above.
        assertThrows(InvalidModuleOrderException.class,
                () -> builder.addModule(new Approval(true, true, false)));
    }

    @Test
    public void modulesThatAddDataCantFollowTheApproval() throws Exception {
        // All three assertions use the same builder, so each refusal must leave it able to judge
        // the next module.
        FlowConfig.Builder builder = idSelfieFaceMatch().addModule(new Approval());

        assertThrows(InvalidModuleOrderException.class, () -> builder.addModule(new Geolocation()));
        assertThrows(InvalidModuleOrderException.class,
                () -> builder.addModule(new UserConsent.Builder().build()));
        assertThrows(InvalidModuleOrderException.class,
                () -> builder.addModule(new CurpValidation.Builder().build()));
    }

    @Test
    public void faceMatchGovernmentValidationAndResultsNeedTheSelfieAndAnIdBeforeThem() throws Exception {
        // Single-module builders isolate the missing prerequisite: idOnly has no selfie and
        // selfieOnly has no ID.
        FlowConfig.Builder idOnly = new FlowConfig.Builder().addModule(new IdScan.Builder().build());
        FlowConfig.Builder selfieOnly = new FlowConfig.Builder().addModule(new SelfieScan.Builder().build());

        assertThrows(InvalidModuleOrderException.class, () -> idOnly.addModule(new FaceMatch.Builder().build()));
        assertThrows(InvalidModuleOrderException.class,
                () -> selfieOnly.addModule(new GovernmentValidation.Builder().build()));
        // idOnly is reused after its face match was refused, so Results is checked against the
        // same one-module builder.
        assertThrows(InvalidModuleOrderException.class, () -> idOnly.addModule(new Results()));
    }

    @Test
    public void qrScanAndAcceptVideoSelfieMustComeBeforeWhatTheyPrepare() throws Exception {
        // This order is accepted: the QR scan comes first, and the selfie and government
        // validation come before the video selfie.
        FlowConfig.Builder builder = new FlowConfig.Builder()
                .addModule(new QRScan())
                .addModule(new SelfieScan.Builder().build())
                .addModule(new GovernmentValidation.Builder().build())
                .addModule(new VideoSelfie.Builder().build());

        // Adding QRScan again after the modules it must precede is refused, as is
        // AcceptVideoSelfie once VideoSelfie is in the flow.
        assertThrows(InvalidModuleOrderException.class, () -> builder.addModule(new QRScan()));
        assertThrows(InvalidModuleOrderException.class, () -> builder.addModule(new AcceptVideoSelfie()));
    }
}
