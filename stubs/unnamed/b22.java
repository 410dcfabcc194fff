// Stands for dagger.MembersInjector under its shrunk name.
package unnamed;

public interface b22 extends dagger.MembersInjector<Object> {
}
