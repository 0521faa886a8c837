// Stand-in for the consent SDK's request parameters: the debug settings.
package consentflow;

import com.google.android.gms.internal.ads.j0_2;

public final class ConsentRequestBuilder {
    public j0_2 debugSettings;
}
