// Stand-in for the keyboard's XML parse error: called members only.
package a3;

import android.content.res.XmlResourceParser;

public class l_2 extends Exception {
    public l_2(String message, XmlResourceParser parser) {
        super(message + " at " + parser.getPositionDescription());
    }
}
