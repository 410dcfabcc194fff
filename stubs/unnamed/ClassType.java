// Stands for kotlin-reflect's ClassDescriptor (a class classifier).
package unnamed;

public class ClassType extends Classifier {
    public ClassType(String name) {
        super(name);
    }
}
