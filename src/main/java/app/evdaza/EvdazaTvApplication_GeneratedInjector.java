/*
 * Declares the single hook through which the application instance receives its injected members.
 */
package app.evdaza;

public interface EvdazaTvApplication_GeneratedInjector {
  
  void injectEvdazaTvApplication(EvdazaTvApplication evdazaTvApplication);
}
