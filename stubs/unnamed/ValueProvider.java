// Stands for Dagger's switching provider type (a dagger.internal.Provider) under the name DependencyProvider implements.
package unnamed;

public interface ValueProvider extends ProviderSource {
}
