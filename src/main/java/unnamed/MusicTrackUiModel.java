/*
 * Immutable value holding a track's title, artist, image URL and an optional slug, with field-wise
 * equality, a hash and a readable string form. Title, artist and image URL are required, while
 * slug may be null.
 */
package unnamed;

public final class MusicTrackUiModel {
    public final String title;
    public final String artist;
    public final String imageUrl;
    public final String slug;

    public MusicTrackUiModel(String title, String artist, String imageUrl, String slug) {
        // getClass() throws NullPointerException on null, so a null title, artist or image URL
        // fails here before any field is assigned.
        title.getClass();
        artist.getClass();
        imageUrl.getClass();
        this.title = title;
        this.artist = artist;
        this.imageUrl = imageUrl;
        this.slug = slug;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MusicTrackUiModel)) {
            return false;
        }
        MusicTrackUiModel musicTrackUiModel = (MusicTrackUiModel) obj;
        // All four fields take part; the slug, which can be null, is compared through areEqual
        // like the others.
        return ComposeHelpersKt.areEqual(this.title, musicTrackUiModel.title) && ComposeHelpersKt.areEqual(this.artist, musicTrackUiModel.artist) && ComposeHelpersKt.areEqual(this.imageUrl, musicTrackUiModel.imageUrl) && ComposeHelpersKt.areEqual(this.slug, musicTrackUiModel.slug);
    }

    @Override
    public final int hashCode() {
        // Title, artist and image URL are folded through mixHash with multiplier 31, then the
        // slug's hash is added, or 0 when slug is null.
        int hash = ModelHelpers.mixHash(ModelHelpers.mixHash(this.title.hashCode() * 31, 31, this.artist), 31, this.imageUrl);
        String str = this.slug;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Output has the form MusicTrackUiModel(title=..., artist=..., imageUrl=..., slug=...); a
        // null slug is appended as "null".
        StringBuilder builder = ModelHelpers.startBuilder("MusicTrackUiModel(title=", this.title, ", artist=", this.artist, ", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", slug=");
        builder.append(this.slug);
        builder.append(")");
        return builder.toString();
    }
}
