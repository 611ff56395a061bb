/*
 * Defines a store type as a required code and name on top of Entity's id and audit fields. Its
 * code is the value a ProductStore's type holds.
 */
package com.cg.dcp.productstore.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * A product store type, named by its code in ProductStore.type.
 */
public class ProductStoreType extends Entity {

    /**
     * Validation reports schema.requiredfields.code when the code is null, empty or only
     * whitespace.
     */
    @NotBlank(message = "schema.requiredfields.code")
    @ApiModelProperty(
            value = "The code of the product store type.",
            example = "ONLINE",
            required = true
    )
    private String code;

    /**
     * The name is also required and reports schema.requiredfields.name on a blank value.
     */
    @NotBlank(message = "schema.requiredfields.name")
    @ApiModelProperty(
            value = "The name of the product store type.",
            example = "Online Store",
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
     * Only code and name are printed, and the inherited fields are left out.
     */
    public String toString() {
        return "ProductStoreType(" +
                "code=" + this.getCode() +
                ", name=" + this.getName() +
                ")";
    }
}
