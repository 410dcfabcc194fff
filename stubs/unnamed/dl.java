// Stand-in for an R8-merged holder under this shrunk name (Compose text's MultiParagraphIntrinsics;
// kotlin-reflect's LazyJavaResolverContext for gs1: i its components ig1, j the enclosing type
// parameter resolver cw3;
// among others): its fields i, j and m as the callers read them (m: the paragraphs' intrinsics,
// uj2 items).
package unnamed;

public class dl {
    public Object i;
    public Object j;
    public Object m;
}
