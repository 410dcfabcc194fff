// Stand-in for kotlin-reflect's ValueParameterDescriptor under its shrunk name: r the vararg element
// type (null unless it is a vararg), hasDefault whether it declares or inherits a default value.
package unnamed;

public class n14 implements p14 {
    public final co1 type;
    public final co1 r;
    public final boolean hasDefault;

    public n14(co1 type, co1 varargElementType, boolean hasDefault) {
        this.type = type;
        this.r = varargElementType;
        this.hasDefault = hasDefault;
    }

    @Override
    public co1 getType() {
        return type;
    }
}
