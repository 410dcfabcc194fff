// Stands for Jetpack Compose's LazyListScope: collects item and items blocks; the stand-in then
// composes every item (no laziness). Item contents get (item scope, [index,] composer, changed).
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class LazyItems {
    static final class Block {
        final int count;
        final Object keys;
        final Object content;
        final boolean indexed;

        Block(int count, Object keys, Object content, boolean indexed) {
            this.count = count;
            this.keys = keys;
            this.content = content;
            this.indexed = indexed;
        }
    }

    /** The scope item contents receive (LazyItemScope). */
    public static final class ItemScope {
        public final int index;

        public ItemScope(int index) {
            this.index = index;
        }
    }

    final ArrayList<Block> blocks = new ArrayList<>();

    /** One item; content takes (item scope, composer, changed). */
    public void item(Object key, Object contentType, Object content) {
        blocks.add(new Block(1, key, content, false));
    }

    /** count items; keys maps an index to a key (may be null); content takes (item scope, index, composer, changed). */
    public void items(int count, Object keys, Object contentType, Object content) {
        blocks.add(new Block(count, keys, content, true));
    }

    void compose(UiComposer composer) {
        int position = 0;
        for (Block block : blocks) {
            for (int i = 0; i < block.count; i++) {
                Object key = null;
                if (block.indexed && block.keys instanceof Function1) {
                    key = ((Function1<Object, ?>) block.keys).invoke(i);
                } else if (!block.indexed) {
                    key = block.keys;
                }
                composer.startMovableGroup(-1000 - position, key);
                ItemScope scope = new ItemScope(position);
                if (block.indexed) {
                    ((Function4<Object, Object, Object, Object, ?>) block.content).invoke(scope, i, composer, 0);
                } else {
                    ((Function3<Object, Object, Object, ?>) block.content).invoke(scope, composer, 0);
                }
                composer.endGroup(false);
                position++;
            }
        }
    }
}
