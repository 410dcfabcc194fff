// Stand-in for an R8-merged builder under the shrunk name q31. As Kotlin's SpreadBuilder: a(x) adds
// one element, d(array) adds all of an array's elements, and the list a holds them in order. As
// Jetpack Compose's PathBuilder: n moveTo, m moveToRelative, l lineTo, h curveTo, i curveToRelative,
// g close, each adding its command (name and coordinates) to a.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class q31 {
    public final ArrayList a;

    public q31(int size) {
        this.a = new ArrayList(size);
    }

    public q31(int size, boolean unused) {
        this(size);
    }

    public void a(Object element) {
        a.add(element);
    }

    public void d(Object[] elements) {
        if (elements.length > 0) {
            a.ensureCapacity(a.size() + elements.length);
            Collections.addAll(a, elements);
        }
    }

    private void command(String name, float... values) {
        a.add(new Object[]{name, values});
    }

    public void n(float x, float y) {
        command("M", x, y);
    }

    public void m(float dx, float dy) {
        command("m", dx, dy);
    }

    public void l(float x, float y) {
        command("L", x, y);
    }

    public void h(float x1, float y1, float x2, float y2, float x3, float y3) {
        command("C", x1, y1, x2, y2, x3, y3);
    }

    public void i(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        command("c", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void g() {
        command("Z");
    }

    /** As OkHttp's Headers.Builder: addLenient(name, value) (the value trimmed). */
    public void e(String name, String value) {
        a.add(name);
        a.add(value.trim());
    }

    /** As OkHttp's Headers.Builder: build(). */
    public s31 f() {
        return new s31((String[]) a.toArray(new String[0]));
    }
}
