// Stand-in for an R8-merged static holder under this name: Compose's changed-flags spread
// (spreadBits); methodSignature is kotlin-reflect's JVM
// signature of a method (name plus descriptor); LoginPrompt is the app's own prompt composable on the
// movie page (merged here by R8).
package unnamed;

import java.lang.reflect.Method;

public final class IroMappers {
    /** Compose's changed-flags spread for a restarted call: BitMappers.spreadBits under this name. */
    public static int spreadBits(int flags) {
        return BitMappers.spreadBits(flags);
    }

    public static String methodSignature(Method method) {
        StringBuilder signature = new StringBuilder(method.getName()).append('(');
        for (Class<?> parameter : method.getParameterTypes()) {
            signature.append(descriptorOf(parameter));
        }
        return signature.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    private static String descriptorOf(Class<?> type) {
        if (type.isPrimitive()) {
            if (type == Integer.TYPE) return "I";
            if (type == Void.TYPE) return "V";
            if (type == Boolean.TYPE) return "Z";
            if (type == Byte.TYPE) return "B";
            if (type == Character.TYPE) return "C";
            if (type == Short.TYPE) return "S";
            if (type == Double.TYPE) return "D";
            if (type == Float.TYPE) return "F";
            return "J";
        }
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }

    private IroMappers() {
    }

    /**
     * The movie page's prompt where it offers no watch button: what the viewer needs (signing in, or
     * for a signed-in viewer a VIP account) above the button that acts on it.
     */
    public static void LoginPrompt(int changed, Composer composer, Callback0 onClick, UiModifier modifier, boolean loggedIn) {
        ColorScheme colors = (ColorScheme) composer.consume(dy.a);
        ComposeCore.column(composer, modifier, Dimens.buttonSpacing, c -> {
            ComposeCore.text(c, null, loggedIn
                    ? "\u0627\u06cc\u0646 \u0641\u06cc\u0644\u0645 \u0648\u06cc\u0698\u0647 \u0627\u0639\u0636\u0627\u06cc VIP \u0627\u0633\u062a"
                    : "\u0628\u0631\u0627\u06cc \u062a\u0645\u0627\u0634\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f",
                    colors.onBackground, 14f, 0);
            Buttons.show(loggedIn ? "\u25b6 \u062a\u0645\u0627\u0634\u0627" : "\u0648\u0631\u0648\u062f", onClick, null, true, c);
        });
    }
}
