// Stand-in for kotlin.Lazy under the name the app uses; CommonUtils.createLazy makes one over Kotlin's lazy.
package unnamed;

public interface LazyValue extends kotlin.Lazy<Object> {
}
