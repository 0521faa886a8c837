/*
 * Recomputes timeOfDay on each update call and reads the hour from time in auto mode, so time must
 * be set before then.
 */
package app.time;

import android.text.format.Time;

/**
 * Gives the time of day the scene shows: 2 night, 3 dawn, 4 day, 5 dusk. Mode 1 (auto) takes it
 * from the clock on each update; modes 2 to 5 fix it.
 */
public final class FrameTimer {
    public int mode;
    public Time time;
    public int timeOfDay;

    public final void update() {
        if (mode != 1) {
            timeOfDay = mode;
            return;
        }
        time.setToNow();
        int hour = time.hour;
        // Hours 21 to 4 give 2, 5 to 7 give 3, 8 to 17 give 4, and 18 to 20 give 5; hour 6 is
        // dawn.
        timeOfDay = hour < 5 || hour >= 21 ? 2 : hour < 8 ? 3 : hour < 18 ? 4 : 5;
    }
}
