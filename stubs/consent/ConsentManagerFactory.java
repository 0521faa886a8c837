// Stand-in for the consent SDK's consent information factory.
package consent;

public final class ConsentManagerFactory {
    private final ConsentComponents components;

    ConsentManagerFactory(ConsentComponents components) {
        this.components = components;
    }

    public ConsentManager create() {
        return new ConsentManager(components);
    }
}
