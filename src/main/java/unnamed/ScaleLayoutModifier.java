/*
 * Layout and draw node that fits a painter into its bounds with a content scale and positions it
 * with an alignment. computeScaledSize maps a target size to the painter's scaled size.
 * computeConstraints turns incoming constraints into ones that match that scaled size. measure and
 * the four intrinsic queries pass those results on to the child. draw translates to the aligned
 * offset, paints the scaled painter with alpha, undoes the translation and then draws the child
 * content on top.
 */
package unnamed;

public final class ScaleLayoutModifier extends NodeLink implements MeasureNode, DrawNode {
    public BoxAlignment alignment;
    public float alpha;
    public ContentScale contentScale;
    public ImagePainter painter;

    /**
     * An empty target gives 0. A painter with an unspecified intrinsic size gets the target size
     * unchanged. Otherwise the scaled intrinsic size is returned.
     */
    public final long computeScaledSize(long size) {
        if (SizeUtil.isEmpty(size)) {
            return 0L;
        }
        long intrinsic = this.painter.intrinsicSize();
        // 9205357640488583168L is the packed marker for an unspecified size.
        if (intrinsic == 9205357640488583168L) {
            return size;
        }
        // Each non-finite intrinsic dimension falls back to the target's dimension. For example,
        // an intrinsic NaN by 50 against a 200 by 100 target gives a 200 by 50 source before
        // scaling.
        float width = SizeUtil.width(intrinsic);
        if (Float.isInfinite(width) || Float.isNaN(width)) {
            width = SizeUtil.width(size);
        }
        float height = SizeUtil.height(intrinsic);
        if (Float.isInfinite(height) || Float.isNaN(height)) {
            height = SizeUtil.height(size);
        }
        long srcSize = ResultKt.packSize(width, height);
        // The scale factor is returned packed, with the X float bits in the high 32 bits and the Y
        // float bits in the low 32 bits.
        long scaleFactor = this.contentScale.computeScaleFactor(srcSize, size);
        float scaleX = Float.intBitsToFloat((int) (scaleFactor >> 32));
        // If either scale component is infinite or NaN, the target size is kept instead of scaling
        // by an unusable factor.
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
            return size;
        }
        float scaleY = Float.intBitsToFloat((int) (scaleFactor & 4294967295L));
        return (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) ? size : ResultWrapper.scaleSize(srcSize, scaleFactor);
    }

    public final long computeConstraints(long constraints) {
        boolean fixedWidth = ConstraintsUtil.hasFixedWidth(constraints);
        boolean fixedHeight = ConstraintsUtil.hasFixedHeight(constraints);
        // Constraints fixed on both axes are returned unchanged, since the painter cannot alter
        // them.
        if (!fixedWidth || !fixedHeight) {
            boolean bounded = ConstraintsUtil.hasBoundedWidth(constraints) && ConstraintsUtil.hasBoundedHeight(constraints);
            long intrinsic = this.painter.intrinsicSize();
            if (intrinsic != 9205357640488583168L) {
                float width;
                float height;
                // When the constraints are bounded and one axis is fixed, the start is the maximum
                // box. Otherwise each finite intrinsic dimension is clamped into min..max and a
                // non-finite one uses the minimum. For example, intrinsic 300 by 200 against width
                // 0..200 and height 0..400 gives 200 by 200 before scaling.
                if (bounded && (fixedWidth || fixedHeight)) {
                    width = ConstraintsUtil.maxWidth(constraints);
                    height = ConstraintsUtil.maxHeight(constraints);
                } else {
                    float intrinsicWidth = SizeUtil.width(intrinsic);
                    float intrinsicHeight = SizeUtil.height(intrinsic);
                    if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                        width = ItemMapper.coerceIn(intrinsicWidth, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
                    } else {
                        width = ConstraintsUtil.minWidth(constraints);
                    }
                    if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                        height = ItemMapper.coerceIn(intrinsicHeight, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));
                    } else {
                        height = ConstraintsUtil.minHeight(constraints);
                    }
                }
                long scaled = computeScaledSize(ResultKt.packSize(width, height));
                float scaledWidth = SizeUtil.width(scaled);
                float scaledHeight = SizeUtil.height(scaled);
                // The scaled size is rounded to whole pixels, clamped into the incoming
                // constraints and written into a copy of them.
                return ConstraintsUtil.copy(constraints, ConstraintsFactory.constrainWidth(ListFactory.roundToInt(scaledWidth), constraints), 0, ConstraintsFactory.constrainHeight(ListFactory.roundToInt(scaledHeight), constraints), 0, 10);
            }
            // A painter without an intrinsic size still gets constraints built from the maximum
            // width and height when both axes are bounded; unbounded ones fall through unchanged.
            if (bounded) {
                return ConstraintsUtil.copy(constraints, ConstraintsUtil.maxWidth(constraints), 0, ConstraintsUtil.maxHeight(constraints), 0, 10);
            }
        }
        return constraints;
    }

    @Override // unnamed.MeasureNode
    public final int minIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        // Without an intrinsic painter size, the child's own intrinsic answer is returned as is.
        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return measurable.minIntrinsicHeight(width);
        }
        // The child is asked at the maximum width that computeConstraints allows for this width.
        // The answer is the larger of that height and the height of the painter scaled to width by
        // height.
        int height = measurable.minIntrinsicHeight(ConstraintsUtil.maxWidth(computeConstraints(ConstraintsFactory.create(width, 0, 13))));
        return Math.max(ListFactory.roundToInt(SizeUtil.height(computeScaledSize(ResultKt.packSize(width, height)))), height);
    }

    @Override // unnamed.MeasureNode
    public final int maxIntrinsicHeight(IntrinsicScope scope, MeasurableNode measurable, int width) {
        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return measurable.maxIntrinsicHeight(width);
        }
        // Same as the minimum case, using the child's maximum intrinsic height.
        int height = measurable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(computeConstraints(ConstraintsFactory.create(width, 0, 13))));
        return Math.max(ListFactory.roundToInt(SizeUtil.height(computeScaledSize(ResultKt.packSize(width, height)))), height);
    }

    @Override // unnamed.MeasureNode
    public final LayoutResult measure(MeasureContext context, MeasurableNode measurable, long constraints) {
        // The child is measured against the adjusted constraints and laid out at its own measured
        // size.
        MeasuredItem placeable = measurable.measure(computeConstraints(constraints));
        return context.layout(placeable.width, placeable.height, EmptyMapHolder.INSTANCE, new PlaceAction(placeable, 1));
    }

    @Override // unnamed.MeasureNode
    public final int minIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return measurable.minIntrinsicWidth(height);
        }
        // Mirrors the height queries with the axes swapped: the height is fixed, and the result is
        // the larger of the child's width and the scaled painter width.
        int width = measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(computeConstraints(ConstraintsFactory.create(0, height, 7))));
        return Math.max(ListFactory.roundToInt(SizeUtil.width(computeScaledSize(ResultKt.packSize(width, height)))), width);
    }

    @Override // unnamed.DrawNode
    public final void draw(DrawingScope scope) {
        CanvasDrawState canvas = scope.canvasState;
        long scaledSize = computeScaledSize(canvas.size());
        BoxAlignment alignment = this.alignment;
        // Width and height are rounded and packed as ints, width in the high 32 bits and height in
        // the low 32 bits. Masking the height keeps its sign bits from spilling into the width.
        long packedScaled = (long) ListFactory.roundToInt(SizeUtil.width(scaledSize)) << 32 | ListFactory.roundToInt(SizeUtil.height(scaledSize)) & 0xffffffffL;
        long canvasSize = canvas.size();
        long offset = alignment.align(packedScaled, (long) ListFactory.roundToInt(SizeUtil.width(canvasSize)) << 32 | ListFactory.roundToInt(SizeUtil.height(canvasSize)) & 0xffffffffL, scope.getLayoutDirection());
        // The offset unpacks the same way. For example, a high half of 25 and a low half of 40
        // give a dx of 25 and a dy of 40.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);
        ((DrawTransform) canvas.drawContext.transform).translate(dx, dy);
        // The painter is drawn in the translated space. Translating back before drawContent keeps
        // the child content at the original origin.
        this.painter.draw(scope, scaledSize, this.alpha, null);
        ((DrawTransform) canvas.drawContext.transform).translate(-dx, -dy);
        scope.drawContent();
    }

    @Override // unnamed.MeasureNode
    public final int maxIntrinsicWidth(IntrinsicScope scope, MeasurableNode measurable, int height) {
        if (this.painter.intrinsicSize() == 9205357640488583168L) {
            return measurable.maxIntrinsicWidth(height);
        }
        // Same as the minimum width case, using the child's maximum intrinsic width.
        int width = measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(computeConstraints(ConstraintsFactory.create(0, height, 7))));
        return Math.max(ListFactory.roundToInt(SizeUtil.width(computeScaledSize(ResultKt.packSize(width, height)))), width);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
