// Stands for an item of an sf collection under its shrunk name: n() is the parent it belongs to.
package unnamed;

public interface ff {
    Object n();
}
