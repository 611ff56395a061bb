/*
 * Checks the validation rules on model classes by running each object through
 * ApplicationErrors.isValidObject and collecting the message keys from the resulting error
 * response. The keys are sorted, so assertions do not depend on the order in which rules report.
 * Each test varies one aspect (date ranges, field flags, typed options, required fields, telephone
 * parts) and compares the sorted key list, with an empty list meaning the object passed.
 */
package com.cg.dcp.validators;

import static org.assertj.core.api.Assertions.assertThat;

import com.cg.dcp.common.application.ApplicationErrorMessage;
import com.cg.dcp.common.application.ApplicationErrors;
import com.cg.dcp.common.application.ApplicationExceptionResponse;
import com.cg.dcp.common.model.Field;
import com.cg.dcp.common.model.FieldType;
import com.cg.dcp.common.model.TelephoneNumber;
import com.cg.dcp.product.model.Product;
import com.cg.dcp.product.model.ProductDocument;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

/**
 * The model rules as a service reaches them: through ApplicationErrors.isValidObject.
 */
class ModelRulesTest {

    /**
     * A fresh ApplicationErrors per call, so each result holds only this model's keys.
     */
    private static List<String> keys(Object model) {
        ApplicationErrors errors = new ApplicationErrors();
        if (errors.isValidObject(model)) {
            return List.of();
        }
        // The body is read as an ApplicationExceptionResponse only after validation has failed.
        ApplicationExceptionResponse body = (ApplicationExceptionResponse) errors.getErrorMessage().getBody();
        return body.getMessages().stream().map(ApplicationErrorMessage::getKey).sorted().collect(Collectors.toList());
    }

    /**
     * Name and category are filled in, so in the date tests only the date rule can fail, as the
     * empty result for equal dates shows.
     */
    private static Product product(Date from, Date through) {
        Product product = new Product();
        product.setName("Shirt");
        product.setCategoryId("c1");
        product.setFromDate(from);
        product.setThroughDate(through);
        return product;
    }

    private static Field field(FieldType type, boolean list, boolean indexed, Object... options) {
        Field field = new Field();
        field.setKey("k");
        field.setName("n");
        field.setType(type);
        field.setList(list);
        field.setIndexed(indexed);
        // With no options passed the field gets null rather than an empty list, so option-free
        // cases test absent options.
        field.setOptions(options.length == 0 ? null : Arrays.asList(options));
        return field;
    }

    @Test
    void activeDatesMayNotRunBackwards() {
        // A fixed instant keeps the test independent of the clock; the day before is exactly 24
        // hours earlier.
        Date day = new Date(1_700_000_000_000L);
        Date dayBefore = new Date(day.getTime() - 86_400_000L);
        // A through date before the from date is rejected, while an equal date and an open (null)
        // end both pass.
        assertThat(keys(product(day, dayBefore))).containsExactly("schema.invalidfields.activedates");
        assertThat(keys(product(day, day))).isEmpty();
        assertThat(keys(product(day, null))).isEmpty();
    }

    @Test
    void booleanAndDocumentFieldsAreNeitherListsNorIndexed() {
        // A boolean list and an indexed document field are each rejected, while a string may be
        // both.
        assertThat(keys(field(FieldType.BOOLEAN, true, false))).containsExactly("schema.invalidfields.field");
        assertThat(keys(field(FieldType.DOCUMENT, false, true))).containsExactly("schema.invalidfields.field");
        assertThat(keys(field(FieldType.STRING, true, true))).isEmpty();
    }

    @Test
    void optionsMustMatchTheFieldType() {
        assertThat(keys(field(FieldType.STRING, false, false, "S", "M"))).isEmpty();
        // One Integer among String options makes the field invalid.
        assertThat(keys(field(FieldType.STRING, false, false, "S", 1))).containsExactly("schema.invalidfields.field");
        // The literal 1 is an Integer and 5L a Long, so an integer field rejects the mix.
        assertThat(keys(field(FieldType.INTEGER, false, false, 1, 5L))).containsExactly("schema.invalidfields.field");
        // The 2 here is an Integer, which a decimal field does not accept next to 1.5.
        assertThat(keys(field(FieldType.DECIMAL, false, false, 1.5, 2))).containsExactly("schema.invalidfields.field");
        // Even a Boolean option on a boolean field is rejected.
        assertThat(keys(field(FieldType.BOOLEAN, false, false, true))).containsExactly("schema.invalidfields.field");
        assertThat(keys(field(FieldType.DATE, false, false, "2026-12-16"))).isEmpty();
        // Only year-month-day is accepted; day/month/year fails.
        assertThat(keys(field(FieldType.DATE, false, false, "16/12/2026"))).containsExactly("schema.invalidfields.field");
        // Hour 25 is out of range, which fails the whole field even though 10:15 is valid.
        assertThat(keys(field(FieldType.TIME, false, false, "10:15", "25:00"))).containsExactly("schema.invalidfields.field");
        assertThat(keys(field(FieldType.DATETIME, false, false, "2026-12-16T10:15:00Z")))
                .containsExactly("schema.invalidfields.field");
    }

    @Test
    void aNullDateOrTimeOptionMakesTheFieldInvalid() {
        // A null among valid date options makes the field invalid rather than being skipped.
        assertThat(keys(field(FieldType.DATE, false, false, "2026-12-16", null))).containsExactly("schema.invalidfields.field");
        assertThat(keys(field(FieldType.TIME, false, false, (Object) null))).containsExactly("schema.invalidfields.field");
        assertThat(keys(field(FieldType.DATETIME, false, false, (Object) null))).containsExactly("schema.invalidfields.field");
    }

    @Test
    void requiredFieldsReportTheirKeys() {
        assertThat(keys(new ProductDocument())).containsExactly("schema.requiredfields.categoryid",
                "schema.requiredfields.name", "schema.requiredfields.tenant");
        assertThat(keys(new Field())).containsExactly("schema.requiredfields.key", "schema.requiredfields.name",
                "schema.requiredfields.type");
        // A new TelephoneNumber fails its three number parts as invalid rather than required,
        // alongside the missing name.
        assertThat(keys(new TelephoneNumber())).containsExactly("schema.invalidfields.areacode",
                "schema.invalidfields.contactnumber", "schema.invalidfields.countrycode", "schema.requiredfields.name");
    }

    @Test
    void aContactNumberKeepsItsLeadingZeroAndLength() throws Exception {
        // The contact number arrives as a JSON string and is kept as a string, so its leading zero
        // survives.
        TelephoneNumber number = new ObjectMapper().readValue(
                "{\"name\":\"mobile\",\"countryCode\":44,\"areaCode\":20,\"contactNumber\":\"07911123456\"}",
                TelephoneNumber.class);
        assertThat(number.getContactNumber()).isEqualTo("07911123456");
        assertThat(keys(number)).isEmpty();
        number.setContactNumber("0");
        // A one-digit number is rejected on length alone.
        assertThat(keys(number)).containsExactly("schema.invalidfields.contactnumber");
    }
}
