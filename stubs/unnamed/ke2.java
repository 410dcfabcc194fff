// Stand-in for Retrofit's OkHttpCall (package-private in the library) under its shrunk name: the call
// made for one invocation of a service method (R8 narrowed HttpServiceMethod.adapt's parameter to it).
package unnamed;

public interface ke2 extends as {
}
