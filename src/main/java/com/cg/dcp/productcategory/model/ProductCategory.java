/*
 * Describes a product category as a mutable bean on top of ActivableEntity, with a required name
 * and type, an optional description, image reference and parent ID, and a map of custom field
 * values. It mirrors ProductCatalog except that it has no store code and its parent ID is not
 * hidden from the Swagger model. ProductCategoryDocument extends it with the tenant and
 * product-level definitions for storage.
 */
package com.cg.dcp.productcategory.model;

import com.cg.dcp.common.model.ActivableEntity;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotBlank;

public class ProductCategory extends ActivableEntity {

    /**
     * Blank means null, empty or only whitespace, and any of those fails with the literal message
     * schema.requiredfields.name.
     */
    @NotBlank(message = "schema.requiredfields.name")
    @ApiModelProperty(
            value = "The name of the product category.",
            example = "Product Category Name",
            required = true
    )
    private String name;

    @ApiModelProperty(
            value = "A description for the product category.",
            example = "Description for the product category",
            required = false
    )
    private String description;

    @ApiModelProperty(
            value = "A reference to the image for the product category.",
            example = "<identifier for the image in the document store>",
            required = false
    )
    private String imageRef;

    /**
     * No constraint applies, so null is accepted, and nothing here checks that the ID names an
     * existing category.
     */
    @ApiModelProperty(
            value = "The ID of the source product category if the category was cloned from one.",
            example = "<parent id of another product category>",
            required = false
    )
    private String parentId;

    @NotBlank(message = "schema.requiredfields.type")
    @ApiModelProperty(
            value = "The type of the product category, this must be a valid product category type for the tenant.",
            example = "NEW_PRODUCTS",
            required = true
    )
    private String type;

    /**
     * The setter stores the caller's map itself rather than a copy, so both sides share later
     * changes.
     */
    @ApiModelProperty(
            value = "Values of the custom fields for the product category.",
            required = false
    )
    private Map<String, Object> fields;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageRef() {
        return imageRef;
    }

    public String getParentId() {
        return parentId;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setImageRef(final String imageRef) {
        this.imageRef = imageRef;
    }

    public void setParentId(final String parentId) {
        this.parentId = parentId;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setFields(final Map<String, Object> fields) {
        this.fields = fields;
    }

    /**
     * Covers only this class's fields. Inherited ActivableEntity state is not printed because
     * super.toString() is not called.
     */
    public String toString() {
        return "ProductCategory(" +
                "name=" + this.getName() +
                ", description=" + this.getDescription() +
                ", imageRef=" + this.getImageRef() +
                ", parentId=" + this.getParentId() +
                ", type=" + this.getType() +
                ", fields=" + this.getFields() +
                ")";
    }
}
