/*
 * Returns from f() the largest float reading among the uj2 items in source.m, or 0.0F when that
 * list is empty. kind chooses which reading to use: 0 reads item.a.c(), and any other value reads
 * item.a.q.c(). The scan keeps the first item, then replaces it only when a later item reads
 * strictly larger. At the end it reads the winning item again rather than returning the cached
 * best.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxMeasureSupplier implements Callback0 {
    public final int kind;
    public final dl source;

    public MaxMeasureSupplier(dl source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object f() {
        int kind = this.kind;
        Object lhs = null;
        float best = 0.0F;
        dl source = this.source;
        switch (kind) {
            case 0: {
                ArrayList values = (ArrayList) source.m;
                if (!values.isEmpty()) {
                    lhs = values.get(0);
                    best = ((uj2) lhs).a.c();
                    int lastIndex = values.size() - 1;
                    // A one-item list skips the loop because lastIndex is 0, leaving the first
                    // item as the winner.
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            Object item = values.get(i);
                            float value = ((uj2) item).a.c();
                            // Float.compare ranks NaN above every number, so a NaN reading wins,
                            // and ties keep the earlier item. Example readings 2, 5, 5: best
                            // becomes 5 at index 1 and stays there.
                            if (Float.compare(best, value) < 0) {
                                lhs = item;
                                best = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                uj2 itemProvider = (uj2) lhs;
                // Reads the chosen item again instead of returning best; lhs is null only when the
                // list was empty, which gives 0.0F.
                return itemProvider != null ? itemProvider.a.c() : 0.0F;
            }
            // Same scan as case 0, but each reading goes one level deeper, through the q field.
            default: {
                ArrayList values = (ArrayList) source.m;
                if (!values.isEmpty()) {
                    lhs = values.get(0);
                    best = ((uj2) lhs).a.q.c();
                    int lastIndex = values.size() - 1;
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            Object item = values.get(i);
                            float value = ((uj2) item).a.q.c();
                            if (Float.compare(best, value) < 0) {
                                lhs = item;
                                best = value;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                uj2 itemProvider = (uj2) lhs;
                return itemProvider != null ? itemProvider.a.q.c() : 0.0F;
            }
        }
    }
}
