// Stands for Compose UI's Brush under its shrunk name: the stand-in paints a brush as its first
// colour (a).
package unnamed;

public abstract class kw1 {
    public abstract long a();
}
