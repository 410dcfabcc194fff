/*
 * Declares list edits by index or by item, plus commit. By default cancel does nothing, and
 * emitItem passes the current item and a parameter to a receiver.
 */
package unnamed;

public interface EditorOps {
   void insert(int index, Object item);

   void remove(Object item);

   void clear();

   void moveRange(int from, int to, int count);

   void swap(int index1, int index2);

   default void emitItem(ComposeLambda receiver, Object param) {
      receiver.invoke(this.getItem(), param);
   }

   void commit();

   default void cancel() {
   }

   Object getItem();

   void set(int index, Object item);
}
