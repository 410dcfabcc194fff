// Stand-in for kotlin-reflect's StandardNames constants under this name: the root, kotlin and
// kotlin.reflect packages and kotlin.Array's class id (the real FqName/ClassId types).
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class StandardNames {
    public static final FqName ROOT = FqName.ROOT;
    public static final FqName KOTLIN = new FqName("kotlin");
    public static final FqName KT_REFLECT = new FqName("kotlin.reflect");
    public static final ClassId DEFAULT_CLASS_ID = ClassId.topLevel(new FqName("kotlin.Array"));

    private StandardNames() {
    }
}
