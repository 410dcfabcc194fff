/*
 * Builds Kotlin ClassId values from short names by pairing each name with a fixed package taken
 * from StandardNames, and also inverts a LinkedHashMap in place. Each factory wraps its input with
 * Name.identifier and returns a new ClassId, and nothing is cached between calls.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ClassIds {
   /**
    * Appends the short class name of StandardNames.DEFAULT_CLASS_ID to the given name and places
    * the result in that ClassId's package. For example, "Foo" with a default short name of "Bar"
    * yields "FooBar".
    */
   public static final ClassId nestedClassId(Name shortName) {
      FqName root = StandardNames.ROOT;
      ClassId defaultClassId = StandardNames.DEFAULT_CLASS_ID;
      FqName packageName = defaultClassId.getPackageFqName();
      Name name = Name.identifier(shortName.asString().concat(defaultClassId.getShortClassName().asString()));
      return new ClassId(packageName, name);
   }

   /**
    * Only the short class name of the input is kept, with a "U" prefix, and it goes into the root
    * package, so the input's package is dropped. For example, "Int" becomes "UInt".
    */
   public static final ClassId fromScreamingSnakeCaseClassId(ClassId classId) {
      FqName root = StandardNames.ROOT;
      FqName packageName = StandardNames.ROOT;
      Name name = Name.identifier("U".concat(classId.getShortClassName().asString()));
      return new ClassId(packageName, name);
   }

   public static final ClassId topLevelClassId(String fqName) {
      FqName root = StandardNames.ROOT;
      FqName packageName = StandardNames.ROOT;
      Name name = Name.identifier(fqName);
      return new ClassId(packageName, name);
   }

   /**
    * The string is used unchanged as the short class name inside package StandardNames.KOTLIN.
    */
   public static final ClassId kotlinClassId(String fqName) {
      FqName root = StandardNames.ROOT;
      FqName packageName = StandardNames.KOTLIN;
      Name name = Name.identifier(fqName);
      return new ClassId(packageName, name);
   }

   public static final ClassId reflectId(String fqName) {
      FqName root = StandardNames.ROOT;
      FqName packageName = StandardNames.KT_REFLECT;
      Name name = Name.identifier(fqName);
      return new ClassId(packageName, name);
   }

   /**
    * Swaps keys and values in a temporary LinkedHashMap with a capacity of at least 16, then
    * replaces the argument's contents with it, so the order follows the original entries. When two
    * keys share a value, the later key wins because put overwrites.
    */
   public static final void invertMap(LinkedHashMap map) {
      Iterable entries = (Iterable)map.entrySet();
      int capacity = DispatcherProvider.mapCapacity(CollectionSizes.sizeOrDefault(entries, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      Map inverted = new LinkedHashMap<>(initialCapacity);

      for (Map.Entry entry : (Iterable<Map.Entry>)entries) {
         Object key = entry.getKey();
         inverted.put(entry.getValue(), key);
      }
      map.clear();
      map.putAll(inverted);
   }

   static {
      new FqName("java.lang").child(Name.identifier("annotation"));
   }
}
