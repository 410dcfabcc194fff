// Stand-in for Retrofit's CallAdapter under its shrunk name: f adapts a call (adapt).
package unnamed;

public interface ds {
    Object f(ke2 call);
}
