/*
 * Defines a catalog type as a required code and name on top of Entity's id and audit fields. Both
 * fields carry NotBlank, and the messages are keys rather than text.
 */
package com.cg.dcp.productcatalog.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * A product catalog type, named by its code in ProductCatalog.type.
 */
public class ProductCatalogType extends Entity {

    /**
     * A ProductCatalog refers to this type by its code, so the code is what other records hold,
     * not the id.
     */
    @NotBlank(message = "schema.requiredfields.code")
    @ApiModelProperty(
            value = "The code of the product catalog type.",
            example = "NEW_PRODUCTS",
            required = true
    )
    private String code;

    @NotBlank(message = "schema.requiredfields.name")
    @ApiModelProperty(
            value = "The name of the product catalog type.",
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
     * This overrides Object.toString even without the annotation, and it prints only code and
     * name.
     */
    public String toString() {
        return "ProductCatalogType(" +
                "code=" + this.getCode() +
                ", name=" + this.getName() +
                ")";
    }
}
