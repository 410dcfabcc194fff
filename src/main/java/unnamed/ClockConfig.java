package unnamed;

/** ItemKeyFactory under the other name LazyListContent builds it by. */
public final class ClockConfig extends ItemKeyFactory {
    public ClockConfig(int kind) {
        super(kind);
    }
}
