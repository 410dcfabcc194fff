// Stands for Compose text's AnnotatedString.Range under its shrunk name: the item a over [b, c).
package unnamed;

public class ye {
    public final Object a;
    public final int b;
    public final int c;

    public ye(Object item, int start, int end) {
        this.a = item;
        this.b = start;
        this.c = end;
    }
}
