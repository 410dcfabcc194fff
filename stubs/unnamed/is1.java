// Stands for Jetpack Compose's text-input sync modifier element under its shrunk name: it keeps the
// client, its scope and the update callback; the stand-in's text fields sync through EditText.
package unnamed;

public class is1 implements v22 {
    public final ms1 client;
    public final jo scope;
    public final zg2 sendUpdate;

    public is1(ms1 client, jo scope, zg2 sendUpdate) {
        this.client = client;
        this.scope = scope;
        this.sendUpdate = sendUpdate;
    }
}
