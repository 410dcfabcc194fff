/*
 * Exposes DefaultSpec.DEFAULT as a shared constant named value.
 */
package unnamed;

public interface DefaultValues {
   DefaultSpec value = DefaultSpec.DEFAULT;
}
