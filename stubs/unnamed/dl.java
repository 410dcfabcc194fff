// Stand-in for an R8-merged holder under this shrunk name (Compose text's MultiParagraphIntrinsics
// and kotlin-reflect's LazyJavaResolverContext among others): its fields i, j and m as the callers
// read them (m: the paragraphs' intrinsics, uj2 items; for gs1, i is the resolver components ig1
// and j the enclosing type parameter resolver cw3).
package unnamed;

public class dl {
    public Object i;
    public Object j;
    public Object m;
}
