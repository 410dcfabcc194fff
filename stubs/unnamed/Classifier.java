// Stands for kotlin-reflect's ClassifierDescriptor: what a type is built on.
package unnamed;

public class Classifier {
    public final String name;

    public Classifier(String name) {
        this.name = name;
    }
}
