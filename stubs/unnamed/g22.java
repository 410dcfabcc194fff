// Stand-in for protobuf-lite's MessageLiteOrBuilder under its shrunk name (a marker; no member is called).
package unnamed;

public interface g22 {
}
