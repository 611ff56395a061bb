/*
 * Declares a promotion's required code and name. Lombok generates the getters, setters and
 * toString at compile time.
 */
package com.cg.dcp.promotions.model;

import com.cg.dcp.common.model.ActivableEntity;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * What identifies a promotion; OrderPromo.promotionCode names its code.
 */
@Getter
@Setter
@ToString
public class ProductPromoSummary extends ActivableEntity {

    /**
     * Both fields must not be blank; a blank code reports schema.requiredfields.code.
     */
    @NotBlank(message = "schema.requiredfields.code")
    @ApiModelProperty(value = "Promotion code", example = "SUMMER10", required = true)
    private String code;
    @NotBlank(message = "schema.requiredfields.name")
    @ApiModelProperty(value = "Promotion name", example = "Summer sale", required = true)
    private String name;
}
