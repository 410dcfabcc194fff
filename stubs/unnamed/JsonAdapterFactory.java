// Stand-in for Moshi's Kotlin adapter factory as the app registers it (DependencyProvider case 13).
// It hands on to moshi-kotlin's KotlinJsonAdapterFactory, and first builds the generated adapters
// whose constructor takes Moshi under its shrunk name n32, which Moshi's own lookup cannot call.
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.Set;

public final class JsonAdapterFactory implements JsonAdapter.Factory {
    public final int kind;
    private final KotlinJsonAdapterFactory kotlinFactory = new KotlinJsonAdapterFactory();

    public JsonAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        Class<?> rawType = Types.getRawType(type);
        JsonClass jsonClass = rawType.getAnnotation(JsonClass.class);
        if (annotations.isEmpty() && jsonClass != null && jsonClass.generateAdapter()) {
            try {
                Class<?> adapterClass = Class.forName(rawType.getName() + "JsonAdapter", true, rawType.getClassLoader());
                Constructor<?> constructor = adapterClass.getDeclaredConstructor(n32.class);
                constructor.setAccessible(true);
                return ((JsonAdapter<?>) constructor.newInstance(new n32(moshi))).nullSafe();
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not a shrunk-name adapter: Moshi's own lookup takes it
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to build the generated JsonAdapter for " + type, e);
            }
        }
        return kotlinFactory.create(type, annotations, moshi);
    }
}
