// Stands for androidx.navigation's NavigatorProvider: the navigators of a controller by class.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class NavigatorRegistry {
    public final Map<Class<?>, NavigatorBase> navigators = new LinkedHashMap<>();

    public final void add(NavigatorBase navigator, NavigationController controller) {
        navigator.controller = controller;
        navigators.put(navigator.getClass(), navigator);
    }

    /** The navigator registered for a Java class or a Kotlin class. */
    public final NavigatorBase getNavigator(Object type) {
        Class<?> cls = type instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) type) : (Class<?>) type;
        NavigatorBase navigator = navigators.get(cls);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + cls.getSimpleName()
                    + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
