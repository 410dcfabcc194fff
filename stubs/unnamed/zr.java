// Stand-in for okhttp3.Call.Factory under its shrunk name.
package unnamed;

public interface zr extends okhttp3.Call.Factory {
}
