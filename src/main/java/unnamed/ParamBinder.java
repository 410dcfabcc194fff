/*
 * A ComposeLambda that captures thirteen values. When invoked with a composer and a changed-flags
 * Integer, it calls b91.e with all thirteen, the composer, and the two flag words after passing
 * each through IroMappers.spreadBits. It always returns xx3.a. The Integer argument is only
 * null-checked through getClass and otherwise unused.
 */
package unnamed;

public final class ParamBinder implements ComposeLambda {
    public final v22 counter;
    public final ConfigHolder config;
    public final mi2 objects;
    public final uf3 target;
    public final boolean enabled;
    public final q9 emitter;
    public final ContextKeys keys;
    public final ga2 usage;
    public final lm delta;
    public final jn2 input;
    public final i00 output;
    public final int flags;
    public final int extraFlags;

    public ParamBinder(v22 counter, ConfigHolder config, mi2 objects, uf3 target, boolean enabled, q9 emitter, ContextKeys keys, ga2 usage, lm delta, jn2 input, i00 output, int flags, int extraFlags) {
        this.counter = counter;
        this.config = config;
        this.objects = objects;
        this.target = target;
        this.enabled = enabled;
        this.emitter = emitter;
        this.keys = keys;
        this.usage = usage;
        this.delta = delta;
        this.input = input;
        this.output = output;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override // unnamed.ComposeLambda
    public final Object s(Object composerArg, Object changedArg) {
        y10 composer = (y10) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before spreading, so flags 0b100 enters spreadBits as 0b101.
        // extraFlags is spread unchanged.
        int updatedFlags = IroMappers.spreadBits(this.flags | 1);
        int updatedExtraFlags = IroMappers.spreadBits(this.extraFlags);
        b91.e(this.counter, this.config, this.objects, this.target, this.enabled, this.emitter, this.keys, this.usage, this.delta, this.input, this.output, composer, updatedFlags, updatedExtraFlags);
        return xx3.a;
    }
}
