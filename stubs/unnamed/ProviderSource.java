// Stands for Dagger's Provider (dagger.internal.Provider) under the name the injectors use.
package unnamed;

public interface ProviderSource extends dagger.internal.Provider<Object> {
}
