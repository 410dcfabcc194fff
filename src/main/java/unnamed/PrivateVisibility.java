/*
 * Shared LocalSource instance named "private", created with its flag set to false.
 */
package unnamed;

public final class PrivateVisibility extends LocalSource {
   public static final PrivateVisibility INSTANCE = new PrivateVisibility("private", false);

   public PrivateVisibility(String name, boolean flag) {
	  super(name, flag);
   }
}
