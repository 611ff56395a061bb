/*
 * Six comparison codes; a ProductPromoCondition stores one as its conditionOperator.
 */
package com.cg.dcp.promotions.model;

public enum Operator {
    PPC_EQ, PPC_GT, PPC_GTE, PPC_LT, PPC_LTE, PPC_NEQ
}
