// Stand-in for the function-reference base interface under the name FunctionReference implements.
package unnamed;

public interface ArityFunction extends FunctionBase {
}
