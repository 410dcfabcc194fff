/*
 * One lambda class serves three composable calls, and the constructor chosen fixes kind and how
 * the three object fields are filled. invoke casts the stored fields back to their types and
 * forwards them, with the composer it receives, to TitledContent.show, TwoLineText.show or
 * ResultWrapper.dispatchCall.
 */
package unnamed;

public final class ParameterizedCall implements ComposeLambda {
    /**
     * 0 for the title content call, 1 for the two-line text call, and 2 for the dispatch call;
     * invoke sends every value other than 0 and 1 to dispatch.
     */
    public final int kind;
    public final Object first;
    public final int changed;
    public final Object second;
    public final Object third;
    public final int changedMask;

    public ParameterizedCall(String text, UiModifier modifier, ComposeLambda composeLambda, int changed,
            int changedMask) {
        this.kind = 0;
        this.first = text;
        this.second = modifier;
        this.third = composeLambda;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * Here the second text goes into third and the modifier into second, the same slots that
     * invoke reads for kind 1.
     */
    public ParameterizedCall(String text, String secondText, UiModifier modifier, int changed, int changedMask) {
        this.kind = 1;
        this.first = text;
        this.third = secondText;
        this.second = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ParameterizedCall(Object key, int changed, StateHolder stateHolder, SectionState sectionState, int changedMask) {
        this.kind = 2;
        this.first = key;
        this.changed = changed;
        this.second = stateHolder;
        this.third = sectionState;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Object first = this.first;
        int changedMask = this.changedMask;
        int changed = this.changed;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                ((Integer) changedObj).intValue();
                // Kind 0 ORs 1 into changed before spreadBits and passes changedMask through
                // unchanged.
                TitledContent.show((String) first, (UiModifier) second, (ComposeLambda) third, (ComposerScope) composerObj,
                        ChangedFlags.spreadBits(changed | 1), this.changedMask);
                return unit;
            case 1:
                String str = (String) first;
                String secondText = (String) third;
                UiModifier modifier = (UiModifier) second;
                ComposerScope composer = (ComposerScope) composerObj;
                ((Integer) changedObj).intValue();
                // Kind 1 passes changed as is and applies the OR with 1 and spreadBits to
                // changedMask instead.
                TwoLineText.show(str, secondText, modifier, changed, composer, ChangedFlags.spreadBits(changedMask | 1));
                return unit;
            default:
                StateHolder stateHolder = (StateHolder) second;
                SectionState sectionState = (SectionState) third;
                ComposerScope composerScope = (ComposerScope) composerObj;
                ((Integer) changedObj).intValue();
                // Unlike the other branches, kind 2 passes the key through without a cast.
                ResultWrapper.dispatchCall(first, changed, stateHolder, sectionState, composerScope, ChangedFlags.spreadBits(changedMask | 1));
                return unit;
        }
    }
}
