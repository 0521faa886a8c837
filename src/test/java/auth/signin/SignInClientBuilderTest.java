/*
 * Builds a sign-in client through AuthScopes.signInFactory with a ClientConfig whose sessionId is
 * 7, then checks the bundle the client received.
 */
package auth.signin;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.ClientConfig;
import signinclient.SignInServiceClient;

@RunWith(RobolectricTestRunner.class)
public class SignInClientBuilderTest {
    @Test
    public void kindZeroPutsTheSessionIdInTheBundle() {
        ClientConfig config = new ClientConfig();
        config.sessionId = 7;
        SignInServiceClient client = (SignInServiceClient) AuthScopes.signInFactory.buildClient(RuntimeEnvironment.getApplication(),
                Looper.getMainLooper(), config, NoOptions.INSTANCE, null, null);
        // Both keys are Play services bundle names, and the prompt-mode flag must be true even
        // though the config never sets it.
        assertEquals(7, client.bundle.getInt("com.google.android.gms.common.internal.ClientSettings.sessionId"));
        assertEquals(true, client.bundle.getBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode"));
    }
}
