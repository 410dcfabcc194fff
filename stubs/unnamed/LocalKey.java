// Stands for Jetpack Compose's CompositionLocal: a key read with composer.consume, answering the value
// provided nearest above, else its default (computed once when first needed).
package unnamed;

import kotlin.jvm.functions.Function0;

public class LocalKey extends CompositionLocal {
    private final Function0<?> defaultFactory;
    private Object defaultValue;
    private boolean hasDefault;
    public final String name;

    public LocalKey(String name, Function0<?> defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    public LocalKey(Function0<?> defaultFactory) {
        this(null, defaultFactory);
    }

    /** A key whose default is the given value. */
    public static LocalKey withDefault(String name, Object value) {
        LocalKey key = new LocalKey(name, null);
        key.defaultValue = value;
        key.hasDefault = true;
        return key;
    }

    /** A key with no default: reading it where nothing provides it fails. */
    public static LocalKey required(String name) {
        return new LocalKey(name, null);
    }

    public synchronized Object getDefaultValue() {
        if (!hasDefault) {
            if (defaultFactory == null) {
                throw new IllegalStateException("CompositionLocal " + (name == null ? "" : name) + " not present");
            }
            defaultValue = defaultFactory.invoke();
            hasDefault = true;
        }
        return defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public Object current(UiComposer composer) {
        return composer.consume(this);
    }

    @Override
    public String toString() {
        return name == null ? super.toString() : name;
    }
}
