package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.nio.ByteBuffer;

@ApplicationScope
public class LocalDataSource {
    private static final byte[] encodedBytes = null;
    private static final int encodedBytesOffset = 0;
    private static int staticCounter;
    private static int staticStep;
    private static int invocationCounter;
    private static int invocationStep;
    private static char[] encodedChars;
    private static long charKey;
    private final Application application;
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;
    private final CompositeDisposable disposables;

    // Loads the encoded character table and the key used to decode strings.
    static {
        try {
            initDecodeTables();
            staticCounter = 0;
            staticStep = 1;
            invocationCounter = 0;
            invocationStep = 1;
            char[] cs = new char[2353];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2353);
            encodedChars = cs;
            charKey = -7294383197706948412L;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }
}
