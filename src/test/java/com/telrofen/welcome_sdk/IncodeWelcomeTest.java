/*
 * Drives IncodeWelcome's onboarding flow end to end under Robolectric. Each test starts an
 * OnboardingBackend, opens a session on it over HTTP, starts the flow with that session's token
 * and a list of modules, then plays each screen the flow asks the system to start. The listener
 * turns every callback into a string in told, so a test checks the whole ordered run of module
 * results and the final success, error or cancel at once. Screens come from Robolectric's queue of
 * started intents through nextIntent and are built by nextScreen. idleUntil pumps the main looper
 * while backend replies arrive on other threads. After the flow, some tests read the backend's
 * session record to see whether it was finished or which calls it received.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.telrofen.welcome_sdk.backend.OnboardingBackend;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.DocumentScan;
import com.telrofen.welcome_sdk.modules.Email;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.Name;
import com.telrofen.welcome_sdk.modules.ProcessId;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.email_address.EmailAddressActivity;
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureActivity;
import com.telrofen.welcome_sdk.ui.intro.IntroActivity;
import com.telrofen.welcome_sdk.ui.name.NameActivity;
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A host app's flow against the backend stand-in, through the modules' screens, on a session the host opened
 * there (its token handed in: the SDK can't read the answer of its own session start, whose keys come from the
 * first commit's empty tables). The flow finishes that session.
 */
