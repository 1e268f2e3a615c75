/*
 * Reports whether Google Play services are usable on the device, returning false on any Exception
 * or on NoClassDefFoundError, which is thrown when the Play services classes are absent at run
 * time.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public class GoogleUtils {
    private static int flowCounter;
    private static int flowState = 1;

    public static boolean isGooglePlayServicesAvailable(Context context) {
        int availability;
        try {
            availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (NoClassDefFoundError e2) {
            e2.printStackTrace();
            return false;
        }
        // 0 is ConnectionResult.SUCCESS; codes such as missing, disabled or outdated services
        // return false.
        if (availability == 0) {
            int step = flowState + 21;
            flowCounter = step % 128;
            return true;
        }
        int step = flowState + 3;
        flowCounter = step % 128;
        return false;
    }
}
