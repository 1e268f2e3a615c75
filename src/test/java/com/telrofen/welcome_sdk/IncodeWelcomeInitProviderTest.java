/*
 * Creating IncodeWelcomeInitProvider under Robolectric must leave the IncodeWelcome singleton
 * holding the Application object itself.
 */
package com.telrofen.welcome_sdk;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncodeWelcomeInitProviderTest {

    @Test
    public void appStartSetsUpTheSdkFromTheAppContext() {
        // what Android does for the manifest's provider as the app starts
        Robolectric.setupContentProvider(IncodeWelcomeInitProvider.class, "com.alretro.incodewelcomeinitprovider");

        // assertSame compares identity, so any other context, such as an activity or a wrapper,
        // would fail.
        assertSame(RuntimeEnvironment.getApplication(), IncodeWelcome.getInstance().getContext());
    }
}
