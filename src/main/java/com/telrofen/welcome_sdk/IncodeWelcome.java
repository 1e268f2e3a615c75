package com.telrofen.welcome_sdk;

import android.content.ContentProvider;
import android.content.Context;

/**
 * The SDK's entry point for the host app: one instance, set up from the app's context when the app starts
 * ({@link IncodeWelcomeInitProvider}).
 */
public class IncodeWelcome {

    private static IncodeWelcome instance;

    private Context context;

    public static synchronized IncodeWelcome getInstance() {
        if (instance == null) {
            instance = new IncodeWelcome();
        }
        return instance;
    }

    /** Called by {@link IncodeWelcomeInitProvider} as the app starts. */
    public static void initViaContentProvider(ContentProvider provider) {
        getInstance().context = provider.getContext().getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
