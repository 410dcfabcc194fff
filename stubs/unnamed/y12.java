// Stands for kotlin-reflect's MemberScope under its shrunk name: e(name, location) the classifier
// of that name declared in the scope, or null.
package unnamed;

public interface y12 {
    nw e(String name, int location);
}
