/*
 * Seven action kinds that a ProductPromoAction can carry as its type.
 */
package com.cg.dcp.promotions.model;

public enum ProductPromoActionType {
  PROMO_GWP,
  PROMO_ORDER_AMOUNT,
  PROMO_ORDER_PERCENT,
  PROMO_PROD_AMDISC,
  PROMO_PROD_DISCOUNT,
  PROMO_PROD_PRICE,
  PROMO_PROD_SPECIAL_PRICE
}
