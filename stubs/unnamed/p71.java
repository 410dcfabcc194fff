// Stands for Jetpack Compose's ImageVector under its shrunk name: a named vector image of the given
// size and viewport, made of filled paths (each a list of path commands).
package unnamed;

import java.util.List;

public final class p71 {
    public static final class Path {
        public final List<Object> commands;
        public final xg3 fill;

        public Path(List<Object> commands, xg3 fill) {
            this.commands = commands;
            this.fill = fill;
        }
    }

    public final String name;
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final List<Path> paths;

    p71(String name, float width, float height, float viewportWidth, float viewportHeight, List<Path> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }
}