@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeTest {

    /**
     * The context passed to init and startOnboarding, and the application whose shadow collects
     * the activities the flow starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every listener callback in arrival order, for example ["NameResult SUCCESS", "success"].
     * Tests compare the list whole, so an extra, missing or reordered callback fails them.
     */
    private final List<String> told = new ArrayList<>();

    /**
     * Results are recorded as the result's simple class name and its resultCode, and the three
     * flow endings as fixed words, so both the reporting module and its outcome are checked.
     */
    private final IncodeWelcome.OnboardingListener listener = new IncodeWelcome.OnboardingListener() {
        @Override
        public void onResult(BaseResult result) {
            told.add(result.getClass().getSimpleName() + " " + result.resultCode);
        }

        @Override
        public void onSuccess() {
            told.add("success");
        }

        @Override
        public void onError(Throwable error) {
            told.add("error");
        }

        @Override
        public void onUserCancelled() {
            told.add("cancelled");
        }
    };

    private OnboardingBackend backend;

    /**
     * Token of the session the test opened, kept to look that session up on the backend once the
     * flow is over.
     */
    private String token;

    /**
     * A new backend starts before each test and stops after it, so a session opened in one test is
     * not seen by the next.
     */
    @Before
    public void startBackend() throws Exception {
        backend = new OnboardingBackend().start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    private void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked once before any wait, so one that already holds returns at
        // once. Otherwise the loop runs at most 500 rounds of a 10 ms sleep and a looper idle,
        // about five seconds, before the assertion fails and shows the callbacks seen so far.
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            Thread.sleep(10);
            // Idling runs the tasks posted to the main looper since the last round, such as the
            // flow's reaction to a backend reply.
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue("the listener was told " + told, met);
    }

    /** Opens a session on the backend as the host's own server would. */
    private String openSession() throws Exception {
        // The same start call the host's server would make, sent with an empty JSON object. Only
        // the token in the answer is used.
        HttpURLConnection start = (HttpURLConnection) new URL(backend.url() + "onboarding/start-onboarding").openConnection();
        start.setRequestMethod("POST");
        start.setDoOutput(true);
        start.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = start.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("token");
        }
    }

    /**
     * The SDK is a singleton, so init runs again for every flow and points it at this test's
     * backend. Modules join the flow in the order given, which is the order their screens open.
     */
    private void startFlow(String token, BaseModule... modules) throws Exception {
        IncodeWelcome sdk = IncodeWelcome.getInstance();
        sdk.init(app, backend.url(), "key");
        FlowConfig.Builder flowConfig = new FlowConfig.Builder();
        for (BaseModule module : modules) {
            flowConfig.addModule(module);
        }
        // The token goes in as an external token, so the flow works on the session that
        // openSession created.
        sdk.startOnboarding(app, new SessionConfig.Builder().setExternalToken(token).build(), flowConfig.build(), listener);
    }

    /** The next screen that the flow asks the system for. */
    private Intent nextIntent() throws Exception {
        // A one-slot array lets the lambda keep the intent it polls for, since a lambda cannot
        // assign a local variable.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns. Each call therefore sees the next
        // screen, and a later assertNull shows that no further screen was asked for.
        idleUntil(() -> (intent[0] = shadowOf(app).getNextStartedActivity()) != null);
        return intent[0];
    }

    /** The next screen that the flow opens, started as the system starts it. */
    private Activity nextScreen() throws Exception {
        Intent intent = nextIntent();
        // The class is read from the intent's component, so the activity built is the one the flow
        // chose, carrying the flow's extras.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, as the system would before
        // the user can act on it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Fills the given input field and presses the continue button that the module screens share.
     */
    private static void typeAndContinue(Activity screen, int input, String text) {
        ((EditText) screen.findViewById(input)).setText(text);
        screen.findViewById(R.id.continueButton).performClick();
    }

    @Test
    public void flowRunsEachModuleScreenInOrderAndFinishesTheSession() throws Exception {
        token = openSession();
        startFlow(token, new Name(), new Email.Builder().build());

        Activity name = nextScreen();
        assertTrue(name instanceof NameActivity);
        typeAndContinue(name, R.id.nameInput, "Ana Example");
        // The name result reaches the listener through the main looper after the backend answers.
        // The email screen is expected only after that.
        idleUntil(() -> !told.isEmpty());
        Activity email = nextScreen();
        assertTrue(email instanceof EmailAddressActivity);
        typeAndContinue(email, R.id.emailInput, "ana@example.com");
        idleUntil(() -> told.contains("success"));

        // Each module reports in module order, and the flow's success comes last.
        assertEquals(List.of("NameResult SUCCESS", "EmailAddressResult SUCCESS", "success"), told);
        // Both screens close themselves after reporting.
        assertTrue(name.isFinishing() && email.isFinishing());
        // A flow that ran all its modules marks the session it was given as finished at the
        // backend.
        assertTrue(backend.session(token).finished);
    }

    @Test
    public void idWaitsForItsBackSideUnlessItHasOnlyOne() throws Exception {
        IncodeWelcome sdk = IncodeWelcome.getInstance();
        token = openSession();
        // Two ID captures followed by a name step. The first capture is played as a two-sided ID,
        // the second as a passport.
        startFlow(token, new IdScan.Builder().build(), new IdScan.Builder().build(), new Name());
        assertEquals(IdCaptureActivity.class.getName(), nextIntent().getComponent().getClassName());

        // A default IdScanResult for the front side, with no chosen type set, does not move the
        // flow on.
        sdk.getFrontIdScanBus().onNext(new IdScanResult());
        // Nothing was started after the front side, so the first capture is still waiting for its
        // back.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The back side completes the first module, and the next intent is the second capture.
        sdk.getBackIdScanBus().onNext(new IdScanResult());
        assertEquals(IdCaptureActivity.class.getName(), nextIntent().getComponent().getClassName());
        IdScanResult passport = new IdScanResult();
        // A passport is played with only a front result, and that alone ends the module.
        passport.chosenIdType = IdScan.IdType.PASSPORT;
        sdk.getFrontIdScanBus().onNext(passport);

        assertEquals(NameActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Three posts give three SUCCESS entries. There is no flow success yet, because the name
        // screen is only requested and never built.
        assertEquals(List.of("IdScanResult SUCCESS", "IdScanResult SUCCESS", "IdScanResult SUCCESS"), told);
    }

    @Test
    public void moduleErrorEndsTheFlow() throws Exception {
        // The backend has no session for this token, so the email module's call is refused.
        startFlow("a-session-the-backend-does-not-know", new Email.Builder().build(), new Name());

        Activity email = nextScreen();
        typeAndContinue(email, R.id.emailInput, "ana@example.com");
        // Two entries are expected: the module's result, then the flow's ending.
        idleUntil(() -> told.size() == 2);

        assertEquals(List.of("EmailAddressResult ERROR", "error"), told);
        // The flow stops at the failing module, and the name screen is never requested.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void userCancelEndsTheFlow() throws Exception {
        token = openSession();
        startFlow(token, new Name(), new Email.Builder().build());

        Activity name = nextScreen();
        // Back on a module screen opens a confirmation dialog. Pressing its positive button
        // confirms the cancel.
        name.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> told.size() == 2);

        // The cancelled module reports USER_CANCELLED before the flow's cancel callback.
        assertEquals(List.of("NameResult USER_CANCELLED", "cancelled"), told);
        assertNull(shadowOf(app).getNextStartedActivity());
        // A cancelled flow leaves the session unfinished at the backend.
        assertFalse(backend.session(token).finished);
    }

    @Test
    public void introAndBiometricConsentRunInTheFlowWhenTheBackendAskedForAConsent() throws Exception {
        IncodeWelcome sdk = IncodeWelcome.getInstance();
        token = openSession();
        // Consent content is set on the SDK before the flow starts. With this content in place,
        // the consent module shows its screen.
        sdk.setBiometricConsentContent(new ResponseConsent("consent-1", "Biometrics", "I agree", "gdpr", "biometric"));
        startFlow(token, new BaseModule(Modules.INTRO), new BaseModule(Modules.BIOMETRIC_CONSENT));

        Activity intro = nextScreen();
        assertTrue(intro instanceof IntroActivity);
        RecyclerView checks = intro.findViewById(R.id.checksRecyclerView);
        // The intro's list fills on the looper after layout. Both rows are ticked before continue
        // is pressed.
        idleUntil(() -> checks.getChildCount() == 2);
        checks.getChildAt(0).performClick();
        checks.getChildAt(1).performClick();
        intro.findViewById(R.id.continueButton).performClick();
        Activity consent = nextScreen();
        assertTrue(consent instanceof BiometricConsentActivity);
        consent.findViewById(R.id.consentCheckBox).performClick();
        consent.findViewById(R.id.continueButton).performClick();
        idleUntil(() -> told.contains("success"));

        // The intro reports a plain BaseResult, and the consent module reports a
        // BiometricConsentResult.
        assertEquals(List.of("BaseResult SUCCESS", "BiometricConsentResult SUCCESS", "success"), told);
        // Accepting the consent sends an add-consent call for this session.
        assertTrue(backend.session(token).calls.contains("add-consent"));

        // Cleared so that the second flow's entries are checked on their own.
        told.clear();
        // The content stays on the singleton between flows, so it is cleared here. Without it, the
        // consent module ends the flow with an error and opens no screen.
        sdk.setBiometricConsentContent(null);
        startFlow(openSession(), new BaseModule(Modules.BIOMETRIC_CONSENT));
        idleUntil(() -> told.contains("error"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * A process-ID module (named ID, as the ID capture) opens its own screen, whose outcome reaches the listener.
     * Run-time limit: the request's path decodes from an emptied table, so the stand-in answers 404 (ERROR).
     */
    @Test
    public void processIdOpensItsScreenAndItsOutcomeEndsTheFlow() throws Exception {
        startFlow(openSession(), new ProcessId.Builder().build(), new Name());

        // The process-ID screen needs no input here. Its outcome reaches the listener by itself,
        // followed by the flow's ending.
        assertTrue(nextScreen() instanceof ProcessIdActivity);
        idleUntil(() -> told.size() == 2);

        // The result arrives as an IdProcessResult, the flow ends there, and the name screen is
        // never requested.
        assertEquals(List.of("IdProcessResult ERROR", "error"), told);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void documentCaptureOpensItsTutorialWhichLeadsToTheCaptureAndLeavingItCancels() throws Exception {
        startFlow(openSession(), new DocumentScan.Builder().build(), new Name());

        Activity tutorial = nextScreen();
        assertTrue(tutorial instanceof TutorialDocumentScanActivity);
        // Continue on the tutorial asks for the capture screen. Only its intent is checked, and
        // that screen is never built.
        tutorial.findViewById(R.id.continueButton).performClick();
        assertEquals(BaseValidationActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Backing out of the tutorial after the capture was requested still goes through the
        // confirmation dialog and cancels the document module.
        tutorial.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> told.size() == 2);

        // The cancel is reported as a DocumentValidationResult even though it came from the
        // tutorial screen.
        assertEquals(List.of("DocumentValidationResult USER_CANCELLED", "cancelled"), told);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
