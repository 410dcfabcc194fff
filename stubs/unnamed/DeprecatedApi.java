// Stands for kotlin.Deprecated as the decompiled androidx ViewModel copy (CloseableHolder) writes it.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeprecatedApi {
}
