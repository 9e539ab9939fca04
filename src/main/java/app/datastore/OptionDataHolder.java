package app.datastore;

import n4.l_2;

import x4.v_2;

public final class OptionDataHolder {
  public final String dataName;
  public final v_2 dispatcher;
  public final Object lock;
  public volatile t0.c_2 cachedStore;
  public final l_2 scope;

  public OptionDataHolder(l_2 parentScope, v_2 contextProvider) {
    this.dataName = "option_data";
    this.scope = parentScope;
    this.dispatcher = contextProvider;
    this.lock = new Object();
  }
}
