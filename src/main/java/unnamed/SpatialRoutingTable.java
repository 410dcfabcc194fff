/*
 * Builds once, at class load, a map from packed source and destination color-space ids to
 * connectors: the sRGB identity plus both directions between sRGB and Oklab.
 */
package unnamed;

public abstract class SpatialRoutingTable {
    public static final IntKeyedMap routes;

    static {
        IdentityConnector identity = new IdentityConnector(ColorSpaces.Srgb, ColorSpaces.Srgb, 1);
        Connector srgbToOklab = new Connector(ColorSpaces.Srgb, ColorSpaces.Oklab, 0);
        Connector oklabToSrgb = new Connector(ColorSpaces.Oklab, ColorSpaces.Srgb, 0);
        IntKeyedMap empty = IntKeyedMaps.EMPTY;
        IntKeyedMap connectors = new IntKeyedMap();
        ColorSpace srgb = ColorSpaces.Srgb;
        int id = srgb.id;
        // Source and destination are the same id, so an id of 1 would give 1 | 64 = 65; six bits
        // keep ids below 64 from colliding.
        int key = id | (id << 6);
        connectors.put(key, identity);
        // Keys pack the source id in the low six bits and the destination id above them.
        connectors.put((ColorSpaces.Oklab.id << 6) | srgb.id, srgbToOklab);
        connectors.put((ColorSpaces.Srgb.id << 6) | ColorSpaces.Oklab.id, oklabToSrgb);
        routes = connectors;
    }
}
