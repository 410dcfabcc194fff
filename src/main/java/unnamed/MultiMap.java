/*
 * Declares a map from keys to collections of values, with put and remove per pair.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiMap {
   Collection entries();

   Map asMap();

   Collection get(Object key);

   boolean put(Object key, Object value);

   boolean remove(Object key, Object value);

   int size();

   Collection values();
}
