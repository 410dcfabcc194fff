// Stands for kotlin-reflect's MemberScope.Companion (the holder of the all-names filter).
package unnamed;

public final class RegistryHolder {
    public static final RegistryHolder INSTANCE = new RegistryHolder();

    private RegistryHolder() {
    }
}
