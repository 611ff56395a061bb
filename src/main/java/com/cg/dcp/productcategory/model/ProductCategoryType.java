/*
 * Defines a category type as a required code and name on top of Entity's id and audit fields. Both
 * fields carry NotBlank, and the messages are keys rather than text.
 */
package com.cg.dcp.productcategory.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * A product category type, named by its code in ProductCategory.type.
 */
public class ProductCategoryType extends Entity {

    /**
     * A ProductCategory refers to this type by its code, not by its Entity id.
     */
    @NotBlank(message = "schema.requiredfields.code")
    @ApiModelProperty(
            value = "The code of the product category type.",
            example = "NEW_PRODUCTS",
            required = true
    )
    private String code;

    @NotBlank(message = "schema.requiredfields.name")
    @ApiModelProperty(
            value = "The name of the product category type.",
            example = "New Products",
            required = true
    )
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }

    /**
     * This overrides Object.toString without the annotation; the id and audit fields are not
     * printed.
     */
    public String toString() {
        return "ProductCategoryType(" +
                "code=" + this.getCode() +
                ", name=" + this.getName() +
                ")";
    }
}
