// Stands for androidx.navigation's navArgument(name) { ... }.
package unnamed;

public final class NavArguments {
    private NavArguments() {
    }

    public static NamedArgument create(String name, Callback1 block) {
        ArgumentBuilder builder = new ArgumentBuilder();
        block.invoke(builder);
        return new NamedArgument(name, builder.build());
    }
}
