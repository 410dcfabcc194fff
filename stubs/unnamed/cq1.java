// Stand-in for kotlin-reflect's ReceiverParameterDescriptor under its shrunk name: y0() its value.
package unnamed;

public interface cq1 extends p14 {
    dx2 y0();
}
