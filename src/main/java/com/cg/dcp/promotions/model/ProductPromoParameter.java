/*
 * Eleven parameter codes; each ProductPromoCondition must name one in its parameter field.
 */
package com.cg.dcp.promotions.model;

public enum ProductPromoParameter {
  PPIP_NEW_ACCT,
  PPIP_ORDER_TOTAL,
  PPIP_ORDER_CART_ITEM_COUNT,
  PPIP_ORST_HIST_ORDER,
  PPIP_PARTY_CLASS,
  PPIP_PARTY_GRP_MEM,
  PPIP_PARTY_ID,
  PPIP_PRODUCT_AMOUNT,
  PPIP_PRODUCT_QUANTITY,
  PPIP_PRODUCT_TOTAL,
  PPIP_ROLE_TYPE

}
