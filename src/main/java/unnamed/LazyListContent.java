/*
 * Combines a list, an item action callback and a variant number into one single-argument callback.
 * In variants 0 to 2 the argument is a list scope. Each of these builds a key lambda, a type
 * lambda and a content lambda over the same list, then registers list.size() items with scope.X.
 * Any other variant treats the argument as a ContentId. It finds the first SearchRequest in the
 * list whose id matches and passes it to the action callback.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LazyListContent implements Callback1 {
    public final int variant;
    public final List $items;
    public final gz0 $onItemAction;

    public LazyListContent(List list, gz0 onItemAction, int variant) {
        this.variant = variant;
        this.$items = list;
        this.$onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        xx3 unit = xx3.a;
        gz0 onItemAction = this.$onItemAction;
        List list = this.$items;
        switch (variant) {
            case 0:
                vt1 scope = (vt1) obj;
                // getClass() is used as a null check, so a null scope throws here before anything
                // is built.
                scope.getClass();
                ItemKeyFactory keyFactory = new ItemKeyFactory(2);
                int size = list.size();
                ItemKeyLambda keys = new ItemKeyLambda(keyFactory, list, 0);
                ItemTypeLambda types = new ItemTypeLambda(0, list);
                ItemContentLambda content = new ItemContentLambda(list, onItemAction, 0);
                // The item count is read from list.size() at this call. The content lambda is
                // wrapped in an i00 with a fixed key and a true flag, and cases 1 and 2 repeat
                // this.
                scope.X(size, keys, types, new i00(802480018, true, content));
                return unit;
            // Cases 1 and 2 differ from case 0 only in the object the keys are built from and in
            // the variant numbers given to the key, type and content lambdas.
            case 1:
                vt1 scope2 = (vt1) obj;
                scope2.getClass();
                ClockConfig clockConfig = new ClockConfig(0);
                int size2 = list.size();
                ItemKeyLambda keys2 = new ItemKeyLambda(clockConfig, list, 4);
                ItemTypeLambda types2 = new ItemTypeLambda(3, list);
                ItemContentLambda content2 = new ItemContentLambda(list, onItemAction, 1);
                scope2.X(size2, keys2, types2, new i00(802480018, true, content2));
                return unit;
            case 2:
                vt1 scope3 = (vt1) obj;
                scope3.getClass();
                ClockConfig clockConfig2 = new ClockConfig(8);
                int size3 = list.size();
                ItemKeyLambda keys3 = new ItemKeyLambda(clockConfig2, list, 6);
                ItemTypeLambda types3 = new ItemTypeLambda(6, list);
                ItemContentLambda content3 = new ItemContentLambda(list, onItemAction, 2);
                scope3.X(size3, keys3, types3, new i00(802480018, true, content3));
                return unit;
            default:
                ContentId contentId = (ContentId) obj;
                contentId.getClass();
                Iterator iterator = list.iterator();
                Object found;
                // This is a linear scan that stops at the first element for which ad1.i matches
                // the ids. If nothing matches, found ends as null. Every element is cast to
                // SearchRequest, so the list must hold only that type.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!ad1.i(((SearchRequest) found).id, contentId.id));
                SearchRequest searchRequest = (SearchRequest) found;
                // When there is no match the action is not called. The unit value is returned
                // either way.
                if (searchRequest != null) {
                    onItemAction.invoke(searchRequest);
                }
                return unit;
        }
    }
}
