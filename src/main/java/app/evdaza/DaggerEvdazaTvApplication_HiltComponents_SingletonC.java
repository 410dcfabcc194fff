package app.evdaza;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import unnamed.Checks;

/**
 * The root component of the app, written as Dagger would generate it: its builder takes the
 * application context module and builds the one SingletonCImpl of the run.
 */
public final class DaggerEvdazaTvApplication_HiltComponents_SingletonC {
  private DaggerEvdazaTvApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = java.util.Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public EvdazaTvApplication_HiltComponents$SingletonC build() {
      Checks.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerEvdazaTvApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
    }
  }
}
