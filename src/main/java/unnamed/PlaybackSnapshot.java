/*
 * Immutable value of five longs, a float array and a curve kind, with equals and hashCode both
 * covering all seven fields; any field added or changed must be handled in both.
 */
package unnamed;

import java.util.Arrays;

public final class PlaybackSnapshot {
    public final long positionA;

    public final long positionB;

    public final long durationC;

    public final long durationD;

    public final long timestampE;
    public final float[] values;

    public final CurveKind easing;

    public PlaybackSnapshot(final long positionA, final long positionB, final long durationC,
                            final long durationD, final long timestampE, final float[] values,
                            final CurveKind easing) {
        this.durationC = durationC;
        this.timestampE = timestampE;
        this.positionA = positionA;
        this.positionB = positionB;
        this.values = values;
        this.durationD = durationD;
        this.easing = easing;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        final PlaybackSnapshot playbackState = (PlaybackSnapshot)obj;
        // The two duration fields go through PackedValues.equal while the other longs use ==; the
        // array uses its own equals and the curve kind is compared by identity.
        return this.positionA == playbackState.positionA && this.positionB == playbackState.positionB && this.timestampE == playbackState.timestampE && PackedValues.equal(this.durationC, playbackState.durationC) && PackedValues.equal(this.durationD, playbackState.durationD) && (this.values == null ? playbackState.values == null : this.values.equals(playbackState.values)) && this.easing == playbackState.easing;
    }

    @Override
    public int hashCode() {
        final long positionA = this.positionA;
        final int n = Long.hashCode(positionA) * 31;
        final long positionB = this.positionB;
        // Folds the longs into the running hash in the order positionA, positionB, timestampE,
        // durationC, durationD, passing 31 at each step; the array contents and then the curve
        // kind are mixed in last.
        final int combined = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(n, positionB, 31), this.timestampE, 31), this.durationC, 31), this.durationD, 31);
        final float[] values = this.values;
        int hashCode;
        if (values != null) {
            hashCode = Arrays.hashCode(values);
        }
        else {
            // A null array contributes 0, and two null arrays are also equal in equals.
            hashCode = 0;
        }
        return this.easing.hashCode() + (combined + hashCode) * 31;
    }
}
