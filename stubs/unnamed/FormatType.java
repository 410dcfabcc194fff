// Stand-in for the enum the orphan FormatSwitchMap maps (13 constants; no caller names them, so
// they are named by position).
package unnamed;

public enum FormatType {
    TYPE_1,
    TYPE_2,
    TYPE_3,
    TYPE_4,
    TYPE_5,
    TYPE_6,
    TYPE_7,
    TYPE_8,
    TYPE_9,
    TYPE_10,
    TYPE_11,
    TYPE_12,
    TYPE_13;
}
