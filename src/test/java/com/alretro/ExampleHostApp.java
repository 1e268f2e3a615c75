package com.alretro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.backend.OnboardingBackend;
import com.telrofen.welcome_sdk.modules.AES;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.CurpValidation;
import com.telrofen.welcome_sdk.modules.DocumentScan;
import com.telrofen.welcome_sdk.modules.DynamicForms;
import com.telrofen.welcome_sdk.modules.EKYC;
import com.telrofen.welcome_sdk.modules.Email;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Geolocation;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.MachineLearningConsent;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.Name;
import com.telrofen.welcome_sdk.modules.QRScan;
import com.telrofen.welcome_sdk.modules.UserConsent;
import com.telrofen.welcome_sdk.results.BaseResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A host app, run under Robolectric: starts the backend stand-in, opens a session there and hands its token to
 * the SDK (the SDK can't read the answer of its own session start yet: its keys come from the first commit's
 * empty tables), initialises the SDK against it and runs a flow of the modules named by -Dmodules (names of
 * {@link Modules}, e.g. -Dmodules=NAME_CAPTURE,EMAIL). Each screen the flow opens is saved as a PNG in
 * target/example-host/; then a user fills its text fields, ticks its boxes and taps its continue button. The listener's calls are
 * printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleHostApp {

    @Test
    public void start() throws Exception {
        OnboardingBackend backend = new OnboardingBackend().start();
        Application app = RuntimeEnvironment.getApplication();
        // The device has a back and a front camera; the user allows the camera and the microphone when a screen asks.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        IncodeWelcome.getInstance().init(app, backend.url(), "example-api-key");

        FlowConfig.Builder flow = new FlowConfig.Builder();
        for (String name : System.getProperty("modules", "NAME_CAPTURE,EMAIL").split(",")) {
            flow.addModule(module(Modules.valueOf(name.trim())));
        }

        boolean[] ended = {false};
        SessionConfig session = new SessionConfig.Builder().setExternalToken(openSession(backend)).build();
        IncodeWelcome.getInstance().startOnboarding(app, session, flow.build(),
                new IncodeWelcome.OnboardingListener() {
                    @Override
                    public void onResult(BaseResult result) {
                        System.out.println("result: " + result.getClass().getSimpleName() + " " + result.resultCode);
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("onboarding finished");
                        ended[0] = true;
                    }

                    @Override
                    public void onError(Throwable error) {
                        System.out.println("error: " + error);
                        ended[0] = true;
                    }

                    @Override
                    public void onUserCancelled() {
                        System.out.println("user cancelled");
                        ended[0] = true;
                    }
                });

        File dir = new File("target/example-host");
        dir.mkdirs();
        int shown = 0;
        // The backend answers on other threads: wait up to 10 s for the next screen or the end of the flow.
        for (int wait = 0; wait < 1000 && !ended[0]; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(10);
                continue;
            }
            wait = 0;
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            View view = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File png = new File(dir, (++shown) + "-" + screen.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + screen.getSimpleName() + " -> " + png);
            actAsUser(view);
        }
        System.out.println(shown + " screen(s) reached");
        backend.stop();
    }

    /** The modules that have settings, with their defaults; the others as they are. */
    private static BaseModule module(Modules name) throws Exception {
        switch (name) {
            case NAME_CAPTURE:
                return new Name();
            case EMAIL:
                return new Email.Builder().build();
            case GEOLOCATION:
                return new Geolocation();
            case ID:
                return new IdScan.Builder().build();
            case ML_CONSENT:
                return new MachineLearningConsent.Builder().build();
            case CURP_VALIDATION:
                return new CurpValidation.Builder().build();
            case EXTERNAL_VERIFICATION:
                return new EKYC.Builder().build();
            case USER_CONSENT:
                return new UserConsent.Builder().build();
            case DOCUMENT_CAPTURE:
                return new DocumentScan.Builder().build();
            case AE_SIGNATURE:
                return new AES.Builder().build();
            case QR_SCAN:
                return new QRScan();
            case FACE_MATCH:
                return new FaceMatch.Builder().build();
            case DYNAMIC_FORMS:
                // One screen of two questions, so that the forms screen has something to ask.
                return new DynamicForms.Builder().addScreens(List.of(new DynamicForms.Screen("About you", false, List.of(
                        new DynamicForms.Screen.Question("name", "Your name", DynamicForms.InputType.TEXT),
                        new DynamicForms.Screen.Question("email", "Your email", DynamicForms.InputType.EMAIL))))).build();
            default:
                return new BaseModule(name);
        }
    }

    /** Opens a session on the backend as the host's own server would, and answers its token. */
    private static String openSession(OnboardingBackend backend) throws Exception {
        HttpURLConnection start = (HttpURLConnection) new URL(backend.url() + "onboarding/start-onboarding").openConnection();
        start.setRequestMethod("POST");
        start.setDoOutput(true);
        start.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = start.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("token");
        }
    }

    /** What a user does on a screen: types into its text fields, ticks its boxes, then taps its continue button. */
    private static void actAsUser(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View view : views) {
            if (view instanceof EditText && view.isShown()) {
                boolean email = (((EditText) view).getInputType() & InputType.TYPE_MASK_VARIATION)
                        == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                ((EditText) view).setText(email ? "ana@example.com" : "Ana Example");
            } else if (view instanceof CheckBox && view.isShown() && !((CheckBox) view).isChecked()) {
                // A box in a list row is ticked by tapping its row.
                (view.isClickable() ? view : (View) view.getParent()).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (View view : views) {
            if ((view.getId() >>> 24) == 0x7f && view.isShown() && view.isEnabled()
                    && view.getResources().getResourceEntryName(view.getId()).matches("(continue|submit).*")) {
                view.performClick();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
