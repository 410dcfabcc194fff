// Stands for Compose runtime's updateChangedFlags under a shrunk holder's name (IroMappers and
// ChangedFlags in other files call it spreadBits too): a restart block hands its changed flags on
// to the restarted call. The stand-in composer runs every call whatever its flags say, so the flags
// go through as they are.
package unnamed;

public final class BitMappers {
    private BitMappers() {
    }

    public static int spreadBits(int changed) {
        return changed;
    }
}
