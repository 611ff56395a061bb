/*
 * Repeats the six constants of Operator as a separate enum type.
 */
package com.cg.dcp.promotions.model;

public  enum ProductPromoOperator {
  PPC_EQ,
  PPC_GT,
  PPC_GTE,
  PPC_LT,
  PPC_LTE,
  PPC_NEQ
}
