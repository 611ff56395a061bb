/*
 * Describes a product catalog as a mutable bean layered on ActivableEntity, adding a name, a type,
 * optional descriptive references and a map of custom field values. The constraint annotations are
 * checked only when a Bean Validation validator runs against an instance, and the Swagger
 * annotations shape only the API documentation. ProductCatalogDocument extends this class to add
 * the tenant and product membership for storage.
 */
package com.cg.dcp.productcatalog.model;

import com.cg.dcp.common.model.ActivableEntity;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotBlank;

public class ProductCatalog extends ActivableEntity {

    @NotBlank(message = "schema.requiredfields.name")
    @ApiModelProperty(
            value = "The name of the product catalog.",
            example = "Product Catalog Name",
            required = true
    )
    private String name;

    @ApiModelProperty(
            value = "A description for the product catalog.",
            example = "Description for the product catalog",
            required = false
    )
    private String description;

    @ApiModelProperty(
            value = "A reference to the image for the product catalog.",
            example = "<identifier for the image in the document store>",
            required = false
    )
    private String imageRef;

    /**
     * hidden = true drops this property from the generated Swagger model only. It is still an
     * ordinary bean property, so serialization and storage still carry it.
     */
    @ApiModelProperty(
            value = "The ID of the source product catalog if the catalog was cloned from one.",
            example = "<parent id of another product catalog>",
            required = false,
            hidden = true
    )
    private String parentId;

    @ApiModelProperty(
            value = "The code of the store to which this catalog belongs.",
            example = "<store code of a product store>",
            required = false,
            hidden = false
    )
    private String storeCode;

    /**
     * Only blankness is checked here, and nothing in this class compares the value against the
     * tenant's catalog types.
     */
    @NotBlank(message = "schema.requiredfields.type")
    @ApiModelProperty(
            value = "The type of the product catalog, this must be a valid product catalog type for the tenant.",
            example = "NEW_PRODUCTS",
            required = true
    )
    private String type;

    /**
     * Values are untyped Objects under string keys. The setter keeps the caller's map reference
     * rather than a copy, so later changes to that map show through this catalog.
     */
    @ApiModelProperty(
            value = "Values of the custom fields for the product catalog.",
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

    public String getStoreCode() {
        return storeCode;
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

    public void setStoreCode(final String storeCode) {
        this.storeCode = storeCode;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setFields(final Map<String, Object> fields) {
        this.fields = fields;
    }

    /**
     * Lists only the fields declared here. ActivableEntity's state is left out because
     * super.toString() is not called, and null fields print as null.
     */
    public String toString() {
        return "ProductCatalog(" +
                "name=" + this.getName() +
                ", description=" + this.getDescription() +
                ", imageRef=" + this.getImageRef() +
                ", parentId=" + this.getParentId() +
                ", storeCode=" + this.getStoreCode() +
                ", type=" + this.getType() +
                ", fields=" + this.getFields() +
                ")";
    }
}
