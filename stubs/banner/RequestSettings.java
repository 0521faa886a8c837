// Stand-in for the ads SDK's request configuration: the test device ids.
package banner;

import java.util.List;

public final class RequestSettings {
    public final List testDeviceIds;

    public RequestSettings(List testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
