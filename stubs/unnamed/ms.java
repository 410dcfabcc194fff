// Stand-in for kotlin-reflect's Caller interface under the shrunk name: the called member, its
// return type and its parameter types (receiver first).
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ms {
    Type getType();

    List getParameterTypes();

    Member getMember();
}
