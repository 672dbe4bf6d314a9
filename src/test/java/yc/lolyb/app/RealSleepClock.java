/*
 * Only sleep is replaced; every other SystemClock method comes from ShadowPausedSystemClock, so
 * time still advances only as the test moves it.
 */
package yc.lolyb.app;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The host's clock: as Robolectric's paused clock, but SystemClock.sleep sleeps in real time
 * instead of moving the clock on, so a polling thread such as KeyReleaseThread waits between polls
 * while the frames alone move the clock.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class RealSleepClock extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Sleep returns early instead of throwing, and the interrupt flag is set again so the
            // sleeping thread can still see it and stop.
            Thread.currentThread().interrupt();
        }
    }
}
