// Stand-in for the keyboard's profile: called members only.
package keyboard;

public class KeyboardProfile {
    public Config config;

    public static class Config {
        public Object sortedCodePoints;
    }
}
