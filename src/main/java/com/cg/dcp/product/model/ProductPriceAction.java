/*
 * Lists the eight action codes a ProductPrice can carry.
 */
package com.cg.dcp.product.model;

public enum ProductPriceAction {
    PRICE_FOL,
    PRICE_FLAT,
    PRICE_POAC,
    PRICE_POD,
    PRICE_POL,
    PRICE_POM,
    PRICE_PFLAT,
    PRICE_WFLAT
}
