// Stands for a validator under its shrunk name: a(data) tells whether the data is valid, b() the
// error message otherwise.
package unnamed;

public interface zu {
    boolean a(eg1 data);

    String b();
}
