/*
 * Immutable record of watch progress for one piece of content, with value-style equality, hashing
 * and text. Progress is position divided by duration, clamped to 0..1. An entry counts as
 * resumable only with a positive duration, at least 30 seconds watched and progress under 92
 * percent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatchProgressEntry {
    public final String contentId;
    public final ContentType contentType;
    public final long durationMs;
    public final Integer episodeNumber;
    public final String imageUrl;
    public final long positionMs;
    public final Integer seasonNumber;
    public final String subtitle;
    public final String title;
    public final long updatedAt;

    public WatchProgressEntry(String contentId, String title, String subtitle, String imageUrl, ContentType contentType, long positionMs, long durationMs, Integer seasonNumber, Integer episodeNumber, long updatedAt) {
        // Each getClass call throws NullPointerException for a null required field. Season and
        // episode are left nullable.
        contentId.getClass();
        title.getClass();
        subtitle.getClass();
        imageUrl.getClass();
        contentType.getClass();
        this.contentId = contentId;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.contentType = contentType;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.updatedAt = updatedAt;
    }

    public final float getProgress() {
        long duration = this.durationMs;
        // A non-positive duration yields 0 instead of dividing by zero. For example, 45000 of
        // 90000 gives 0.5, and a position past the duration clamps to 1.
        return duration <= 0 ? 0.0f : ItemMapper.coerceIn(((float) this.positionMs) / ((float) duration), 0.0f, 1.0f);
    }

    public final boolean isResumable() {
        // For example, 60000 of 600000 (0.1) is resumable. 20000 is too early, and 560000 (about
        // 0.93) counts as finished.
        return this.durationMs > 0 && this.positionMs >= 30000 && getProgress() < 0.92f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchProgressEntry)) {
            return false;
        }
        WatchProgressEntry other = (WatchProgressEntry) obj;
        // Every field takes part. Strings and the nullable numbers are compared null-safely with
        // Intrinsics.areEqual, and contentType by reference.
        if (!Intrinsics.areEqual(this.contentId, other.contentId) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.subtitle, other.subtitle) || !Intrinsics.areEqual(this.imageUrl, other.imageUrl) || this.contentType != other.contentType || this.positionMs != other.positionMs || this.durationMs != other.durationMs || !Intrinsics.areEqual(this.seasonNumber, other.seasonNumber) || !Intrinsics.areEqual(this.episodeNumber, other.episodeNumber)) {
            return false;
        }
        return this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, multiplying by 31 at each step, and a
        // null season or episode adds 0. A field added to equals must be added here too.
        int idHash = this.contentId.hashCode();
        String subtitle = this.subtitle;
        int textHash = CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(idHash * 31, 31, this.title), 31, subtitle), 31, this.imageUrl);
        int numberHash = CommonUtils.hashLong(CommonUtils.hashLong((this.contentType.hashCode() + textHash) * 31, this.positionMs, 31), this.durationMs, 31);
        Integer season = this.seasonNumber;
        int seasonHash = (numberHash + (season == null ? 0 : season.hashCode())) * 31;
        Integer episode = this.episodeNumber;
        return Long.hashCode(this.updatedAt) + ((seasonHash + (episode != null ? episode.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String contentId = this.contentId;
        String title = this.title;
        ContentType contentType = this.contentType;
        long positionMs = this.positionMs;
        long durationMs = this.durationMs;
        Integer seasonNumber = this.seasonNumber;
        Integer episodeNumber = this.episodeNumber;
        long updatedAt = this.updatedAt;
        // The text has the form WatchProgressEntry(contentId=..., title=..., ... updatedAt=...),
        // with fields in declaration order.
        StringBuilder builder = CommonUtils.startBuilder("WatchProgressEntry(contentId=", contentId, ", title=", title, ", subtitle=");
        CommonUtils.appendFields(builder, this.subtitle, ", imageUrl=", this.imageUrl, ", contentType=");
        builder.append(contentType);
        builder.append(", positionMs=");
        builder.append(positionMs);
        builder.append(", durationMs=");
        builder.append(durationMs);
        builder.append(", seasonNumber=");
        builder.append(seasonNumber);
        builder.append(", episodeNumber=");
        builder.append(episodeNumber);
        builder.append(", updatedAt=");
        return CommonUtils.finishWithLong(updatedAt, ")", builder);
    }
}
