// Stands for Jetpack Compose's ImageVector.Builder under its shrunk name: a(builder, commands, fill)
// adds a filled path, b() builds the ImageVector (p71).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class o71 {
    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    final List<p71.Path> paths = new ArrayList<>();

    /** mask: the default-argument bits of the builder's optional parameters (kept as given). */
    public o71(String name, float width, float height, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode,
               boolean autoMirror, int mask) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    public static void a(o71 builder, List commands, xg3 fill) {
        builder.paths.add(new p71.Path(new ArrayList<Object>(commands), fill));
    }

    public p71 b() {
        return new p71(name, width, height, viewportWidth, viewportHeight, new ArrayList<>(paths));
    }
}
