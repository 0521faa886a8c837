// Stand-in for the keyboard's input connection holder: called members only.
package ime;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

public class InputConnector {
    public Object service, connection;

    public boolean isConnected() {
        return connection != null;
    }

    public void commit(CharSequence text) {
        if (isConnected()) {
            ((InputConnection) connection).commitText(text, 1);
        }
    }

    public void sendKeyEvent(KeyEvent event) {
        if (isConnected()) {
            ((InputConnection) connection).sendKeyEvent(event);
        }
    }
}
