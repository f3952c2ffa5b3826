package com.bun.supplier;

/**
 * Stand-in for the MSA library's identifier supplier (the library is not served here).
 */
public interface IdSupplier {

    String getOAID();
}
