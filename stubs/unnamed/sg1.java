// Stands for kotlin-reflect's JavaTypeParameterListOwner under its shrunk name.
package unnamed;

import java.util.ArrayList;

public class sg1 {
    private final ArrayList typeParameters = new ArrayList();

    public ArrayList getTypeParameters() {
        return typeParameters;
    }
}
