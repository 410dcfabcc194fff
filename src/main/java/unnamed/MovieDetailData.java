/*
 * Value object holding a movie's detail-page data: its ContentId, director name and person id,
 * cast, related movies, quality options, genres, like count, country and language. equals compares
 * all ten fields, hashCode folds all ten together with multiplier 31 in declaration order, and
 * toString prints each as name=value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MovieDetailData {
    public final ContentId item;
    public final String directorName;
    public final ArrayList castArtists;
    public final List relatedMovies;
    public final String directorPersonId;
    public final List qualityOptions;
    public final ArrayList genres;
    public final int likesCount;
    public final String country;
    public final String language;

    public MovieDetailData(ContentId item, String directorName, ArrayList castArtists, List relatedMovies, String directorPersonId, List qualityOptions, ArrayList genres, int likesCount, String country, String language) {
        // Only relatedMovies is null-checked here; the other references are stored as passed.
        relatedMovies.getClass();
        this.item = item;
        this.directorName = directorName;
        this.castArtists = castArtists;
        this.relatedMovies = relatedMovies;
        this.directorPersonId = directorPersonId;
        this.qualityOptions = qualityOptions;
        this.genres = genres;
        this.likesCount = likesCount;
        this.country = country;
        this.language = language;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; any other type gives false.
        if (this != obj) {
            if (obj instanceof MovieDetailData) {
                MovieDetailData movieDetailData = (MovieDetailData) obj;
                // relatedMovies and directorPersonId go through ComposeHelpersKt.areEqual, while
                // every other field is compared with its own equals, so a null in those fields on
                // this side throws a NullPointerException.
                if (this.item.equals(movieDetailData.item) && this.directorName.equals(movieDetailData.directorName) && this.castArtists.equals(movieDetailData.castArtists) && ComposeHelpersKt.areEqual(this.relatedMovies, movieDetailData.relatedMovies) && ComposeHelpersKt.areEqual(this.directorPersonId, movieDetailData.directorPersonId) && this.qualityOptions.equals(movieDetailData.qualityOptions) && this.genres.equals(movieDetailData.genres) && this.likesCount == movieDetailData.likesCount && this.country.equals(movieDetailData.country) && this.language.equals(movieDetailData.language)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains HashHelpers calls, each given the running value and 31, over item, directorName,
        // castArtists and relatedMovies in that order; the item hash is multiplied by 31 before
        // the chain starts.
        int m = HashHelpers.hashList(this.relatedMovies, HashHelpers.hashArrayList(this.castArtists, HashHelpers.hashString(this.item.hashCode() * 31, 31, this.directorName), 31), 31);
        String personId = this.directorPersonId;
        // A null directorPersonId adds 0, so m becomes (m + 0) * 31, and qualityOptions, genres,
        // likesCount and country follow in the same chain; language's hash is added last without
        // another multiply.
        return this.language.hashCode() + HashHelpers.hashString(HashHelpers.hashInt(this.likesCount, HashHelpers.hashArrayList(this.genres, HashHelpers.hashList(this.qualityOptions, (m + (personId == null ? 0 : personId.hashCode())) * 31, 31), 31), 31), 31, this.country);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MovieDetailData(item=");
        sb.append(this.item);
        sb.append(", directorName=");
        sb.append(this.directorName);
        sb.append(", castArtists=");
        sb.append(this.castArtists);
        sb.append(", relatedMovies=");
        sb.append(this.relatedMovies);
        sb.append(", directorPersonId=");
        sb.append(this.directorPersonId);
        sb.append(", qualityOptions=");
        sb.append(this.qualityOptions);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", likesCount=");
        sb.append(this.likesCount);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(")");
        return sb.toString();
    }
}
