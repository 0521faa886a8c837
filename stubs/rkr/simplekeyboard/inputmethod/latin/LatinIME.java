// Stand-in for the keyboard's input method service: called members only.
package rkr.simplekeyboard.inputmethod.latin;

import android.inputmethodservice.InputMethodService;

public class LatinIME extends InputMethodService {
}
