package co.telnofen.bxsdkdemo;

import android.view.View;

public class Taps {

    /** Taps view as a user does: xUtils drops an @Event tap that comes within 300 ms of the one before. */
    public static void tap(View view) throws InterruptedException {
        // Waits 350 ms, which is past the 300 ms window with a margin.
        Thread.sleep(350);
        view.performClick();
    }
}
