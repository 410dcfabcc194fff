/*
 * Callback contract with a completion signal and an event carrying an int id and a payload.
 */
package unnamed;

public interface EventSink
{
    void onDone();
    void onEvent(int id, Object payload);
}
