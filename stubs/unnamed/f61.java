// Stand-in for Retrofit's HttpServiceMethod (package-private in the library) under its shrunk name:
// holds the request factory, call factory and body converter; a(call, args) adapts the call made for
// one invocation of a service method.
package unnamed;

public abstract class f61 {
    public final d23 requestFactory;
    public final zr callFactory;
    public final h70 responseConverter;

    public f61(d23 requestFactory, zr callFactory, h70 responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    public abstract Object a(ke2 call, Object[] args);
}
