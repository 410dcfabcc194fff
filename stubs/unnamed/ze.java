// Stands for Compose text's AnnotatedString under its shrunk name (see AnnotatedText): j the text,
// k its span styles as ranges (ye), null when it has none.
package unnamed;

import java.util.List;

public class ze extends AnnotatedText {
    public final String j;
    public final List k;

    public ze(String text, List spanStyles) {
        super(text);
        this.j = text;
        this.k = spanStyles;
    }
}
