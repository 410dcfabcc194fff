package unnamed;

/**
 * The cases of the row renderer's switch over a row's first item kind: 1 and 2 movie and series,
 * 3 artist, 5 playlist; other kinds have no case (0).
 */
public final class ListItemWhenMappings {
    public static final int[] $SwitchMap$unnamed$MediaKind;

    static {
        int[] cases = new int[ContentType.values().length];
        cases[ContentType.MOVIE.ordinal()] = 1;
        cases[ContentType.SERIES.ordinal()] = 2;
        cases[ContentType.ARTIST.ordinal()] = 3;
        cases[ContentType.PLAYLIST.ordinal()] = 5;
        $SwitchMap$unnamed$MediaKind = cases;
    }

    private ListItemWhenMappings() {
    }
}
