package unnamed;

/** A screen section shown as a lazy list: its group of items. */
public final class SectionList {
    public final ItemGroup group;

    public SectionList(ItemGroup group) {
        this.group = group;
    }
}
