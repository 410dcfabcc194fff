/*
 * One-argument callback with three behaviours chosen by kind. Kind 0 draws the content, then
 * paints a brush shifted by value and rotated 45 degrees. Kind 1 runs one step of an animated
 * scroll: it clamps the animation to value, feeds the delta to a scroll consumer and cancels on a
 * shortfall. Kind 2 advances spring physics by the elapsed frame time and reports the change. The
 * fields value, state and callback are read differently in each case.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class StateUpdater implements Callback1 {
    public final int kind;
    public final float value;
    public final Object state;
    public final Object callback;

    /**
     * Kind 0 expects a FillBrush and a PaintStyle. Kind 1 expects a FloatRef and a
     * DefaultScrollConsumer. Other kinds fall to the spring branch, which expects SpringState and
     * Callback1.
     */
    public StateUpdater(float f, Object obj, Object obj2, int i) {
        this.kind = i;
        this.value = f;
        this.state = obj;
        this.callback = obj2;
    }

    /**
     * Spring constructor: the kind is fixed at 2, and value acts as a time scale.
     */
    public StateUpdater(SpringState springState, float f, Callback1 callback1) {
        this.kind = 2;
        this.state = springState;
        this.value = f;
        this.callback = callback1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object unit = UnitResult.INSTANCE;
        float clamped = 0.0F;
        Object obj3 = this.callback;
        float f = this.value;
        Object obj4 = this.state;
        switch (kind) {
            case 0:
                {
                    FillBrush brush = (FillBrush) obj4;
                    PaintStyle paint = (PaintStyle) obj3;
                    DrawingScope drawScope = (DrawingScope) obj;
                    // The content is drawn first, so the brush stroke lands on top of it.
                    drawScope.drawContent();
                    CanvasScope canvasScope = drawScope.canvasScope;
                    DrawingContext drawContext = canvasScope.drawContext;
                    long size = drawContext.getSize();
                    // The save comes before the transform, and the finally block restores the
                    // canvas, so translate and rotate never leak into later drawing, even if
                    // drawWith throws.
                    drawContext.getCanvas().save();
                    // Shift by the current offset and rotate 45 degrees before drawing
                    try {
                        DrawTransformer transform = (DrawTransformer) drawContext.transform;
                        transform.translate(f, 0.0F);
                        transform.rotate(0L, 45.0F);
                        canvasScope.drawWith(brush, paint);
                    } finally {
                        DrawHelpers.restoreCanvas(drawContext, size);
                    }
                    return unit;
                }
            case 1:
                {
                    Ref.FloatRef animatedValue = (Ref.FloatRef) obj4;
                    ScrollConsumer scrollConsumer = (DefaultScrollConsumer) obj3;
                    AnimationRun animationRun = (AnimationRun) obj;
                    // Clamp the animated value so it does not pass the target
                    if (f > 0.0F) {
                        // Here value is the target. For example, with a target of 100 and an
                        // animation value of 120, clamped becomes 100. When the target is 0,
                        // clamped stays 0.
                        clamped = ((Number) animationRun.valueState.getValue()).floatValue();
                        if (clamped > f) {
                            clamped = f;
                        }
                    } else if (f < 0.0F) {
                        clamped = ((Number) animationRun.valueState.getValue()).floatValue();
                        if (clamped < f) {
                            clamped = f;
                        }
                    }
                    // animatedValue.element holds how much has already been sent. With 70 sent and
                    // clamped at 100, the delta is 30.
                    float floatValue = clamped - animatedValue.element;
                    // The animation is cancelled when the consumer scrolls less than the delta, or
                    // when the clamp cut the value short of the animation's own value.
                    if (floatValue != scrollConsumer.scrollBy(floatValue) || clamped != ((Number) animationRun.valueState.getValue()).floatValue()) {
                        animationRun.cancel();
                    }
                    // The full delta is recorded even when the consumer took less.
                    animatedValue.element += floatValue;
                    return unit;
                }
            default:
                {
                    SpringState springState = (SpringState) obj4;
                    Callback1 callback1 = (Callback1) obj3;
                    long longValue = (Long) obj;
                    // Long.MIN_VALUE means no frame has been seen yet. The first frame therefore
                    // uses its own time, which gives zero elapsed time.
                    if (springState.startTimeNanos == Long.MIN_VALUE) {
                        springState.startTimeNanos = longValue;
                    }
                    float current;
                    FloatVector initial = new FloatVector(current = springState.currentValue);
                    FloatVector target = SpringState.TARGET;
                    // A value of 0 jumps straight to the full spring duration. Otherwise the
                    // elapsed frame time is divided by value. For example, 32 ms elapsed with
                    // value 2 advances the physics by 16 ms.
                    long nanos = f == 0.0F ? springState.physics.getDurationNanos(new FloatVector(current), target, springState.velocity) : LayoutUtils.roundToLong((longValue - springState.startTimeNanos) / f);
                    float f2 = ((FloatVector) springState.physics.getValueFromNanos(nanos, initial, target, springState.velocity)).value;
                    springState.velocity = (FloatVector) springState.physics.getVelocityFromNanos(nanos, initial, target, springState.velocity);
                    // The start time and initial value are reset every frame, so each step runs
                    // from the current value over the time since the previous frame.
                    springState.startTimeNanos = longValue;
                    // The callback gets the old value minus the new one. For example, moving from
                    // 10 to 6 passes 4.
                    float f3 = springState.currentValue - f2;
                    springState.currentValue = f2;
                    callback1.invoke(f3);
                    return unit;
                }
        }
    }
}
