// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name (a one-argument function).
package unnamed;

public interface gz0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
