// Stand-in for kotlin-reflect's deserialization error reporter under the name the app uses.
package unnamed;

public interface ResultReporter {
    void reportCannotInferVisibility(TypeScope classDescriptor);
}
