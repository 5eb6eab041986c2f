package com.syvatra.app;

/**
 * Ids of the data-binding variables. The app's data-binding layouts declare no variables, so only
 * the id 0 ("everything changed") exists.
 */
public class BR {
  public static final int _all = 0;
}
