// Stand-in for kotlin.jvm.internal.FunctionAdapter under the name the app uses: a SAM adapter that
// tells the function reference it wraps (equality and hash go by it).
package unnamed;

public interface FunctionAdapter {
    FunctionBase getFunctionReference();
}
