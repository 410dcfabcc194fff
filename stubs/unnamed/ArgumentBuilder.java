// Stands for androidx.navigation's NavArgumentBuilder: the receiver of navArgument's block.
package unnamed;

public final class ArgumentBuilder {
    /**
     * The type is a name string here, not a NavType.
     */
    public String type = "string";
    public boolean nullable;
    public Object defaultValue;
    public boolean hasDefault;

    public final void setDefaultValue(Object value) {
        this.defaultValue = value;
        this.hasDefault = true;
    }

    public final ArgumentSpec build() {
        return new ArgumentSpec(type, nullable, defaultValue, hasDefault);
    }
}
