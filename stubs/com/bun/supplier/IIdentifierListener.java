package com.bun.supplier;

/**
 * Stand-in for the MSA library's identifier listener (the library is not served here).
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
