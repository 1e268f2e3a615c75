package com.alretro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.telrofen.welcome_sdk.FlowConfig;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.backend.OnboardingBackend;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.BaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A host app, run under Robolectric: starts the backend stand-in, initialises the SDK against it and runs a
 * flow of the modules named by -Dmodules (names of {@link Modules}, e.g. -Dmodules=NAME_CAPTURE,EMAIL).
 * Each screen the flow opens is saved as a PNG in target/example-host/; the listener's calls are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleHostApp {

    @Test
    public void start() throws Exception {
        OnboardingBackend backend = new OnboardingBackend().start();
        Application app = RuntimeEnvironment.getApplication();
        IncodeWelcome.getInstance().init(app, backend.url(), "example-api-key");

        FlowConfig.Builder flow = new FlowConfig.Builder();
        for (String name : System.getProperty("modules", "NAME_CAPTURE,EMAIL").split(",")) {
            flow.addModule(new BaseModule(Modules.valueOf(name.trim())));
        }

        IncodeWelcome.getInstance().startOnboarding(app, new SessionConfig.Builder().build(), flow.build(),
                new IncodeWelcome.OnboardingListener() {
                    @Override
                    public void onResult(BaseResult result) {
                        System.out.println("result: " + result.getClass().getSimpleName() + " " + result.resultCode);
                    }

                    @Override
                    public void onSuccess() {
                        System.out.println("onboarding finished");
                    }

                    @Override
                    public void onError(Throwable error) {
                        System.out.println("error: " + error);
                    }

                    @Override
                    public void onUserCancelled() {
                        System.out.println("user cancelled");
                    }
                });

        File dir = new File("target/example-host");
        dir.mkdirs();
        int shown = 0;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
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
        }
        System.out.println(shown + " screen(s) reached");
        backend.stop();
    }
}
