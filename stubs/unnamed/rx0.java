// Stands for Compose text's FontSynthesis (a: its flags) under its shrunk name.
package unnamed;

public class rx0 {
    public final int a;

    public rx0(int a) {
        this.a = a;
    }
}
