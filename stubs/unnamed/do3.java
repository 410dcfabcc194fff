// Stands for Compose text's TextDecoration (a: its mask: 1 underline, 2 line-through) under its shrunk name.
package unnamed;

public class do3 {
    public final int a;

    public do3(int a) {
        this.a = a;
    }
}
