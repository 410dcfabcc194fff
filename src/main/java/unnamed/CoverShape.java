package unnamed;

/**
 * The cover shape of a row's cards: wide for movies and series, round for artists, a list cover
 * for playlists titled as lists, square otherwise.
 */
public enum CoverShape {
    Landscape,
    Circle,
    ListCover,
    Square
}
