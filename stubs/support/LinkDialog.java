// Stand-in for the ads SDK's help-link dialog: the context it opens the link from.
package support;

import android.content.Context;

public final class LinkDialog {
    public Context context;
}
