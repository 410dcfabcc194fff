// Stands for androidx.navigation's NavArgument: the type, nullability and default of one route
// argument ("string", "integer" or "boolean").
package unnamed;

import android.os.Bundle;

public final class ArgumentSpec {
    public final String type;
    public final boolean nullable;
    public final Object defaultValue;
    public final boolean hasDefault;

    public ArgumentSpec(String type, boolean nullable, Object defaultValue, boolean hasDefault) {
        this.type = type;
        this.nullable = nullable;
        this.defaultValue = defaultValue;
        this.hasDefault = hasDefault;
    }

    void putDefault(Bundle args, String name) {
        if (hasDefault) {
            putValue(args, name, defaultValue);
        }
    }

    /** Parses value by the argument's type and stores it under name. */
    void put(Bundle args, String name, String value) {
        switch (type) {
            case "integer":
                putValue(args, name, Integer.parseInt(value));
                break;
            case "boolean":
                // Any text but true (case ignored) gives false here, unlike Navigation's BoolType,
                // which throws on values other than true or false.
                putValue(args, name, Boolean.parseBoolean(value));
                break;
            default:
                putValue(args, name, nullable && "null".equals(value) ? null : value);
        }
    }

    private static void putValue(Bundle args, String name, Object value) {
        if (value instanceof Integer) {
            args.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            args.putBoolean(name, (Boolean) value);
        } else {
            args.putString(name, (String) value);
        }
    }
}
