package com.telrofen.welcome_sdk.data.remote;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import java.nio.ByteBuffer;

public class RemoteDataSource {


    private final SmileToOnboardService secondarySmileToOnboardService;
    private final SmileToOnboardService primarySmileToOnboardService;
    private final VideoConferenceService primaryVideoConferenceService;
    private final VideoConferenceService secondaryVideoConferenceService;

    private final boolean enabled;

    private static final byte[] placeholderBytes = null;
    private static final int placeholderLength = 0;

    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int decodeState;
    private static int decodeStep;
    private static char[] decodedChars;
    private static long seed;

    static 
    {
        try
        {
            init$0();
            decodeCounterA = 0;
            decodeCounterB = 1;
            decodeState = 0;
            decodeStep = 1;
            // Unpacks the encoded character table used by this class.
            char ac[] = new char[3308];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(ac, 0, 3308);
            decodedChars = ac;
            seed = 9065385967399159265L;
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
}
