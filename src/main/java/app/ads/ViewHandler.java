/*
 * One class serves several listener interfaces, and each instance picks its behaviour from the
 * mode number fixed at construction.
 */
package app.ads;

import J.p_2;
import J.s0_2;

import android.util.Log;
import android.view.View;

import d2.y_2;

import r0.j_2;
import r0.k_2;
import r0.l_2;

public final class ViewHandler implements p_2, y_2, k_2 {

    public final int mode;

    public ViewHandler(int mode) {
        this.mode = mode;
    }

    public static void logError(U2.b_2 error) {
        Log.w("PrefsWithAds", error.a + ": " + error.b);
    }

    @Override
    public void a(j_2 handler, l_2 event) {
        // Modes 6 to 9 each call one handler method, with or without the event; any other mode
        // falls through to e().
        switch (mode) {
            case 6:
                handler.b(event);
                break;
            case 7:
                handler.a(event);
                break;
            case 8:
                handler.f(event);
                break;
            case 9:
                handler.c();
                break;
            default:
                handler.e();
                break;
        }
    }

    @Override
    public s0_2 c(View view, s0_2 insets) {
        // Mode 3 and every other mode alike pad the view by the four sides of insets.a.f(7) and
        // return the same insets object.
        switch (mode){
            case 3:
                B.c systemBarsInsets = insets.a.f(7);
                view.setPadding(systemBarsInsets.a, systemBarsInsets.b, systemBarsInsets.c, systemBarsInsets.d);
                return insets;
        }
        B.c systemBarsInsets = insets.a.f(7);
        view.setPadding(systemBarsInsets.a, systemBarsInsets.b, systemBarsInsets.c, systemBarsInsets.d);
        return insets;
    }

}
