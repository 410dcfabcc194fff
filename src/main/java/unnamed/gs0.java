/*
 * Runtime-retained annotation with a single boolean, encoded, that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface gs0 {
    boolean encoded() default false;
}
