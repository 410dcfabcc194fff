// Stands for Compose UI's AndroidUriHandler under its shrunk name: the UriHandler a composition
// reads from LocalUriHandler (see f34), opening links through the context.
package unnamed;

import android.content.Context;

public class e34 {
    public final Context context;

    public e34(Context context) {
        this.context = context;
    }
}
