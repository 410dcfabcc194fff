// Stands for Compose UI's DensityWithConverter under its shrunk name: density, font scale and the
// sp/dp converter.
package unnamed;

public class cg0 {
    public final float a;
    public final float b;
    public final nx0 c;

    public cg0(float density, float fontScale, nx0 converter) {
        this.a = density;
        this.b = fontScale;
        this.c = converter;
    }
}
