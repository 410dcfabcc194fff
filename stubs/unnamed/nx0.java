// Stands for Android's FontScaleConverter under its shrunk name: sp to dp and back.
package unnamed;

public interface nx0 {
    float a(float sp);

    float b(float dp);
}
