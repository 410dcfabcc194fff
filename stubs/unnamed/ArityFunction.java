// Stand-in for the function-reference base interface under the name FunctionReference implements;
// a function reference is also a KFunction (rk1).
package unnamed;

public interface ArityFunction extends FunctionBase, rk1 {
}
