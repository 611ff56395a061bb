/*
 * Declares a product store's code, name, type and optional text, image and custom fields. Bean
 * Validation constraints and Swagger descriptions are attached to them. It extends
 * ActivableEntity, so a store also takes on what that class declares. The getters and setters only
 * read and write the fields and do no checks.
 */
package com.cg.dcp.productstore.model;

import com.cg.dcp.common.model.ActivableEntity;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotBlank;

/**
 * Store fields shared by the API model and the stored document. toString leaves out the
 * inherited fields.
 */
public class ProductStore extends ActivableEntity {

    /**
     * The code that ProductCatalog.storeCode names.
     */
    @NotBlank(message = "schema.requiredfields.code")
    @ApiModelProperty(
            value = "The code of the product store.",
            example = "MAIN_STORE",
            required = true
    )
    private String code;

    /**
     * Name is required by NotBlank, and a null, empty or whitespace-only name reports
     * schema.requiredfields.name.
     */
    @NotBlank(message = "schema.requiredfields.name")
    @ApiModelProperty(
            value = "The name of the product store.",
            example = "Product Store Name",
            required = true
    )
    private String name;

    /**
     * Description has no constraint, so it may be null or blank.
     */
    @ApiModelProperty(
            value = "A description for the product store.",
            example = "Description for the product store",
            required = false
    )
    private String description;

    /**
     * Only a reference string is stored here, not the image itself; it is optional and unchecked.
     */
    @ApiModelProperty(
            value = "A reference to the image for the product store.",
            example = "<identifier for the image in the document store>",
            required = false
    )
    private String imageRef;

    /**
     * This class checks only that the type is not blank; comparing it with the codes of
     * ProductStoreType records is not done here.
     */
    @NotBlank(message = "schema.requiredfields.type")
    @ApiModelProperty(
            value = "The type of the product store, this must be a valid product store type for the tenant.",
            example = "ONLINE",
            required = true
    )
    private String type;

    /**
     * The custom fields are a free-form map with no constraint, so keys are any strings and values
     * any objects, nested maps included; null is accepted.
     */
    @ApiModelProperty(
            value = "Values of the custom fields for the product store.",
            required = false
    )
    private Map<String, Object> fields;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageRef() {
        return imageRef;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getFields() {
        return fields;
    }

    public void setCode(final String code) {
        this.code = code;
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

    public void setType(final String type) {
        this.type = type;
    }

    public void setFields(final Map<String, Object> fields) {
        this.fields = fields;
    }

    /**
     * The map is printed with its own toString, so nested values appear inline.
     */
    public String toString() {
        return "ProductStore(" +
                "code=" + this.getCode() +
                ", name=" + this.getName() +
                ", description=" + this.getDescription() +
                ", imageRef=" + this.getImageRef() +
                ", type=" + this.getType() +
                ", fields=" + this.getFields() +
                ")";
    }
}
