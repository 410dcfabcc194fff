/*
 * Measures a row of children: it answers intrinsic size queries, performs the full measurement and
 * places the children, with horizontalArrangement supplying both spacing and positions. The four
 * intrinsic methods share one scheme. Children with weight 0 contribute their own size, children
 * with positive weight share the remaining space in proportion to their weight, and one
 * arrangement gap separates each pair of children. measure passes this policy itself to
 * ScreenModels.L, together with the unpacked constraints and the spacing. equals and hashCode both
 * depend on the arrangement and on the alignment.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements LayoutPolicy, IntrinsicMeasurePolicy {
    public final sg horizontalArrangement;
    public final lm verticalAlignment;

    public RowMeasurePolicy(sg horizontalArrangement, lm verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final void placeCells(int crossSize, r02 scope, int[] childrenMainAxisSizes, int[] outPosition) {
        // Position computation is left entirely to the arrangement's p, which receives the scope's
        // layout direction and writes the positions into outPosition.
        horizontalArrangement.p(scope, crossSize, childrenMainAxisSizes, scope.getLayoutDirection(), outPosition);
    }

    @Override
    public final int minIntrinsicWidth(tc1 receiver, List measurables, int height) {
        // The spacing is converted to pixels by the receiver before the empty check; an empty list
        // yields 0 and adds no gaps.
        int arrangementSpacing = receiver.k0(horizontalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }
        int size = measurables.size();
        int height2 = 0;
        int width2 = 0;
        float totalWeight = 0.0F;


        for (int index = 0; index < size; index++) {
            k02 measurable = (k02) measurables.get(index);
            // Weight comes from hc3.B(hc3.A(...)); a negative weight matches neither branch and
            // adds nothing.
            float weight = hc3.B(hc3.A(measurable));
            int width = measurable.s(height);

            if (weight == 0.0F) {
                width2 = width2 + width;
            } else if (weight > 0.0F) {
                totalWeight = totalWeight + weight;
                // Keeps the largest width per unit of weight, so every weighted child fits once
                // that unit is scaled by totalWeight. Example: widths 30 at weight 1 and 40 at
                // weight 2 give units 30 and 20, so height2 is 30 and the weighted part is
                // 30*3=90.
                height2 = Math.max(height2, Math.round((width / weight)));
            }
        }

        // Adds the fixed widths, the scaled weighted part and n-1 gaps. Example: fixed 50,
        // weighted 90, three children and spacing 8 give 50+90+16=156.
        int outerV = width2 + Math.round((height2 * totalWeight));
        return outerV + ((measurables.size() - 1) * arrangementSpacing);
    }

    @Override
    public final q02 measure(r02 receiver, List measurables, long constraints) {
        // Unpacks four bounds from the packed constraints through f40. It passes them to
        // ScreenModels.L together with the spacing in pixels, this policy, the children and an
        // empty cn2 array sized to the child count.
        return ScreenModels.L(this, f40.j(constraints), f40.i(constraints), f40.h(constraints), f40.g(constraints), receiver.k0(horizontalArrangement.a()), receiver, measurables, new cn2[measurables.size()], measurables.size());
    }

    @Override
    public final int minIntrinsicHeight(tc1 receiver, List measurables, int width) {
        int arrangementSpacing = receiver.k0(horizontalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxHeight = 0;
        int index = 0;
        float totalWeight = 0.0F;

        int i = 0;

        for (int size = measurables.size(); i < size; ++i) {
            k02 measurable = (k02) measurables.get(i);
            float weight = hc3.B(hc3.A(measurable));
            // Same accumulation as minIntrinsicWidth, but it uses each child's n(width) result.
            int height = measurable.n(width);

            if (weight == 0.0F) {
                index = index + height;
            } else if (weight > 0.0F) {
                totalWeight = totalWeight + weight;
                maxHeight = Math.max(maxHeight, Math.round((height / weight)));
            }
        }

        int outerV = index + Math.round((maxHeight * totalWeight));
        return outerV + ((measurables.size() - 1) * arrangementSpacing);
    }

    @Override
    public final q02 createPlacementLayout(cn2[] placeables, r02 scope, int[] mainAxisSizes, int width, int height) {
        // fg0 receives the placeables, this policy, height and the main-axis sizes; scope.H then
        // builds the result at width by height with go0.i.
        fg0 layout = new fg0(placeables, this, height, mainAxisSizes);
        q02 placed = scope.H(width, height, go0.i, layout);
        return placed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RowMeasurePolicy) {
                RowMeasurePolicy node = (RowMeasurePolicy) other;
                // Compares the arrangement with equals and the alignment with
                // ComposeHelpersKt.areEqual; an identical reference returns true at once.
                if (!horizontalArrangement.equals(node.horizontalArrangement) || !ComposeHelpersKt.areEqual(verticalAlignment, node.verticalAlignment)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int maxIntrinsicWidth(tc1 receiver, List measurables, int height) {
        int arrangementSpacing = receiver.k0(horizontalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }
        // The total gap is capped at the available height, and fixedSpacing then grows by each
        // fixed child's width.
        int fixedSpacing = Math.min((measurables.size() - 1) * arrangementSpacing, height);

        int maxWidth = 0;
        float totalWeight = 0.0F;

        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            k02 measurable = (k02) measurables.get(index);
            float weight = hc3.B(hc3.A(measurable));
            if (weight == 0.0F) {
                // Integer.MAX_VALUE means unbounded, so it is passed through unchanged rather than
                // subtracted from.
                int maxWidthInput = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - fixedSpacing;
                // Each fixed child is limited to the space that remains, and its c(width) answer
                // competes for the maximum.
                int width = Math.min(measurable.s(Integer.MAX_VALUE), maxWidthInput);
                fixedSpacing = fixedSpacing + width;
                maxWidth = Math.max(maxWidth, measurable.c(width));
            } else if (weight > 0.0F) {
                totalWeight = totalWeight + weight;
            }
        }

        // Space per unit of weight: 0 when no child has weight, unbounded when the input is
        // unbounded, otherwise the remainder clamped at 0 and then divided. Example: height 200,
        // fixedSpacing 80 and totalWeight 3 give round(120/3)=40.
        int weightUnitSize = totalWeight == 0.0F ? 0 : (height == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round((Math.max(height - fixedSpacing, 0) / totalWeight)));


        int j = 0;

        int secondSize = measurables.size();
        for (; j < secondSize; ++j) {
            k02 measurable = (k02) measurables.get(j);
            float weight = hc3.B(hc3.A(measurable));
            if (weight > 0.0F) {
                // Example: a child of weight 1.5 with a unit of 40 is queried at round(60)=60.
                int weightedWidth = weightUnitSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(weightUnitSize * weight);
                maxWidth = Math.max(maxWidth, measurable.c(weightedWidth));
            }
        }

        return maxWidth;
    }

    @Override
    public final long createConstraints(boolean isHorizontal, int mainAxisMin, int mainAxisMax, int crossAxisMax) {
        // The non-horizontal case uses g40.a and the horizontal case uses ListCollector.C; both
        // receive the main-axis bounds, a cross minimum of 0 and crossAxisMax.
        if (!isHorizontal) {
            return g40.a(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }

        return ListCollector.C(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public final int getMeasuredHeight(cn2 placeable) {
        // Height is read from the placeable's field j, and getMeasuredWidth reads field i.
        return placeable.j;
    }

    @Override
    public final int hashCode() {
        // Combines the alignment's a value with the arrangement's hash, covering both fields that
        // equals compares.
        return (Float.hashCode(verticalAlignment.a)) + (horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final int maxIntrinsicHeight(tc1 receiver, List measurables, int width) {
        int arrangementSpacing = receiver.k0(horizontalArrangement.a());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Mirrors maxIntrinsicWidth, with width as the budget. Each fixed child is sized by
        // s(Integer.MAX_VALUE), capped by what remains, and then asked for T(height).
        int fixedSpacing = Math.min((measurables.size() - 1) * arrangementSpacing, width);

        int maxHeight = 0;
        float totalWeight = 0.0F;

        int size = measurables.size();
        for (int index = 0; index < size; index++) {
            k02 measurable = (k02) measurables.get(index);
            float weight = hc3.B(hc3.A(measurable));
            if (weight == 0.0F) {
                int maxHeightInput = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - fixedSpacing;
                int height = Math.min(measurable.s(Integer.MAX_VALUE), maxHeightInput);
                fixedSpacing = fixedSpacing + height;
                maxHeight = Math.max(maxHeight, measurable.T(height));
            } else if (weight > 0.0F) {
                totalWeight = totalWeight + weight;
            }
        }

        // Same per-weight unit as in maxIntrinsicWidth: 0 without weights, unbounded for an
        // unbounded width, otherwise the clamped remainder divided by totalWeight.
        int weightUnitSize = totalWeight == 0.0F ? 0 : (width == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round((Math.max(width - fixedSpacing, 0) / totalWeight)));
        int j = 0;

        int secondSize = measurables.size();
        for (; j < secondSize; ++j) {
            k02 measurable = (k02) measurables.get(j);
            float weight = hc3.B(hc3.A(measurable));
            if (weight > 0.0F) {
                int maxHeightForWeight = weightUnitSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(weightUnitSize * weight);
                maxHeight = Math.max(maxHeight, measurable.T(maxHeightForWeight));
            }
        }

        return maxHeight;
    }

    @Override
    public final int getMeasuredWidth(cn2 placeable) {
        return placeable.i;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ')';
    }
}
