package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import java.nio.ByteBuffer;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static final int baseOffset;
    private static int counterPrimary;
    private static int counterSecondary;
    private static int branchCounter;
    private static int branchToggle;
    private static char[] encodedChars;
    private static long encodedCharsKey;

    static {
        try {
            baseOffset = 0;
            initStatic();
            counterPrimary = 0;
            counterSecondary = 1;
            branchCounter = 0;
            branchToggle = 1;
            // Loads the encoded character table from its byte form
            char[] cs = new char[1269];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1269);
            encodedChars = cs;
            encodedCharsKey = 7308967146439085118L;
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }
}
