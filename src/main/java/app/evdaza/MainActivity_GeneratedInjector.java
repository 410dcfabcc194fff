/*
 * Declares the hook through which the activity component injects MainActivity's fields.
 */
package app.evdaza;

public interface MainActivity_GeneratedInjector {
  
  void injectMainActivity(MainActivity mainActivity);
}
