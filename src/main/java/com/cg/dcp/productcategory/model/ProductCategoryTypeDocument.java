/*
 * Stores a product category type in the MongoDB collection productcategorytypes. It adds the
 * owning tenant and a list of Field entries for categories of that type to what
 * ProductCategoryType declares.
 */
package com.cg.dcp.productcategory.model;

import com.cg.dcp.common.model.Field;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductCategoryTypeDocument.COLLECTION_NAME)
public class ProductCategoryTypeDocument extends ProductCategoryType {

    public static final String COLLECTION_NAME = "productcategorytypes";

    @NotBlank(message = "schema.requiredfields.tenant")
    private String tenant;

    /**
     * No constraint applies, so the list may be null, and the setter keeps the caller's list
     * rather than copying it.
     */
    @ApiModelProperty(
            value = "Custom fields for the product category of the category type.",
            required = false
    )
    private List<Field> categoryFields;

    public String getTenant() {
        return tenant;
    }

    public List<Field> getCategoryFields() {
        return categoryFields;
    }

    public void setTenant(final String tenant) {
        this.tenant = tenant;
    }

    public void setCategoryFields(final List<Field> categoryFields) {
        this.categoryFields = categoryFields;
    }

    /**
     * Leaves out inherited ProductCategoryType state and prints only tenant and categoryFields.
     */
    public String toString() {
        return "ProductCategoryTypeDocument(" +
                "tenant=" + this.getTenant() +
                ", categoryFields=" + this.getCategoryFields() +
                ")";
    }

}
